/*
 * Inflates a header with a chat-room entry, public and private album sections and an empty-album
 * label. Taps on the three entries go to one OnClickListener set by the host. The host drives what
 * shows: setUserInfo shows the chat-room entry only for a non-empty chat-room id, and each
 * setXxxAlbum reveals its section and hides the empty label. The hide methods remove one section,
 * and showEmptyAlbum hides both and shows the label. showPhotos rebuilds a section's thumbnails on
 * every call.
 */
package cn.telrelix.app.v2.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.AlbumsListInfo;
import cn.telrelix.app.v2.model.UserInfo;

import com.belraren.common.utils.image.ImageDisplayHelper;

/**
 * Header of another user's data page: the entry to the user's chat room, the public album and the
 * private album. Private photos are shown only once the album is paid for or free.
 */
public class NewDataInfoHeaderView extends LinearLayout {

    public interface OnClickListener {
        void onChatRoomClick();

        void onPublicAlbumClick();

        void onPrivateAlbumClick();
    }

    private TextView tvChatRoom;
    private LinearLayout llPublicAlbum;
    private LinearLayout llPublicPhotos;
    private LinearLayout llPrivateAlbum;
    private LinearLayout llPrivatePhotos;
    private TextView tvPrivateAlbum;
    private TextView tvEmptyAlbum;
    /**
     * May be null; each click handler checks it, so taps before it is set are dropped.
     */
    private OnClickListener listener;

    public NewDataInfoHeaderView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        inflate(context, R.layout.view_new_data_info_header, this);
        tvChatRoom = findViewById(R.id.tv_chat_room);
        llPublicAlbum = findViewById(R.id.ll_public_album);
        llPublicPhotos = findViewById(R.id.ll_public_photos);
        llPrivateAlbum = findViewById(R.id.ll_private_album);
        llPrivatePhotos = findViewById(R.id.ll_private_photos);
        tvPrivateAlbum = findViewById(R.id.tv_private_album);
        tvEmptyAlbum = findViewById(R.id.tv_empty_album);
        tvChatRoom.setOnClickListener(v -> {
            if (listener != null) listener.onChatRoomClick();
        });
        llPublicAlbum.setOnClickListener(v -> {
            if (listener != null) listener.onPublicAlbumClick();
        });
        llPrivateAlbum.setOnClickListener(v -> {
            if (listener != null) listener.onPrivateAlbumClick();
        });
    }

    /**
     * Takes this class's own OnClickListener, an overload next to View.setOnClickListener, and
     * sets no click on the header root.
     */
    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    public void setUserInfo(UserInfo userInfo) {
        // userInfo must be non-null; a null and an empty chatroomid both hide the entry.
        tvChatRoom.setVisibility(TextUtils.isEmpty(userInfo.chatroomid) ? View.GONE : View.VISIBLE);
    }

    public void setPublicAlbum(AlbumsListInfo info, boolean show) {
        tvEmptyAlbum.setVisibility(View.GONE);
        llPublicAlbum.setVisibility(View.VISIBLE);
        showPhotos(llPublicPhotos, info, show);
    }

    public void setPrivateAlbum(AlbumsListInfo info, boolean show) {
        tvEmptyAlbum.setVisibility(View.GONE);
        llPrivateAlbum.setVisibility(View.VISIBLE);
        // info must be non-null. When show is false, the title carries the count, e.g. 3 photos
        // gives "私密相册（3张，购买后可查看）", and no thumbnails are drawn.
        int count = info.content == null ? 0 : info.content.size();
        tvPrivateAlbum.setText(show ? "私密相册" : "私密相册（" + count + "张，购买后可查看）");
        showPhotos(llPrivatePhotos, info, show);
    }

    public void hidePublicAlbum() {
        llPublicAlbum.setVisibility(View.GONE);
    }

    public void hidePrivateAlbum() {
        llPrivateAlbum.setVisibility(View.GONE);
    }

    public void showEmptyAlbum() {
        llPublicAlbum.setVisibility(View.GONE);
        llPrivateAlbum.setVisibility(View.GONE);
        tvEmptyAlbum.setVisibility(View.VISIBLE);
    }

    private void showPhotos(LinearLayout group, AlbumsListInfo info, boolean show) {
        // Old thumbnails are removed first, so repeated calls don't pile up.
        group.removeAllViews();
        if (!show || info.content == null) {
            return;
        }
        // 80dp in pixels: density 3.0 gives a 240 px square, and the cast drops any fraction.
        int size = (int) (80 * getResources().getDisplayMetrics().density);
        for (AlbumsListInfo.ContentBean bean : info.content) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            group.addView(imageView, new LayoutParams(size, size));
            ImageDisplayHelper.getInstance().display(getContext(), imageView, bean.getUrl());
        }
    }
}
