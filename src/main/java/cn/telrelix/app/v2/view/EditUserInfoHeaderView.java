/*
 * Builds the upper half of the profile-editing screen: the avatar, the nickname and four
 * horizontal thumbnail strips, for moments, public photos, private photos and public videos. Each
 * strip starts with one type-0 entry and is rebuilt by its setter from the server lists, always
 * ending with a type-0 entry. Taps on a section header or on any item in its strip go to the same
 * OnClickListener callback for that section. Taps on the avatar and name go to
 * OnUserInfoClickListener. setUserInfo decides which sections are visible and which avatar image
 * to load. When the view leaves the window, it stops the shared MediaUtil player.
 */
package cn.telrelix.app.v2.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.AlbumsListInfo;
import cn.telrelix.app.v2.model.DynamicPhotoModel;
import cn.telrelix.app.v2.model.HeadImgStatus;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.find.model.DynamicListInfo;
import cn.telrelix.app.v2.module.mine.NewDynamicPhotoAdapter;
import cn.telrelix.app.v2.util.MediaUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.utils.image.ImageDisplayHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 编辑用户资料头部的View
 */
public class EditUserInfoHeaderView extends LinearLayout implements View.OnClickListener {
    private Context mContext;
    private ImageView headerImage;
    private ImageView waitAuditImage;
    private TextView nameText, dynamicCount, publicCount, privateCount, publicVideoCount;
    private OnUserInfoClickListener headerClickListener;
    /**
     * Receives the section callbacks, from both the section headers in onClick and the item clicks
     * wired in setListener.
     */
    private EditUserInfoHeaderView.OnClickListener actionListener;
    private RecyclerView dynamicRecycler, publicPhotoRecycler, publicVideoRecycler, privatePhotoRecycler;
    private LinearLayout dynamicLayout, publicAlbumLayout, privateAlbumLayout, publicVideoLayout;
    private NewDynamicPhotoAdapter dynamicAdapter, publicPhotoAdapter, privatePhotoAdapter, publicVideoAdapter;
    private List<DynamicPhotoModel> dynamicPhotos = new ArrayList<>();
    private List<DynamicPhotoModel> publicPhotos = new ArrayList<>();
    private List<DynamicPhotoModel> privatePhotos = new ArrayList<>();
    private List<DynamicPhotoModel> publicVideos = new ArrayList<>();
    /**
     * Hold the objects passed to the latest setter call.
     */
    private AlbumsListInfo publicAlbum, privateAlbum, publicVideo;
    private DynamicListInfo dynamicList;
    /**
     * Kept from setUserInfo; the avatar audit check reads headImgStatus from it.
     */
    private UserInfo mUserInfo;

    public EditUserInfoHeaderView(Context context, AttributeSet attrs,
                                  int defStyle) {
        super(context, attrs, defStyle);
        View view = inflate(getContext(), R.layout.layout_edit_header_user_info, this);
        headerImage = view.findViewById(R.id.iv_user_header);
        dynamicRecycler = view.findViewById(R.id.rv_dynamic);
        publicPhotoRecycler = view.findViewById(R.id.rv_public_photo);
        privatePhotoRecycler = view.findViewById(R.id.rv_private_photo);
        publicAlbumLayout = view.findViewById(R.id.ll_public_aublm);
        privateAlbumLayout = view.findViewById(R.id.ll_private_aublm);
        dynamicLayout = view.findViewById(R.id.ll_dynamic);
        publicVideoLayout = view.findViewById(R.id.ll_public_video);
        publicVideoCount = view.findViewById(R.id.tv_public_video_count);
        publicVideoRecycler = view.findViewById(R.id.rv_public_video);
        dynamicCount = view.findViewById(R.id.tv_dynamic_count);
        publicCount = view.findViewById(R.id.tv_public_count);
        privateCount = view.findViewById(R.id.tv_private_count);
        waitAuditImage = view.findViewById(R.id.iv_waitaudit_header);
        // All four strips scroll horizontally in a single row.
        dynamicRecycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        publicPhotoRecycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        privatePhotoRecycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        publicVideoRecycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // Each strip is seeded with one type-0 entry, so it shows that entry before any data
        // arrives. Type 1 is used for real content in the setters.
        dynamicPhotos.add(new DynamicPhotoModel(0, "", ""));
        dynamicAdapter = new NewDynamicPhotoAdapter(dynamicPhotos);
        dynamicRecycler.setAdapter(dynamicAdapter);
        publicPhotos.add(new DynamicPhotoModel(0, "", ""));
        publicPhotoAdapter = new NewDynamicPhotoAdapter(publicPhotos);
        publicPhotoRecycler.setAdapter(publicPhotoAdapter);
        privatePhotos.add(new DynamicPhotoModel(0, "", ""));
        privatePhotoAdapter = new NewDynamicPhotoAdapter(privatePhotos);
        privatePhotoRecycler.setAdapter(privatePhotoAdapter);
        publicVideos.add(new DynamicPhotoModel(0, "", ""));
        publicVideoAdapter = new NewDynamicPhotoAdapter(publicVideos);
        publicVideoRecycler.setAdapter(publicVideoAdapter);
        publicAlbumLayout.setOnClickListener(this);
        privateAlbumLayout.setOnClickListener(this);
        dynamicLayout.setOnClickListener(this);
        publicVideoLayout.setOnClickListener(this);
        nameText = view.findViewById(R.id.tv_user_name);
        LinearLayout llUserNameGroup = view.findViewById(R.id.ll_user_name_group);
        llUserNameGroup.setOnClickListener(this);
        headerImage.setOnClickListener(this);
        // Item-click listeners can only be set once the adapters above exist, so this call has to
        // come after they are created.
        setListener();
        mContext = context;
    }

