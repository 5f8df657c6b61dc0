/*
 * Robolectric test that seeds another user's public video album with two entries and hosts the
 * short-video fragment in a bare FragmentActivity. It taps the second row and checks that the
 * player screen is started at that position with both videos. The fragment is built through
 * ARouter, with the owner passed as the mOtherUserInfo parcelable.
 */
package cn.telrelix.app.v2.users;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.TestServer;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.mine.UserShortVideoActivity;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.People;
import stubserver.User;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A user's page lists their public short videos; tapping one opens the video player on it. */
@RunWith(RobolectricTestRunner.class)
public class ShortVideosTest {

    @Test
    public void listsAndOpensVideos() {
        User me = TestServer.user("Lei", 1, false, 0);
        User anna = TestServer.user("Anna", 2, true, 0);
        People.Album videos = TestServer.get().people.createAlbum(anna, "publicVideo", "public", 0);
        TestServer.get().people.addPhoto(videos, "http://127.0.0.1/v1.mp4");
        TestServer.get().people.addPhoto(videos, "http://127.0.0.1/v2.mp4");
        TestServer.signIn(me);

        UserInfo owner = new UserInfo();
        owner.id = anna.id;
        owner.nickname = anna.nickname;
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment fragment = (Fragment) ARouter.getInstance().build("/fragment/AnchorShortVideoFragment")
                .withParcelable("mOtherUserInfo", owner).navigation();
        // commitNow attaches the fragment synchronously, so its view exists for the find below.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        RecyclerView list = TestServer.find(fragment.getView(), RecyclerView.class);
        TestServer.until(() -> list.getAdapter().getItemCount() == 2);
        // A RecyclerView creates child views only when laid out. A 1080 by 1920 pass gives both
        // rows a view, so getChildAt(1) is the second video.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(1).performClick();

        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(UserShortVideoActivity.class.getName(), started.getComponent().getClassName());
        // Position 1 is the tapped row, and videoList carries both videos, not just the tapped
        // one.
        assertEquals(1, started.getIntExtra("mClickItemPosition", -1));
        assertEquals(2, started.getParcelableArrayListExtra("videoList").size());
    }
}
