/*
 * Runs a timed "matching" screen. initData reads the current user and shows the animated bubble
 * area. updateData fetches up to 20 anchors, queues them, and, while the bubble area is visible,
 * starts a one-second ticker on the main thread. Each tick pops one queued user into a randomly
 * placed avatar bubble, which is removed again after a short countdown. After the fifteenth tick,
 * one user from the last search result is picked at random and the result panel is shown. The
 * matching state lives only in tvMatch's label, which onClick reads to decide whether to start or
 * cancel; the call buttons act on mMatchedUser.
 */
package cn.telrelix.app.v2.module.match;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.FragmentMatchBinding;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.module.homepage.model.SearchAnchorInfo;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.UserUtil;

import com.belraren.common.base.ui.BaseFragment;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.utils.RxCountDown;
import com.belraren.common.utils.RxViewUtil;
import com.belraren.common.utils.ToolsHelper;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.utils.image.ImageDisplayHelper;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.trello.rxlifecycle3.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

@Route(path = RoutConstants.Fragment.MATCH_FRAGMENT)
public class MatchFragment extends BaseFragment<FragmentMatchBinding> implements View.OnClickListener {
    /**
     * Package-private so the ARouter injector can assign it before any request is made.
     */
    LangService mLangService;
    /**
     * Replaced by every search result's content and read at tick 15 to pick the match, so the pick
     * draws from the whole last page, not only the bubbles shown.
     */
    private List<UserInfo> mList;
    private UserInfo mUserInfo;
    /**
     * Users waiting to become bubbles. It is created only when initData finds a logged-in user,
     * and it is never cleared, so repeated searches append duplicates.
     */
    private LinkedList<UserInfo> mPendingUsers;
    /**
     * The one-second ticker; its own callback checks it to ignore ticks after disposal.
     */
    private Disposable mSubscribe;
    /**
     * Captured in doOnSubscribe so the cancel button can abort an in-flight search.
     */
    private Disposable mSearchRequest;
    /**
     * Holds only the most recently created bubble's countdown, because each new bubble overwrites
     * it.
     */
    private Disposable mHeaderCountdown;
    /**
     * Points already occupied on screen; its first entry is the user's own central avatar, so
     * bubbles avoid it.
     */
    private List<UserInfo> mPositionedUsers;
    /**
     * Set at tick 15 and handed to CallUtil by the audio and video buttons.
     */
    private UserInfo mMatchedUser;

