package cn.telrelix.app.v2.calls;

import cn.telrelix.app.v2.TestServer;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.call.VideoCallActivity;
import cn.telrelix.app.v2.module.match.MatchNew2Activity;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;
import stubserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The discount zone lists the online anchors who offer special prices; a holder of a
 * video special-offer card calls one by video with the card, someone without a card is offered
 * one instead.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscountZoneTest {

    @Test
    public void cardHolderCallsAnOfferAnchor() throws Exception {
        StubServer server = TestServer.get();
        User me = server.addUser("13808000061", "pw123456", 1, false, false, 100);
        User anchor = offering(server, "13808000062");
        server.calls.giveCard(me, "视频特惠卡", 2);
        TestServer.signIn(me);

        ActivityController<MatchNew2Activity> zone = open();
        View row = row(zone.get(), anchor);
        // the zone's bag and balance requests have answered
        TestServer.until(() -> "您有2张视频特惠卡".contentEquals(
                ((android.widget.TextView) zone.get().findViewById(R.id.tv_title_content)).getText())
                && CallUtil.getInstance().getUserBalance().canUserCoin == me.balance);
        row.performClick();
        Intent call = TestServer.nextStarted();
        assertEquals(new ComponentName(zone.get(), VideoCallActivity.class), call.getComponent());
        assertEquals(anchor.id, call.getStringExtra(VideoCallActivity.KEY_ACCOUNT));
        assertTrue(call.getBooleanExtra(VideoCallActivity.KEY_SPECIAL_OFFER_CARD, false));
        zone.pause().stop().destroy();
    }

    @Test
    public void withoutACardACardIsOffered() throws Exception {
        StubServer server = TestServer.get();
        User me = server.addUser("13808000063", "pw123456", 1, false, false, 100);
        User anchor = offering(server, "13808000064");
        TestServer.signIn(me);

        ActivityController<MatchNew2Activity> zone = open();
        View row = row(zone.get(), anchor);
        TestServer.settle(300);
        row.performClick();
        TestServer.until(() -> zone.get().getSupportFragmentManager().findFragmentByTag("noPayGrabSpecialCardDialog") != null);
        zone.pause().stop().destroy();
    }

    private static User offering(StubServer server, String phone) {
        User anchor = server.addUser(phone, "pw123456", 2, true, false, 0);
        anchor.online = "free";
        anchor.tags.put("isOpenSpecialOffer", Collections.singletonList("true"));
        return anchor;
    }

    /** The zone as the main screen's banner opens it. */
    private static ActivityController<MatchNew2Activity> open() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ARouter.getInstance().build("/activity/MatchNew2Activity").withString("sayType", "video").navigation(host);
        return Robolectric.buildActivity(MatchNew2Activity.class, TestServer.nextStarted()).setup();
    }

    /** The listed row of the anchor, once the list shows her. */
    private static View row(MatchNew2Activity zone, User anchor) {
        RecyclerView list = zone.findViewById(R.id.recyclerView);
        View[] found = new View[1];
        TestServer.until(() -> {
            TestServer.rows(list);
            for (int i = 0; i < list.getChildCount(); i++) {
                Object tag = list.getChildAt(i).getTag();
                if (tag instanceof UserInfo && anchor.id.equals(((UserInfo) tag).id)) {
                    found[0] = list.getChildAt(i);
                }
            }
            return found[0] != null;
        });
        return found[0];
    }
}
