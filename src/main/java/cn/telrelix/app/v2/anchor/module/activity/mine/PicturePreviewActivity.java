/*
 * Shows a list of media as swipeable full-screen pages with a one-based counter. For the owner of
 * the pictures it offers replacing them through the media picker, and for anyone else it offers a
 * like (greeting) button. initData needs the routed images and mOtherUserInfo to be present, then
 * builds the pager adapter, and the page listener keeps position current. The picker result is
 * uploaded through AlbumPresenter, and the like action goes through CommonPresenter. Both
 * presenters answer asynchronously in handleMessage, keyed by the presenter's simple class name
 * and a numeric code. The inner adapter inflates one page per position and caches it.
 */
package cn.telrelix.app.v2.anchor.module.activity.mine;

import android.content.Intent;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.StringRes;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.anchor.util.PictureSelectorUtils;
import cn.telrelix.app.v2.anchor.view.dialog.GlideEngine;
import cn.telrelix.app.v2.databinding.ActivityPicturePreviewBinding;
import cn.telrelix.app.v2.model.BagGiftInfo;
import cn.telrelix.app.v2.model.OnlineType;
import cn.telrelix.app.v2.model.UserBalanceInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.module.homepage.CommonPresenter;
import cn.telrelix.app.v2.module.mine.model.AlbumPresenter;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.UserUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.gyf.immersionbar.ImmersionBar;
import com.belraren.common.base.ui.BaseActivity;
import com.belraren.common.retrofit.model.EarningsInfo;
import com.belraren.common.retrofit.model.MessageType;
import com.belraren.common.utils.ToolsHelper;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.dialog.PictureLoadingDialog;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.photoview.PhotoView;
import com.luck.picture.lib.tools.JumpUtils;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.luck.picture.lib.widget.PreviewViewPager;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

/**
 * des:预览图片
 */
@Route(path = RoutConstants.Activity.PICTURE_PREVIEW_ACTIVITY)
public class PicturePreviewActivity extends BaseActivity<ActivityPicturePreviewBinding> implements View.OnClickListener, IView {

    /**
     * Built in initData and notified after a successful upload, so that every page is rebuilt.
     */
    private SimpleFragmentAdapter fragmentAdapter;

    /**
     * Index of the page shown first and, after onPageSelected, of the page currently shown; it is
     * sent back in the result after a successful upload.
     */
    @Autowired
    int position;
    /**
     * Media to preview. initData calls size on it, so it must be non-null at launch.
     */
    @Autowired
    ArrayList<LocalMedia> images;
    /**
     * Album that picked files are added to through AlbumPresenter.
     */
    @Autowired
    String albumId;
    /**
     * Owner of the pictures; compared by id with the logged-in user to choose between edit mode
     * and like mode, and must be non-null for initData.
     */
    @Autowired
    UserInfo mOtherUserInfo;

    /**
     * Overwritten by the adapter for each page it inflates, so it only holds meaning inside
     * instantiateItem.
     */
    private String mimeType;
    private boolean isAndroidQ;
    private PreviewViewPager viewPager;
    protected PictureSelectionConfig config;
    private PictureLoadingDialog mLoadingDialog;
    private AlbumPresenter albumPresenter;
    private CommonPresenter commonPresenter;
    private UserInfo mUserInfo;
    /**
     * Greeting-card item from the bag-gift reply that has a positive count, or null; reused when
     * the message check answers -3.
     */
    private BagGiftInfo taskCardGift;

    @Override
    public int getLayoutId() {
        return R.layout.activity_picture_preview;
    }

    @Override
    protected boolean isDark() {
        return true;
    }

