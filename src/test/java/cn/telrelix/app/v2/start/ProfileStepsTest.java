/*
 * Checks the profile steps after sign-up under Robolectric: the meeting-purpose screen, and the
 * step dialog that the Mine tab shows for a default profile. Each test makes a user on the stub
 * server with TestServer.user and signs it in. It then drives the screens by clicks, waits with
 * settle or until, and reads the server's User record to see what the app saved. The avatar step
 * writes a real PNG file and returns it as a picker result to the activity that hosts the dialog.
 */
package cn.telrelix.app.v2.start;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belraren.common.utils.SharedPreferenceUtil;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.TestServer;
import cn.telrelix.app.v2.module.start.MainActivity;
import cn.telrelix.app.v2.module.start.SelectMeetFriendActivity;
import stubserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Completing the profile after sign-up: the meeting-purpose step, and the birthday,
 * nickname and avatar steps the Mine tab asks for while the profile is still the default one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ProfileStepsTest {

    /** No purpose chosen: asked for one; chosen: default settings are saved and the shell opens. */
    @Test
    public void meetingPurposeStepWantsAChoiceThenOpensTheShell() throws Exception {
        // The user is made on the server before signing in, so the screens load their data from
        // it.
        User me = TestServer.user("目的01", 1, false, 0);
        TestServer.signIn(me);
        Activity step = Robolectric.buildActivity(SelectMeetFriendActivity.class).setup().get();
        // Next without a choice gives only a toast and starts nothing.
        step.findViewById(R.id.iv_next).performClick();
        TestServer.settle(100);
        assertTrue(ShadowToast.showedToast("请选择你的交友目的"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        RecyclerView purposes = step.findViewById(R.id.recycler_view);
        // Called before the rows are read; the click below needs a view holder at position 1.
        TestServer.rows(purposes);
        assertEquals(3, purposes.getAdapter().getItemCount());
        // Picks the second of the three purposes.
        purposes.findViewHolderForAdapterPosition(1).itemView.performClick();
        TestServer.settle(2200); // the next button takes one tap a second
        step.findViewById(R.id.iv_next).performClick();

        assertEquals(MainActivity.class.getName(), TestServer.nextStarted().getComponent().getClassName());
        // Among the defaults the app saves on this first sign-in, mute is false.
        assertNotNull("a first sign-in saves the default settings", me.settings);
        assertEquals(false, me.settings.getBoolean("mute"));
    }

    /** A default profile (no birthday, default "缘" nickname) is led through birthday, nickname and avatar. */
    @Test
    public void mineTabLeadsADefaultProfileThroughBirthdayNicknameAndAvatar() throws Exception {
        User me = TestServer.user("缘0101", 1, false, 0);
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        TestServer.signIn(me, i -> i.createdDate = now);
        // the message-card introduction was seen on an earlier visit
        SharedPreferenceUtil.putBoolean("isShowMessageCard", true);
        // The controller is kept so the shell can be taken through its lifecycle at the end.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity shell = controller.get();
        TestServer.settle(500);
        ((BottomNavigationView) shell.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_mine);
        // The step dialog is added only after the Mine tab has loaded, so the test waits for its
        // tag instead of looking it up at once.
        TestServer.until(() -> shell.getSupportFragmentManager().findFragmentByTag("uploadPersonalInformationDialog") != null);
        DialogFragment steps = (DialogFragment) shell.getSupportFragmentManager().findFragmentByTag("uploadPersonalInformationDialog");
        // Gives the dialog time to lay out its views before they are read.
        TestServer.settle(200);
        Dialog dialog = steps.getDialog();
        TextView title = dialog.findViewById(R.id.tv_title);
        assertEquals("你的生日是？", title.getText().toString());

        // Next on the birthday step, with no date picked, saves the shown default 1979-07-15 on
        // the server.
        dialog.findViewById(R.id.bt_next).performClick();
        // The title text is what shows the step moving on, so the test waits on it.
        TestServer.until(() -> "你的昵称是？".equals(title.getText().toString()));
        assertEquals("1979-07-15", me.birthday);

        TestServer.settle(200);
        ((EditText) dialog.findViewById(R.id.et_user_name)).setText("小林0101");
        // Submits the typed nickname; the server record carries it once the avatar step appears.
        dialog.findViewById(R.id.bt_next).performClick();
        TestServer.until(() -> "请上传头像".equals(title.getText().toString()));
        assertEquals("小林0101", me.nickname);

        // the avatar: from the album, the picture the picker hands back is uploaded
        TestServer.settle(200);
        dialog.findViewById(R.id.rl_add_header).performClick();
        TestServer.settle(200);
        // The source dialog sits two fragment levels down, under the first child fragment of the
        // step dialog.
        DialogFragment source = (DialogFragment) steps.getChildFragmentManager().getFragments().get(0)
                .getChildFragmentManager().findFragmentByTag("updateHeaderDialog");
        source.getDialog().findViewById(R.id.choose_picture).performClick();
        // The album choice starts the picker; its intent is needed to hand a result back.
        Intent picker = TestServer.nextStarted();
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "me0101.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // An 8 by 8 PNG gives the upload a real file to read.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia picked = new LocalMedia();
        picked.setRealPath(picture.getPath());
        picked.setPath(picture.getPath());
        // The result goes to the shell, which hosts the dialogs, as if the picker returned one
        // picked picture.
        shadowOf(shell).receiveResult(picker, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(picked))));
        // The success toast ends the upload; the server then holds an avatar.
        TestServer.until(() -> ShadowToast.showedToast("头像上传成功"));
        assertNotNull(me.avatar);
        // Takes the shell through pause, stop and destroy in that order, as Android does when an
        // activity goes away.
        controller.pause().stop().destroy();
    }
}
