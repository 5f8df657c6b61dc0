/*
 * Binds each editable profile field to a row: its title, an optional right-hand value with its
 * colour, and a red required marker. The row view's tag holds the item for click handlers.
 */
package cn.telrelix.app.v2.module.mine;

import android.text.TextUtils;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.EditInformationModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 编辑个人信息adapter
 */
public class EditUserInfoAdapter extends BaseQuickAdapter<EditInformationModel, BaseViewHolder> {

    public EditUserInfoAdapter(List<EditInformationModel> data) {
        super(R.layout.item_edit_user_info, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EditInformationModel item) {
        bindEditInfo(helper,item);
    }

    protected void bindEditInfo(BaseViewHolder helper,EditInformationModel item){
        helper.itemView.setTag(item);
        // -1 means no default colour is set, so contentColorRes is applied; otherwise
        // contentDefaultColorRes takes priority.
        if(item.contentDefaultColorRes == -1){
            helper.setTextColor(R.id.tv_right_text, item.contentColorRes);
        }else {
            helper.setTextColor(R.id.tv_right_text, item.contentDefaultColorRes);
        }
        // An empty or null value hides the right-hand text; otherwise it is shown with the value.
        if (TextUtils.isEmpty(item.content)){
            helper.setGone(R.id.tv_right_text,false);
        }else {
            helper.setGone(R.id.tv_right_text,true);
            helper.setText(R.id.tv_right_text,item.content);
        }
        helper.setText(R.id.tv_title,item.title);
        // isInput items show the red "*必填项" marker; other items clear the text of tv_content.
        if (item.isInput()){
            helper.setText(R.id.tv_content,"*必填项");
            helper.setTextColor(R.id.tv_content,mContext.getResources().getColor(R.color.red));
        }else {
            helper.setText(R.id.tv_content,"");
        }
    }

}
