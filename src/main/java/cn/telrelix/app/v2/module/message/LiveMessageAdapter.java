/*
 * Binds a list of users to rows that each show a rounded avatar, and highlights one selected row.
 * setItemChecked records the chosen position in a position-to-flag map and clears the previous
 * one. convert then picks each row's background from that map by layout position.
 */
package cn.telrelix.app.v2.module.message;

import android.util.SparseBooleanArray;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.UserInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.utils.image.ImageDisplayHelper;

import java.util.List;

public class LiveMessageAdapter extends BaseQuickAdapter<UserInfo, BaseViewHolder> {

    /**
     * Selection flags keyed by adapter position; missing positions read as false, so rows start
     * unselected.
     */
    private SparseBooleanArray mBooleanArray = new SparseBooleanArray();
    /**
     * -1 means nothing has been selected yet.
     */
    private int mLastCheckedPosition = -1;

    public LiveMessageAdapter(List<UserInfo> data) {
        super(R.layout.adapter_live_head_msg, data);
        if (data != null) {
            mBooleanArray = new SparseBooleanArray(data.size());
        }
    }

    public void setItemChecked(int position) {
        mBooleanArray.put(position, true);
        // The first selection, or selecting the same position again, skips clearing an old flag.
        if (position != mLastCheckedPosition && mLastCheckedPosition > -1) {
            mBooleanArray.put(mLastCheckedPosition, false);
            notifyItemChanged(mLastCheckedPosition);
        }
        // A full refresh follows, so every visible row is rebound against the updated flags.
        notifyDataSetChanged();
        mLastCheckedPosition = position;
    }

    @Override
    protected void convert(BaseViewHolder holder, UserInfo item) {
        holder.itemView.setTag(item);

        ImageDisplayHelper.getInstance()
                .loadRoundCircleImage(mContext, item.headerImg, (ImageView) holder.getView(R.id.iv_head), UiUtil.dip2px(5));
        int position = holder.getLayoutPosition();
        if (!mBooleanArray.get(position)) {//判断当前条目是否选中
            holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
        } else {
            holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_231129));
        }
    }
}