    public EditUserInfoHeaderView(Context context) {
        this(context, null);
        this.mContext = context;
    }

    public EditUserInfoHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.mContext = context;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.mUserInfo = userInfo;
        // Anchors also get the public-video section. The private album is hidden in both branches,
        // and the public album and moments are always visible.
        if (userInfo.anchor) {
            publicAlbumLayout.setVisibility(VISIBLE);
            publicVideoLayout.setVisibility(VISIBLE);
            privateAlbumLayout.setVisibility(GONE);
            dynamicLayout.setVisibility(VISIBLE);
        } else {
            publicAlbumLayout.setVisibility(VISIBLE);
            publicVideoLayout.setVisibility(GONE);
            privateAlbumLayout.setVisibility(GONE);
            dynamicLayout.setVisibility(VISIBLE);
        }
        nameText.setText(userInfo.nickname);
        //头像审核状态
        if (TextUtils.equals(mUserInfo.headImgStatus, HeadImgStatus.waitaudit.getValue())) {
            waitAuditImage.setVisibility(View.VISIBLE);
            ImageDisplayHelper.getInstance().loadCircleImage(mContext, userInfo.auditHeadImg, headerImage);
        } else {
            waitAuditImage.setVisibility(View.GONE);
            ImageDisplayHelper.getInstance().loadCircleImage(mContext, userInfo.headerImg, headerImage);
        }


    }

    /**
     * Every item in a strip, including the trailing type-0 entry, sends the same section-level
     * callback, and the position is not passed on.
     */
    public void setListener() {
        publicPhotoAdapter.setOnItemClickListener(this::onPublicPhotoItemClick);
        privatePhotoAdapter.setOnItemClickListener(this::onPrivatePhotoItemClick);
        dynamicAdapter.setOnItemClickListener(this::onDynamicPhotoItemClick);
        publicVideoAdapter.setOnItemClickListener(this::onPublicVideoItemClick);
    }

    private void onPublicPhotoItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (actionListener != null) {
            actionListener.onPublicAlbumClick();
        }
    }

    private void onPrivatePhotoItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (actionListener != null) {
            actionListener.onPrivateAlbumClick();
        }
    }

    private void onDynamicPhotoItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (actionListener != null) {
            actionListener.onDynamicClick();
        }
    }

    private void onPublicVideoItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (actionListener != null) {
            actionListener.onPublicVideoClick();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_user_header://头像
                if (headerClickListener != null) {
                    headerClickListener.onHeaderClick();
                }
                break;
            case R.id.ll_user_name_group://用户名
                if (headerClickListener != null) {
                    headerClickListener.onUserNameClick();
                }
                break;
            case R.id.ll_public_aublm: //公开相册
                if (actionListener != null) {
                    actionListener.onPublicAlbumClick();
                }
                break;
            case R.id.ll_private_aublm: //私密相册
                if (actionListener != null) {
                    actionListener.onPrivateAlbumClick();
                }
                break;
            case R.id.ll_dynamic://动态
                if (actionListener != null) {
                    actionListener.onDynamicClick();
                }
                break;
            case R.id.ll_public_video:     //公开视屏
                if (actionListener != null) {
                    actionListener.onPublicVideoClick();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Loads with 12dp rounded corners rather than the circle used by setUserInfo, so calling it
     * after setUserInfo changes the avatar's shape.
     */
    public void setImageHeader(String url) {
        ImageDisplayHelper.getInstance().loadRoundCircleImage(mContext, url, headerImage, UiUtil.dip2px(12));
    }

    public void setUserName(String username) {
        nameText.setText(username);
    }

    public void setmOnClickListener(EditUserInfoHeaderView.OnClickListener actionListener) {
        this.actionListener = actionListener;
    }

    public void setPublicVideo(AlbumsListInfo publicVideo) {
        // The count shows the server's totalElements, while the strip shows only the entries in
        // content. For example, totalElements 20 with 9 items in content gives the label (20) and
        // 10 entries: 9 videos plus the trailing type-0 entry.
        publicVideoCount.setText("公开视频（" + publicVideo.totalElements + ")");
        this.publicVideo = publicVideo;
        // The list is cleared and refilled in place because the adapter holds this same list
        // instance; the trailing type-0 entry is always appended.
        publicVideos.clear();
        for (int i = 0; i < publicVideo.content.size(); i++) {
            DynamicPhotoModel dynamicPhotoModel = new DynamicPhotoModel(1, publicVideo.content.get(i).getUrl(), publicVideo.content.get(i).getAuditstatus());
            publicVideos.add(dynamicPhotoModel);
        }
        publicVideos.add(new DynamicPhotoModel(0, "", ""));
        publicVideoAdapter.notifyDataSetChanged();
    }

    public void setPublicAlbum(AlbumsListInfo publicAlbum) {
        // Works the same as setPublicVideo: the label uses totalElements, and the strip shows the
        // content items plus a trailing type-0 entry.
        publicCount.setText("我的照片（" + publicAlbum.totalElements + ")");
        this.publicAlbum = publicAlbum;
        publicPhotos.clear();
        for (int i = 0; i < publicAlbum.content.size(); i++) {
            DynamicPhotoModel dynamicPhotoModel = new DynamicPhotoModel(1, publicAlbum.content.get(i).getUrl(), publicAlbum.content.get(i).getAuditstatus());
            publicPhotos.add(dynamicPhotoModel);
        }
        publicPhotos.add(new DynamicPhotoModel(0, "", ""));
        publicPhotoAdapter.notifyDataSetChanged();
    }

    public void setPrivateAlbum(AlbumsListInfo privateAlbum) {
        // Filled the same way as the public album, but this section is always hidden by
        // setUserInfo.
        privateCount.setText("私密相册（" + privateAlbum.totalElements + ")");
        this.privateAlbum = privateAlbum;
        privatePhotos.clear();
        for (int i = 0; i < privateAlbum.content.size(); i++) {
            DynamicPhotoModel dynamicPhotoModel = new DynamicPhotoModel(1, privateAlbum.content.get(i).getUrl(), privateAlbum.content.get(i).getAuditstatus());
            privatePhotos.add(dynamicPhotoModel);
        }
        privatePhotos.add(new DynamicPhotoModel(0, "", ""));
        privatePhotoAdapter.notifyDataSetChanged();
    }

    public void setDynamicList(DynamicListInfo dynamicList) {
        // The moments label is fixed text with no count, unlike the album labels.
        dynamicCount.setText("我的动态");
        this.dynamicList = dynamicList;
        dynamicPhotos.clear();
        // Each moment becomes one type-1 entry that shows its first resource's url and audit
        // status. A moment with no resources still gets a type-1 entry with empty url and status,
        // so entries stay one per moment. For example, 3 moments, one of them text-only, give 3
        // type-1 entries plus the trailing type-0 entry.
        for (int i = 0; i < dynamicList.content.size(); i++) {
            if (dynamicList.content.get(i).resources == null || dynamicList.content.get(i).resources.size() <= 0) {
                dynamicPhotos.add(new DynamicPhotoModel(1, "", ""));
            } else {
                dynamicPhotos.add(new DynamicPhotoModel(1, dynamicList.content.get(i).resources.get(0).url, dynamicList.content.get(i).resources.get(0).auditstatus));
            }
        }
        dynamicPhotos.add(new DynamicPhotoModel(0, "", ""));
        dynamicAdapter.notifyDataSetChanged();
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Calls stop on the shared MediaUtil instance when this header leaves the window, so voice
        // playback started from this screen is told to stop.
        MediaUtil.getInstance().stop();
    }

    /**
     * Section callbacks for the host screen, fired both from section headers and from strip items.
     */
    public interface OnClickListener {
        void onPublicAlbumClick();

        void onPublicVideoClick();

        void onPrivateAlbumClick();

        void onDynamicClick();
    }


    /**
     * Host callbacks for tapping the avatar or the nickname row.
     */
    public interface OnUserInfoClickListener {
        void onUserNameClick();

        void onHeaderClick();
    }

    public void setUserInfoClickListener(OnUserInfoClickListener listener) {
        this.headerClickListener = listener;
    }
}
