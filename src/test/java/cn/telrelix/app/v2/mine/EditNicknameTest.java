/*
 * Exercises nickname editing in two hops. The profile editor starts the single-field editor for
 * result, the test runs that editor itself from the captured intent, and then passes its result
 * code and intent back through receiveResult. Saving from the profile editor's header raises a
 * dialog tagged applyLinkDialog, whose confirm button sends the profile, and the tests then poll
 * the server user. One test also checks that an unset region stays null after saving. Another
 * opens the field editor alone and checks that whitespace makes it finish with RESULT_CANCELED and
 * leaves the nickname unchanged.
 */
package cn.telrelix.app.v2.mine;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.TestServer;
import cn.telrelix.app.v2.module.mine.BindThirdPartyActivity;
import cn.telrelix.app.v2.module.mine.EditUserInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import stubserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A new nickname typed in the field editor is saved with my profile; an empty one is refused. */
@RunWith(RobolectricTestRunner.class)
public class EditNicknameTest {

    @Test
    public void savesNewNickname() {
        User me = TestServer.user("Ming", 1, false, 0);
        // Birthday and a full province, city and region are set here; the next test leaves region
        // null to see how an unset value is sent back.
        me.birthday = "1995-05-05";
        me.province = "广东";
        me.city = "深圳";
        me.region = "南山";
        TestServer.signIn(me);

        EditUserInfoActivity edit = Robolectric.buildActivity(EditUserInfoActivity.class).setup().get();
        TestServer.until(() -> edit.findViewById(R.id.ll_user_name_group) != null);
        edit.findViewById(R.id.ll_user_name_group).performClick();
        // The click only queues the intent; it is taken here and run by hand, because Robolectric
        // does not start it.
        ShadowActivity.IntentForResult started = shadowOf(edit).getNextStartedActivityForResult();

        BindThirdPartyActivity field = Robolectric.buildActivity(BindThirdPartyActivity.class, started.intent).setup().get();
        field.getBinding().stepContentEdit.setText("小明同学");
        field.getBinding().headBinding.rightText.performClick();
        // The editor finishes as soon as its confirm button is tapped, so its result is already
        // set when read on the next line.
        assertTrue(field.isFinishing());
        // Handing the result back lets the profile editor take the new name before its own save
        // button is pressed.
        shadowOf(edit).receiveResult(started.intent, shadowOf(field).getResultCode(), shadowOf(field).getResultIntent());

        edit.getBinding().commonHeadBinding.rightText.performClick();
        // Both the fragment and its view are awaited, because the view is created after the dialog
        // is added and clickText needs it.
        TestServer.until(() -> edit.getSupportFragmentManager().findFragmentByTag("applyLinkDialog") != null
                && ((DialogFragment) edit.getSupportFragmentManager().findFragmentByTag("applyLinkDialog")).getView() != null);
        TestServer.clickText(((DialogFragment) edit.getSupportFragmentManager().findFragmentByTag("applyLinkDialog")).getView(), "确定");

        TestServer.until(() -> "小明同学".equals(me.nickname));
        // The profile editor closes only after the save, so this is awaited after the server
        // value.
        TestServer.until(edit::isFinishing);
    }

    @Test
    public void unsetRegionStaysUnset() {
        User me = TestServer.user("Ming", 1, false, 0);
        // Only province and city are set; region stays null for the save to round-trip.
        me.province = "广东";
        me.city = "深圳";
        TestServer.signIn(me);

        EditUserInfoActivity edit = Robolectric.buildActivity(EditUserInfoActivity.class).setup().get();
        TestServer.until(() -> edit.findViewById(R.id.ll_user_name_group) != null);
        edit.findViewById(R.id.ll_user_name_group).performClick();
        ShadowActivity.IntentForResult started = shadowOf(edit).getNextStartedActivityForResult();
        BindThirdPartyActivity field = Robolectric.buildActivity(BindThirdPartyActivity.class, started.intent).setup().get();
        field.getBinding().stepContentEdit.setText("小明");
        field.getBinding().headBinding.rightText.performClick();
        shadowOf(edit).receiveResult(started.intent, shadowOf(field).getResultCode(), shadowOf(field).getResultIntent());

        edit.getBinding().commonHeadBinding.rightText.performClick();
        TestServer.until(() -> edit.getSupportFragmentManager().findFragmentByTag("applyLinkDialog") != null
                && ((DialogFragment) edit.getSupportFragmentManager().findFragmentByTag("applyLinkDialog")).getView() != null);
        TestServer.clickText(((DialogFragment) edit.getSupportFragmentManager().findFragmentByTag("applyLinkDialog")).getView(), "确定");
        TestServer.until(() -> "小明".equals(me.nickname));
        // The save must keep city as it was and must not put anything into the missing region.
        assertEquals("深圳", me.city);
        assertNull(me.region);
    }

    @Test
    public void emptyNicknameRefused() {
        User me = TestServer.user("Ming", 1, false, 0);
        TestServer.signIn(me);

        // Opened without a caller, so only the editor's own result code and the server value are
        // checked.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), BindThirdPartyActivity.class).putExtra("type", "昵称");
        BindThirdPartyActivity field = Robolectric.buildActivity(BindThirdPartyActivity.class, intent).setup().get();
        // The text is only spaces, which the test expects to be treated as an empty nickname.
        field.getBinding().stepContentEdit.setText("   ");
        field.getBinding().headBinding.rightText.performClick();

        assertTrue(field.isFinishing());
        // A refused name finishes the editor with RESULT_CANCELED, and the server nickname keeps
        // its original value.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(field).getResultCode());
        assertEquals("Ming", me.nickname);
    }
}
