/*
 * Binds each sign-in day into an item_signin_adapter row: a day label built from the item id, the
 * gift icon and name, and a received marker toggled by status.
 */
package cn.telrelix.app.v2.view.dialog;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.module.start.model.NewSignInInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belraren.common.utils.image.ImageDisplayHelper;

import java.util.List;

public class NewRevisionSignInAdapter extends BaseQuickAdapter<NewSignInInfo, BaseViewHolder> {

    public NewRevisionSignInAdapter(List<NewSignInInfo> list) {
        super(R.layout.item_signin_adapter, list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, NewSignInInfo item) {
        bindItem(holder, item);
    }

    protected void bindItem(BaseViewHolder holder, NewSignInInfo item) {
        holder.itemView.setTag(item);
        // The label wraps item.id in the day text, so id 3 produces "第3天".
        holder.setText(R.id.tv_left_top, "第" + item.id + "天");
        ImageDisplayHelper.getInstance().loadImage(mContext, item.gift.iconUrl, (ImageView) holder.getView(R.id.iv_center_image));
        holder.setText(R.id.tv_name, item.gift.name);

        // TextUtils.equals is null-safe, so a missing status takes the else branch, as does every
        // value other than "1". item.gift must be non-null for the lines above.
        if (TextUtils.equals("1", item.status)) {
            holder.setGone(R.id.rrl_received, true);
        } else {
            holder.setGone(R.id.rrl_received, false);
        }
    }
}
