/*
 * Robolectric test that opens another user's page as a signed-in user and waits for her nickname
 * to render. It then taps follow and checks that the stub server records the follow. Last, it taps
 * 私信 and checks that the chat screen is started for her account.
 */
package cn.telrelix.app.v2.users;

import android.content.Intent;
import android.view.View;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.TestServer;
import cn.telrelix.app.v2.module.mine.OtherPersonPageActivity;

import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.User;

import static org.junit.Assert.assertEquals;

/** Another user's page shows her profile, following her tells the server, and 私信 opens the chat with her. */
@RunWith(RobolectricTestRunner.class)
public class OtherProfileTest {

    @Test
    public void showsFollowsAndOpensTheChat() throws Exception {
        User me = TestServer.user("Ming", 1, false, 0);
        User anna = TestServer.user("Anna", 2, true, 0);
        TestServer.signIn(me);

        // The userId extra chooses whose page opens; anchor is passed as true for this user.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OtherPersonPageActivity.class)
                .putExtra("userId", anna.id).putExtra("anchor", true);
        OtherPersonPageActivity activity = Robolectric.buildActivity(OtherPersonPageActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        TestServer.until(() -> TestServer.texts(root).contains("Anna"));

        root.findViewById(R.id.bt_add_attention).performClick();
        TestServer.until(() -> TestServer.get().people.follows(me, anna));

        TestServer.clickText(root, "私信");
        Intent chat = TestServer.nextStarted();
        assertEquals(P2PMessageActivity.class.getName(), chat.getComponent().getClassName());
        // The chat screen is addressed by the account extra, which must equal her user id.
        assertEquals(anna.id, chat.getStringExtra("account"));
    }
}
