package cn.telrelix.app.v2.shell;

import android.content.Intent;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Collections;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.TestServer;
import cn.telrelix.app.v2.anchor.module.activity.start.ServiceMainActivity;
import cn.telrelix.app.v2.model.TagsBean;
import cn.telrelix.app.v2.util.UserUtil;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import stubserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The customer-service shell (women who are not anchors yet, frozen accounts). Its one
 * button opens the chat with the user's service account, or the shared one when none is set;
 * back twice in a row asks before quitting.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceShellTest {

    @Test
    public void womanWaitingForReviewChatsWithTheSharedServiceAccount() throws Exception {
        User she = TestServer.user("客服02", 2, false, 0);
        // signed out first: the app keeps the last known service account across profile updates
        UserUtil.getInstance().setUserInfo(null);
        TestServer.signIn(she);
        ActivityController<ServiceMainActivity> controller = Robolectric.buildActivity(ServiceMainActivity.class).setup();
        ServiceMainActivity shell = controller.get();
        // Gives the shell's start-up work time to finish before the button is pressed.
        TestServer.settle(300);

        shell.findViewById(R.id.iv_image).performClick();
        Intent chat = TestServer.nextStarted();
        assertEquals(P2PMessageActivity.class.getName(), chat.getComponent().getClassName());
        // With no service account on the profile, the chat opens with this shared account.
        assertEquals("yfl_customerservice", chat.getStringExtra("account"));

        // one back only arms the quit prompt; a second one shows it, and staying keeps the shell
        shell.onBackPressed();
        // After a single back press, no dialog exists yet under this tag.
        assertNull(shell.getSupportFragmentManager().findFragmentByTag("userQuitAppDialog"));
        shell.onBackPressed();
        DialogFragment quit = (DialogFragment) shell.getSupportFragmentManager().findFragmentByTag("userQuitAppDialog");
        assertNotNull(quit);
        // bt_right is the stay choice, so afterwards the shell must not be finishing.
        quit.getDialog().findViewById(R.id.bt_right).performClick();
        TestServer.settle(100);
        assertFalse(shell.isFinishing());
        // Running the rest of the lifecycle lets the shell release what it registered before the
        // next test starts.
        controller.pause().stop().destroy();
    }

    @Test
    public void frozenAccountSeesTheFreezeNoticeAndChatsWithItsServiceAccount() throws Exception {
        User u = TestServer.get().addUser("13901010301", "pw010301", 1, false, true, 0);
        TestServer.signIn(u, info -> {
            // This id must replace the shared account in the button's chat, as checked below.
            info.customerServiceid = "90003";
            info.tags = new TagsBean();
            // A freeze tag of "true" is what switches the button to the freeze image.
            info.tags.freeze = new ArrayList<>(Collections.singletonList("true"));
        });
        ActivityController<ServiceMainActivity> controller = Robolectric.buildActivity(ServiceMainActivity.class).setup();
        ServiceMainActivity shell = controller.get();
        TestServer.settle(300);

        ImageView button = shell.findViewById(R.id.iv_image);
        // The image is compared by the resource it was created from, since drawables are not
        // comparable by value.
        assertEquals(R.drawable.ic_user_freeze, shadowOf(button.getDrawable()).getCreatedFromResId());
        button.performClick();
        assertEquals("90003", TestServer.nextStarted().getStringExtra("account"));
        controller.pause().stop().destroy();
    }
}
