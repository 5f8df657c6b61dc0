/*
 * Binds each FriendModel to a friend row showing its avatar, nickname, grade badge, online,
 * authentication and real-person markers. Each row also has a check box that mirrors the model's
 * isSelect flag. convert casts the raw item and delegates to convertFriend, and check_btn taps are
 * routed to the owner's item-child click listener.
 */
package cn.telrelix.app.v2.module.homepage;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.FriendModel;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.util.CommonUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.utils.image.ImageDisplayHelper;

import java.util.List;

/**
 * 选择好友适配器
 */
public class SelectFriendAdapter extends BaseQuickAdapter {

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The adapter is raw, so any non-FriendModel item in the list throws ClassCastException
        // here.
        FriendModel friendModel = (FriendModel) item;
        convertFriend(helper, friendModel);
    }


    public SelectFriendAdapter(List data) {
        super(R.layout.item_select_friend, data);
    }


    protected void convertFriend(BaseViewHolder helper, FriendModel item) {
        // Stores the bound friend on the check box so a handler can read it back from the view.
        helper.setTag(R.id.check_btn,item);

        ImageDisplayHelper.getInstance().loadRoundCircleImage(
                mContext,
                item.myFriendHeaderImg,
                (ImageView) helper.getView(R.id.head_image),
                UiUtil.dip2px(5f));
        helper.setText(R.id.nick_name, item.myFriendNickname);
        helper.setText(R.id.address, item.myFriendCity);
        // With false, BaseViewHolder hides the view as GONE, so the city text is set but not
        // shown.
        helper.setGone(R.id.address,false);
        // A throwaway UserInfo carries the friend's anchor flag, level and star so the shared
        // grade helper can draw the badge.
        UserInfo userInfo = new UserInfo();
        userInfo.anchor = item.myFriendIsAnchor;
        userInfo.userLevel = item.userLevel;
        userInfo.star = item.myFriendStar;
        CommonUtil.getInstance().setGradeBgAndStr(userInfo,
                helper.getView(R.id.ll_grade_bg),
                (TextView) helper.getView(R.id.tv_grade_str),
                (TextView) helper.getView(R.id.tv_lv_grade_str));
        //设置是否在线
        ImageView ivOnLine = helper.getView(R.id.iv_online);
        int position = helper.getLayoutPosition();
        CommonUtil.getInstance().setOnlineStr(item.myFriendOnlineStatus, ivOnLine, position);
        //设置是否认证
        CommonUtil.getInstance().setShowImgReal(
                mContext,
                item.headerImgReal,
                helper.getView(R.id.tv_authenticate_self));
        helper.addOnClickListener(R.id.check_btn);
        ((CheckBox)helper.getView(R.id.check_btn)).setChecked(false);
        // Both branches set the state because row views are recycled; a stale check from another
        // friend must be cleared.
        if (item.isSelect){
            ((CheckBox)helper.getView(R.id.check_btn)).setChecked(true);
        }else {
            ((CheckBox)helper.getView(R.id.check_btn)).setChecked(false);
        }
        //设置是否本人真实
        CommonUtil.getInstance().setShowRealPersonAuthok(item.realpersonauthok,helper.getView(R.id.tv_real_name));
    }
}
