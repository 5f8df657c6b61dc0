/*
 * Queues gift effects and plays them one at a time as a full-screen overlay on the application's
 * current activity, moving on to the next gift from each playback's completion callback. A gift
 * stays at the head of mQueGift while it plays and is polled only when its animation, GIF, WebP or
 * timer ends, or when it is skipped, so the queue size shows whether playback is already running.
 * A second queue holds global push entries, which startGlobalAnimation polls only while the
 * current activity is finishing or the head is null. clearGroup empties both queues and drops the
 * shared instance.
 */
package cn.telrelix.app.v2.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.model.GiftInfo;
import cn.telrelix.app.v2.module.call.VideoCallActivity;
import cn.telrelix.app.v2.module.message.model.PushInfo;

import com.belraren.common.utils.image.ImageDisplayHelper;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.net.URL;
import java.util.LinkedList;
import java.util.concurrent.TimeUnit;

/**
 * Description:礼物队列管理
 */

public class BigGiftAnimUtil {
    /**
     * Shared instance created lazily by getInstance; clearGroup sets it back to null, so the next
     * call builds a fresh one with empty queues.
     */
    private static BigGiftAnimUtil mInstance;
    /**
     * Pending gifts; the head is the gift currently on screen until a completion path polls it.
     */
    private LinkedList<GiftInfo> mQueGift;
    private LinkedList<PushInfo> mPushInfoLinkedList;
    /**
     * Overlay view of the most recent playSVGA call; each gift gets a new view, and the callbacks
     * work on their own captured view rather than this field.
     */
    private SVGAImageView mSvgaImageView;
    /**
     * Timer subscription for the static-icon case, disposed and nulled inside its own callback
     * before the next gift starts.
     */
    private Disposable mDisposable;

    public BigGiftAnimUtil() {
        mQueGift = new LinkedList<>();
        mPushInfoLinkedList = new LinkedList<>();
    }


    public static BigGiftAnimUtil getInstance() {
        // Double-checked creation: the lock is taken only while no instance exists, and the second
        // null test stops two threads that both passed the first test from each creating one.
        if (mInstance == null) {
            synchronized (BigGiftAnimUtil.class) {
                if (mInstance == null) {
                    mInstance = new BigGiftAnimUtil();
                }
            }
        }
        return mInstance;
    }

    /**
     * 添加全服礼物队列
     */
    public void addQueueGlobalGift(PushInfo pushInfo) {

        mPushInfoLinkedList.offer(pushInfo);

        // A size of 1 means the queue was empty before this offer, so nothing was being handled;
        // later entries wait until the head is polled.
        if (mPushInfoLinkedList.size() == 1) {
            startGlobalAnimation();
        }
    }


    /**
     * 播放全服队列动画
     */
    public void startGlobalAnimation() {

        // While the current activity is finishing or destroyed, entries are dropped one by one:
        // startNextGlobal polls and re-enters here until the queue is empty or the activity is
        // alive. For example, three queued entries with a finishing activity leave an empty queue.
        if (mPushInfoLinkedList.size() > 0 && (MyApplication.getInstance().currentActivity.isDestroyed() || MyApplication.getInstance().currentActivity.isFinishing())) {
            startNextGlobal();
            return;
        }

        if (mPushInfoLinkedList.size() == 0) {
            return;
        }

        // Because the empty check has already passed, a null here can only be a null entry that
        // was offered; it is dropped and the next entry examined.
        PushInfo pushInfo = mPushInfoLinkedList.peek();
        if (pushInfo == null) {
            startNextGlobal();
        }
    }

    /**
     * 更新队列
     */
    public void pollGlobalQueue() {
        if (mPushInfoLinkedList != null) {
            mPushInfoLinkedList.poll();
        }
    }

    /**
     * 更新队列并播放
     */
    public void startNextGlobal() {
        // The poll comes first, so the re-entered startGlobalAnimation sees the next entry rather
        // than the one just handled.
        pollGlobalQueue();
        startGlobalAnimation();

    }


    /**
     * 添加礼物队列
     */
    public void addQueueGift(GiftInfo giftInfo) {

        mQueGift.offer(giftInfo);

        // Playback is started only when this gift is the sole entry; otherwise the playing gift
        // drives the queue when it finishes.
        if (mQueGift.size() == 1) {
            startGiftAnimation();
        }
    }


