/*
 * Screen for composing a dynamic post from text plus images or a video. On start it fills
 * mediaList from the launching intent, or else from a draft kept in SPUtils, and binds it to a
 * three-column ReleaseAdapter grid, where the pickers, camera and delete prompt replace or edit
 * it. Publishing creates the dynamic through LangService, then hands its id and the media to
 * DynamicPresenter, and handleMessage closes the screen on the result codes. Leaving with unsent
 * text or media offers to save a draft for the next open. The emoji panel is hidden whenever the
 * soft keyboard appears.
 */
package cn.telrelix.app.v2.anchor.module.activity.adddynamic;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.StringRes;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.adddynamic.adapter.ReleaseAdapter;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.anchor.util.PictureSelectorUtils;
import cn.telrelix.app.v2.anchor.view.dialog.GlideEngine;
import cn.telrelix.app.v2.databinding.ActivityReleaseDynamicsBinding;
import cn.telrelix.app.v2.module.DynamicPresenter;
import cn.telrelix.app.v2.module.find.model.AddLivesInfo;
import cn.telrelix.app.v2.module.find.model.DynamicInfo;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.GridSpacingItemDecoration;
import cn.telrelix.app.v2.util.SensitiveWordsUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.belraren.common.base.ui.BaseActivity;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.view.ApplyLinkDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.SPUtils;
import com.netease.nim.uikit.business.session.emoji.IEmoticonSelectedListener;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