    @Override
    public void initData(Bundle bundle) {
        viewPager = getBinding().previewPager;
        // Both presenters are bound until DESTROY, so their pending work stops with the activity.
        albumPresenter = new AlbumPresenter(this, this, bindUntilEvent(ActivityEvent.DESTROY));
        commonPresenter = new CommonPresenter(this, this, bindUntilEvent(ActivityEvent.DESTROY));

        isAndroidQ = SdkVersionUtils.checkedAndroid_Q();
        // imageEngine is static, so setting it here also affects every later user of
        // PictureSelectionConfig.
        config = PictureSelectionConfig.getCleanInstance();
        PictureSelectionConfig.imageEngine = GlideEngine.getInstance();
        // One-based counter: for example, position 0 with 5 images reads 1/5.
        getBinding().selectNumText.setText(position + 1 + "/" + images.size());
        fragmentAdapter = new SimpleFragmentAdapter();
        viewPager.setAdapter(fragmentAdapter);
        viewPager.setCurrentItem(position);
        mUserInfo = UserUtil.getInstance().getUserInfo();

        // The owner viewing their own pictures gets the edit text and no like button; anyone else
        // gets the like button, labelled as already liked when isStrikeUp returns 1.
        if (mUserInfo.id.equals(mOtherUserInfo.id)) {
            getBinding().commonHead.rightText.setText("修改");
            getBinding().commonHead.rightText.setOnClickListener(this);
            getBinding().likeButton.setVisibility(View.GONE);
        } else {
            if (CommonUtil.getInstance().isStrikeUp(mOtherUserInfo.id) == 1) {
                getBinding().likeButton.setText("已喜欢");
            } else {
                getBinding().likeButton.setText("喜欢");
            }
            getBinding().likeButton.setVisibility(View.VISIBLE);
            getBinding().likeButton.setOnClickListener(this);
        }
    }

