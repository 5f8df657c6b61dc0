/*
 * Shows one of the user's albums as a four-column grid, lets the user add items by camera or
 * picker, delete them through a preview screen and, for the private album, choose a coin price.
 * initData reads the routed albumsInfo and sets the title, rule list, prompts and buttons by its
 * content type ("public", "private" or "publicVideo"), then starts a refresh. Refresh and
 * load-more ask AlbumPresenter for pages using the shared pageIndex, and the presenter's replies
 * come back through handleMessage, which either feeds updateAlbumList or triggers another refresh
 * after an upload or delete. photoList is shared by the adapter, the preview launch and the delete
 * result, so a position returned from the preview indexes straight into it. Picker and camera
 * results come back under request code 188, and preview results under 291.
 */
package cn.telrelix.app.v2.anchor.module.activity.mine;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.AlbumsListInfo;
import cn.telrelix.app.v2.anchor.model.EstablishAlbumsInfo;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.anchor.module.activity.mine.adapter.UserAlbumRuleAdapter;
import cn.telrelix.app.v2.anchor.module.activity.mine.adapter.UserPhotoAdapter;
import cn.telrelix.app.v2.anchor.util.PictureSelectorUtils;
import cn.telrelix.app.v2.databinding.ActivityUserAlbumBinding;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.mine.model.AlbumPresenter;
import cn.telrelix.app.v2.util.AppSettingUtil;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.FiltrateLister;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.dialog.AlbumPromptDialog;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.gyf.immersionbar.ImmersionBar;
import com.belraren.common.base.ui.BaseActivity;
import com.belraren.common.model.PermissionsModel;
import com.belraren.common.utils.SharedPreferenceUtil;
import com.belraren.common.view.PermissionsDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Package: cn.telrelix.app.v2.anchor.module.activity.mine
 * Desc: 个人相册页
 */
@Route(path = "/activity/UserAlbumActivity")
public class UserAlbumActivity extends BaseActivity<ActivityUserAlbumBinding> implements View.OnClickListener, IView {
    /**
     * Marked for ARouter injection from the route extras; its content string selects the album
     * mode and its id becomes albumId, and every later method reads it without a null check.
     */
    @Autowired
    EstablishAlbumsInfo albumsInfo;
    /**
     * Created in initData; the fee listener, the refresh callbacks and the result handling all
     * call it, so they depend on initData having run first.
     */
    private AlbumPresenter albumPresenter;
    @Nullable
    private UserInfo mUserInfo;
    /**
     * String form of albumsInfo.id, set in initData; every presenter call names the album by it,
     * and the fee listener sends nothing while it is empty.
     */
    private String albumId;

    /**
     * Zero-based page last requested; onRefresh resets it to 0 and onLoadMore increments it before
     * asking, and handleMessage passes it on, so 0 means replace the list and any other value
     * means append.
     */
    private int pageIndex = 0;
    /**
     * Page length sent to the presenter; a reply shorter than this ends paging, e.g. 30 items
     * against 50.
     */
    private int pageSize = 50;
    /**
     * Assigned inline while the private rules are built in initData, then compared with the
     * album's totalElements when a reply with code 4 arrives.
     */
    private int minPhotoCount;

    /**
     * Built in the constructor but only touches albumPresenter and the binding when a coin option
     * is picked, by which time initData has set them up.
     */
    private FiltrateLister feeFiltrateListener;
    private List<String> coinOptions;

    private UserPhotoAdapter photoAdapter;
    /**
     * Backing list of the grid adapter; updateAlbumList changes it in place, and the item click
     * and the delete result read it by adapter position.
     */
    List<AlbumsListInfo.ContentBean> photoList = new ArrayList<>();

