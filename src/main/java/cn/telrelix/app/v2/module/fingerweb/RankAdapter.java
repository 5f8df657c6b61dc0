/*
 * Binds ranking rows. Each item, a HostRankBean.ContentBean, becomes a row with a medal or rank
 * number, an alternating background, the value formatted with a coin suffix, the user's avatar and
 * name, an online mark and a grade badge. Two settings change the row: a UI flag read in the
 * constructor hides the value, and an app setting masks every other user's avatar and name. The
 * logged-in user and the app setting are read once, when the adapter is built.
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
import com.belraren.common.log.LogUtils;
import com.belraren.common.utils.image.ImageDisplayHelper;

import java.util.List;

public class RankAdapter extends BaseQuickAdapter {
    private boolean hiddenRankCoin = false;
    /**
     * Read when the adapter is created, so a later change of the logged-in user does not reach
     * this adapter.
     */
    private final UserInfo selfUserInfo = UserUtil.getInstance().getUserInfo();
    private final AppSettingBean appSetting = AppSettingUtil.getInstance().getAppSettingBean();

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Every item must be a ContentBean; any other type throws ClassCastException.
        HostRankBean.ContentBean bean = (HostRankBean.ContentBean) item;
        bindRankItem(helper, bean);
    }

    public RankAdapter(List data) {
        super(R.layout.item_date_rank_list, data);
        UiParams uiParams = UiSettingUtil.getInstance().getUiSettingInfo().params;
        if (uiParams != null
                && TextUtils.equals(uiParams.hiddenAnchorRankCoin, "1")) {
            hiddenRankCoin = true;
        }
    }

    protected void bindRankItem(BaseViewHolder helper, HostRankBean.ContentBean datas) {
        helper.itemView.setTag(datas);
        UserInfo userInfo = datas.userInfo;
        // The position is zero-based. Positions 0, 1 and 2 show the three medal images, and
        // position 3 shows the number "4".
        int offset = helper.getLayoutPosition();
        LogUtils.e("offset-----------" + offset);
        if (offset == 0) {
            helper.setVisible(R.id.iv_mark, true);
            helper.setVisible(R.id.tv_number, false);
            helper.setImageResource(R.id.iv_mark, R.drawable.icon_rank_one);
        } else if (offset == 1) {
            helper.setVisible(R.id.iv_mark, true);
            helper.setVisible(R.id.tv_number, false);
            helper.setImageResource(R.id.iv_mark, R.drawable.icon_rank_two);
        } else if (offset == 2) {
            helper.setVisible(R.id.iv_mark, true);
            helper.setVisible(R.id.tv_number, false);
            helper.setImageResource(R.id.iv_mark, R.drawable.icon_rank_three);
        } else {
            helper.setVisible(R.id.iv_mark, false);
            helper.setVisible(R.id.tv_number, true);
            helper.setText(R.id.tv_number, String.valueOf(offset + 1));
        }

        // Even positions (0, 2, 4…) get the fixed color, and odd positions stay transparent.
        if (offset % 2 == 0) {
            helper.itemView.setBackgroundColor(232315096);
        } else {
            helper.itemView.setBackgroundColor(Color.TRANSPARENT);
        }

        // value must be a numeric string such as "1234.5"; null or non-numeric text makes
        // parseDouble throw.
        String numberFormat = StringUtils.setNumberFormat(Double.parseDouble(datas.value));
        helper.setText(R.id.tv_diamond, numberFormat + "金币");

        if (hiddenRankCoin) {
            // setGone with false makes the view GONE, so the value takes no space. The flag is
            // fixed for the adapter's lifetime, so the view is never made visible again.
            helper.setGone(R.id.tv_diamond, false);
        }
        // In hidden mode, only the viewer's own row shows the real avatar and name. Other rows get
        // the placeholder image and "*****". Outside that mode every row shows the real avatar and
        // name.
        if (appSetting != null && appSetting.isClient_hideRankHeader()) {
            if (userInfo != null && TextUtils.equals(userInfo.id, selfUserInfo.id)) {
                ImageDisplayHelper.getInstance().display(mContext, (ImageView) helper.getView(R.id.end_head), userInfo.headerImg);
                helper.setText(R.id.tv_name, userInfo.nickname);
            } else {
                ImageDisplayHelper.getInstance()
                        .display(mContext, (ImageView) helper.getView(R.id.end_head), Integer.valueOf(R.drawable.ic_grab_apecial_right_header));
                helper.setText(R.id.tv_name, "*****");
            }
        } else {
            // Outside hidden mode the row needs a non-null userInfo, and the online and grade
            // steps below need it in every case.
            ImageDisplayHelper.getInstance().display(mContext, (ImageView) helper.getView(R.id.end_head), userInfo.headerImg);
            helper.setText(R.id.tv_name, userInfo.nickname);
        }

        ImageView online = helper.getView(R.id.iv_online);
        // The row position is passed along with the online state.
        CommonUtil.getInstance().setOnlineStr(userInfo.online, online, offset);


        CommonUtil.getInstance().setGradeBgAndStr(userInfo, helper.getView(R.id.ll_grade_bg),
                (TextView) helper.getView(R.id.tv_grade_str),
                (TextView) helper.getView(R.id.tv_lv_grade_str));

    }
}