    @Override
    public void setListener() {
        super.setListener();
        // The page listener below keeps the outer position field in step with the pager, and the
        // upload result reports that field.
        getBinding().commonHead.back.setOnClickListener(this);

        // 页面切换监听器
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                PicturePreviewActivity.this.position = position;
                getBinding().selectNumText.setText(PicturePreviewActivity.this.position + 1 + "/" + PicturePreviewActivity.this.images.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void setImmersionBar() {
        ImmersionBar.with(this).fitsSystemWindows(false).statusBarDarkFont(isDark()).init();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.right_text: //修改
                // Opens the picker with request code 188, which onActivityResult matches.
                PictureSelectorUtils.selectAllMedia(this, 188, 1);
                break;
            case R.id.bt_like: //喜欢
                if (null == mOtherUserInfo) {
                    return;
                }
                // A like is only allowed between an anchor and a non-anchor; two anchors or two
                // non-anchors get a toast instead.
                if (mUserInfo.anchor && mOtherUserInfo.anchor) {
                    MessageToast.show(mContext, mContext.getResources().getString(R.string.like_not_anchors));
                } else if (!mUserInfo.anchor && !mOtherUserInfo.anchor) {
                    MessageToast.show(mContext, mContext.getResources().getString(R.string.users_not_like));
                } else {
                    if (CommonUtil.getInstance().isStrikeUp(mOtherUserInfo.id) == 1) {
                        ToolsHelper.showToast("已喜欢过");
                    } else {
                        // Anchors greet directly, and the button changes only when
                        // sendAnchorSayHello returns true. Other users first fetch their bag
                        // gifts, and the flow continues in handleMessage code 2.
                        if (mUserInfo.anchor) {
                            if (commonPresenter.sendAnchorSayHello(mOtherUserInfo.id)) {
                                mOtherUserInfo.isLike = 1;
                                getBinding().likeButton.setText("已喜欢");
                                MessageToast.show(this, "表白成功，请等待回复");
                            }
                        } else {
                            commonPresenter.requestBagGifts();
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 188 is handled. A non-empty selection shows the loading view and is
        // uploaded to albumId, with the outcome arriving as AlbumPresenter code 7 or -7.
        if (requestCode == 188) {
            // 图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList.size() > 0) {
                showLoadingView();
                albumPresenter.addAlbumsResources(albumId, selectList);
            }
        }
    }

    @Override
    public void handleMessage(MVPMessage message) {
        // Replies are told apart by tag, which equals the sending presenter's simple class name,
        // and then by the what code.
        if (TextUtils.equals(message.tag, CommonPresenter.class.getSimpleName())) {
            switch (message.what) {
                // Code -2 repeats the message check as a plain text message without a card.
                case -2:
                    commonPresenter.inspectMessage(mOtherUserInfo.id, "", "", MessageType.TEXT.getValue());
                    break;
                case 2:
                    List<BagGiftInfo> bagGiftInfos = (List<BagGiftInfo>) message.obj;
                    // Keeps the first gift bearing the card name whose count is positive. Every
                    // earlier non-matching item sets taskCardGift back to null, and break stops at
                    // a match. For example, a card with count 0 followed by another gift ends with
                    // null.
                    if (bagGiftInfos.size() > 0) {
                        for (BagGiftInfo bagGiftInfo : bagGiftInfos) {
                            if (TextUtils.equals(bagGiftInfo.goodsInfo.name, "搭讪卡")) {
                                if (bagGiftInfo.count > 0) {
                                    taskCardGift = bagGiftInfo;
                                    break;
                                } else {
                                    taskCardGift = null;
                                }
                            } else {
                                taskCardGift = null;
                            }
                        }
                    } else {
                        taskCardGift = null;
                    }
                    // With a card, the check uses a task-card message. Without one, it uses a
                    // plain text check if the balance shows canUserCoin of at least 1 or diamond
                    // above 1; otherwise it calls requestSayHello.
                    if (null != taskCardGift) {
                        commonPresenter.inspectMessage(mOtherUserInfo.id, "", taskCardGift.id, MessageType.TASK_CARD.getValue());
                    } else {
                        UserBalanceInfo userBalanceInfo = CallUtil.getInstance().getUserBalance();
                        if (userBalanceInfo != null && (userBalanceInfo.canUserCoin >= 1 || userBalanceInfo.diamond > 1)) {
                            commonPresenter.inspectMessage(mOtherUserInfo.id, "", "", MessageType.TEXT.getValue());
                        } else {
                            commonPresenter.requestSayHello(mOtherUserInfo.id);
                        }
                    }
                    break;
                // Code 1 means the greeting succeeded. An EarningsInfo with zero coin, diamond and
                // point gets the like animation and an accost message; any non-zero amount gets an
                // earnings message instead. The statistics label depends on whether the other
                // user's online value is set and not offline.
                case 1:
                    mOtherUserInfo.isLike = 1;
                    getBinding().likeButton.setText("已喜欢");
                    EarningsInfo info = (EarningsInfo) message.obj;
                    if (info.coin == 0 && info.diamond == 0 && info.point == 0) {
                        commonPresenter.showLikeAnimation(getBinding().rlGroup, this);
                        commonPresenter.sendAccostMessage(mOtherUserInfo.id, info, null);
                    } else {
                        commonPresenter.sendEarningsMessage(mOtherUserInfo.id, info);
                    }
                    MessageToast.show(this, "表白成功，请等待回复");
                    if (mOtherUserInfo.online != null && !TextUtils.equals(mOtherUserInfo.online, OnlineType.OFFLINE.getValue())) {
                        commonPresenter.reportAccostStatistics("女用户在线搭讪成功", "在他人主页面");
                    } else {
                        commonPresenter.reportAccostStatistics("女用户不在线,搭讪成功", "在他人主页面");
                    }
                    break;
                // Code 3 marks the like as done and reports the no-balance path to statistics.
                case 3:
                    mOtherUserInfo.isLike = 1;
                    getBinding().likeButton.setText("已喜欢");
                    MessageToast.show(this, "表白成功，请等待回复");
                    commonPresenter.reportAccostStatistics("用户没钱唤起助手", "在他人主页面");
                    break;
                // Code -1 shows the recharge prompt and reports the failure.
                case -1:
                    CallUtil.getInstance().showHintRechargeMessage(getSupportFragmentManager(), "", "pay_home", "您的搭讪卡已用完，请开通VIP或充值");
                    commonPresenter.reportAccostStatistics("搭讪失败提示充值", "在他人主页面");
                    break;
                // Code -3 retries with the stored card when one was found, and otherwise shows the
                // recharge prompt.
                case -3:
                    if (null != taskCardGift) {
                        commonPresenter.inspectMessage(mOtherUserInfo.id, "", taskCardGift.id, MessageType.TASK_CARD.getValue());
                    } else {
                        CallUtil.getInstance().showHintRechargeMessage(getSupportFragmentManager(), "", "pay_home", "您的搭讪卡已用完，请开通VIP或充值");
                    }
                    break;
            }
        } else if (TextUtils.equals(message.tag, AlbumPresenter.class.getSimpleName())) {
            switch (message.what) {
                // On upload success, returns result code 291 with the current position so the
                // caller can refresh that item, then closes the activity.
                case 7: //专辑上传资源成功
                    MessageToast.show(mContext, "修改成功");
                    hideLoadingView();
                    Intent intent = new Intent();
                    intent.putExtra("position", position);
                    setResult(291, intent);
                    fragmentAdapter.notifyDataSetChanged();
                    finish();
                    break;
                // On upload failure, only the loading view is hidden.
                case -7:
                    hideLoadingView();
                    break;
            }
        }
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showMessage(@StringRes int resId) {

    }

    /**
     * Pages are inflated once per position and kept in mCacheView. destroyItem evicts that
     * position's entry only while the cache holds more than MAX_CACHE_SIZE views, so smaller
     * caches keep every page for reuse.
     */
    public class SimpleFragmentAdapter extends PagerAdapter {
        private static final int MAX_CACHE_SIZE = 20;
        private SparseArray<View> mCacheView = new SparseArray<>();

        /**
         * Empties the cache and drops the reference; nothing in the adapter recreates it
         * afterwards.
         */
        public void clear() {
            if (mCacheView != null) {
                mCacheView.clear();
                mCacheView = null;
            }
        }

        @Override
        public int getCount() {
            // A null list yields zero pages.
            return images != null ? images.size() : 0;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View contentView = (View) object;
            container.removeView(contentView);
            if (mCacheView.size() > MAX_CACHE_SIZE) {
                mCacheView.remove(position);
            }
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A cached page is re-added as is; only a cache miss inflates and binds a new page.
            View contentView = mCacheView.get(position);
            if (contentView == null) {
                contentView = LayoutInflater.from(container.getContext()).inflate(R.layout.picture_image_preview, container, false);
                PhotoView imageView = contentView.findViewById(R.id.preview_image);
                SubsamplingScaleImageView longImg = contentView.findViewById(R.id.longImg);
                ImageView ivPlay = contentView.findViewById(R.id.iv_play);
                LocalMedia media = images.get(position);
                if (media != null) {
                    final String path;
                    // A cut but uncompressed item shows the cut file, any compressed item shows
                    // the compressed file, and everything else shows the original path.
                    if (media.isCut() && !media.isCompressed()) {
                        // 裁剪过
                        path = media.getCutPath();
                    } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                        // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                        path = media.getCompressPath();
                    } else {
                        // 原图
                        path = media.getPath();
                    }
                    boolean isHttp = PictureMimeType.isHasHttp(path);
                    // Remote paths take their type from the original path through the library
                    // helper, while local ones use the stored mime type.
                    mimeType = isHttp ? PictureMimeType.getImageMimeType(media.getPath()) : media.getMimeType();
                    // The play icon appears if either the derived type or the stored type is a
                    // video.
                    ivPlay.setVisibility(PictureMimeType.isHasVideo(mimeType) || PictureMimeType.isHasVideo(media.getMimeType()) ? View.VISIBLE : View.GONE);
                    boolean isGif = PictureMimeType.isGif(mimeType);
                    boolean eqLongImg = MediaUtils.isLongImg(media);
                    // Long images that are not GIFs use the subsampling view; everything else uses
                    // the photo view.
                    imageView.setVisibility(eqLongImg && !isGif? View.GONE : View.VISIBLE);
                    longImg.setVisibility(eqLongImg && !isGif? View.VISIBLE : View.GONE);
                    // 压缩过的gif就不是gif了
                    if (isGif && !media.isCompressed()) {
                        // 加载gif
                        if (config != null && PictureSelectionConfig.imageEngine != null) {
                            // An uncompressed GIF is loaded as an animated GIF into the photo
                            // view.
                            PictureSelectionConfig.imageEngine.loadAsGifImage(mContext,
                                    path, imageView);
                        }
                    } else {
                        // 加载图片
                        if (config != null && PictureSelectionConfig.imageEngine != null) {
                            // Remote images load through the engine with callbacks that show and
                            // hide the loading dialog. Local long images go to displayLongPic,
                            // using a Uri parsed from the path on Android Q and a file Uri on
                            // older versions.
                            if (isHttp) {
                                PictureSelectionConfig.imageEngine.loadImage(contentView.getContext(),
                                        path, imageView, longImg, new OnImageCompleteCallback() {
                                            @Override
                                            public void onShowLoading() {
                                                showPleaseDialog();
                                            }

                                            @Override
                                            public void onHideLoading() {
                                                dismissDialog();
                                            }
                                        });
                            } else {
                                if (eqLongImg) {
                                    displayLongPic(isAndroidQ ? Uri.parse(path) : Uri.fromFile(new File(path)), longImg);
                                } else {
                                    PictureSelectionConfig.imageEngine.loadImage(contentView.getContext(),
                                            path, imageView);
                                }
                            }
                        }
                    }

                    // 点击事件
                    imageView.setOnViewTapListener((view, x, y) -> {
                        // A tap on either image view closes the preview and applies the exit
                        // animation.
                        finish();
                        exitAnimation();
                    });
                    longImg.setOnClickListener(view -> {
                        finish();
                        exitAnimation();
                    });
                    // The play icon opens the video player with the same path chosen above.
                    ivPlay.setOnClickListener(view -> playVideo(path, container, view));
                }
                // Cached even when the media entry is null, which leaves that page blank.
                mCacheView.put(position, contentView);
            }

            // Inserted at index 0; isViewFromObject matches pages by identity, because the view
            // itself is the key.
            container.addView(contentView, 0);
            return contentView;
        }

        /**
         * Starts the library's video player with the path under videoPath and request code 166.
         */
        private void playVideo(String path, ViewGroup container, View view) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("videoPath", path);
            intent.putExtras(bundle);
            JumpUtils.startPictureVideoPlayActivity(container.getContext(), bundle, 166);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes notifyDataSetChanged destroy and re-instantiate every page, and
            // instantiateItem then returns the cached views.
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    /**
     * 加载长图
     */
    private void displayLongPic(Uri uri, SubsamplingScaleImageView longImg) {
        longImg.setQuickScaleEnabled(true);
        longImg.setZoomEnabled(true);
        longImg.setPanEnabled(true);
        longImg.setDoubleTapZoomDuration(100);
        longImg.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
        longImg.setDoubleTapZoomDpi(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER);
        longImg.setImage(ImageSource.uri(uri), new ImageViewState(0, new PointF(0, 0), SubsamplingScaleImageView.ORIENTATION_0));
    }

    /**
     * 退出动画
     */
    private void exitAnimation() {
        // Uses the configured preview-exit animation when one is set and non-zero; otherwise it
        // uses the default exit animation. The screen underneath fades in.
        int style = (config.windowAnimationStyle != null
                && config.windowAnimationStyle.activityPreviewExitAnimation != 0) ?
                config.windowAnimationStyle.activityPreviewExitAnimation : R.anim.picture_anim_exit;
        overridePendingTransition(R.anim.picture_anim_fade_in, style);
    }

    /**
     * 显示加载对话框
     */
    protected void showPleaseDialog() {
        // Skipped while finishing. The dialog is created lazily and dismissed before show, so
        // repeated loading callbacks reuse one dialog.
        if (!isFinishing()) {
            if (mLoadingDialog == null) {
                mLoadingDialog = new PictureLoadingDialog(mContext);
            }
            if (mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
            mLoadingDialog.show();
        }
    }

    /**
     * 关闭加载对话框
     */
    protected void dismissDialog() {
        if (!isFinishing()) {
            // Any exception from dismiss discards the dialog reference, so the next show creates a
            // fresh dialog.
            try {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
            } catch (Exception e) {
                mLoadingDialog = null;
                e.printStackTrace();
            }
        }
    }
}
