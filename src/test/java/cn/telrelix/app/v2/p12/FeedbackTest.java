package cn.telrelix.app.v2.p12;

import cn.telrelix.app.v2.TestServer;
import cn.telrelix.app.v2.module.mine.FeedbackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.StubServer;
import stubserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * P12 job 8: feedback from the settings. Blank feedback is refused on the screen; a real one
 * reaches the server and the box is cleared.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    @Test
    public void blankFeedbackIsRefusedRealFeedbackIsKept() {
        StubServer server = TestServer.get();
        User me = server.addUser("13812000003", "pw123456", 1, false, false, 0);
        TestServer.signIn(me);
        FeedbackActivity screen = Robolectric.buildActivity(FeedbackActivity.class).setup().get();

        screen.getBinding().tvContent.setText("   ");
        screen.getBinding().tvSubmit.performClick();
        assertEquals("请输入反馈的内容", ShadowToast.getTextOfLatestToast());
        assertTrue(server.support.feedback(me).isEmpty());

        screen.getBinding().tvContent.setText("视频通话偶尔没有声音");
        screen.getBinding().tvSubmit.performClick();
        TestServer.until(() -> "感谢您的反馈意见，我们将尽快改进".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(List.of("视频通话偶尔没有声音"), server.support.feedback(me));
        assertEquals("", screen.getBinding().tvContent.getText().toString());
    }
}
