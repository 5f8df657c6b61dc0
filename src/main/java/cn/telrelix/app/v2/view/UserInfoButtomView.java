/*
 * Builds the lower part of a user profile from four horizontal strips: public photos, public
 * videos, private photos and dynamic posts. Each strip's list starts with a type-0 entry, followed
 * by one type-1 entry for each item passed to the matching setter. That setter rebuilds the list
 * and notifies the strip's adapter. A tap on a section's header layout and a tap on any item in
 * its strip both reach the same callback of the listener set through setmOnClickListener, and
 * setUserInfo decides which sections are visible.
 */
package cn.telrelix.app.v2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.AlbumsListInfo;
import cn.telrelix.app.v2.model.DynamicPhotoModel;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.find.model.DynamicListInfo;
import cn.telrelix.app.v2.module.mine.DynamicPhotoAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class UserInfoButtomView extends LinearLayout implements View.OnClickListener {

    /**
     * Callbacks for the four sections; each one fires for the section's layout and for any item in
     * its strip.
     */
    public interface OnClickListener {
        void onPublicAlbumClick();

        void onPublicVideoClick();

        void onPrivateAlbumClick();

        void onDynamicClick();
    }

    /**
     * Lists handed to the strips' adapters; each setter clears and refills its list in place
     * before notifying the adapter.
     */
    private List<DynamicPhotoModel> dynamicPhotos = new ArrayList<>();
    private List<DynamicPhotoModel> publicPhotos = new ArrayList<>();
    private List<DynamicPhotoModel> privatePhotos = new ArrayList<>();
    private List<DynamicPhotoModel> publicVideos = new ArrayList<>();
    private RecyclerView dynamicRecycler;
    private RecyclerView publicPhotoRecycler;
    private RecyclerView privatePhotoRecycler;
    private RelativeLayout publicVideoLayout;
    private TextView publicVideoCountText;
    private RecyclerView publicVideoRecycler;
    private View line2;
    private View line1;
    private View line4;
    private View line3;
    private RelativeLayout dynamicLayout;
    private RelativeLayout privateAlbumLayout;
    private RelativeLayout publicAlbumLayout;

    private Context mContext;
    private OnClickListener listener;
    private DynamicPhotoAdapter publicPhotoAdapter;
    private DynamicPhotoAdapter privatePhotoAdapter;
    private DynamicPhotoAdapter dynamicAdapter;
    private DynamicPhotoAdapter publicVideoAdapter;

    private TextView privateCountText;
    private TextView publicCountText;
    private TextView dynamicCountText;

    private AlbumsListInfo publicVideo;
    private AlbumsListInfo privateAlbum;
    private AlbumsListInfo publicAlbum;
    private DynamicListInfo dynamicList;

    private UserInfo mUserInfo;

    public UserInfoButtomView(Context context) {
        this(context, null);
        mContext = context;
    }

    public UserInfoButtomView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        mContext = context;
    }

    public UserInfoButtomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View root = inflate(getContext(), R.layout.layout_buttom_user_info, this);
        dynamicRecycler = root.findViewById(R.id.rv_dynamic);
        publicPhotoRecycler = root.findViewById(R.id.rv_public_photo);
        privatePhotoRecycler = root.findViewById(R.id.rv_private_photo);
        publicAlbumLayout = root.findViewById(R.id.ll_public_aublm);
        privateAlbumLayout = root.findViewById(R.id.ll_private_aublm);
        dynamicLayout = root.findViewById(R.id.ll_dynamic);
        publicVideoLayout = root.findViewById(R.id.ll_public_video);
        publicVideoCountText = root.findViewById(R.id.tv_public_video_count);

        publicVideoRecycler = root.findViewById(R.id.rv_public_video);

        line1 = root.findViewById(R.id.view_line1);
        line2 = root.findViewById(R.id.view_line2);
        line3 = root.findViewById(R.id.view_line3);
        line4 = root.findViewById(R.id.view_line4);

        dynamicCountText = root.findViewById(R.id.tv_dynamic_count);
        publicCountText = root.findViewById(R.id.tv_public_count);
        privateCountText = root.findViewById(R.id.tv_private_count);

        // All four strips scroll horizontally.
        dynamicRecycler.setLayoutManager(new LinearLayoutManager(mContext,
                LinearLayoutManager.HORIZONTAL,
                false));
        publicPhotoRecycler.setLayoutManager(new LinearLayoutManager(mContext,
                LinearLayoutManager.HORIZONTAL,
                false));
        privatePhotoRecycler.setLayoutManager(new LinearLayoutManager(mContext,
                LinearLayoutManager.HORIZONTAL,
                false));
        publicVideoRecycler.setLayoutManager(new LinearLayoutManager(mContext,
                LinearLayoutManager.HORIZONTAL,
                false));

        // Each list starts with only the type-0 entry, so it holds one entry before any setter is
        // called.
        dynamicPhotos.add(new DynamicPhotoModel(0, "", ""));
        dynamicAdapter = new DynamicPhotoAdapter(dynamicPhotos);
        dynamicRecycler.setAdapter(dynamicAdapter);

        publicPhotos.add(new DynamicPhotoModel(0, "", ""));
        publicPhotoAdapter = new DynamicPhotoAdapter(publicPhotos);
        publicPhotoRecycler.setAdapter(publicPhotoAdapter);

        privatePhotos.add(new DynamicPhotoModel(0, "", ""));
        privatePhotoAdapter = new DynamicPhotoAdapter(privatePhotos);
        privatePhotoRecycler.setAdapter(privatePhotoAdapter);

        publicVideos.add(new DynamicPhotoModel(0, "", ""));
        publicVideoAdapter = new DynamicPhotoAdapter(publicVideos);
        publicVideoRecycler.setAdapter(publicVideoAdapter);

        // The header layouts route through onClick, which picks the callback by view id.
        publicAlbumLayout.setOnClickListener(this);
        privateAlbumLayout.setOnClickListener(this);
        dynamicLayout.setOnClickListener(this);
        publicVideoLayout.setOnClickListener(this);

        // Item clicks are wired only after all four adapters exist, because setListener uses each
        // of them.
        setListener();
        mContext = context;

    }

    public void setUserInfo(UserInfo userInfo) {
        this.mUserInfo = userInfo;
        // Anchors see all four sections and the four divider lines. Everyone else sees only the
        // public album; the other sections and lines are GONE, so they take no space.
        if (mUserInfo.anchor) {
            publicAlbumLayout.setVisibility(VISIBLE);
            publicVideoLayout.setVisibility(VISIBLE);
            line1.setVisibility(VISIBLE);
            privateAlbumLayout.setVisibility(VISIBLE);
            line2.setVisibility(VISIBLE);
            dynamicLayout.setVisibility(VISIBLE);
            line3.setVisibility(VISIBLE);
            line4.setVisibility(VISIBLE);
        } else {
            publicAlbumLayout.setVisibility(VISIBLE);
            publicVideoLayout.setVisibility(GONE);
            line1.setVisibility(GONE);
            privateAlbumLayout.setVisibility(GONE);
            line2.setVisibility(GONE);
            dynamicLayout.setVisibility(GONE);
            line3.setVisibility(GONE);
            line4.setVisibility(GONE);
        }
    }

    public void setListener() {
        // The position is ignored, so any item, including the leading type-0 entry, triggers the
        // section's callback.
        publicPhotoAdapter.setOnItemClickListener((adapter, view, position) -> {
            onPublicPhotoItemClick(adapter, view, position);
        });
        privatePhotoAdapter.setOnItemClickListener((adapter, view, position) -> {
            onPrivatePhotoItemClick(adapter, view, position);
        });
        dynamicAdapter.setOnItemClickListener((adapter, view, position) -> {
            onDynamicItemClick(adapter, view, position);
        });
        publicVideoAdapter.setOnItemClickListener((adapter, view, position) -> {
            onPublicVideoItemClick(adapter, view, position);
        });
    }

    private void onPublicPhotoItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (listener != null) {
            listener.onPublicAlbumClick();
        }
    }

    private void onPrivatePhotoItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (listener != null) {
            listener.onPrivateAlbumClick();
        }
    }

    private void onDynamicItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (listener != null) {
            listener.onDynamicClick();
        }
    }

    private void onPublicVideoItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (listener != null) {
            listener.onPublicVideoClick();
        }
    }

    @Override
    public void onClick(View v) {
        // An id not listed here triggers no callback; each case checks for a listener because one
        // may never have been set.
        switch (v.getId()) {
            case R.id.ll_public_aublm:
                if (listener != null) {
                    listener.onPublicAlbumClick();
                }
                break;
            case R.id.ll_private_aublm:
                if (listener != null) {
                    listener.onPrivateAlbumClick();
                }
                break;
            case R.id.ll_dynamic:
                if (listener != null) {
                    listener.onDynamicClick();
                }
                break;
            case R.id.ll_public_video:
                if (listener != null) {
                    listener.onPublicVideoClick();
                }
                break;
        }
    }

    /**
     * Replaces any earlier listener; passing null stops all callbacks.
     */
    public void setmOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    public void setPublicVideo(AlbumsListInfo publicVideo) {
        this.publicVideo = publicVideo;
        // The list is cleared and the type-0 entry added back first, keeping it at position 0, so
        // content item i lands at position i + 1. For example, 3 videos give a list of 4 entries.
        publicVideos.clear();
        publicVideos.add(new DynamicPhotoModel(0, "", ""));
        for (int i = 0; i < publicVideo.content.size(); i++) {
            publicVideos.add(new DynamicPhotoModel(1,
                    publicVideo.content.get(i).getUrl(),
                    publicVideo.content.get(i).getAuditstatus()));
        }
        // The whole strip is refreshed because every entry may have changed.
        publicVideoAdapter.notifyDataSetChanged();
    }

    public void setPublicAlbum(AlbumsListInfo publicAlbum) {
        this.publicAlbum = publicAlbum;
        publicPhotos.clear();
        publicPhotos.add(new DynamicPhotoModel(0, "", ""));
        // Same rebuild as setPublicVideo, reading the url and audit status of each content item.
        for (int i = 0; i < publicAlbum.content.size(); i++) {
            publicPhotos.add(new DynamicPhotoModel(1,
                    publicAlbum.content.get(i).getUrl(),
                    publicAlbum.content.get(i).getAuditstatus()));
        }
        publicPhotoAdapter.notifyDataSetChanged();
    }

    public void setPrivateAlbum(AlbumsListInfo privateAlbum) {
        this.privateAlbum = privateAlbum;
        privatePhotos.clear();
        privatePhotos.add(new DynamicPhotoModel(0, "", ""));
        // Same rebuild again, for the private album strip.
        for (int i = 0; i < privateAlbum.content.size(); i++) {
            privatePhotos.add(new DynamicPhotoModel(1,
                    privateAlbum.content.get(i).getUrl(),
                    privateAlbum.content.get(i).getAuditstatus()));
        }
        privatePhotoAdapter.notifyDataSetChanged();
    }

    public void setDynamicList(DynamicListInfo dynamicList) {
        this.dynamicList = dynamicList;
        dynamicPhotos.clear();
        dynamicPhotos.add(new DynamicPhotoModel(0, "", ""));
        // A post without resources still gets an empty type-1 entry, so positions stay aligned
        // with dynamicList.content; a post with several resources contributes only its first one.
        for (int i = 0; i < dynamicList.content.size(); i++) {
            if (dynamicList.content.get(i).resources != null && dynamicList.content.get(i).resources.size() > 0) {
                dynamicPhotos.add(new DynamicPhotoModel(1,
                        dynamicList.content.get(i).resources.get(0).url,
                        dynamicList.content.get(i).resources.get(0).auditstatus));
            } else {
                dynamicPhotos.add(new DynamicPhotoModel(1,
                        "",
                        ""));
            }
        }
        dynamicAdapter.notifyDataSetChanged();
    }
}
