/*
 * Binds tag chips from NewFlexBoxModel items into one layout, setting background, text, text color
 * and an optional left icon. Every item must be a NewFlexBoxModel.
 */
package cn.telrelix.app.v2.module.mine;

import android.widget.TextView;

import cn.telrelix.app.v2.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NewFlexBoxAdapter  extends BaseQuickAdapter {
    public NewFlexBoxAdapter( List data) {
        super(R.layout.item_new_flex_box, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        convertTag(baseViewHolder, (NewFlexBoxModel)o);
    }

    protected void convertTag(BaseViewHolder helper, NewFlexBoxModel item){
        TextView textView = helper.getView(R.id.tv_name);
        textView.setBackgroundResource(item.getBackgroundRes());
        textView.setText(item.getContent());
        // The model's textColor is used directly as a color value, not as a resource id.
        textView.setTextColor(item.getTextColor());
        // A drawableRes of -1 means no icon. The else branch clears any icon so a reused view does
        // not keep the previous chip's drawable.
        if (item.getDrawableRes() != -1) {
            textView.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(item.getDrawableRes()), null, null, null);
        }else {
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }


    }
}
