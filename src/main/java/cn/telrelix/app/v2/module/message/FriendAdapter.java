/*
 * Binds FriendModel rows into the item_nearby layout: avatar, display name, location line, name
 * colour by level, grade badge, online icon and verification labels. Both location flags are read
 * from app settings, and the current user is fetched, once when the adapter is built, so later
 * changes to either do not reach an existing adapter. Each row view and its head image are tagged
 * with the row's model, so click handlers read the model from the view. A touch listener on every
 * row stores the last raw touch point, which getTouchRawX and getTouchRawY hand to whoever
 * positions a popup.
 */
package cn.telrelix.app.v2.module.message;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.FriendModel;
import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.util.AppSettingUtil;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.UserUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.utils.image.ImageDisplayHelper;

import java.util.List;

public class FriendAdapter extends BaseQuickAdapter {
    /**
     * Captured at construction; if it is null, the online icon is hidden on every row.
     */
    private UserInfo mUserInfo = UserUtil.getInstance().getUserInfo();
    private final boolean showProvinceLocation;//是否显示主播附近、用户交友的地理位置
    private final boolean showAnchorProvinceLocation;//是否显示主播交友的地理位置(省份)

    /**
     * Screen coordinates of the most recent touch on any row, shared by all rows and overwritten
     * on every touch event.
     */
    private int touchRawX;
    private int touchRawY;

    public FriendAdapter(List data) {
        super(R.layout.item_nearby, data);
        AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
        showProvinceLocation = appSettingBean.isClient_showProvinceLocation();
        showAnchorProvinceLocation = appSettingBean.isClient_showAnchorProvinceLocation();
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Every item is cast to FriendModel, so the list may hold nothing else.
        bindFriendItem(helper, (FriendModel) item);
    }

    protected void bindFriendItem(BaseViewHolder helper, FriendModel model){
        //绑点击
        helper.itemView.setTag(model);
        // Only head_image is registered for child clicks; the other tags let handlers on those
        // views find the model.
        helper.addOnClickListener(R.id.head_image);
        helper.setTag(R.id.head_image, model);
        helper.setTag(R.id.rll_right, model);
        helper.setTag(R.id.tv_type, model);

        // The right-hand block is hidden on every row of this list.
        helper.setVisible(R.id.rll_right, false);
        ImageDisplayHelper.getInstance().loadRoundCircleImage(mContext, model.myFriendHeaderImg, helper.getView(R.id.head_image), UiUtil.dip2px(5.0F));
        if(TextUtils.isEmpty(model.alias)){
            helper.setText(R.id.nick_name, model.myFriendNickname);
        }else {
            helper.setText(R.id.nick_name, model.alias);
        }

        // Location rules: with showProvinceLocation off the line is removed; anchor friends show
        // only the province, and only when showAnchorProvinceLocation is on; other friends show
        // province plus city, for example "P" and "C" gives "PC", or "未知" (unknown) when the city
        // is empty.
        if (showProvinceLocation){
            // In this adapter library setGone(id, true) makes the view visible and setGone(id,
            // false) sets it to GONE.
            helper.setGone(R.id.address, true);
            if(model.myFriendIsAnchor){
                if(!showAnchorProvinceLocation){
                    helper.setGone(R.id.address,false);
                }else {
                    if (TextUtils.isEmpty(model.myFriendProvince)) {
                        helper.setText(R.id.address, "未知");
                    } else {
                        helper.setText(R.id.address, model.myFriendProvince);
                    }
                }
            }else{
                if (TextUtils.isEmpty(model.myFriendCity)) {
                    helper.setText(R.id.address, "未知");
                } else {
                    helper.setText(R.id.address, model.myFriendProvince + model.myFriendCity);
                }
            }
        }else {
            helper.setGone(R.id.address, false);
        }

        // A level of 1 or more turns the name red; level 0 or below keeps it dark grey.
        if (model.userLevel>=1){
            helper.setTextColor(R.id.nick_name, ContextCompat.getColor(mContext,R.color.red_common));
        }else {
            helper.setTextColor(R.id.nick_name, ContextCompat.getColor(mContext,R.color.color_333333));
        }

        // The grade badge is removed for anchor friends and shown for everyone else.
        if(model.myFriendIsAnchor){
            helper.setGone(R.id.ll_grade_bg,false);
        }else {
            helper.setGone(R.id.ll_grade_bg,true);
        }

        // A temporary UserInfo carries only the anchor flag, level and star from the model into
        // setGradeBgAndStr.
        UserInfo info = new UserInfo();
        info.anchor = model.myFriendIsAnchor;
        info.userLevel = model.userLevel;
        info.star = model.myFriendStar;
        CommonUtil.getInstance().setGradeBgAndStr(info,helper.getView(R.id.ll_grade_bg),helper.getView(R.id.tv_grade_str),helper.getView(R.id.tv_lv_grade_str));
        ImageView iv_online = helper.getView(R.id.iv_online);
        // The online icon is filled in only when the viewer is an anchor; for other viewers it is
        // removed.
        if (mUserInfo != null && mUserInfo.anchor) {
            int position = helper.getLayoutPosition() ;
            CommonUtil.getInstance().setOnlineStr(model.myFriendOnlineStatus, iv_online, position);
        }else {
            iv_online.setVisibility(View.GONE);
        }

        // Each bind replaces the row's touch listener; returning false leaves the event
        // unconsumed, so clicks and long presses still fire and the stored point is the touch that
        // started them.
        helper.itemView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                touchRawX = (int) motionEvent.getRawX();
                touchRawY = (int) motionEvent.getRawY();
                return false;
            }
        });

        CommonUtil.getInstance().setShowImgReal(mContext, model.headerImgReal, (TextView) helper.getView(R.id.tv_authenticate_self));
        CommonUtil.getInstance().setShowRealPersonAuthok(model.realpersonauthok, (TextView) helper.getView(R.id.tv_real_name));
    }

    /**
     * Both values stay 0 until some row has been touched.
     */
    public int getTouchRawX() {
        return touchRawX;
    }

    public int getTouchRawY() {
        return touchRawY;
    }

}