    public UserAlbumActivity() {
        feeFiltrateListener = new FiltrateLister() {
            @Override
            public void onFiltrate(int pos, String option) {
                // Each known label maps to the price string sent with mode "pay", e.g. "90金币"
                // sends "90"; a label outside these four sends no request.
                switch (option) {
                    case "60金币":
                        if (!TextUtils.isEmpty(albumId)) {
                            albumPresenter.settingAlbumsInformation(albumsInfo.getContent(), albumId, "", "60", "pay");
                        }
                        break;
                    case "90金币":
                        if (!TextUtils.isEmpty(albumId)) {
                            albumPresenter.settingAlbumsInformation(albumsInfo.getContent(), albumId, "", "90", "pay");
                        }
                        break;
                    case "120金币":
                        if (!TextUtils.isEmpty(albumId)) {
                            albumPresenter.settingAlbumsInformation(albumsInfo.getContent(), albumId, "", "120", "pay");
                        }
                        break;
                    case "150金币":
                        if (!TextUtils.isEmpty(albumId)) {
                            albumPresenter.settingAlbumsInformation(albumsInfo.getContent(), albumId, "", "150", "pay");
                        }
                        break;
                }
                // Runs for every pick, even when albumId is empty and no request went out, so the
                // title shows the chosen option rather than a saved one.
                getBinding().titleBar.rightText.setText("设置费率 " + option);
            }
        };
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_album;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // minPhotoCount is set inside this expression from the app settings, and the third private
        // rule displays that same number, e.g. 8 gives "最少上传8张，可设置费率".
        List<String> privateRules = Arrays.asList("照片涉黄或审核不通过将被删除，严重着冻结账号；", "请上传本人照片", String.format("最少上传%s张，可设置费率", String.valueOf(minPhotoCount = AppSettingUtil.getInstance().getAppSettingBean().getPrivatePhotoMin())));
        List<String> publicRules = Arrays.asList("照片涉黄或审核不通过将被删除，严重着冻结账号；", "请上传本人照片");
        List<String> videoRules = Arrays.asList("请上传人物视频，系统将进行人工审核", "视频播放量越多，收礼越多");

        mUserInfo = UserUtil.getInstance().getUserInfo();
        albumPresenter = new AlbumPresenter(this, this, bindUntilEvent(ActivityEvent.DESTROY));
        albumId = String.valueOf(albumsInfo.id);

        getBinding().ruleRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Only these three content values are handled; any other value leaves the title and rule
        // list unset and keeps both photo buttons visible.
        if (albumsInfo.getContent().equals("public")) {
            getBinding().ruleRecyclerView.setAdapter(new UserAlbumRuleAdapter(publicRules));
            getBinding().titleBar.titleText.setText("公开相册");
        } else if (albumsInfo.getContent().equals("private")) {
            getBinding().titleBar.titleText.setText("私密相册");
            getBinding().ruleRecyclerView.setAdapter(new UserAlbumRuleAdapter(privateRules));
            getBinding().titleBar.rightText.setTextColor(0xFF999999);
            // The price string is parsed only to test for a positive value and is shown as stored,
            // e.g. "90" gives "设置费率 90金币", while zero shows just "设置费率".
            if (Double.parseDouble(albumsInfo.getCoinPrice()) > 0) {
                getBinding().titleBar.rightText.setText(String.format("设置费率 %s金币", albumsInfo.getCoinPrice()));
            } else {
                getBinding().titleBar.rightText.setText("设置费率");
            }
            // Only the private album wires the title's right text as a button; onClick sends it to
            // the coin picker.
            getBinding().titleBar.rightText.setOnClickListener(this);
        } else if (albumsInfo.getContent().equals("publicVideo")) {
            getBinding().titleBar.titleText.setText("公开视频");
            // The video album hides both photo buttons and shows the reselect-video entry in their
            // place.
            getBinding().takePicture.setVisibility(View.GONE);
            getBinding().choosePicture.setVisibility(View.GONE);
            getBinding().tvPublicVideo.setVisibility(View.VISIBLE);
            getBinding().ruleRecyclerView.setAdapter(new UserAlbumRuleAdapter(videoRules));
        }

        // The intro prompt is skipped when the flag stored under content + "-album-" + user id is
        // true; in both branches showLessAlbumPrompt follows, after submit when the intro is shown
        // and at once otherwise.
        if (!SharedPreferenceUtil.getBoolean(albumsInfo.getContent() + "-album-" + mUserInfo.id, false)) {
            AlbumPromptDialog promptDialog = new AlbumPromptDialog();
            promptDialog.setKeyPrefix(albumsInfo.getContent());
            if (albumsInfo.getContent().equals("publicVideo")) {
                promptDialog.setPendingContent(getResources().getString(R.string.album_public_video));
            }
            promptDialog.showNow(getSupportFragmentManager(), "albumPromptDialog");
            promptDialog.setSubmitListener(new AlbumPromptDialog.SubmitLister() {
                @Override
                public void onSubmit() {
                    showLessAlbumPrompt();
                }
            });
        } else {
            showLessAlbumPrompt();
        }

        // Four columns; the adapter holds photoList itself, so later list changes only need a
        // notify.
        getBinding().photoRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        photoAdapter = new UserPhotoAdapter(photoList);
        getBinding().photoRecyclerView.setAdapter(photoAdapter);

        // Fires the refresh listener attached in setListener, which requests page 0 for this
        // album.
        getBinding().refreshLayout.autoRefresh();

        // These labels must match the cases in feeFiltrateListener exactly, or a pick only changes
        // the title text.
        coinOptions = new ArrayList<>();
        coinOptions.add("60金币");
        coinOptions.add("90金币");
        coinOptions.add("120金币");
        coinOptions.add("150金币");

        //权限请求
        int readPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        int writePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int cameraPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        // If any one of read storage, write storage or camera is missing, an explanation dialog
        // listing storage and camera is shown, and the permission request is made only from its
        // onSure.
        if (readPermission != PackageManager.PERMISSION_GRANTED || writePermission != PackageManager.PERMISSION_GRANTED || cameraPermission != PackageManager.PERMISSION_GRANTED) {
            ArrayList<PermissionsModel> mList = new ArrayList<>();
            PermissionsModel storageModel = new PermissionsModel(R.drawable.ic_permissions_write_read, "存储", "便于进行文件缓存，上传/下载图片等资源");
            PermissionsModel cameraModel = new PermissionsModel(R.drawable.ic_permissions_camera, "相机/相册", "应用于接打视频、相册、图片动态等功能");
            mList.add(storageModel);
            mList.add(cameraModel);

            PermissionsDialog permissionsDialog = new PermissionsDialog();
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("mList", mList);
            permissionsDialog.setArguments(bundle);
            permissionsDialog.setClickListener(new PermissionsDialog.ClickLister() {
                @Override
                public void onSure() {
                    String[] permissionStrings = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
                    autoObtainrequestPermissions(permissionStrings);
                }
            });
            permissionsDialog.show(getSupportFragmentManager(), "");
        }
    }

