/*
 * Shows a bottom share sheet for a live room. It has a QR code of shareUrl, the current user's id
 * and five actions: WeChat Moments, WeChat, QQ, save the QR card image, and copy the link.
 * Platform shares go through the UMeng ShareAction builder in shareToPlatform. Each action also
 * notifies an optional ShareClickLister and records a "shareit" statistics event. shareUrl
 * survives recreation because onSaveInstanceState stores it and onCreate reads it back.
 */
package cn.telrelix.app.v2.module.live;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.databinding.DialogLiveShareBinding;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.statistics.CountUtil;
import cn.telrelix.app.v2.util.FileUtils;
import cn.telrelix.app.v2.util.StringUtils;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.util.ZXingCreateQrBitmap;

import com.belraren.common.base.ui.BaseDialogFragment;
import com.belraren.common.utils.UiUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.HashMap;

/**
 * @des 直播页面分享弹框
 */
public class LiveShareDialog extends BaseDialogFragment<DialogLiveShareBinding> implements View.OnClickListener {
    /**
     * Built in initData. It maps a result platform to the matching ShareClickLister callback.
     */
    private UMShareListener umShareListener;
    /**
     * Read once in initData. While it is null, onClick ignores every tap, including taps on the
     * backdrop.
     */
    private UserInfo mUserInfo;
    private ShareClickLister shareClickListener;
    /**
     * Set by the one-argument constructor, or restored from saved state when the fragment is
     * recreated through the no-argument constructor.
     */
    private String shareUrl;


    public LiveShareDialog(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    /**
     * Lets the fragment be re-instantiated without arguments. In that case shareUrl comes only
     * from the saved Bundle.
     */
    public LiveShareDialog() {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key must match the one read in onCreate, otherwise a recreated dialog has a null URL
        // and every share shows the failure toast.
        outState.putString("shareUrl", shareUrl);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            shareUrl = savedInstanceState.getString("shareUrl");
        }
        // A frameless style, so the window size set in onResume controls the layout instead of a
        // default dialog frame.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_live_share;
    }

    @Override
    public void updateData() {

    }

