/*
 * Drives the chat settings screen through three scenarios against the stub server. For a friend
 * reached from the Message tab's conversation list, it sets a remark in a dialog, moves her to a
 * group picked on a wheel and pins the chat. A second test repeats the group move after the screen
 * is recreated. The third signs in as an anchor and chooses a background by answering the media
 * picker's request with a result. A user's chat with her must then request that image from the
 * server. chatFromConversations and settings open the screens each test starts from, building
 * activities by hand from queued intents.
 */
package cn.telrelix.app.v2.chat;

import cn.telrelix.app.v2.TestServer;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.base.IMBaseFragment;
import cn.telrelix.app.v2.constant.RoutConstants;
import cn.telrelix.app.v2.databinding.FragmentConversationBinding;
import cn.telrelix.app.v2.model.AnchorInfoModel;

import com.alibaba.android.arouter.launcher.ARouter;
import com.contrarywind.view.WheelView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.netease.nim.uikit.business.session.activity.ChatBgSetActivity;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.business.session.activity.Settingctivity;
import com.netease.nimlib.NimStore;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import stubserver.Friends;
import stubserver.StubServer;
import stubserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * From a chat opened in the Message tab, the settings give a friend a remark, move her
 * into one of my groups and pin the conversation; an anchor picks a chat background there, and it
 * shows behind her chats.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatSettingsTest {

    @Test
    public void friendIsRemarkedMovedToAGroupAndPinned() throws Exception {
        StubServer server = TestServer.get();
        User me = server.addUser("13800000681", "pw123456", 1, false, false, 10);
        User hana = server.addUser("13800000682", "pw123456", 2, true, false, 0);
        hana.nickname = "Hana";
        // Makes them friends as of the server's clock, so the screen's friend rows apply to her.
        server.friends.befriend(me, hana, server.state().now());
        // The returned group's id is the one the move is checked against later.
        Friends.Group close = server.friends.addGroup(me.id, "闺蜜");
        TestServer.signIn(me, i -> i.payed = true);

        Settingctivity screen = settings(chatFromConversations(hana));
        // the screen redraws its rows once her online-reminder setting is in; edit after that
        TestServer.until(() -> server.state().requests().contains("GET /user/relationsetting/" + hana.id));
        // A further 200 ms lets that redraw finish, so the rows clicked next are not replaced
        // under the click.
        TestServer.settle(200);
        RecyclerView friendRows = screen.findViewById(R.id.friend_recyclerView);
        // The result is discarded; the call comes before getChildAt, which returns views only once
        // the list has laid out its children.
        TestServer.rows(friendRows);

        // Row 0 is the remark row; it opens the dialog tagged applyLinkDialog, which has the name
        // field.
        friendRows.getChildAt(0).performClick();
        // Idling the main looper commits the dialog fragment so that it can be found by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("applyLinkDialog");
        ((EditText) dialog.getDialog().findViewById(R.id.grouping_name)).setText("Hana姐");
        dialog.getDialog().findViewById(R.id.tv_sure).performClick();
        // The server keeps the remark as the friend's alias, and the row then shows it.
        assertTrue(TestServer.waitFor(() -> "Hana姐".equals(server.friends.friend(me, hana).alias)));
        assertTrue(TestServer.waitFor(() -> TestServer.rows(friendRows).contains("Hana姐")));

        // Row 1 is the group row; its picker is found by searching the window's views for a
        // WheelView, not by a fragment tag.
        friendRows.getChildAt(1).performClick();
        View decor = screen.getWindow().getDecorView();
        assertTrue(TestServer.waitFor(() -> TestServer.find(decor, WheelView.class) != null));
        // Index 1 selects the added group, as the groupId check below confirms.
        TestServer.find(decor, WheelView.class).setCurrentItem(1);
        TestServer.clickText(decor, "确定");
        assertTrue(TestServer.waitFor(() -> server.friends.friend(me, hana).groupId == close.id));
        assertTrue(TestServer.waitFor(() -> "移动成功".equals(ShadowToast.getTextOfLatestToast())));
        // The group row now shows the group's name.
        assertTrue(TestServer.rows(friendRows).contains("闺蜜"));

        TestServer.rows(screen.findViewById(R.id.recyclerView));
        // The pin row is in the other list and is found by its label.
        TestServer.rowOf(screen.findViewById(R.id.recyclerView), "置顶聊天").performClick();
        // the conversation list pins it (lists left open by earlier tests hear it too, so the tag is not asserted)
        TestServer.until(() -> ShadowToast.showedToast("置顶成功"));
    }

    @Test
    public void friendIsMovedToAGroupAfterTheScreenTurns() throws Exception {
        StubServer server = TestServer.get();
        User me = server.addUser("13800000685", "pw123456", 1, false, false, 10);
        User mia = server.addUser("13800000686", "pw123456", 2, true, false, 0);
        mia.nickname = "Mia";
        server.friends.befriend(me, mia, server.state().now());
        Friends.Group close = server.friends.addGroup(me.id, "闺蜜");
        TestServer.signIn(me, i -> i.payed = true);

        chatFromConversations(mia).findViewById(R.id.tv_chat_setting).performClick();
        // The controller is kept so that the same screen can be recreated later.
        ActivityController<Settingctivity> controller = Robolectric.buildActivity(Settingctivity.class, TestServer.nextStarted()).setup();
        TestServer.until(() -> server.state().requests().contains("GET /user/relationsetting/" + mia.id));
        TestServer.settle(200);
        RecyclerView firstRows = controller.get().findViewById(R.id.friend_recyclerView);
        TestServer.rows(firstRows);
        firstRows.getChildAt(1).performClick();
        View firstDecor = controller.get().getWindow().getDecorView();
        assertTrue(TestServer.waitFor(() -> TestServer.find(firstDecor, WheelView.class) != null));
        // The picker is opened once and cancelled, so the recreated screen is reached after the
        // group row has already been used.
        TestServer.clickText(firstDecor, "取消");

        // the phone is turned: the screen is made anew, and the group row opens the picker on it
        controller.recreate();
        // recreate replaces the activity, so controller.get returns the new instance and no view
        // from the first one may be reused.
        Settingctivity screen = controller.get();
        // 500 ms gives the new screen time to load its data again before its rows are read.
        TestServer.settle(500);
        RecyclerView friendRows = screen.findViewById(R.id.friend_recyclerView);
        TestServer.rows(friendRows);
        friendRows.getChildAt(1).performClick();
        View decor = screen.getWindow().getDecorView();
        assertTrue(TestServer.waitFor(() -> TestServer.find(decor, WheelView.class) != null));
        TestServer.find(decor, WheelView.class).setCurrentItem(1);
        TestServer.clickText(decor, "确定");
        // The move made on the recreated screen reaches the server just as on the first screen.
        assertTrue(TestServer.waitFor(() -> server.friends.friend(me, mia).groupId == close.id));
    }

    @Test
    public void anchorsBackgroundShowsBehindHerChats() throws Exception {
        StubServer server = TestServer.get();
        User ivy = server.addUser("13800000683", "pw123456", 2, true, false, 0);
        ivy.nickname = "Ivy";
        User joe = server.addUser("13800000684", "pw123456", 1, false, false, 10);
        joe.nickname = "Joe";
        AnchorInfoModel star = new AnchorInfoModel();
        // The sign-in configurer attaches anchor info with star 2 to the signed-in user's info.
        star.star = 2;
        TestServer.signIn(ivy, i -> i.anchorInfoVO = star);
        // Storage and camera permissions are granted up front so that opening the picker is not
        // held up by a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);

        Settingctivity screen = settings(TestServer.chatFromProfile(joe));
        TestServer.rows(screen.findViewById(R.id.recyclerView));
        TestServer.rowOf(screen.findViewById(R.id.recyclerView), "设置聊天背景").performClick();
        // The background screen is built from the intent that the settings row queued.
        ChatBgSetActivity background = Robolectric.buildActivity(ChatBgSetActivity.class, TestServer.nextStarted()).setup().get();
        Thread.sleep(900); // the media picker ignores an opening within 0.8 s of the last one
        TestServer.rows(background.findViewById(R.id.recyclerView));
        TestServer.rowOf(background.findViewById(R.id.recyclerView), "从相册中选择").performClick();
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "bg.jpg");
        // The file holds four bytes, and the picker result below points at its path with the type
        // image/jpeg.
        Files.write(file.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, 0x10});
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setRealPath(file.getPath());
        media.setMimeType("image/jpeg");
        // The media picker's request is taken from the shadow and answered with RESULT_OK and a
        // result that PictureSelector builds from the one LocalMedia.
        ShadowActivity.IntentForResult picker = shadowOf(background).getNextStartedActivityForResult();
        shadowOf(background).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        // The upload is done when the server has set the anchor's backgroundImg.
        TestServer.until(() -> ivy.backgroundImg != null);

        // her picture is fetched behind the chat a user opens with her
        TestServer.signIn(joe);
        TestServer.chatFromProfile(ivy);
        // backgroundImg is a full address. baseUrl() ends in a slash, as base + "files/..."
        // elsewhere shows, so cutting at length minus one keeps that slash: base + files/bg.jpg
        // gives /files/bg.jpg, the form the request log uses after GET.
        String path = ivy.backgroundImg.substring(server.baseUrl().length() - 1);
        TestServer.until(() -> server.state().requests().contains("GET " + path));
    }

    /** The chat opened from its row in the Message tab's conversations (a message from the peer puts it there). */
    private static P2PMessageActivity chatFromConversations(User peer) throws Exception {
        // A text from the peer creates her conversation row, and the list is searched by that
        // text.
        NimStore.get().receive(peer.id, peer.nickname, SessionTypeEnum.P2P, MsgTypeEnum.text, "在吗", null, null);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The conversation fragment comes from the router by its route. commitNow adds it at once,
        // so its view exists before the binding is read.
        Fragment conversations = (Fragment) ARouter.getInstance().build(RoutConstants.Fragment.CONVERSATION_FRAGMENT).navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, conversations).commitNow();
        // The list is reached through the fragment's binding rather than by searching the views.
        RecyclerView list = ((FragmentConversationBinding) ((IMBaseFragment<?>) conversations).getBinding()).recyclerView;
        TestServer.until(() -> TestServer.rows(list).contains("在吗"));
        // the first tap ever only puts away the list's hint
        TestServer.rowOf(list, "在吗").performClick();
        TestServer.rowOf(list, "在吗").performClick();
        // The chat opened by the second tap is built from the intent it queued.
        P2PMessageActivity chat = Robolectric.buildActivity(P2PMessageActivity.class, TestServer.nextStarted()).setup().get();
        TextView relation = chat.findViewById(R.id.tv_relation);
        // A label that starts with the relation prefix marks the header as loaded before the chat
        // is returned.
        TestServer.until(() -> relation.getText().toString().startsWith("亲密度 "));
        return chat;
    }

    /** The chat's settings control pressed. */
    private static Settingctivity settings(P2PMessageActivity chat) throws Exception {
        chat.findViewById(R.id.tv_chat_setting).performClick();
        Intent intent = TestServer.nextStarted();
        // Fails early if the settings control started some other screen.
        assertEquals(Settingctivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(Settingctivity.class, intent).setup().get();
    }
}
