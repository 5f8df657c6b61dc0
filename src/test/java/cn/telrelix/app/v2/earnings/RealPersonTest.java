/*
 * Fills the real-person form with a name and an ID number for a newly added anchor, submits it,
 * and waits for the failure toast. It then checks the request log and that the wallet still
 * records the user as unverified.
 */
package cn.telrelix.app.v2.earnings;

import cn.telrelix.app.v2.TestServer;
import cn.telrelix.app.v2.module.mine.FaceRecognitionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;
import stubserver.User;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Real-person verification. Name and ID number reach the server, the face check runs
 * and does not pass here, so the user is told and stays unverified.
 */
@RunWith(RobolectricTestRunner.class)
public class RealPersonTest {

    @Test
    public void faceCheckThatDoesNotPassLeavesUserUnverified() {
        StubServer server = TestServer.get();
        User me = server.addUser("13812000021", "pw123456", 2, true, false, 0);
        TestServer.signIn(me);
        FaceRecognitionActivity screen = Robolectric.buildActivity(FaceRecognitionActivity.class).setup().get();

        screen.getBinding().etName.setText("王小丽");
        screen.getBinding().etNumber.setText("11010519900307002X");
        screen.getBinding().btnFace.performClick();

        TestServer.until(() -> "实名未认证成功".equals(ShadowToast.getTextOfLatestToast()));
        // The request log holds method and path, so this proves the form was submitted even though
        // verification failed.
        assertTrue(server.state().requests().contains("POST /user/realpersonauth"));
        assertFalse(server.wallet.realPerson(me));
    }
}
