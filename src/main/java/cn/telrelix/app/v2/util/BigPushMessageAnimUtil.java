/*
 * Queues push effects and plays them one at a time as a full-screen overlay on the application's
 * current activity, moving on from each playback's completion callback. The flag mPlaying, not the
 * queue size, tells addQueuePush whether to start: startGiftAnimation clears it on entry and sets
 * it only when it hands an item to playSVGA. The head stays queued while it plays and is polled on
 * completion. pollPushQueue refuses to poll while the current activity is finishing or destroyed,
 * so that item remains at the head for the next start. Items with no effect outside
 * VideoCallActivity play only their sound.
 */
package cn.telrelix.app.v2.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import cn.telrelix.app.v2.MyApplication;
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

public class BigPushMessageAnimUtil {
    /**
     * Shared instance created lazily by getInstance; nothing in this class resets it to null.
     */
    private static BigPushMessageAnimUtil mInstance;


    /**
     * Pending push items; the head is the item on screen until a completion path polls it.
     */
    private LinkedList<PushInfo> mQueGift;
    private SVGAImageView mSvgaImageView;

    private Disposable mDisposable;

    /**
     * True from the moment an item is handed to playSVGA until startGiftAnimation runs again or
     * setup throws.
     */
    private boolean mPlaying;


    public BigPushMessageAnimUtil() {
        mQueGift = new LinkedList<>();

    }


    public static BigPushMessageAnimUtil getInstance() {
        if (mInstance == null) {
            synchronized (BigPushMessageAnimUtil.class) {
                if (mInstance == null) {
                    mInstance = new BigPushMessageAnimUtil();
                }
            }
        }
        return mInstance;
    }


    /**
     * 添加礼物队列
     */
    public void addQueuePush(PushInfo giftInfo) {

        mQueGift.offer(giftInfo);

        // size() > 0 always holds right after offer, so mPlaying is the guard that matters; it
        // stops a second start while an item is playing.
        if (mQueGift.size() > 0 && !mPlaying) {
            startGiftAnimation();
        }
    }


    /**
     * 播放队列动画
     */
    public void startGiftAnimation() {
        // Cleared first, so each early return below leaves playback idle and lets the next
        // addQueuePush call back in.
        mPlaying = false;

        // A finishing or destroyed activity leaves the queue untouched; the items wait for a later
        // call made while the current activity is alive.
        if (MyApplication.getInstance().currentActivity.isDestroyed() || MyApplication.getInstance().currentActivity.isFinishing()) {
            return;
        }

        if (mQueGift.size() == 0) {
            return;
        }

        PushInfo giftInfo = mQueGift.peek();
        // A null head is not removed: the method returns idle, and the next call peeks the same
        // entry.
        if (giftInfo == null) {
            return;
        }

        mPlaying = true;
        playSVGA(MyApplication.getInstance().currentActivity, giftInfo, true);
    }


    /**
     * 更新队列
     */
    public void pollPushQueue() {
        // Polling is skipped while the current activity is finishing or destroyed. The item that
        // just ended then stays at the head and plays again at the next start on a live activity.
        if (MyApplication.getInstance().currentActivity.isDestroyed() || MyApplication.getInstance().currentActivity.isFinishing()) {
            return;
        }

        mQueGift.poll();
    }


    /**
     * 播放SVGA
     */
    public void playSVGA(final Activity mContext, final PushInfo giftInfo, boolean b) {
        if (giftInfo == null || !b) {
            return;
        }
        // Outside VideoCallActivity, an item with no effect draws nothing. Its sound is played and
        // the queue moves on from the player's onStop listener, or at once when there is no sound.
        // For example, an item with only a sound URL keeps mPlaying true until that sound stops.
        if (!(mContext instanceof VideoCallActivity) && TextUtils.isEmpty(giftInfo.effect)) {

            if (!TextUtils.isEmpty(giftInfo.sound)) {
                MediaUtil.getInstance().play(giftInfo.sound);
                MediaUtil.getInstance().setEventListener(new MediaUtil.EventListener() {
                    @Override
                    public void onStop() {
                        MediaUtil.getInstance().stop();
                        pollPushQueue();
                        startGiftAnimation();
                    }
                });
            } else {

                pollPushQueue();
                startGiftAnimation();

            }

            return;
        }
        // Full-screen overlay added over the activity's content; the completion paths detach it
        // before the next item starts.
        mSvgaImageView = new SVGAImageView(mContext);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mContext.addContentView(mSvgaImageView, layoutParams);


        showGift(giftInfo, mContext, mSvgaImageView);

    }


