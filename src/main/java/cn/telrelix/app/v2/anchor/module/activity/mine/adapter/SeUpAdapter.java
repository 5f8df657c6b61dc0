/*
 * Binds BlackInfo entries to item_relieve_blacklist rows for the blacklist screen. convert casts
 * every item to BlackInfo. The constructor reads the two location settings once, and bindItem uses
 * them to decide whether each row shows a province, a city, a placeholder or nothing. The
 * "new_message" view carries the entry as its tag and is registered for child clicks.
 */
package cn.telrelix.app.v2.anchor.module.activity.mine.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.mine.model.BlackInfo;
import cn.telrelix.app.v2.util.AppSettingUtil;
import cn.telrelix.app.v2.util.CommonUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belraren.common.utils.image.ImageDisplayHelper;

import java.util.List;

/**
 * @描述 黑名单列表 适配器
 */
public class SeUpAdapter extends BaseQuickAdapter {
    /**
     * Both flags are read from AppSettingUtil in the constructor, so a settings change takes
     * effect only in a new adapter.
     */
    private final boolean showProvinceLocation;//是否显示用户所在地
    private final boolean showAnchorProvinceLocation;//是否显示主播所在地


    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (BlackInfo) item);
    }

    public SeUpAdapter(List data) {
        super(R.layout.item_relieve_blacklist, data);
        AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
        showProvinceLocation = appSettingBean.isClient_showProvinceLocation();
        showAnchorProvinceLocation = appSettingBean.isClient_showAnchorProvinceLocation();
    }

    protected void bindItem(BaseViewHolder helper, BlackInfo item) {
        // The whole row carries its BlackInfo, so an item-level handler can read the entry from
        // the view.
        helper.itemView.setTag(item);

        ImageDisplayHelper.getInstance().display(mContext, (ImageView) helper.getView(R.id.head_image), item.blackUserHeaderImg);
        helper.setText(R.id.nick_name, item.blackUserNickname);

        // setGone(true) shows the address first. The branches below then fill it in, or hide it
        // again for anchors when anchor location is off.
        if (showProvinceLocation) {
            helper.setGone(R.id.address, true);

            if (item.blackUserIsAnchor) {
                if (showAnchorProvinceLocation) {
                    // Anchors show only the province, and a placeholder when the province is
                    // empty.
                    if (TextUtils.isEmpty(item.blackUserProvince)) {
                        helper.setText(R.id.address, "未知");
                    } else {
                        helper.setText(R.id.address, item.blackUserProvince);
                    }
                } else {
                    helper.setGone(R.id.address, false);
                }
            } else {
                // Non-anchors show province followed by city. For example, province "X" and city
                // "Y" give "XY". An empty city shows the placeholder even when a province is set.
                if (TextUtils.isEmpty(item.blackUserCity)) {
                    helper.setText(R.id.address, "未知");
                } else {
                    helper.setText(R.id.address, item.blackUserProvince + item.blackUserCity);
                }
            }
        } else {
            helper.setGone(R.id.address, false);
        }

        // These badges are hidden on every row, regardless of the entry.
        helper.setVisible(R.id.iv_authentication, false);
        helper.setVisible(R.id.iv_high_quality, false);
        helper.setVisible(R.id.roundTextView, false);

        helper.setTag(R.id.new_message, item);
        helper.addOnClickListener(R.id.new_message);

        // The grade badge is filled only for non-anchors; anchor rows hide it.
        helper.setGone(R.id.ll_grade_bg, !item.blackUserIsAnchor);
        helper.setGone(R.id.tv_lv_grade_str, !item.blackUserIsAnchor);
        if (!item.blackUserIsAnchor) {
            // A temporary UserInfo holding only the anchor flag, level and star is enough for the
            // shared grade helper.
            UserInfo userInfo = new UserInfo();
            userInfo.anchor =item.blackUserIsAnchor;
            userInfo.userLevel = item.userLevel;
            userInfo.star = item.star;

            CommonUtil.getInstance().setGradeBgAndStr(userInfo, (helper.getView(R.id.ll_grade_bg)), ((TextView) helper.getView(R.id.tv_grade_str)), ((TextView) helper.getView(R.id.tv_lv_grade_str)));
        }
    }

}
