/*
 * Tests three header actions in a paid user's chat with an anchor who has one public album of two
 * photos. The photo strip must list both photos. The follow control must record a follow on the
 * server and then hide, and the friend control must record a request, show a toast and change its
 * label. The block control must record a block and change its label too. Each step polls with
 * until for the server record and the view change together before going on.
 */
package cn.telrelix.app.v2.chat;

import cn.telrelix.app.v2.TestServer;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;

import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.People;
import stubserver.StubServer;
import stubserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The chat's header shows the peer's public album photos; from it the user follows the
 * peer, sends a friend request and blocks her; the server keeps each and the header turns over.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatHeaderFollowTest {

    @Test
    public void albumsFollowFriendRequestAndBlockFromTheChatHeader() throws Exception {
        StubServer server = TestServer.get();
        User me = server.addUser("13800000691", "pw123456", 1, false, false, 10);
        User gina = server.addUser("13800000692", "pw123456", 2, true, false, 0);
        gina.nickname = "Gina";
        // The photos added next are stored under the stub server's base URL, so the strip loads
        // them from that server.
        People.Album album = server.people.createAlbum(gina, "public", "public", 0);
        server.people.addPhoto(album, server.baseUrl() + "files/g1.jpg");
        server.people.addPhoto(album, server.baseUrl() + "files/g2.jpg");
        // The configurer marks the signed-in user as paid before the chat is opened.
        TestServer.signIn(me, i -> i.payed = true);

        P2PMessageActivity chat = TestServer.chatFromProfile(gina);
        View root = chat.getWindow().getDecorView();
        RecyclerView photos = chat.findViewById(R.id.rv_photo_list);
        // Two photos were added, so the strip settles at two items.
        TestServer.until(() -> photos.getAdapter().getItemCount() == 2);

        View follow = chat.findViewById(R.id.attention_view);
        assertEquals(View.VISIBLE, follow.getVisibility());
        assertTrue(TestServer.clickText(root, "关注TA"));
        // Both the follow record and the hidden control must be seen, so a follow that fails on
        // the server leaves the test waiting.
        TestServer.until(() -> server.people.follows(me, gina) && follow.getVisibility() == View.GONE);

        TextView friend = chat.findViewById(R.id.tv_add_friend);
        friend.performClick();
        // The label change marks the request as done; the server record and the toast are checked
        // after it.
        TestServer.until(() -> "删除好友".equals(friend.getText().toString()));
        assertTrue(server.friends.requested(me, gina));
        assertEquals("好友申请已发送", ShadowToast.getTextOfLatestToast());

        TextView block = chat.findViewById(R.id.tv_black);
        block.performClick();
        // The block is checked on the server only once the button's label has turned.
        TestServer.until(() -> "取消拉黑".equals(block.getText().toString()));
        assertTrue(server.people.blocked(me, gina));
    }
}
