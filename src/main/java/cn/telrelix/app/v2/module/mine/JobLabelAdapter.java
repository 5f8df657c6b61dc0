/*
 * Shows dictionary labels in a list where at most one row is highlighted. setItemChecked records
 * the highlighted position in a SparseBooleanArray, and convertLabel colours each row from that
 * array when the row is bound.
 */
package cn.telrelix.app.v2.module.mine;

import android.util.SparseBooleanArray;

import androidx.core.content.ContextCompat;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.module.mine.model.UserDictionaryModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class JobLabelAdapter extends BaseQuickAdapter<UserDictionaryModel, BaseViewHolder> {
    /**
     * Position highlighted last; -1 means no row has been checked yet.
     */
    private int mLastCheckedPosition = -1;
    private SparseBooleanArray mBooleanArray;

    @Override
    protected void convert(BaseViewHolder helper, UserDictionaryModel item) {
        convertLabel(helper, item);
    }

    public JobLabelAdapter(List list) {
        super(R.layout.item_job_label, list);
        if (list != null) {
            mBooleanArray = new SparseBooleanArray(list.size());
        }
    }

    public void setItemChecked(int position) {
        // Marks the new position. Then, if a different row was highlighted before, that row is
        // unmarked and refreshed.
        mBooleanArray.put(position, true);
        if (position != mLastCheckedPosition && mLastCheckedPosition > -1) {
            mBooleanArray.put(mLastCheckedPosition, false);
            notifyItemChanged(mLastCheckedPosition);
        }
        // Rebinds every row after the change, and only then records the new position as the last
        // checked one.
        notifyDataSetChanged();
        mLastCheckedPosition = position;


    }

    protected void convertLabel(BaseViewHolder helper, UserDictionaryModel item) {
        // Stores the item on the row view so click handlers can recover it through view.getTag().
        helper.itemView.setTag(item);
        helper.setText(R.id.tv_content, item.label);
        int layoutPosition = helper.getLayoutPosition();
        // The row is highlighted only when its layout position was marked. SparseBooleanArray.get
        // returns false for a key that was never set, so unmarked rows stay transparent.
        if (!mBooleanArray.get(layoutPosition)) {
            helper.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
        } else {
            helper.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_ccf5f5f5));
        }
    }
}