@Route(path = RoutConstants.Activity.RELEASE_DYNAMICS_ACTIVITY)
public class ReleaseDynamicsActivity extends BaseActivity<ActivityReleaseDynamicsBinding> implements View.OnClickListener, IView {
    /**
     * onActivityResult matches picker results against these request codes, while the camera uses
     * the literal 188.
     */
    private static final int REQUEST_CODE_IMAGE = 111; //选择图片
    private static final int REQUEST_CODE_VIDEO = 222; //选择视频
    /**
     * Media shown in the grid and sent on release. getData and onActivityResult replace this list
     * object, so code that does so must hand the new object to the adapter with setList.
     */
    private List<LocalMedia> mediaList = new ArrayList<>();
    private ReleaseAdapter releaseAdapter;
    /**
     * Not private because the generated injector assigns it directly. It stays null until that
     * injection has run, and release calls it.
     */
    @Autowired
    LangService mLangService;
    /**
     * The delete prompt and the save-draft prompt each keep one dialog instance that is reused
     * across shows.
     */
    private ApplyLinkDialog deleteDialog;
    private DynamicPresenter dynamicPresenter;
    private ApplyLinkDialog mApplyLinkDialog;
    /**
     * Trimmed post text, which release sends after sensitive words are masked.
     */
    private String mTitle = "";
    private Handler uiHandler;
    private boolean isKeyboardShowed = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_release_dynamics;
    }

    @Override
    protected boolean isDark() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The presenter gets a lifecycle transformer that ends at DESTROY, so its work is tied to
        // this screen.
        dynamicPresenter = new DynamicPresenter(this, this,
                bindUntilEvent(ActivityEvent.DESTROY));
        // Must run before the adapter is built, because getData may swap mediaList for a restored
        // draft list and setList below has to receive that final object.
        getData();
        uiHandler = new Handler();
        getBinding().backText.setOnClickListener(this);
        getBinding().choicePhotoIcon.setOnClickListener(this);
        getBinding().choiceVideoIcon.setOnClickListener(this);
        getBinding().choiceCameraIcon.setOnClickListener(this);
        getBinding().searchBackText.setOnClickListener(this);
        getBinding().emojiIcon.setOnClickListener(this);
        releaseAdapter = new ReleaseAdapter(this);
        releaseAdapter.setList(mediaList);
        // Three columns with 3dp spacing, edges included.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        getBinding().searchListView.setLayoutManager(gridLayoutManager);
        getBinding().searchListView.addItemDecoration(new GridSpacingItemDecoration(3, UiUtil.dip2px(3), true));
        getBinding().searchListView.setAdapter(releaseAdapter);
        releaseAdapter.notifyDataSetChanged();
        releaseAdapter.setOnItemClickListener(new ReleaseAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // Tapping an image opens the preview at that index over the whole list. Any other
                // item is played as a video from its path.
                if (PictureMimeType.isHasImage(mediaList.get(position).getMimeType())) {
                    PictureSelector.create(ReleaseDynamicsActivity.this)
                            .setPictureStyle(MyApplication.pictureStyle)
                            .isNotPreviewDownload(false)
                            .loadImageEngine(GlideEngine.getInstance())
                            .compress(true)
                            .minimumCompressSize(100)// 当小于100kb时不压缩
                            .openExternalPreview(position, mediaList);
                } else {
                    //视频预览
                    PictureSelector.create(ReleaseDynamicsActivity.this).externalPictureVideo(mediaList.get(position).getPath());
                }
            }

            @Override
            public void onItemDelete(int position) {
                if (PictureMimeType.isHasImage(mediaList.get(position).getMimeType())) {
                    showDeleteDialog(position, "是否删除当前图片");
                } else {
                    showDeleteDialog(position, "是否删除当前视频");
                }
            }
        });

        releaseAdapter.setAddItemClickListener(new ReleaseAdapter.AddItemClickListener() {
            @Override
            public void onClick() {
                // The add tile opens the image or video picker according to the mime type of the
                // first item, and passes the current list to it.
                if (mediaList.size() > 0) {
                    if (PictureMimeType.isHasImage(mediaList.get(0).getMimeType())) {
                        PictureSelectorUtils.reselectImages(ReleaseDynamicsActivity.this, REQUEST_CODE_IMAGE, mediaList);
                    } else {
                        PictureSelectorUtils.reselectVideos(ReleaseDynamicsActivity.this, REQUEST_CODE_VIDEO, mediaList);
                    }
                } else {
                    PictureSelectorUtils.reselectVideos(ReleaseDynamicsActivity.this, REQUEST_CODE_IMAGE, mediaList);
                }
            }
        });

        // Initialises SensitiveWordsUtils before onClick calls contains and replaceSensitiveWord.
        SensitiveWordsUtils.init(MyApplication.getInstance());
    }

    @Override
    public void setListener() {
        super.setListener();
        //监听虚拟键盘
        View rootLayout = getWindow().getDecorView().findViewById(android.R.id.content);
        // On every layout pass, if the keyboard has come up while the emoji panel is visible, the
        // panel is hidden so the two never show together.
        rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (isKeyboardShown(rootLayout) && getBinding().emoticonPickerView.getVisibility() == View.VISIBLE) {
                    hideEmojiLayout();
                }
            }
        });
    }

    /**
     * Treats the keyboard as open when the visible window frame ends more than 100dp above the
     * bottom of the root view. Example: at density 3 the threshold is 300px; with a root bottom of
     * 2000 and a visible bottom of 1200 the difference is 800, so the result is true.
     */
    private boolean isKeyboardShown(View rootView) {
        final int softKeyboardHeight = 100;
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        DisplayMetrics dm = rootView.getResources().getDisplayMetrics();
        int heightDiff = rootView.getBottom() - r.bottom;
        return heightDiff > softKeyboardHeight * dm.density;
    }

    private void getData() {
        // Media passed by the caller take priority, and the saved draft is restored only when none
        // are given.
        List<LocalMedia> images = (List<LocalMedia>) getIntent().getSerializableExtra("dynamicRes");
        if (images != null && images.size() > 0) {
            mediaList.addAll(images);
        } else {
            String time_image_one = SPUtils.getInstance().getString("listdata");
            if (time_image_one != null && time_image_one.length() != 0) {
                // Replaces the list object instead of adding to it, which is fine here because the
                // adapter does not exist yet.
                mediaList = JSONObject.parseArray(time_image_one, LocalMedia.class);
            }
            String titles = SPUtils.getInstance().getString("title");
            getBinding().contentEdit.setText(titles);
            // The store is cleared after reading, so the draft is not loaded again unless it is
            // saved again.
            SPUtils.getInstance().clear(true);
        }
    }

    //删除图片或视频
    private void showDeleteDialog(final int position, String s) {
        // One dialog is reused, and if it is already attached it is dismissed before show is
        // called again.
        if (deleteDialog == null) {
            deleteDialog = new ApplyLinkDialog();
        }
        if (deleteDialog.isAdded() || deleteDialog.isVisible() || deleteDialog.isRemoving()) {
            deleteDialog.dismissAllowingStateLoss();
        }
        deleteDialog.show(getSupportFragmentManager(), "applyLinkDialog");
        Bundle bundle = new Bundle();
        bundle.putString("titlename", s);
        deleteDialog.setArguments(bundle);
        // The listener is replaced on each show, so onSure removes the position captured for this
        // prompt.
        deleteDialog.setClickLister(new ApplyLinkDialog.ClickLister() {
            @Override
            public void onCecal() {
                deleteDialog.dismissAllowingStateLoss();
            }

            @Override
            public void onSure() {
                mediaList.remove(position);
                releaseAdapter.notifyDataSetChanged();
                deleteDialog.dismissAllowingStateLoss();
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                // Back button: when there is text or any media the save-draft prompt is shown,
                // otherwise the screen closes at once. onKeyDown applies the same rule to the
                // hardware back key.
                mTitle = getBinding().contentEdit.getText().toString().trim();
                boolean isContent = mTitle.length() != 0;
                boolean isListEmpty = mediaList.size() != 0;
                if (isContent | isListEmpty) {
                    showSaveDraftDialog();
                    return;
                }
                finish();
                break;
            case R.id.search_back:
                // Nothing is published when this check returns true.
                if (CommonUtil.getInstance().isRealpersonauthok(getSupportFragmentManager())) {
                    return;
                }
                mTitle = getBinding().contentEdit.getText().toString().trim();
                // Checks run in order: empty post, then sensitive words, then missing media. Only
                // a post with at least one media item reaches release.
                if (mTitle.length() == 0 && mediaList.size() == 0) {
                    MessageToast.show(mContext, "请填写内容");
                    return;
                }


                if (SensitiveWordsUtils.contains(mTitle)) {
                    MessageToast.show(mContext, "昵称包含敏感字");

                }
                // Each sensitive word in the text becomes '*' before mTitle is used by release.
                mTitle = SensitiveWordsUtils.replaceSensitiveWord(mTitle, '*');//敏感词替换为*
                if (mediaList.size() == 0) {
                    MessageToast.show(mContext, "请添加图片或者视频");
                    return;
                }
                release();
                break;
            case R.id.choice_photo:
                PictureSelectorUtils.reselectImages(ReleaseDynamicsActivity.this, REQUEST_CODE_IMAGE, mediaList);
                break;
            case R.id.choice_video:
                PictureSelectorUtils.reselectVideos(this, REQUEST_CODE_VIDEO, mediaList);
                break;
            case R.id.iv_image_em:
                toggleEmojiLayout();
                break;
            case R.id.choice_camera:
                // Camera capture in video mode with a 1:1 crop. Its result comes back under
                // request code 188, which onActivityResult treats like the picker codes.
                PictureSelector.create(this)
                        .openCamera(PictureMimeType.ofVideo())
                        .compress(true)
                        .enableCrop(true)// 是否裁剪 true or false
                        .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false   true or false
                        .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false    true or false
                        .minimumCompressSize(100)// 当小于100kb时不压缩
                        .cutOutQuality(90)// 裁剪输出质量
                        .withAspectRatio(1, 1)// 裁剪比例 如1:1 3:4 3:2 16:9    int ，int
                        .forResult(188);//结果回调onActivityResult       int
                break;
        }
    }

    private void toggleEmojiLayout() {
        if (getBinding().emoticonPickerView.getVisibility() == View.GONE) {
            showEmojiLayout();
        } else {
            hideEmojiLayout();
        }
    }

    /**
     * Any exception from the input method manager is caught here, so a failure to hide the
     * keyboard does not stop the emoji panel from opening.
     */
    private void hideInputMethod() {
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            isKeyboardShowed = false;
            imm.hideSoftInputFromWindow(getBinding().contentEdit.getWindowToken(), 0);
            getBinding().contentEdit.clearFocus();
        } catch (Exception e) {
        }
    }

    private void showEmojiLayout() {
        // The panel is shown at once and again 200ms later by showEmojiRunnable. hideEmojiLayout
        // removes that pending post so a hide is not undone.
        hideInputMethod();
        getBinding().contentEdit.requestFocus();
        uiHandler.postDelayed(showEmojiRunnable, 200);
        getBinding().emoticonPickerView.setVisibility(View.VISIBLE);
        getBinding().emoticonPickerView.show(new IEmoticonSelectedListener() {
            @Override
            public void onEmojiSelected(String key) {
                Editable editable = getBinding().contentEdit.getText();
                // The panel's delete key is sent as a backspace key event, so the edit text
                // handles it as it would a typed backspace.
                if (key.equals("/DEL")) {
                    getBinding().contentEdit.dispatchKeyEvent(new KeyEvent(
                            KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                } else {
                    int start = getBinding().contentEdit.getSelectionStart();
                    int end = getBinding().contentEdit.getSelectionEnd();
                    // getSelectionStart is negative when there is no selection, so start is
                    // clamped to 0 before the key replaces the selected range.
                    start = (start < 0 ? 0 : start);
                    end = (start < 0 ? 0 : end);
                    editable.replace(start, end, key);
                    // The whole text is passed to MoonUtil.identifyFaceExpression, and then the
                    // cursor is moved to the end of the text.
                    MoonUtil.identifyFaceExpression(mContext, getBinding().contentEdit,
                            getBinding().contentEdit.getText().toString(),
                            2);
                    getBinding().contentEdit.setSelection(getBinding().contentEdit.getText().length());
                }
            }

            @Override
            public void onStickerSelected(String categoryName,
                                          String stickerName) {
            }
        });
    }

    private Runnable showEmojiRunnable = new Runnable() {
        @Override
        public void run() {
            getBinding().emoticonPickerView.setVisibility(View.VISIBLE);
        }
    };

    private void hideEmojiLayout() {
        // The pending delayed show is cancelled first, so showEmojiRunnable cannot make the panel
        // visible again after this hide.
        uiHandler.removeCallbacks(showEmojiRunnable);
        getBinding().emoticonPickerView.setVisibility(View.GONE);
    }

    //上传数据
    private void release() {
        // Publishing has two steps: createDynamic makes the post with fixed access, comment and
        // type values, and the returned id is then used to upload the media through
        // DynamicPresenter. The loading view stays up until handleMessage, the no-media branch or
        // onError hides it.
        showLoadingView();
        AddLivesInfo addLivesInfo = new AddLivesInfo();
        addLivesInfo.accessMode = "all";
        addLivesInfo.content = mTitle;
        addLivesInfo.commentMode = "everyone";
        addLivesInfo.liveType = "local";
        mLangService.createDynamic(addLivesInfo).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new HttpSubscriber() {

            @Override
            public void onNext(Object o) {
                // The response is cast straight to DynamicInfo, so a response of any other type
                // throws here.
                onDynamicCreated((DynamicInfo) o);
            }


            public void onDynamicCreated(DynamicInfo res) {
                // Without media there is nothing to upload, so the new post is sent on EventBus
                // and the screen closes here.
                if (mediaList.size() > 0) {
                    dynamicPresenter.uploadResources(res.id, mediaList);
                } else {
                    hideLoadingView();
                    EventBus.getDefault().post(res);
                    finish();
                }

            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // Only the loading view is hidden, which leaves the screen open with its text and
                // media.
                hideLoadingView();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        mTitle = getBinding().contentEdit.getText().toString().trim();
        boolean isContent = mTitle.length() != 0;
        boolean isListEmpty = mediaList.size() != 0;
        // The back key is consumed while there is text or media, so the draft prompt appears
        // instead of the screen closing. Otherwise the default handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && (isContent | isListEmpty)) {
            showSaveDraftDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are used, so a cancelled pick leaves the list unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_IMAGE || requestCode == 188 || requestCode == REQUEST_CODE_VIDEO) {
                // 图片、视频选择结果回调
                mediaList = PictureSelector.obtainMultipleResult(data);
                releaseAdapter.setList(mediaList);
                releaseAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Cancel closes without saving. Sure stores the media as JSON under listdata when there are
     * any, and the trimmed text under title, and getData reads both on the next open.
     */
    private void showSaveDraftDialog() {
        if (mApplyLinkDialog == null) {
            mApplyLinkDialog = new ApplyLinkDialog();
        }
        if (mApplyLinkDialog.isAdded() || mApplyLinkDialog.isVisible() || mApplyLinkDialog.isRemoving()) {
            mApplyLinkDialog.dismissAllowingStateLoss();
        }
        mApplyLinkDialog.show(getSupportFragmentManager(), "applyLinkDialog");
        Bundle bundle = new Bundle();
        bundle.putString("titlename", "是否保存发布内容");
        mApplyLinkDialog.setArguments(bundle);
        mApplyLinkDialog.setClickLister(new ApplyLinkDialog.ClickLister() {
            @Override
            public void onCecal() {
                mApplyLinkDialog.dismissAllowingStateLoss();
                finish();
            }

            @Override
            public void onSure() {
                if (mediaList != null && mediaList.size() != 0) {
                    String s = JSON.toJSONString(mediaList);
                    SPUtils.getInstance().put("listdata", s);
                }
                String title = getBinding().contentEdit.getText().toString().trim();
                SPUtils.getInstance().put("title", title);
                finish();
            }
        });
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showMessage(@StringRes int resId) {

    }

    @Override
    public void handleMessage(MVPMessage message) {
        // Codes 9 and -9 both hide the loading view, post an empty DynamicInfo on EventBus and
        // close the screen, and differ only in the toast text. Any other code is ignored.
        switch (message.what) {
            case 9:
                MessageToast.show(mContext, "动态上传成功");
                hideLoadingView();
                EventBus.getDefault().post(new DynamicInfo());
                finish();
                break;
            case -9:
                MessageToast.show(mContext, "动态上传失败");
                hideLoadingView();
                EventBus.getDefault().post(new DynamicInfo());
                finish();
                break;
        }
    }
}