    /**
     * 播放队列动画
     */
    public void startGiftAnimation() {
        if (mQueGift.size() == 0) {
            return;
        }

        GiftInfo giftInfo = mQueGift.peek();
        // A null entry is polled and the method recurses, so a null never blocks the gifts behind
        // it.
        if (giftInfo == null) {
            pollGiftQueue();
            startGiftAnimation();
            return;
        }

        // While the current activity is finishing or destroyed, each gift is polled and skipped in
        // turn. The whole queue drains instead of attaching views to an activity that is going
        // away.
        if (MyApplication.getInstance().currentActivity.isDestroyed() || MyApplication.getInstance().currentActivity.isFinishing()) {
            pollGiftQueue();
            startGiftAnimation();
            return;
        }


        // The head is left in the queue; one of the completion paths in showGift polls it and
        // calls back here for the next gift.
        playSVGA(MyApplication.getInstance().currentActivity, giftInfo, true);
    }


    /**
     * 更新队列
     */
    public void pollGiftQueue() {
        mQueGift.poll();
    }

    /**
     * 播放SVGA
     */
    public void playSVGA(final Activity mContext, final GiftInfo giftInfo, boolean b) {
        // A null gift or a false b returns without touching the queue or adding a view.
        if (giftInfo == null || !b) {
            return;
        }

        // Outside VideoCallActivity, a gift with no effect URL is skipped. Inside it, such a gift
        // still reaches showGift and shows its icon for 1500 ms.
        if (!(mContext instanceof VideoCallActivity) && TextUtils.isEmpty(giftInfo.effectUrl)) {
            pollGiftQueue();
            startGiftAnimation();
            return;
        }
        // Each gift gets its own overlay that fills the activity's content area and sits above the
        // existing content; the completion paths remove it from its parent.
        mSvgaImageView = new SVGAImageView(mContext);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mContext.addContentView(mSvgaImageView, layoutParams);


        // This check runs after the view is attached; if the activity is going away, the gift is
        // skipped and the next one tried.
        if (mContext.isFinishing() || mContext.isDestroyed()) {
            pollGiftQueue();
            startGiftAnimation();
            return;
        }


        showGift(giftInfo, mContext, mSvgaImageView);

    }


