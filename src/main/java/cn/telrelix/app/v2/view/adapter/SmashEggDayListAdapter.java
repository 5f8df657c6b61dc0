/*
 * Shows a ranked list of users, each row with a rank number, nickname, avatar and a coin value.
 * convert casts items to GameUserList, and bindItem needs a non-null userInfo.
 */
package cn.telrelix.app.v2.view.adapter;

import android.widget.ImageView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.game.model.GameUserList;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belraren.common.utils.image.ImageDisplayHelper;

import java.util.List;

public class SmashEggDayListAdapter extends BaseQuickAdapter {
    public SmashEggDayListAdapter(List data) {
        super(R.layout.adapter_smash_egg_day, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item){
        bindItem(holder,(GameUserList)item);
    }


    protected void bindItem(BaseViewHolder holder, GameUserList data) {
        holder.itemView.setTag(data);
        int layoutPosition = holder.getLayoutPosition();
        UserInfo userInfo=data.userInfo;
        // Rank comes from the zero-based layout position, so the first row shows 1 and the tenth
        // shows 10. The number follows the row's place in the list, not any field of the item.
        holder.setText(R.id.tv_number, String.valueOf(layoutPosition+1));
        holder.setText(R.id.tv_name, userInfo.nickname);

        holder.setText(R.id.tv_gift_time, data.value+"金币");
        ImageDisplayHelper.getInstance().loadImage(mContext, userInfo.headerImg, (ImageView) holder.getView(R.id.end_head));
    }
}
