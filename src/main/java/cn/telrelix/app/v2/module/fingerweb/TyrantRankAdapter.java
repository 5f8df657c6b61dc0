/*
 * Binds ranking rows for the list in TyrantRankFragment. The constructor snapshots three values:
 * the current user, the app settings and a UI flag that hides coin totals. Changes to these after
 * construction are not seen. Each bound row is tagged with its bean, which the fragment's click
 * listener reads. Rows get a medal or number badge, zebra shading, a coin total, and an avatar and
 * name. When the hide-header setting is on, every user except the viewer appears blurred and
 * masked.
 */
package cn.telrelix.app.v2.module.fingerweb;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.model.UiParams;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.fingerweb.model.HostRankBean;
import cn.telrelix.app.v2.util.AppSettingUtil;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.StringUtils;
import cn.telrelix.app.v2.util.UiSettingUtil;
import cn.telrelix.app.v2.util.UserUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belraren.common.utils.image.ImageDisplayHelper;

import java.util.List;

public class TyrantRankAdapter extends BaseQuickAdapter<HostRankBean.ContentBean,BaseViewHolder> {

    /**
     * Set only by the constructor, when hiddenUserRankCoin equals "1". It never changes
     * afterwards, so recycled rows need no reset.
     */
    private boolean hiddenCoin = false;
    private final UserInfo currentUser;
    private final AppSettingBean appSetting;

    public TyrantRankAdapter(List<HostRankBean.ContentBean> data) {
        super(R.layout.item_date_rank_list, data);
        this.currentUser = UserUtil.getInstance().getUserInfo();
        this.appSetting = AppSettingUtil.getInstance().getAppSettingBean();

        UiParams uiParams = UiSettingUtil.getInstance().getUiSettingInfo().params;
        if (uiParams != null) {//字段为 0表示不隐藏金币 为1表示隐藏
            if (TextUtils.equals(uiParams.hiddenUserRankCoin, "1")) {

                hiddenCoin = true;

            }
        }

    }

    @Override
    protected void convert(BaseViewHolder helper, HostRankBean.ContentBean item) {
        bindRankItem(helper, item);
    }

    /**
     * item.userInfo must be non-null, because later lines read it in every branch. item.value must
     * be a numeric string, or Double.parseDouble throws.
     */
    protected void bindRankItem(BaseViewHolder holder,HostRankBean.ContentBean item) {
        // The tag lets the fragment's item click listener get the bean from the clicked view.
        holder.itemView.setTag(item);
        int position = holder.getLayoutPosition();
        // Positions 0 to 2 show medal images and hide the number. Later rows show position + 1, so
        // position 3 shows "4".
        if (position == 0) {
            holder.setImageResource(R.id.iv_mark, R.drawable.icon_live_list_one);
            holder.setVisible(R.id.iv_mark, true);
            holder.setVisible(R.id.tv_number, false);
        } else if (position == 1) {
            holder.setImageResource(R.id.iv_mark, R.drawable.icon_live_list_two);
            holder.setVisible(R.id.iv_mark, true);
            holder.setVisible(R.id.tv_number, false);
        } else if (position == 2) {
            holder.setImageResource(R.id.iv_mark, R.drawable.icon_live_list_three);
            holder.setVisible(R.id.iv_mark, true);
            holder.setVisible(R.id.tv_number, false);
        } else {
            holder.setVisible(R.id.iv_mark, false);
            holder.setVisible(R.id.tv_number, true);
            holder.setText(R.id.tv_number, String.valueOf(position + 1));
        }
        // Zebra shading: even positions (0, 2, 4, ...) get a tinted background and odd ones are
        // transparent. Both branches set a color, so recycled views never keep a stale one.
        if (position % 2 == 0) {
            holder.itemView.setBackgroundColor(0x0dd8d8d8);
        } else {
            holder.itemView.setBackgroundColor(Color.TRANSPARENT);
        }
        UserInfo userInfo = item.userInfo;
        // The value is formatted and the coin suffix appended.
        holder.setText(R.id.tv_diamond, StringUtils.setNumberFormat(Double.parseDouble(item.value)) + "金币");
        if (hiddenCoin) {
            // With hiddenCoin set, the text is still filled in, but the view is set to gone.
            holder.setGone(R.id.tv_diamond, false);
        }
        // When the hide-header setting is on, only the viewer's own row shows the real avatar and
        // nickname. currentUser must be non-null in this branch.
        if (appSetting !=null && appSetting.isClient_hideRankHeader()) {
            if (userInfo !=null && TextUtils.equals(userInfo.id,currentUser.id)){
                ImageDisplayHelper.getInstance().display(mContext, (ImageView) holder.getView(R.id.end_head), userInfo.headerImg);
                holder.setText(R.id.tv_name, userInfo.nickname);
            }else {
                // Other users' avatars load blurred with radius 50, and their names are masked.
                ImageDisplayHelper.getInstance().loadBlurImage(mContext,userInfo.headerImg, (ImageView) holder.getView(R.id.end_head),50);
                holder.setText(R.id.tv_name, "******");
            }

        }else {
            ImageDisplayHelper.getInstance().display(mContext, (ImageView) holder.getView(R.id.end_head), userInfo.headerImg);
            holder.setText(R.id.tv_name, userInfo.nickname);
        }
        ImageView onlineView = holder.getView(R.id.iv_online);
        // The position is passed on together with the online flag when setting the online
        // indicator.
        CommonUtil.getInstance().setOnlineStr(userInfo.online, onlineView, position);
        //vip等级棒
        CommonUtil.getInstance().setGradeBgAndStr(userInfo, holder.getView(R.id.ll_grade_bg), (TextView) holder.getView(R.id.tv_grade_str), (TextView) holder.getView(R.id.tv_lv_grade_str));
    }
}
