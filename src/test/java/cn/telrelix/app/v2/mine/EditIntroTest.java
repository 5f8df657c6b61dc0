/*
 * Opens the single-field editor directly with the type extra for the self-introduction, types a
 * long text and taps the header's right-hand button. It then waits until the server user's slogan
 * equals that text and the editor is finishing.
 */
package cn.telrelix.app.v2.mine;

import android.content.Intent;

import cn.telrelix.app.v2.TestServer;
import cn.telrelix.app.v2.module.mine.BindThirdPartyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.User;

import static org.junit.Assert.assertEquals;

/** Editing one field (the self-introduction) saves it on the server. */
@RunWith(RobolectricTestRunner.class)
public class EditIntroTest {

    @Test
    public void savesIntroduction() {
        User me = TestServer.user("Ming", 1, false, 0);
        TestServer.signIn(me);
        // A long paragraph with mixed punctuation is used, so cutting the text off or altering it
        // anywhere on the way to the server would fail the equality check.
        String intro = "我喜欢旅行、读书和做饭，周末常去爬山，也喜欢安静地听音乐。希望认识一个真诚、善良、热爱生活的人，一起分享日常的小快乐，慢慢了解彼此。";

        // The type extra selects which field the editor edits and saves.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindThirdPartyActivity.class).putExtra("type", "自我介绍");
        BindThirdPartyActivity activity = Robolectric.buildActivity(BindThirdPartyActivity.class, intent).setup().get();
        activity.getBinding().stepContentEdit.setText(intro);
        activity.getBinding().headBinding.rightText.performClick();

        TestServer.until(() -> intro.equals(me.slogan));
        // The editor closes itself only after the save, so this wait comes after the server check.
        TestServer.until(activity::isFinishing);
        assertEquals(intro, me.slogan);
    }
}
