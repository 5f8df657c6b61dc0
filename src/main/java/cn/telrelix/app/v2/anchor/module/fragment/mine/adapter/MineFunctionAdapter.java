/*
 * Renders the function rows of the mine screen. Each MineFunctionModel row shows either a check
 * switch or an icon, plus its label, with colours that depend on vipMode. In VIP mode, known
 * labels swap their icon for a VIP drawable. Switch toggles are forwarded through the adapter's
 * OnCheckedChangeListener together with the row's model, so the host can react without mapping
 * positions itself.
 */
package cn.telrelix.app.v2.anchor.module.fragment.mine.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.MineFunctionModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 我的界面功能选择
 */
public class MineFunctionAdapter extends BaseQuickAdapter {
    /**
     * May be null; toggles are dropped while no listener is set.
     */
    OnCheckedChangeListener checkedChangeListener;

    /**
     * Read only at bind time, so after setVipMode the caller must refresh the adapter for rows
     * already on screen to change.
     */
    private boolean vipMode = false;

    public MineFunctionAdapter(List data) {
        super(R.layout.item_mine_function, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindFunctionItem(helper, (MineFunctionModel) item);
    }

    public void setVipMode(boolean vipMode) {
        this.vipMode = vipMode;
    }


    protected void bindFunctionItem(BaseViewHolder helper, MineFunctionModel item) {
        // Tagging the row view with its model lets code that holds only the view reach the item.
        helper.itemView.setTag(item);
        // The switch and the icon are exclusive. setGone with true shows a view and with false
        // hides it as GONE.
        if (item.isShowSwitch) {
            helper.setGone(R.id.switch_button,true);
            helper.setGone(R.id.iv_img,false);
            CheckBox cbSwitch = helper.getView(R.id.switch_button);
            // The old listener is removed before setChecked. Otherwise restoring a recycled row's
            // state would fire the previous item's callback as if the user had toggled it.
            cbSwitch.setOnCheckedChangeListener(null);
            cbSwitch.setChecked(item.isSwitchType);
            cbSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (checkedChangeListener!=null){
                        // item is the model captured for this bind, so the callback reports the
                        // row that was actually toggled.
                        checkedChangeListener.onCheckedChanged(buttonView,isChecked,item);
                    }
                }
            });
        }else {
            helper.setGone(R.id.switch_button,false);
            helper.setGone(R.id.iv_img,true);
            helper.setImageResource(R.id.iv_img,item.imgRes);
        }
        helper.setText(R.id.tv_text, item.functionStr);
        int index = helper.getLayoutPosition();
        // In VIP mode every label takes the light tint. Labels not listed below keep whatever icon
        // the earlier branch left, and switch rows set the icon on the hidden image view.
        if (vipMode){
            helper.setTextColor(R.id.tv_text, 0xFFEEE2CF);
            switch (item.functionStr){
                case "背包":
                    helper.setImageResource(R.id.iv_img,R.drawable.icon_mine_vip_backpack);
                    break;
                case "我的积分":
                    helper.setImageResource(R.id.iv_img,R.drawable.icon_mine_vip_integral);
                    break;
                case "在线时长":
                    helper.setImageResource(R.id.iv_img,R.drawable.icon_mine_vip_time_count);
                    break;
                case "礼物盒":
                    helper.setImageResource(R.id.iv_img,R.drawable.icon_mine_vip_giftbox);
                    break;
                case "认证中心":
                    helper.setImageResource(R.id.iv_img,R.drawable.ic_mine_vip_certification_center);
                    break;
                case "系统设置":
                    helper.setImageResource(R.id.iv_img,R.drawable.icon_mine_vip_setup);
                    break;
                case "投诉建议":
                    helper.setImageResource(R.id.iv_img,R.drawable.icon_mine_vip_complaint_adv);
                    break;
                case "添加客服":
                    helper.setImageResource(R.id.iv_img,R.drawable.ic_mine_vip_contact_customer_service);
                    break;
                case "联系客服":
                    helper.setImageResource(R.id.iv_img,R.drawable.ic_mine_vip_contact_customer_service);
                    break;
                case "常见问题":
                    helper.setImageResource(R.id.iv_img,R.drawable.ic_mine_vip_help_feed_back);
                    break;
                case "我的聊天室":
                    helper.setImageResource(R.id.iv_img,R.drawable.icon_mine_vip_chatroom);
                    break;
                // Both labels share one VIP drawable.
                case "分享赚钱":
                case "邀请用户":
                    helper.setImageResource(R.id.iv_img,R.drawable.icon_mine_vip_share);
                    break;
            }
        }else {
            // Outside VIP mode only the 认证中心 row is red. Every other row is reset to black, which
            // also clears a colour left behind by a recycled row.
            if (TextUtils.equals("认证中心", item.functionStr)) {
                helper.setTextColor(R.id.tv_text, mContext.getResources().getColor(R.color.red));
            } else {
                helper.setTextColor(R.id.tv_text, Color.BLACK);
            }
        }




    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener checkedChangeListener){
        this.checkedChangeListener = checkedChangeListener;
    }

    /**
     * Adds the row's model to the usual CompoundButton callback arguments.
     */
    public interface OnCheckedChangeListener{
        void onCheckedChanged(CompoundButton buttonView, boolean isChecked, MineFunctionModel item);
    }

}