    @Override
    public void updateData() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", 0);
        map.put("size", 20);
        // Page 0 with size 20 is passed both as arguments and in the body map, and the request is
        // dropped when the fragment is destroyed.
        mLangService.searchAnchor(0, 20, map)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Stored before any response arrives, so a cancel click during the request
                        // can dispose it.
                        mSearchRequest = disposable;
                    }
                })
                .subscribe(new HttpSubscriber<SearchAnchorInfo>() {
                    @Override
                    public void onNext(SearchAnchorInfo result) {
                        handleSearchResult(result);
                    }

                    private void handleSearchResult(SearchAnchorInfo result) {
                        List<UserInfo> content = result.content;
                        mList = content;
                        // A null or empty page leaves the queue unchanged and starts no spawning,
                        // although mList still takes the new value.
                        if (null != content && content.size() > 0) {
                            mPendingUsers.addAll(content);
                            if (mPendingUsers.size() > 0) {
                                // Spawning starts only while the bubble area is shown; once
                                // showMatchResult hides it, later results just fill the queue.
                                // Each start replaces mSubscribe and mPositionedUsers.
                                if (getBinding().flGroup.getVisibility() == View.VISIBLE)
                                    startHeaderSpawning();
                            }
                        }
                    }


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        mUserInfo = UserUtil.getInstance().getUserInfo();
        if (mUserInfo == null) {
            return;
        }
        mPendingUsers = new LinkedList<>();
        setMatchingState(true);
    }


    /**
     * Always returns to the bubble screen and reconfigures the wave on every call; isMatching only
     * chooses whether the wave runs and which label tvMatch gets.
     */
    private void setMatchingState(boolean isMatching) {
        getBinding().flGroup.setVisibility(View.VISIBLE);
        getBinding().clMatchSucceedParent.setVisibility(View.GONE);
        getBinding().tvTitle.setText("选择一个有颜值担当，有故事的女友");
        getBinding().waveView.setDuration(5000);
        getBinding().waveView.setStyle(Paint.Style.FILL_AND_STROKE);
        getBinding().waveView.setStrokeWidth(UiUtil.dip2px(1));
        getBinding().waveView.setSpeed(800);
        getBinding().waveView.setMaxRadius(UiUtil.dip2px(200));
        getBinding().waveView.setColor(ContextCompat.getColor(getContext(), R.color.color_CCffffff));
        getBinding().waveView.setInitialRadius(80);
        // The label set here is what onClick compares against, so it must stay in step with
        // whether the wave is running.
        if (isMatching) {
            getBinding().waveView.start();
            getBinding().tvMatch.setText(R.string.cancel_matching);
        } else {
            getBinding().tvMatch.setText(R.string.start_match);
            getBinding().waveView.stop();
        }
        // Dereferences mUserInfo, which initData has confirmed is non-null before its own call.
        ImageDisplayHelper.getInstance().loadCircleImage(getContext(), mUserInfo.headerImg, getBinding().ivMainHeader);
    }

    private void showMatchResult(UserInfo userInfo) {
        // Hiding flGroup also stops later search results from restarting the spawning.
        getBinding().flGroup.setVisibility(View.GONE);
        getBinding().clMatchSucceedParent.setVisibility(View.VISIBLE);
        ImageDisplayHelper.getInstance().loadCircleImage(getContext(), mUserInfo.headerImg, getBinding().ivLeftHeader);
        getBinding().tvLeftName.setText(mUserInfo.nickname);
        ImageDisplayHelper.getInstance().loadCircleImage(getContext(), userInfo.headerImg, getBinding().ivRightHeader);
        getBinding().tvRightName.setText(userInfo.nickname);
        getBinding().ctvMatchCount.setText("缘分值 99%");
        getBinding().tvCallAudio.setText("语音通话");
        getBinding().tvCallVideo.setText("视频通话");
        getBinding().tvCallText.setText("私信消息");
    }


    @Override
    public void setListener() {
        super.setListener();
        // All four views are routed to onClick and throttled against rapid repeat taps.
        RxViewUtil.throttleClick(getBinding().tvMatch, this);
        RxViewUtil.throttleClick(getBinding().tvCallAudio, this);
        RxViewUtil.throttleClick(getBinding().tvCallVideo, this);
        RxViewUtil.throttleClick(getBinding().tvCallText, this);
    }

    private void startHeaderSpawning() {
        mPositionedUsers = new ArrayList<>();
        // Centre of the main avatar in parent coordinates, e.g. left 300 and width 120 give 360.
        // This needs a completed layout, because before layout the left and width values are 0.
        mUserInfo.pointx = getBinding().ivMainHeader.getLeft() + getBinding().ivMainHeader.getWidth() / 2;
        mUserInfo.pointy = getBinding().ivMainHeader.getTop() + getBinding().ivMainHeader.getHeight() / 2;
        mPositionedUsers.add(mUserInfo);
        // interval first emits 0 after 1000 ms, so ticks 0 to 14 add bubbles and tick 15 arrives
        // about 16 seconds after the start. Results are observed on the main thread because the
        // callback changes views.
        mSubscribe = Observable.interval(1000L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(final Long aLong) throws Exception {
                        if (mSubscribe == null || mSubscribe.isDisposed()) {
                            return;
                        }
                        // after 15 ticks pick a random partner and show the result
                        if (aLong == 15) {
                            mSubscribe.dispose();
                            // randomInRange(size - 1, 0) yields a valid index, e.g. 0 to 19 for 20
                            // users.
                            if (mList.size() > 0) {
                                int random = randomInRange(mList.size() - 1, 0);
                                mMatchedUser = mList.get(random);
                                showMatchResult(mMatchedUser);
                            }
                            return;
                        }
                        // The child count includes bubbles still on screen. Reaching 10 stops the
                        // ticker after this tick's bubble is added, so tick 15 never fires and no
                        // result is shown for that run.
                        if (getBinding().flGroup.getChildCount() >= 10) {
                            mSubscribe.dispose();
                        }
                        addHeaderBubble();
                    }
                });
    }

    private void addHeaderBubble() {
        // The bubble is popped first; an empty queue makes the tick do nothing.
        UserInfo userInfo = mPendingUsers.poll();
        if (userInfo == null) {
            return;
        }
        View headerView = getLayoutInflater().inflate(R.layout.view_match_header, null);
        ImageView ivHeader = headerView.findViewById(R.id.iv_header);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ivHeader.getLayoutParams();
        // Side length is 20 to 50 dp inclusive and is used for both width and height.
        int width = randomInRange(50, 20);
        layoutParams.width = UiUtil.dip2px(width);
        layoutParams.height = UiUtil.dip2px(width);
        ivHeader.setLayoutParams(layoutParams);
        // A user without an avatar URL is consumed from the queue, but its inflated view is never
        // attached.
        if (TextUtils.isEmpty(userInfo.headerImg)) {
            return;
        }
        ImageDisplayHelper.getInstance().loadCircleImage(getContext(), userInfo.headerImg, ivHeader);
        // The bounds mix pixel limits with a dp half-width. E.g. width 40 dp at density 3 gives
        // 120 px; on a 1080 px display widest is 960, so x falls in 20 to 940.
        int highest = getBinding().flGroup.getHeight() - UiUtil.dip2px(width);
        int widest = UiUtil.getDisplayWidth() - UiUtil.dip2px(width);
        int randomX = randomInRange(widest - width / 2, width / 2);
        int randomY = randomInRange(highest - width / 2, width / 2);
        // retry until the position does not overlap an already placed header
        while (isPositionOccupied(randomX, randomY, UiUtil.dip2px(width))) {
            randomX = randomInRange(widest - width / 2, width / 2);
            randomY = randomInRange(highest - width / 2, width / 2);
        }
        headerView.setX(randomX);
        headerView.setY(randomY);
        // Records the view's top-left offset as the user's point, whereas the own avatar entry
        // records its centre.
        userInfo.pointx = randomX;
        userInfo.pointy = randomY;
        mPositionedUsers.add(userInfo);
        // The tag carries the user so the countdown removes exactly this bubble's entry from
        // mPositionedUsers.
        headerView.setTag(userInfo);
        getBinding().flGroup.addView(headerView, layoutParams);
        mHeaderCountdown = RxCountDown.countDown(2)
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        if (mHeaderCountdown == null || mHeaderCountdown.isDisposed()) {
                            return;
                        }
                        // When the countdown emits 0, the bubble and its position entry are
                        // removed, freeing that area for later bubbles.
                        if (integer == 0) {
                            UserInfo userInfo = (UserInfo) headerView.getTag();
                            mPositionedUsers.remove(userInfo);
                            getBinding().flGroup.removeView(headerView);
                        }
                    }
                });
    }

    /**
     * Inclusive on both ends, with max passed first. Math.random() is in [0, 1), so (50, 20) gives
     * 20 + floor(r * 31), which is 20 to 50.
     */
    private int randomInRange(int max, int min) {
        return min + (int) (Math.random() * ((max - min) + 1));
    }

    /**
     * A box test: the spot counts as taken when both axis distances to any stored point are within
     * width. E.g. width 120, stored (360, 400), candidate (450, 500): dx is 90 and dy is 100, so
     * it is taken.
     */
    private boolean isPositionOccupied(int x, int y, int width) {
        for (int i = 0; i < mPositionedUsers.size(); i++) {
            UserInfo userInfo = mPositionedUsers.get(i);
            int userCenterX = userInfo.pointx;
            int userCenterY = userInfo.pointy;
            int dx = Math.abs(x - userCenterX);
            int dy = Math.abs(y - userCenterY);
            if (dx <= width && dy <= width) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_match:
                String s = getBinding().tvMatch.getText().toString();
                // The visible label is the state flag: the cancel label means a match is running.
                if (TextUtils.equals(getString(R.string.cancel_matching), s)) {
                    getBinding().tvMatch.setText(R.string.start_match);
                    if (null != mSearchRequest) {
                        mSearchRequest.dispose();
                    }
                    if (null != mSubscribe) {
                        mSubscribe.dispose();
                        // Queued users and existing bubbles are left in place.
                    }
                    getBinding().waveView.stop();
                } else {
                    // Starting again issues a new search; spawning resumes only when that search
                    // returns users.
                    updateData();
                    getBinding().waveView.start();
                    getBinding().tvMatch.setText(R.string.cancel_matching);
                }
                break;
            case R.id.tv_call_audio:
                // Passes whatever mMatchedUser holds, which is null until a tick-15 pick has
                // happened. Afterwards the screen resets with the wave stopped.
                CallUtil.getInstance().callClick(getActivity(), mMatchedUser,
                        AVChatType.AUDIO.getValue(), "private_letters_video");
                setMatchingState(false);
                break;
            case R.id.tv_call_video:
                CallUtil.getInstance().callClick(getActivity(), mMatchedUser,
                        AVChatType.VIDEO.getValue(), "private_letters_video");
                setMatchingState(false);
                break;
            case R.id.tv_call_text:
                // Only shows a local toast; no message request is made here.
                ToolsHelper.showMessage("您给他发送了一条消息");
                setMatchingState(false);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_match;
    }
}