    /**
     * Shown only for the private album and only while the flag under content + "less-album-" +
     * user id is false; the dialog gets the key prefix content + "less".
     */
    private void showLessAlbumPrompt() {
        if (albumsInfo.getContent().equals("private") && !SharedPreferenceUtil.getBoolean(albumsInfo.getContent() + "less-album-" + mUserInfo.id, false)) {
            AlbumPromptDialog lessPromptDialog = new AlbumPromptDialog();
            lessPromptDialog.setKeyPrefix(albumsInfo.getContent() + "less");
            lessPromptDialog.setPendingContent("注意：最少上传 8 张相片，可设置收费。");
            lessPromptDialog.showNow(getSupportFragmentManager(), "lessAlbumPromptDialog");
        }
    }

    @Override
    public void setListener() {
        super.setListener();
        getBinding().takePicture.setOnClickListener(this);
        getBinding().choosePicture.setOnClickListener(this);
        getBinding().tvPublicVideo.setOnClickListener(this);
        getBinding().titleBar.back.setOnClickListener(this);
        // Both callbacks share pageIndex with handleMessage; onRefresh re-enables load-more
        // because a short page earlier may have turned it off.
        getBinding().refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request, so pages are asked for as 0, 1, 2 and so on.
                pageIndex++;
                albumPresenter.getAlbumsList(albumId, pageIndex, pageSize, albumsInfo.getContent());
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageIndex = 0;
                refreshlayout.setEnableLoadMore(true);
                albumPresenter.getAlbumsList(albumId, pageIndex, pageSize, albumsInfo.getContent());
            }
        });

        photoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every album item becomes a LocalMedia with its url as path, and video items also
                // carry their mime type, so the preview can page through the whole album from the
                // clicked position.
                ArrayList<LocalMedia> images = new ArrayList<>();
                for (int i = 0; i < photoList.size(); i++) {
                    LocalMedia media = new LocalMedia();
                    media.setPath(photoList.get(i).getUrl());
                    if (PictureMimeType.isHasVideo(photoList.get(i).getMediatype())) {
                        media.setMimeType(photoList.get(i).getMimetype());
                    }
                    images.add(media);
                }

                // Request code 291 brings the preview's result back to onActivityResult, where a
                // returned position deletes that item.
                ARouter.getInstance().build("/activity/PicturePreviewActivity")
                        .withInt("position", position)
                        .withString("albumId", albumId)
                        .withSerializable("mOtherUserInfo", mUserInfo)
                        .withParcelableArrayList("images", images)
                        .navigation(mContext, 291);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.take_picture:
                //拍照
                PictureSelector.create(this)
                        .openCamera(PictureMimeType.ofImage())
                        .compress(true)
                        .forResult(188);
                break;
            case R.id.choose_picture:
                //拍照/相册
                PictureSelectorUtils.selectImages(this, 188, 9);
                break;
            case R.id.right_text:
                //设置费率
                CommonUtil.getInstance().showAlbumOptionsPicker(mContext, coinOptions, feeFiltrateListener);
                break;
            case R.id.tv_public_video:
                //重新选择公开视频
                PictureSelectorUtils.reselectVideos(this, 188, null);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 188:
                // Only the first result is checked for video length, treating duration as
                // milliseconds with integer division, e.g. 15900 ms gives 15 and passes, while
                // 16000 ms gives 16 and is rejected; an empty result does nothing.
                List<LocalMedia> resImgList = PictureSelector.obtainMultipleResult(data);
                if (resImgList.size() > 0) {
                    LocalMedia localMedia = resImgList.get(0);
                    if (PictureMimeType.isHasVideo(localMedia.getMimeType()) && localMedia.getDuration()/1000 > 15) {
                        //判断时长
                        MessageToast.show(mContext, "请上传15秒以内的视频");
                        return;
                    }
                    // The loading view stays up until handleMessage receives code 7 or -7.
                    showLoadingView();
                    albumPresenter.addAlbumsResources(albumId, resImgList);
                }
                break;
            case 291:
                // The preview returns resultCode 291 with a position to ask for deletion; the
                // default -1 means no position was sent, and a valid position must still match
                // photoList.
                if (resultCode == 291) {
                    int position = data.getIntExtra("position", -1);
                    if (position != -1) {
                        //删除
                        albumPresenter.delectAlbumsResources(albumId, String.valueOf(photoList.get(position).getId()));
                    }
                }
                break;
        }
    }

    @Override
    protected void setImmersionBar() {
        ImmersionBar.with(this).fitsSystemWindows(false).statusBarDarkFont(isDark()).init();
    }

    @Override
    public void handleMessage(@NonNull MVPMessage msg) {
        // Codes 3, 4 and 9 carry an AlbumsListInfo page; 7 reloads, toasts and hides loading; 8
        // and -8 only reload; -7 only hides loading; -234 ends the refresh state as failed.
        switch (msg.what) {
            case 7:
                getBinding().refreshLayout.autoRefresh();
                MessageToast.show(mContext, "上传成功");
                hideLoadingView();
                break;
            case 3:
                AlbumsListInfo info = (AlbumsListInfo) msg.obj;
                updateAlbumList(pageIndex, pageSize, info.content);
                break;
            case 4:
                AlbumsListInfo albumsListBean = (AlbumsListInfo) msg.obj;
                // The fee setting is only offered once the album has enough photos
                if (albumsListBean.totalElements >= minPhotoCount) {
                    getBinding().titleBar.rightText.setVisibility(View.VISIBLE);
                } else {
                    getBinding().titleBar.rightText.setVisibility(View.GONE);
                }
                updateAlbumList(pageIndex, pageSize, albumsListBean.content);
                break;
            case 9:
                AlbumsListInfo albumsDetailBean = (AlbumsListInfo) msg.obj;
                updateAlbumList(pageIndex, pageSize, albumsDetailBean.content);
                break;
            case -234:
                finishRefreshing();
                break;
            case 8:
            case -8:
                getBinding().refreshLayout.autoRefresh();
                break;
            case -7:
                hideLoadingView();
                break;
        }
    }

    /**
     * Page 0 replaces the list and finishes the refresh with no-more-data reset, while any other
     * page appends and finishes load-more; a null content leaves the list as it is but still
     * closes the header or footer.
     */
    private void updateAlbumList(int pageIndex, int pageLimit, List<AlbumsListInfo.ContentBean> content) {
        if (content != null) {
            if (pageIndex == 0) {
                photoList.clear();
                photoList.addAll(content);
            } else {
                photoList.addAll(content);
            }
            photoAdapter.notifyDataSetChanged();
        }
        if (pageIndex == 0) {
            getBinding().refreshLayout.finishRefresh();
            getBinding().refreshLayout.resetNoMoreData();
        } else {
            getBinding().refreshLayout.finishLoadMore();
        }
        // A page shorter than the limit ends paging, e.g. 12 of 50; an exactly full page keeps
        // load-more on, and if the next page comes back empty, 0 < 50 ends it then.
        if (content != null && content.size() < pageLimit) {
            getBinding().refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Passing false marks both refresh and load-more as failed before the header or footer closes;
     * the list is left unchanged.
     */
    private void finishRefreshing() {
        getBinding().refreshLayout.finishRefresh(false);
        getBinding().refreshLayout.finishLoadMore(false);
        getBinding().refreshLayout.closeHeaderOrFooter();
    }

    @Override
    protected boolean isDark() {
        return true;
    }

    /**
     * Left empty, so presenter messages sent through these methods are not shown on this screen.
     */
    @Override
    public void showMessage(int id) {

    }

    @Override
    public void showMessage(String msg) {

    }
}