    /**
     * 展示礼物
     */
    private void showGift(PushInfo pushInfo, Context activity, SVGAImageView svgaImageView) {

        try {
            svgaImageView.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(pushInfo.effect)) {
                // The format is chosen by substring, in the order .svga, .gif, .webp. Anything
                // else, and an empty effect reached from VideoCallActivity, goes to loadImage as a
                // still and is removed after 1500 ms.
                if (pushInfo.effect.contains(".svga")) {


                    SVGAParser parser = new SVGAParser(activity);
                    parser.decodeFromURL(new URL(pushInfo.effect), new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(SVGAVideoEntity videoItem) {
                            SVGADrawable drawable = new SVGADrawable(videoItem);
                            svgaImageView.setImageDrawable(drawable);
                            svgaImageView.setClearsAfterStop(true);
                            // A single loop makes onFinished fire once and move the queue on.
                            svgaImageView.setLoops(1);
                            svgaImageView.startAnimation();


                            // The sound runs alongside the animation; onFinished calls MediaUtil
                            // stop, so the item ends with the animation rather than the sound.
                            if (!TextUtils.isEmpty(pushInfo.sound)) {
                                MediaUtil.getInstance().play(pushInfo.sound);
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
                                    MediaUtil.getInstance().stop();
                                    svgaImageView.stopAnimation(true);
                                    svgaImageView.setVisibility(View.GONE);
                                    ViewGroup viewGroup = (ViewGroup) svgaImageView.getParent();
                                    viewGroup.removeView(svgaImageView);
                                    pollPushQueue();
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


                            // A decode failure retries the same URL through the one-time GIF
                            // loader into the same view, with no activity check first.
                            ImageDisplayHelper.getInstance().loadOneTimeGif(activity, pushInfo.effect, svgaImageView, 1, new ImageDisplayHelper.GifListener() {
                                @Override
                                public void gifPlayComplete() {
                                    svgaImageView.setVisibility(View.GONE);
                                    ViewGroup viewGroup = (ViewGroup) svgaImageView.getParent();
                                    viewGroup.removeView(svgaImageView);
                                    pollPushQueue();
                                    startGiftAnimation();
                                }
                            });
                        }
                    });


                } else if (pushInfo.effect.contains(".gif")) {
                    ImageDisplayHelper.getInstance().loadOneTimeGif(activity, pushInfo.effect, svgaImageView, 1, new ImageDisplayHelper.GifListener() {
                        @Override
                        public void gifPlayComplete() {
                            svgaImageView.setVisibility(View.GONE);
                            ViewGroup viewGroup = (ViewGroup) svgaImageView.getParent();
                            viewGroup.removeView(svgaImageView);
                            pollPushQueue();
                            startGiftAnimation();
                        }
                    });


                } else if (pushInfo.effect.contains(".webp")) {
                    ImageDisplayHelper.getInstance().loadWebp(activity, pushInfo.effect, svgaImageView, 1, new ImageDisplayHelper.GifListener() {
                        @Override
                        public void gifPlayComplete() {
                            svgaImageView.setVisibility(View.GONE);
                            ViewGroup viewGroup = (ViewGroup) svgaImageView.getParent();
                            viewGroup.removeView(svgaImageView);
                            pollPushQueue();
                            startGiftAnimation();
                        }
                    });
                } else {


                    ImageDisplayHelper.getInstance().loadImage(activity, pushInfo.effect, svgaImageView);
                    // The timer emits on the main thread, where the view is removed.
                    mDisposable = Observable.timer(1500, TimeUnit.MILLISECONDS)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<Long>() {
                                @Override
                                public void accept(Long aLong) throws Exception {
                                    svgaImageView.setVisibility(View.GONE);
                                    ViewGroup viewGroup = (ViewGroup) svgaImageView.getParent();
                                    viewGroup.removeView(svgaImageView);
                                    // This subscription is disposed of before the next push is
                                    // started, since that may put a newer timer in the field.
                                    if (mDisposable != null) {
                                        mDisposable.dispose();
                                    }
                                    pollPushQueue();
                                    startGiftAnimation();
                                }
                            });
                }

            } else {


                ImageDisplayHelper.getInstance().loadImage(activity, pushInfo.effect, svgaImageView);
                mDisposable = Observable.timer(1500, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                svgaImageView.setVisibility(View.GONE);
                                ViewGroup viewGroup = (ViewGroup) svgaImageView.getParent();
                                viewGroup.removeView(svgaImageView);


                                // Disposed before pollPushQueue and startGiftAnimation, for the
                                // same reason as the timer above. The field is not nulled and
                                // keeps the spent subscription until the next still replaces it.
                                if (mDisposable != null) {
                                    mDisposable.dispose();
                                }
                                pollPushQueue();
                                startGiftAnimation();
                            }
                        });
            }

        } catch (Exception e) {
            // A setup failure clears mPlaying without polling, so the failed item stays at the
            // head and is retried on the next addQueuePush.
            mPlaying = false;
            e.printStackTrace();
        }

    }


}