    /**
     * 展示礼物
     */
    private void showGift(GiftInfo giftInfo, Context activity, SVGAImageView svgaImageView) {

        // Any exception thrown while setting up playback ends in the catch block, which skips the
        // gift. One example is a MalformedURLException from new URL.
        try {
            svgaImageView.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(giftInfo.effectUrl)) {
                // The format is chosen by substring, tested in the order .svga, .gif, .webp. For
                // example, an effect URL ending in gift.webp plays once through loadWebp, while
                // one ending in .png falls to the last branch and shows iconUrl instead of the
                // effect.
                if (giftInfo.effectUrl.contains(".svga")) {

                    SVGAParser parser = new SVGAParser(activity);
                    parser.decodeFromURL(new URL(giftInfo.effectUrl), new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(SVGAVideoEntity videoItem) {
                            SVGADrawable drawable = new SVGADrawable(videoItem);
                            svgaImageView.setImageDrawable(drawable);
                            svgaImageView.setClearsAfterStop(true);
                            // A single loop makes onFinished fire once and move the queue on;
                            // setClearsAfterStop clears the last frame when playback stops.
                            svgaImageView.setLoops(1);
                            svgaImageView.startAnimation();

                            // The sound runs alongside the animation; onFinished calls MediaUtil
                            // stop, so the gift's end follows the animation rather than the sound.
                            if (!TextUtils.isEmpty(giftInfo.soundUrl)) {
                                MediaUtil.getInstance().play(giftInfo.soundUrl);
                                MediaUtil.getInstance().setEventListener(new MediaUtil.EventListener() {
                                    @Override
                                    public void onStop() {
                                        MediaUtil.getInstance().stop();
                                    }
                                });
                            }


                            svgaImageView.setCallback(new SVGACallback() {
                                @Override
                                public void onPause() {

                                }

                                @Override
                                public void onFinished() {
                                    // The view is detached before pollGiftQueue and
                                    // startGiftAnimation, so this class never has two of its
                                    // overlays attached from consecutive gifts.
                                    MediaUtil.getInstance().stop();
                                    svgaImageView.stopAnimation(true);
                                    svgaImageView.setVisibility(View.GONE);
                                    ViewGroup viewGroup = (ViewGroup) svgaImageView.getParent();
                                    viewGroup.removeView(svgaImageView);
                                    pollGiftQueue();
                                    startGiftAnimation();
                                }

                                @Override
                                public void onRepeat() {

                                }

                                @Override
                                public void onStep(int frame, double percentage) {

                                }
                            });

                        }

                        @Override
                        public void onError() {
                            // Decoding failed. If the host activity is gone, the gift is skipped;
                            // otherwise the same URL is retried through the one-time GIF loader
                            // into the same view.
                            if (activity instanceof Activity) {
                                if (((Activity) activity).isDestroyed() || ((Activity) activity).isFinishing()) {
                                    pollGiftQueue();
                                    startGiftAnimation();
                                    return;
                                }
                            }
                            ImageDisplayHelper.getInstance().loadOneTimeGif(activity, giftInfo.effectUrl, svgaImageView, 1, new ImageDisplayHelper.GifListener() {
                                @Override
                                public void gifPlayComplete() {
                                    svgaImageView.setVisibility(View.GONE);
                                    ViewGroup viewGroup = (ViewGroup) svgaImageView.getParent();
                                    viewGroup.removeView(svgaImageView);
                                    pollGiftQueue();
                                    startGiftAnimation();
                                }
                            });
                        }
                    });

                } else if (giftInfo.effectUrl.contains(".gif")) {
                    ImageDisplayHelper.getInstance().loadOneTimeGif(activity, giftInfo.effectUrl, svgaImageView, 1, new ImageDisplayHelper.GifListener() {
                        @Override
                        public void gifPlayComplete() {
                            svgaImageView.setVisibility(View.GONE);
                            ViewGroup viewGroup = (ViewGroup) svgaImageView.getParent();
                            viewGroup.removeView(svgaImageView);
                            pollGiftQueue();
                            startGiftAnimation();
                        }
                    });

                } else if (giftInfo.effectUrl.contains(".webp")) {
                    ImageDisplayHelper.getInstance().loadWebp(activity, giftInfo.effectUrl, svgaImageView, 1, new ImageDisplayHelper.GifListener() {
                        @Override
                        public void gifPlayComplete() {
                            svgaImageView.setVisibility(View.GONE);
                            ViewGroup viewGroup = (ViewGroup) svgaImageView.getParent();
                            viewGroup.removeView(svgaImageView);
                            pollGiftQueue();
                            startGiftAnimation();
                        }
                    });
                } else {
                    ImageDisplayHelper.getInstance().loadImage(activity, giftInfo.iconUrl, svgaImageView);
                    // An effect in no recognised format shows the static icon for 1500 ms. The
                    // timer emits on the main thread, so the view can be removed there.
                    mDisposable = Observable.timer(1500, TimeUnit.MILLISECONDS)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<Long>() {
                                @Override
                                public void accept(Long aLong) throws Exception {
                                    svgaImageView.setVisibility(View.GONE);
                                    ViewGroup viewGroup = (ViewGroup) svgaImageView.getParent();
                                    viewGroup.removeView(svgaImageView);
                                    pollGiftQueue();

                                    // The field is disposed and nulled before startGiftAnimation,
                                    // because the next gift may store a new timer in the same
                                    // field, and nulling it afterwards would lose that timer.
                                    if (mDisposable != null) {
                                        mDisposable.dispose();
                                        mDisposable = null;
                                    }
                                    startGiftAnimation();
                                }
                            });
                }

            } else {
                // With no effect URL at all, the same 1500 ms icon display is used.
                ImageDisplayHelper.getInstance().loadImage(activity, giftInfo.iconUrl, svgaImageView);
                mDisposable = Observable.timer(1500, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                svgaImageView.setVisibility(View.GONE);
                                ViewGroup viewGroup = (ViewGroup) svgaImageView.getParent();
                                viewGroup.removeView(svgaImageView);
                                pollGiftQueue();

                                if (mDisposable != null) {
                                    mDisposable.dispose();
                                    mDisposable = null;
                                }
                                startGiftAnimation();
                            }
                        });
            }

        } catch (Exception e) {
            e.printStackTrace();

            pollGiftQueue();
            startGiftAnimation();

        }

    }


    /**
     * 释放一些对象
     */
    public void clearGroup() {
        // Clears both queues and drops the instance. A callback still pending from a playing gift
        // then polls the old, now empty queue, and its startGiftAnimation returns at the size
        // check.
        if (mPushInfoLinkedList != null) {
            mPushInfoLinkedList.clear();
        }
        if (mQueGift != null) {
            mQueGift.clear();
        }

        if (mInstance != null) {
            mInstance = null;
        }

    }
}
