/*
 * Shows a two-row list for picking a chat background. One row opens the gallery and the other
 * opens the camera, both through PictureSelector under request code 4. requestData builds the
 * rows, SettingAdapter draws them and tags each row view with its SettingInfo, and the click
 * handler reads that tag's id to choose the source. The picked image returns in onActivityResult.
 * Its compressed or real path goes to SendAuthAgent.backgroundImage, and the URL returned on
 * success is shown as a toast.
 */
package com.netease.nim.uikit.business.session.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belraren.common.base.ui.BaseListActivity;
import com.belraren.common.utils.ToolsHelper;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.view.adapter.RecycleViewDivider;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.media.imagepicker.loader.GlideEngine;
import com.netease.nim.uikit.databinding.ActivitySettingctivityBinding;
import com.netease.nim.uikit.model.SettingInfo;
import com.netease.nim.uikit.purview.CallBackListener;
import com.netease.nim.uikit.purview.SendAuthAgent;

import java.util.ArrayList;
import java.util.List;

public class ChatBgSetActivity extends BaseListActivity<SettingInfo, ActivitySettingctivityBinding> {
    /**
     * Holds the rows passed to onDataSuccess. It is created in initData and must exist before
     * requestData appends to it.
     */
    private List<SettingInfo> mSettingInfoList;
    /**
     * Set only in getBaseQuickAdapter. initData attaches the item click listener to it, so it must
     * be non-null by then.
     */
    private SettingAdapter mSettingAdapter;

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        // The adapter is kept in a field as well as returned, because initData needs it to
        // register the click listener.
        mSettingAdapter = new SettingAdapter(mList);
        return mSettingAdapter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_settingctivity;
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        // Created before loadData(false) below, because requestData appends its rows to this list.
        mSettingInfoList = new ArrayList<>();
        mRecycleView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, UiUtil.dip2px(0.5f), ContextCompat.getColor(this, R.color.color_E5E5E5)));
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView tv_title = findViewById(R.id.title_text);
        tv_title.setText(R.string.chat_background);
        loadData(false);
        mSettingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tag is the SettingInfo that SettingAdapter.convert set on the row's
                // itemView, so the ids come from createItem in requestData. Ids other than 1 and 2
                // do nothing.
                SettingInfo settingInfo = (SettingInfo) view.getTag();
                switch (settingInfo.id) {
                    case 1:
                        // The gallery and the camera share request code 4, so onActivityResult
                        // treats both results the same way.
                        selectPhoto(ChatBgSetActivity.this, 4);
                        break;
                    case 2:
                        PictureSelector.create(ChatBgSetActivity.this)
                                .openCamera(PictureMimeType.ofImage())
                                .compress(true)
                                .forResult(4);
                        break;
                }
            }
        });
    }

    /**
     * Limits the gallery to one image and compresses it at quality 80, leaving files under 100 KB
     * uncompressed. The crop options are set, but enableCrop(false) turns cropping off.
     */
    private void selectPhoto(Activity mContext, int requestCode) {
        PictureSelector.create(mContext) // 传入Activity
                .openGallery(PictureMimeType.ofImage()) // 图片
                .loadImageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎
                .isWithVideoImage(true) // 图片和视频是否可同选
                .maxSelectNum(1) // 最大图片选择数量
                .maxVideoSelectNum(1) // 视频最大选择数量
                .imageSpanCount(4) // 每行显示个数
                .isReturnEmpty(false) // 未选择数据时点击按钮是否可以返回
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) // 竖屏
                .isOriginalImageControl(false) // 是否显示原图控制按钮
                .selectionMode(PictureConfig.MULTIPLE) // 单选or多选
                .isSingleDirectReturn(true) // 单选模式下是否直接返回
                .previewImage(true) // 是否可预览图片
                .enablePreviewAudio(true) // 是否可播放音频
                .isCamera(false) // 是否显示拍照按钮
                .isZoomAnim(true) // 图片列表点击 缩放效果
                .enableCrop(false) // 是否裁剪
                .compress(true) // 是否压缩
                .compressQuality(80) // 压缩质量
                .synOrAsy(true) // 同步or异步压缩
                .hideBottomControls(true) // 是否隐藏uCrop工具栏
                .isGif(false) // 是否显示gif图片
                .freeStyleCropEnabled(true) // 裁剪框是否可拖拽
                .circleDimmedLayer(false) // 是否圆形裁剪
                .showCropFrame(true) // 是否显示裁剪矩形边框
                .showCropGrid(true) // 是否显示裁剪矩形网格
                .openClickSound(false) // 是否开启点击声音
                .cutOutQuality(90) // 裁剪输出质量
                .minimumCompressSize(100) // 小于多少kb的图片不压缩
                .forResult(requestCode); //结果回调onActivityResult code
    }

    /**
     * Supplies the two fixed rows, with ids 1 and 2 that the click handler switches on. isLoadMore
     * is ignored and nothing is cleared, so each call appends two more rows to mSettingInfoList.
     */
    @Override
    protected void requestData(boolean isLoadMore) {
        SettingInfo itemBg = createItem(1, "从相册中选择", "", false, false);
        SettingInfo itemCarme = createItem(2, "拍一张", "", false, false);
        mSettingInfoList.add(itemBg);
        mSettingInfoList.add(itemCarme);
        onDataSuccess(mSettingInfoList);
    }

    /**
     * The selectStatus argument is stored in isSelect, which SettingAdapter uses to show a switch
     * instead of the arrow. Both rows pass false, so they show the arrow and no divider line.
     */
    private SettingInfo createItem(int id, String name, String rightContent, boolean selectStatus, boolean isShowLine) {
        SettingInfo info = new SettingInfo();
        info.id = id;
        info.name = name;
        info.rightContent = rightContent;
        info.isSelect = selectStatus;
        info.isShowLine = isShowLine;
        return info;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only code 4 is handled, and resultCode is not checked, so the handler alone decides
        // whether data is usable.
        switch (requestCode) {
            case 4:
                onPickImageActivityResult(requestCode, data);
                break;
        }
    }

    private void onPickImageActivityResult(int requestCode, Intent data) {
        // With no Intent back from the picker or camera, the long error toast is shown and nothing
        // is uploaded.
        if (data == null) {
            ToastHelper.showToastLong(this, R.string.picker_image_error);
            return;
        }
        List<LocalMedia> medias = null;
        // Always true when called from onActivityResult. Any other code leaves medias null and
        // ends at the toast below.
        if (requestCode == 4) {
            medias = PictureSelector.obtainMultipleResult(data);
        }
        if (medias == null) {
            ToolsHelper.showToastRes(R.string.picker_image_error);
            return;
        }

        for (LocalMedia media : medias) {
            // The compressed output is preferred because both pickers ask for compression.
            // Otherwise the file's real path is uploaded.
            String path = media.isCompressed() ? media.getCompressPath() : media.getRealPath();
            // Each picked file is uploaded on its own. With one-image selection the loop usually
            // runs once. On success the returned URL is only shown as a toast.
            SendAuthAgent.backgroundImage(path, new CallBackListener() {
                @Override
                public void OnSuccess(String url) {
                    ToolsHelper.showToast(url);
                }

                @Override
                public void OnError(String reason) {

                }
            });

        }
    }

    @Override
    protected boolean isDark() {
        return true;
    }
}
