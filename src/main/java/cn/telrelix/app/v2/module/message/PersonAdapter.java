/*
 * Binds each SendUserInfo to an item_person_list row and tags the row view with its item, so click
 * handlers can read it back. An entry with a userInfo shows the person's nickname and round
 * avatar. An entry without one acts as the "全选" (select all) entry, showing an icon and centred
 * text in their place. The select flag drives the check mark, the icon choice and the name chip's
 * colours.
 */
package cn.telrelix.app.v2.module.message;

import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.SendUserInfo;
import cn.telrelix.app.v2.model.UserInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belraren.common.utils.image.ImageDisplayHelper;
import com.belraren.common.view.widget.roundtextview.RoundTextView;

import java.util.List;

public class PersonAdapter extends BaseQuickAdapter<SendUserInfo,BaseViewHolder>{


    public PersonAdapter(@Nullable List<SendUserInfo> data) {
        super(R.layout.item_person_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SendUserInfo user) {
        // convertUser is protected, so a subclass can change the row binding by overriding it
        // alone.
        convertUser(helper,user);

    }

    protected void convertUser(BaseViewHolder helper, SendUserInfo user) {
        helper.itemView.setTag(user);
        if(user.userInfo!=null){
            UserInfo userInfo = user.userInfo;
            helper.setText(R.id.rtv_name,userInfo.nickname);
            ImageDisplayHelper.getInstance().loadCircleImage(MyApplication.getAppContext(), userInfo.headerImg, (ImageView) helper.getView(R.id.iv_head));
            if(user.select){
                helper.setVisible(R.id.iv_select, true);
            }else {
                helper.setVisible(R.id.iv_select, false);
            }
            helper.setVisible(R.id.tv_center, false);
            helper.setVisible(R.id.rtv_name, true);
        }else{
            helper.setText(R.id.rtv_name,"全选");
            if(user.select){
                helper.setImageResource(R.id.iv_head, R.drawable.icon_all_link_select);
            }else {
                helper.setImageResource(R.id.iv_head, R.drawable.icon_all_link);
            }
            helper.setVisible(R.id.iv_select, false);
            helper.setVisible(R.id.tv_center, true);
            helper.setVisible(R.id.rtv_name, false);
        }
        RoundTextView roundTextView = (RoundTextView)helper.getView(R.id.rtv_name);
        // Applied to both kinds of entry: selected rows get white text on a color_EF1263 chip, the
        // others get color_222222 text on white.
        if(user.select){
            helper.setTextColor(R.id.rtv_name, ContextCompat.getColor(mContext, R.color.white));
            roundTextView.getDelegate().setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_EF1263));
        }else {
            helper.setTextColor(R.id.rtv_name, ContextCompat.getColor(mContext, R.color.color_222222));
            roundTextView.getDelegate().setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        }
    }
}
