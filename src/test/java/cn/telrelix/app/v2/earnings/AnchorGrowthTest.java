/*
 * Exercises an anchor's growth screens against the stub server's growth handlers: online-time
 * totals with a per-day detail, the points grade page, and joining a guild by code. Online
 * records, points and guilds are seeded on the server before sign-in. Screens are reached by
 * tapping tiles in the mine tab of the anchor shell, or are built directly, and are followed
 * through the intents they start. Each join passes through confirm, and the server's guildOf shows
 * the outcome.
 */
package cn.telrelix.app.v2.earnings;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.TestServer;
import cn.telrelix.app.v2.anchor.module.activity.start.AnchorMainActivity;
import cn.telrelix.app.v2.anchor.module.activity.mine.IntegralGradeActivity;
import cn.telrelix.app.v2.anchor.module.activity.mine.JoinInUnionActivity;
import cn.telrelix.app.v2.module.mine.AnchorStatisticsActivity;
import cn.telrelix.app.v2.module.mine.EverydayTimeActivity;
import cn.telrelix.app.v2.module.mine.model.DurationInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import stubserver.GrowthHandlers;
import stubserver.StubServer;
import stubserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * An anchor's online time today, points grade, and joining a guild by its code; an
 * empty or unknown code, a second guild or a user who is no anchor join nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class AnchorGrowthTest {

    @Test
    public void onlineTimeGradeAndJoiningAGuild() throws Exception {
        StubServer server = TestServer.get();
        User me = TestServer.user("成长主播", 2, true, 0);
        me.point = 1500;
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        long now = System.currentTimeMillis();
        // Today's record has 135 minutes, shown as 2小时15分钟 since 135 = 2 × 60 + 15.
        server.growth.addOnline(me, day.format(new Date(now)), 600, 135);
        // Yesterday's 50 minutes must not be listed, and the total of 2小时15分钟 equals today's 135
        // alone.
        server.growth.addOnline(me, day.format(new Date(now - 24L * 3600 * 1000)), 600, 50);
        GrowthHandlers.Guild guild = server.growth.addGuild("星光工会", "G12001");
        TestServer.signIn(me, i -> i.createdDate = "2026-01-01 10:00:00");
        ActivityController<AnchorMainActivity> shell = Robolectric.buildActivity(AnchorMainActivity.class).setup();
        // The tile list is looked up by id in the view of the fragment that the mine tab shows.
        RecyclerView tiles = TestServer.tapTab(shell.get(), R.id.navigation_mine).getView().findViewById(R.id.rv_mine_fun);

        // Called for its layout side effect, so rowOf can find the tile by its label.
        TestServer.rows(tiles);
        TestServer.rowOf(tiles, "在线时长").performClick();
        AnchorStatisticsActivity stats = TestServer.follow(AnchorStatisticsActivity.class).get();
        TestServer.until(() -> stats.getBinding().tvTotalCount.getText().toString().equals("总计时长2小时15分钟"));
        List<String> rows = TestServer.rows(stats.getBinding().recyclerView);
        assertTrue(rows.toString(), rows.contains("2小时15分钟") && !rows.contains("50分钟"));
        // The first day row starts the per-day page with that day's DurationInfo, whose
        // minutecount is today's 135.
        stats.getBinding().recyclerView.getChildAt(0).performClick();
        Intent everyday = TestServer.nextStarted();
        assertEquals(EverydayTimeActivity.class.getName(), everyday.getComponent().getClassName());
        assertEquals(135L, (long) ((DurationInfo) everyday.getParcelableExtra("durationInfo")).minutecount);
        // The day's page lists its hours, each with its minutes.
        EverydayTimeActivity hours = Robolectric.buildActivity(EverydayTimeActivity.class, everyday).setup().get();
        RecyclerView hourRows = TestServer.find(hours.getWindow().getDecorView(), RecyclerView.class);
        // Hours are labelled HH:00; both 00:00 and 10:00 must be present.
        TestServer.until(() -> TestServer.rows(hourRows).containsAll(List.of("00:00", "10:00")));

        IntegralGradeActivity grade = Robolectric.buildActivity(IntegralGradeActivity.class).setup().get();
        // 1500 is the figure seeded on me.point.
        TestServer.until(() -> grade.getBinding().tvCurrIntegral.getText().toString().equals("当前积分 1500"));
        // 1500 + 3499 = 4999 points needed in all; a progress of 30 matches 1500 / 4999 ≈ 30.0%.
        assertEquals("还差3499积分升级", grade.getBinding().tvShort.getText().toString());
        assertEquals(30, grade.getBinding().seekbar.getProgress(), 0.001);

        // Laid out again after the other screens so the join tile can be found.
        TestServer.rows(tiles);
        TestServer.rowOf(tiles, "加入公会").performClick();
        JoinInUnionActivity join = TestServer.follow(JoinInUnionActivity.class).get();
        join.getBinding().etContent.setText("G12001");
        join.getBinding().btnCommit.performClick();
        // The question names 星光工会, so the code G12001 was resolved to that guild before joining.
        confirm(join, "您确认加入星光工会吗？");
        TestServer.until(() -> "加入成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(join.isFinishing());
        // The server now places me in the seeded guild.
        assertEquals(guild, server.growth.guildOf(me));
        // The shell is paused, stopped and destroyed at the end of the test.
        shell.pause().stop().destroy();
    }

    @Test
    public void emptyOrUnknownCodeSecondGuildOrNoAnchorJoinNothing() throws Exception {
        StubServer server = TestServer.get();
        server.growth.addGuild("月光工会", "G12002");
        User user = TestServer.user("非主播", 1, false, 0);
        TestServer.signIn(user);
        JoinInUnionActivity join = Robolectric.buildActivity(JoinInUnionActivity.class).setup().get();
        // Checked with no wait, so the empty-field refusal appears directly on the click.
        join.getBinding().btnCommit.performClick();
        assertEquals("请输入工会号", ShadowToast.getTextOfLatestToast());
        join.getBinding().etContent.setText("NOPE");
        join.getBinding().btnCommit.performClick();
        // For an unknown code the server answers that no such guild exists.
        TestServer.until(() -> "工会不存在".equals(ShadowToast.getTextOfLatestToast()));
        join.getBinding().etContent.setText("G12002");
        join.getBinding().btnCommit.performClick();
        // A valid code still reaches the confirmation for a user who is not an anchor; the refusal
        // comes only after confirming.
        confirm(join, "您确认加入月光工会吗？");
        TestServer.until(() -> "只有主播才能加入工会".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(server.growth.guildOf(user));

        // Second case: an anchor joins 旧工会 first, then tries 月光工会.
        User anchor = TestServer.user("已有工会", 2, true, 0);
        server.growth.addGuild("旧工会", "G12003");
        TestServer.signIn(anchor);
        JoinInUnionActivity first = Robolectric.buildActivity(JoinInUnionActivity.class).setup().get();
        first.getBinding().etContent.setText("G12003");
        first.getBinding().btnCommit.performClick();
        confirm(first, "您确认加入旧工会吗？");
        // Finishing is the success outcome, as the first test shows.
        TestServer.until(first::isFinishing);
        JoinInUnionActivity second = Robolectric.buildActivity(JoinInUnionActivity.class).setup().get();
        second.getBinding().etContent.setText("G12002");
        second.getBinding().btnCommit.performClick();
        confirm(second, "您确认加入月光工会吗？");
        TestServer.until(() -> "您已加入工会".equals(ShadowToast.getTextOfLatestToast()));
        // Membership is unchanged: the first guild stays.
        assertEquals("旧工会", server.growth.guildOf(anchor).name);
    }

    /** Waits for the join dialog with the given question and taps its confirm button. */
    private static void confirm(JoinInUnionActivity screen, String question) {
        // Polls until the dialog is added, has a view, and shows this exact question; the view
        // check matters because the fragment can be found before its view exists.
        TestServer.until(() -> {
            Fragment f = screen.getSupportFragmentManager().findFragmentByTag("applyLinkDialog");
            return f != null && f.getView() != null && TestServer.texts(f.getView()).contains(question);
        });
        // The dialog is looked up again because the fragment found inside the lambda is local to
        // it.
        TestServer.clickText(screen.getSupportFragmentManager().findFragmentByTag("applyLinkDialog").getView(), "确定");
    }
}
