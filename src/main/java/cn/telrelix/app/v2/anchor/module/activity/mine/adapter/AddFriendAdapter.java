/*
 * Binds friend requests of type ApplyToMeInfo to item_add_friend rows. convert casts every item to
 * ApplyToMeInfo, so the list given to the constructor must hold only that type. bindItem sets the
 * action area and its label from the request, then fills in the sender's avatar, name, grade and
 * online state. Taps on the action area and the avatar go through the base adapter's child-click
 * mechanism, and each of these views carries the request as its tag.
 */
package cn.telrelix.app.v2.anchor.module.activity.mine.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.ApplyToMeInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.util.CommonUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belraren.common.utils.image.ImageDisplayHelper;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

/**
 * @描述 添加好友列表 适配器
 */
public class AddFriendAdapter extends BaseQuickAdapter {

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (ApplyToMeInfo) item);
    }

    public AddFriendAdapter(List data) {
        super(R.layout.item_add_friend, data);
    }

    protected void bindItem(BaseViewHolder helper, ApplyToMeInfo item) {
        // setVisible(false) makes the action area invisible but keeps its space, so rows stay
        // aligned whether or not apply is set.
        if (item.apply) {
            helper.setVisible(R.id.ll_item_status,  false);
        } else {
            helper.setVisible(R.id.ll_item_status,  true);
        }
        if (TextUtils.equals("apply", item.status)) {
            helper.setText(R.id.audit_wheat_agree, "同意");
        } else if (TextUtils.equals("pass", item.status)) {
            helper.setText(R.id.audit_wheat_agree, "已同意");
        } else if (TextUtils.equals("nopass", item.status)) {
            helper.setText(R.id.audit_wheat_agree, "已拒绝");
        }

        UserInfo userInfo = item.userSimpleInfoVO;
        // When userSimpleInfoVO is null, the row gets no avatar, name, click listeners or tags.
        if (userInfo != null) {
            ImageDisplayHelper.getInstance().loadRoundCircleImage(mContext, userInfo.headerImg, (ImageView) helper.getView(R.id.head_image), UIUtil.dip2px(mContext, 5));
            helper.setText(R.id.nick_name, userInfo.nickname);

            helper.setText(R.id.address, userInfo.city);
            // The city text is written, but setGone(false) then removes the view, so no address is
            // shown.
            helper.setGone(R.id.address, false);

            helper.addOnClickListener(R.id.ll_item_status);

            helper.addOnClickListener(R.id.head_image);

            // The child-click handler reads these tags to find which request a tapped view belongs
            // to.
            helper.setTag(R.id.ll_item_status, item);

            helper.setTag(R.id.head_image, item);

            CommonUtil.getInstance().setGradeBgAndStr(userInfo, (helper.getView(R.id.ll_grade_bg)), ((TextView) helper.getView(R.id.tv_grade_str)), ((TextView) helper.getView(R.id.tv_lv_grade_str)));
            ImageView ivOnline = (ImageView) helper.getView(R.id.iv_online);
            // The layout position is passed to setOnlineStr together with the online flag.
            int pos = helper.getLayoutPosition();
            CommonUtil.getInstance().setOnlineStr(userInfo.online, ivOnline, pos);
        }
    }

}
