/*
 * Drives the message assistant screen through Robolectric against the shared stub server. One test
 * seeds a welcome with text and two stored voice clips on a verified anchor, reaches the screen by
 * tapping its tile on the shell's Mine tab, and checks that the text, both voice rows and the save
 * button are locked. The other opens the screen directly for an anchor with no welcome, presses
 * save twice, and checks each refusal toast and that the stub user's welcome stays null.
 */
package cn.telrelix.app.v2.anchorside;

import cn.telrelix.app.v2.TestServer;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.start.AnchorMainActivity;
import cn.telrelix.app.v2.module.mine.AnchorAssistantActivity;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;
import stubserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * The message assistant, a tile of a verified anchor's Mine tab, shows her saved welcome
 * read-only; a welcome is not saved without its text, nor without both voice clips.
 */
@RunWith(RobolectricTestRunner.class)
public class AssistantWelcomeTest {

    @Test
    public void savedWelcomeIsShownReadOnly() throws Exception {
        StubServer server = TestServer.get();
        User me = server.addUser("13813000021", "pw123456", 2, true, false, 0);
        JSONObject welcome = new JSONObject();
        welcome.put("text", "欢迎来找我聊天");
        // Each clip is 16 zero bytes kept by the stub server; the welcome stores only the returned
        // file reference, once under voice and once under voice2.
        welcome.put("voice", server.state().storeFile(new byte[16], ".aac"));
        welcome.put("voice2", server.state().storeFile(new byte[16], ".aac"));
        me.assistantWelcome = welcome;
        // The welcome is set on the stub user before sign-in, so the profile the shell fetches
        // already carries it; approving real-person status makes her the verified anchor whose
        // Mine tab has the assistant tile.
        server.wallet.approveRealPerson(me);
        TestServer.signIn(me, i -> i.createdDate = "2026-01-01 10:00:00");

        // A verified anchor opens it from her Mine tab (the shell loads her profile on start).
        ActivityController<AnchorMainActivity> shell = Robolectric.buildActivity(AnchorMainActivity.class).setup();
        // The tiles are read only after the shell's GET /user/me has reached the stub server and
        // 300 ms more have passed for its answer to be applied.
        TestServer.until(() -> server.state().requests().contains("GET /user/me"));
        TestServer.settle(300);
        RecyclerView tiles = TestServer.tapTab(shell.get(), R.id.navigation_mine).getView().findViewById(R.id.rv_mine_fun);
        TestServer.rows(tiles);
        TestServer.rowOf(tiles, "消息助手").performClick();
        ActivityController<AnchorAssistantActivity> screen = TestServer.follow(AnchorAssistantActivity.class);
        EditText text = screen.get().findViewById(R.id.et_assistant_content);
        // The text is filled in after the screen loads the welcome, so the test polls for it
        // instead of asserting at once.
        TestServer.until(() -> "欢迎来找我聊天".equals(text.getText().toString()));
        assertFalse(text.isEnabled());
        assertEquals(View.VISIBLE, screen.get().findViewById(R.id.rl_voice_group).getVisibility());
        assertEquals(View.VISIBLE, screen.get().findViewById(R.id.rl_voice_group2).getVisibility());
        // With a welcome already saved, the save button is disabled as well as the text field.
        assertFalse(screen.get().findViewById(R.id.tv_save).isEnabled());
        screen.pause().stop().destroy();
        shell.pause().stop().destroy();
    }

    @Test
    public void welcomeNeedsTextAndBothVoices() throws Exception {
        StubServer server = TestServer.get();
        User me = server.addUser("13813000022", "pw123456", 2, true, false, 0);
        TestServer.signIn(me);

        ActivityController<AnchorAssistantActivity> screen = Robolectric.buildActivity(AnchorAssistantActivity.class).setup();
        TestServer.settle(300);
        View save = screen.get().findViewById(R.id.tv_save);
        // First press with the text field empty: the toast asks for the text.
        save.performClick();
        assertEquals("请填写文字消息", ShadowToast.getTextOfLatestToast());

        ((EditText) screen.get().findViewById(R.id.et_assistant_content)).setText("你好");
        // Second press with text but no recording: the toast now asks for the voice, so text is
        // checked before the clips.
        save.performClick();
        assertEquals("请录入语音消息", ShadowToast.getTextOfLatestToast());
        TestServer.settle(300);
        // After the settle the stub user still has no welcome, so neither refused press saved
        // anything on the server.
        assertEquals(null, me.assistantWelcome);
        screen.pause().stop().destroy();
    }
}
