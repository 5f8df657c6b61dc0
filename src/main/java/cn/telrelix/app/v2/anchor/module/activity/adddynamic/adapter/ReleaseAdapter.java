/*
 * Shows the picked media as thumbnails, followed by an "add" tile while fewer than selectMax items
 * are picked. getItemCount adds one extra slot for that tile, and getItemViewType marks the slot
 * just past the last media item as the add tile. bindViewHolder uses that type to decide between
 * wiring the add action and loading a thumbnail with its open and delete callbacks. Callers supply
 * the media list and two listeners. Both tile kinds use the same row layout and differ only in how
 * they are bound.
 */
package cn.telrelix.app.v2.anchor.module.activity.adddynamic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class ReleaseAdapter extends RecyclerView.Adapter {
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    private LayoutInflater mInflater;
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Cap on picked items; once the list reaches it, the add tile is no longer counted as a row.
     */
    private int selectMax = 9;

    /**
     * 条目点击与删除按钮的监听接口
     */
    public interface OnItemClickListener {
        void onClick(int position);

        void onItemDelete(int position);
    }

    private OnItemClickListener onItemClickListener;
    private AddItemClickListener addItemClickListener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder(((ViewHolder) holder), position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    public interface AddItemClickListener {
        void onClick();
    }

    private Context context;

    public ReleaseAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * Keeps the caller's list reference as is and does not notify, so the caller must refresh the
     * adapter after changing the list.
     */
    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // Example with selectMax 9: three items give four rows, the fourth being the add tile;
        // nine items give nine rows and no add tile.
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isAddPosition(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_list_release_two, parent, false);
        return new ViewHolder(view);
    }

    /**
     * The add tile always sits at index list.size(), so with an empty list position 0 is the add
     * tile.
     */
    private boolean isAddPosition(int position) {
        int index = list.size() == 0 ? 0 : list.size();
        return position == index;
    }

    /**
     * Both listeners must be set before binding: the add tile calls addItemClickListener without a
     * null check.
     */
    public void bindViewHolder(ViewHolder holder, final int position) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.imageView.setImageResource(R.drawable.ic_addimg);
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the add tile puts the cap back to 9 before the caller's picker
                    // opens.
                    selectMax = 9;
                    addItemClickListener.onClick();
                }
            });

            // INVISIBLE rather than GONE keeps the delete button's space in the row layout.
            holder.deleteButton.setVisibility(View.INVISIBLE);
        } else {
            holder.deleteButton.setVisibility(View.VISIBLE);
            // 最终需要显示的图片的路径
            LocalMedia media = list.get(position);
            String path;
            // A compressed path wins whenever compression happened; the cut path is used only when
            // the item is cut but not compressed, otherwise the real path. For example, an item
            // that is both cut and compressed shows its compressed path.
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                // 原图
                path = media.getRealPath();
            }

            // Crops to fill the tile, shows a flat colour while loading, and caches both the
            // source and the transformed image on disk.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.color.color_f6f6f6)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(holder.itemView.getContext())
                    .load(path)
                    .apply(options)
                    .into(holder.imageView);


            // The captured position is the one at bind time, so callbacks report that index until
            // the row is bound again.
            if (onItemClickListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemClickListener.onClick(position);
                    }
                });
                holder.deleteButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemClickListener.onItemDelete(position);
                    }
                });
            }

        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setAddItemClickListener(AddItemClickListener addItemClickListener) {
        this.addItemClickListener = addItemClickListener;
    }

    /**
     * Looks up the row's views once per inflated row so binding does not search the view tree
     * again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private RelativeLayout catNameLayout;
        private ImageView deleteButton;

        public ViewHolder(View itemView) {
            super(itemView);
            catNameLayout = itemView.findViewById(R.id.tv_two_cat_name);
            imageView = itemView.findViewById(R.id.ivImage);
            deleteButton = itemView.findViewById(R.id.delect_iv);
        }
    }
}