    /**
     * Generates the QR bitmap from shareUrl before any click can happen. The user id text is
     * filled only when a logged-in user is present.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        mUserInfo = UserUtil.getInstance().getUserInfo();

        //生成二维码
        Bitmap qrBitmap = ZXingCreateQrBitmap.createQRCodeBitmap(shareUrl, null);
        //设置生成的二维码
        getBinding().includeShareImage.qrImage.setImageBitmap(qrBitmap);
        if (mUserInfo != null) {
            getBinding().includeShareImage.tvId.setText(String.valueOf(mUserInfo.yuanfenhao));
        }
        umShareListener = new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onResult(SHARE_MEDIA platform) {
                // WEIXIN_CIRCLE, WEIXIN, QQ and QZONE each map to their own callback. Every other
                // platform falls through to onCopyLinkShare.
                if (platform == SHARE_MEDIA.WEIXIN_CIRCLE) {
                    if (shareClickListener != null) {
                        shareClickListener.onWechatMomentsShare();
                    }
                } else if (platform == SHARE_MEDIA.WEIXIN) {
                    if (shareClickListener != null) {
                        shareClickListener.onWechatShare();
                    }
                } else if (platform == SHARE_MEDIA.QQ) {
                    if (shareClickListener != null) {
                        shareClickListener.onQqShare();
                    }
                } else if (platform == SHARE_MEDIA.QZONE) {
                    if (shareClickListener != null) {
                        shareClickListener.onQzoneShare();
                    }
                } else {
                    if (shareClickListener != null) {
                        shareClickListener.onCopyLinkShare();
                    }
                }
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
            }
        };
    }

    @Override
    public void setListener() {
        // Registers the five share entries plus shareLayout, whose click only dismisses the
        // dialog.
        getBinding().tvShareOne.setOnClickListener(this);
        getBinding().tvShareFive.setOnClickListener(this);
        getBinding().tvShareThree.setOnClickListener(this);
        getBinding().tvShareFour.setOnClickListener(this);
        getBinding().tvShareTwo.setOnClickListener(this);

        getBinding().shareLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (mUserInfo == null) {
            return;
        }
        // Each share case notifies the listener immediately after starting the share, not on a
        // platform result. It then dismisses with state loss allowed, so a click that arrives
        // after state saving does not throw.
        switch (view.getId()) {
            case R.id.tv_share_one:
                shareToPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
                if (shareClickListener != null) {
                    shareClickListener.onWechatMomentsShare();
                }
                dismissAllowingStateLoss();
                break;
            case R.id.tv_share_two:
                shareToPlatform(SHARE_MEDIA.WEIXIN);
                if (shareClickListener != null) {
                    shareClickListener.onWechatShare();
                }
                dismissAllowingStateLoss();
                break;
            case R.id.tv_share_three:
                shareToPlatform(SHARE_MEDIA.QQ);
                if (shareClickListener != null) {
                    shareClickListener.onQqShare();
                }
                dismissAllowingStateLoss();
                break;
            case R.id.tv_share_four:
                //保存到本地
                if (shareClickListener != null) {
                    shareClickListener.onQzoneShare();
                }
                // The cache is destroyed, re-enabled and rebuilt so the captured bitmap reflects
                // the card's current contents, such as the QR code and id, and not an earlier
                // snapshot.
                getBinding().includeShareImage.shareImageLayout.destroyDrawingCache();
                getBinding().includeShareImage.shareImageLayout.setDrawingCacheEnabled(true);
                getBinding().includeShareImage.shareImageLayout.buildDrawingCache();
                Bitmap bit = getBinding().includeShareImage.shareImageLayout.getDrawingCache();
                FileUtils.saveImage(mContext, bit);
                dismissAllowingStateLoss();
                HashMap<String, String> map = new HashMap<>();
                map.put("shareTpe", "保存二维码");
                CountUtil.recordEventWithProfile("shareit", map);
                break;

            case R.id.tv_share_five:
                // The listener is notified before the URL check. With an empty shareUrl,
                // onCopyLinkShare still fires, the failure toast shows and the dialog stays open
                // without recording an event.
                if (shareClickListener != null) {
                    shareClickListener.onCopyLinkShare();
                }
                if (TextUtils.isEmpty(shareUrl)) {
                    MessageToast.showToast(mContext, "分享失败");
                    return;
                }
                StringUtils.copyString(mContext, shareUrl);
                MessageToast.showToast(mContext, "复制成功");
                dismissAllowingStateLoss();

                HashMap<String, String> map1 = new HashMap<>();
                map1.put("shareTpe", "复制链接");
                CountUtil.recordEventWithProfile("shareit", map1);
                break;

            case R.id.share_layout:
                dismissAllowingStateLoss();
                break;
            default:
                break;
        }
    }

    /**
     * An empty URL shows the failure toast and returns before anything is shared or recorded.
     * Otherwise it builds a web card with the launcher icon as its thumbnail, shares it to the
     * chosen platform and records the platform name under "shareTpe".
     */
    private void shareToPlatform(SHARE_MEDIA share_media) {
        if (TextUtils.isEmpty(shareUrl)) {
            MessageToast.showToast(mContext, "分享失败");
            return;
        }
        UMImage logoImage = new UMImage(mContext, R.mipmap.ic_kuangyi_launcher);

        UMWeb web = new UMWeb(shareUrl);
        web.setTitle(getResources().getText(R.string.app_name) + "APP-陪你说话的软件");
        web.setThumb(logoImage);
        web.setDescription("以美丽创造价值，随时随地享受冲浪");

        new ShareAction(mContext)
                .setPlatform(share_media)
                .setCallback(null)
                .withSubject(getResources().getText(R.string.app_name) + "APP-陪你说话的软件")
                .withMedia(logoImage)
                .withText("以美丽创造价值，随时随地享受冲浪")
                .withMedia(web)
                .share();
        HashMap<String, String> map = new HashMap<>();
        map.put("shareTpe", share_media.getName());
        CountUtil.recordEventWithProfile("shareit", map);
    }

    public void setShareClickListener(ShareClickLister shareClickListener) {
        this.shareClickListener = shareClickListener;
    }

    /**
     * Callbacks for each of the five share actions. Note that the save-image action reports
     * through onQzoneShare.
     */
    public interface ShareClickLister {
        void onWechatMomentsShare();

        void onWechatShare();

        void onQqShare();

        void onQzoneShare();

        void onCopyLinkShare();
    }

    /**
     * Runs on every resume so the window is pinned to the bottom and sized to the full display
     * width and height after any configuration change.
     */
    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        if (null != window) {
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.gravity = Gravity.BOTTOM;
            wl.width = UiUtil.getDisplayWidth();
            wl.height = UiUtil.getDisplayHeight();
            window.setAttributes(wl);
        }
    }
}
