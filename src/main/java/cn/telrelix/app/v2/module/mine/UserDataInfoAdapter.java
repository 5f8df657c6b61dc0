/*
 * Binds each UserDataInfomodel in the list to an item_user_data_info row, showing its image, key
 * and value. convert hands the work to bindUserDataInfo, so a subclass can override that method to
 * change the binding.
 */
package cn.telrelix.app.v2.module.mine;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.module.mine.model.UserDataInfomodel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class UserDataInfoAdapter extends BaseQuickAdapter<UserDataInfomodel, BaseViewHolder> {

    public UserDataInfoAdapter(List<UserDataInfomodel> data) {
        super(R.layout.item_user_data_info, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, UserDataInfomodel item) {
        bindUserDataInfo(holder, item);
    }



    /**
     * getRes must return a drawable resource id, because setImageResource loads it directly.
     */
    protected void bindUserDataInfo(BaseViewHolder holder, UserDataInfomodel model) {
        holder.setImageResource(R.id.iv_res,model.getRes());
        holder.setText(R.id.tv_key,model.getKey());
        holder.setText(R.id.tv_value,model.getValue());
    }
}
