/*
 * RecyclerView adapter for search-filter lists with two view types: 16 is a filter row from
 * item_user_info and 17 a section title from item_search_title. Filter rows show a title and a
 * right-hand value, and the value becomes a grey hint when it equals the "unlimited" string.
 */
package cn.telrelix.app.v2.module.start;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.EditInformationModel;
import cn.telrelix.app.v2.module.start.model.SearchFilterInfo;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SearchFilterAdapter extends BaseMultiItemQuickAdapter<SearchFilterInfo, BaseViewHolder> {
    public SearchFilterAdapter(List<SearchFilterInfo> data) {
        super(data);
        // 绑定 item view
        addItemType(16, R.layout.item_user_info);
        addItemType(17, R.layout.item_search_title);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SearchFilterInfo item) {
        bindSearchFilter(helper, item);
    }

    protected void bindSearchFilter(BaseViewHolder helper, SearchFilterInfo model) {
        int type = model.mType;
        if (type == 16) {
            EditInformationModel filter = model.mEditInformationModel;
            // The model is stored as the row's tag so code holding the view can get it back.
            helper.itemView.setTag(filter);
            helper.setText(R.id.tv_title, filter.title);
            helper.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.color_666666));
            ((TextView) helper.getView(R.id.tv_title)).setTextSize(15);
            helper.setTextColor(R.id.tv_right_text, ContextCompat.getColor(mContext, R.color.color_666666));
            TextView textView = helper.getView(R.id.tv_right_text);
            textView.setHintTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
            // For the "unlimited" value the text is cleared and the value becomes a 13sp hint in
            // color_999999. Any other value shows as 15sp text with the hint cleared. Both
            // branches reset text and hint because rows are reused.
            if (TextUtils.equals(filter.rightText, mContext.getString(R.string.unlimited))) {
                textView.setTextSize(13);
                textView.setHint(filter.rightText);
                textView.setText("");
            } else {
                textView.setTextSize(15);
                helper.setText(R.id.tv_right_text, filter.rightText);
                textView.setHint("");
            }
            // setGone with false hides the VIP icon on every filter row.
            helper.setGone(R.id.iv_vip, false);
        } else if (type == 17) {
            // 标题项无需绑定数据
        }
    }
}
