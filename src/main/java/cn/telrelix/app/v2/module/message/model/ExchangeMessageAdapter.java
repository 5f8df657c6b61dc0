/*
 * Binds each UserInfo to a row of a user list: avatar, display name, online dot, slogan, VIP or
 * paid badges, new-user label, real-photo badge and relation level. convert runs on every bind and
 * sets the visibility in both branches of most checks, so recycled rows do not keep a previous
 * user's state. The item is stored on the row and on the avatar, and avatar taps are registered as
 * child clicks for the adapter's owner to handle. updateOnlineState and getOnlineStateContent give
 * a separate online indicator driven by the IM online-state provider, while convert uses
 * CommonUtil instead.
 */
package cn.telrelix.app.v2.module.message.model;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.TagsBean;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.DateUtil;
import cn.telrelix.app.v2.util.UserUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belraren.common.utils.RelationUtils;
import com.belraren.common.utils.image.ImageDisplayHelper;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.ArrayList;
import java.util.List;

public class ExchangeMessageAdapter extends BaseQuickAdapter<UserInfo, BaseViewHolder> {

    public ExchangeMessageAdapter(List<UserInfo> dataList) {
        super(R.layout.item_exchange_message, dataList);
    }

    @Override
    protected void convert(BaseViewHolder holder, UserInfo item) {

        // Tagging the row with its item lets click handlers recover the user from the view.
        holder.itemView.setTag(item);

        // Without a header image URL, the IM UI kit loads the avatar by account id; otherwise the
        // URL is loaded as a circle image.
        if (TextUtils.isEmpty(item.headerImg)) {
            HeadImageView headImageView = holder.getView(R.id.iv_head);
            headImageView.loadBuddyAvatar(item.id);
        } else {
            ImageDisplayHelper.getInstance().loadCircleImage(mContext, item.headerImg, (ImageView) holder.getView(R.id.iv_head));
        }


        // Name priority is alias, then nickname, then the IM kit's title name for the account and
        // session type. Only that last path goes through updateNickLabel, which caps the width.
        if (TextUtils.isEmpty(item.alias)) {
            if (TextUtils.isEmpty(item.nickname)) {
                updateNickLabel(holder, UserInfoHelper.getUserTitleName(item.id, item.sessionTypeEnum));
            } else {
                holder.setText(R.id.tv_name, item.nickname);
            }
        } else {
            holder.setText(R.id.tv_name, item.alias);
        }

        ImageView iv_online = holder.getView(R.id.iv_online);
        //设置在线状态
        int layoutPosition = holder.getLayoutPosition();
        CommonUtil.getInstance().setNearByOnline(item, iv_online, layoutPosition);

        holder.setText(R.id.tv_content, item.slogan);


        if (item.anchor) {
            // In this adapter library, setGone with false makes the view GONE and true makes it
            // VISIBLE. Anchors therefore show neither the VIP label nor the paid icon, and the
            // name colour is not set in this branch.
            holder.setGone(R.id.tv_user_vip, false);
            holder.setGone(R.id.iv_user_payed, false);
        } else {
            // A userLevel of 1 or more counts as VIP. The name turns red, the paid icon hides and
            // the label shows VIP plus the level truncated to an int, so 3.7 gives VIP3.
            if (item.userLevel >= 1) {//vip
                holder.setGone(R.id.iv_user_payed, false);
                holder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.red_common));
                int vipLevel = (int) item.userLevel;
                if (vipLevel != 0) {//不为0 显示VIP等级
                    holder.setGone(R.id.tv_user_vip, true);
                    holder.setText(R.id.tv_user_vip, "VIP" + vipLevel + "");
                } else {
                    holder.setGone(R.id.tv_user_vip, false);
                }
                //VIP5及以上，按标签控制是否不显示具体等级，只显示文字【VIP】
                if (item.tags != null) {
                    ArrayList<String> isShowGrade = item.tags.getIsShowGrade();
                    if (isShowGrade != null && isShowGrade.size() > 0 && vipLevel > 4) {
                        boolean bisShowGrade = Boolean.parseBoolean(isShowGrade.get(0));
                        if (bisShowGrade) {//true 则 v5以上显示vip 否则正常显示vip等级
                            holder.setText(R.id.tv_user_vip, "VIP");
                        }
                    }
                }
                //当前用户是星级低于3的主播时只显示VIP
                UserInfo mycache = UserUtil.getInstance().getUserInfo();
                if (mycache.anchor && mycache.anchorInfoVO != null) {
                    if (mycache.anchorInfoVO.star < 3) {
                        holder.setText(R.id.tv_user_vip, "VIP");
                    }
                }
            } else {//非VIP
                holder.setGone(R.id.tv_user_vip, false);
                // A non-VIP row hides the level label, resets the name to the default colour, and
                // shows the paid icon only when payed is true.
                holder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.color_333333));
                if (item.payed) {
                    holder.setGone(R.id.iv_user_payed, true);
                } else {
                    holder.setGone(R.id.iv_user_payed, false);
                }
            }
        }
        // TimeCompare on the creation date and the paid flag decides the new-user label: true
        // hides it and false shows it.
        if (DateUtil.getInstance().TimeCompare(item.createdDate, item.payed)) {
            holder.setGone(R.id.tv_new_user, false);
        } else {
            holder.setGone(R.id.tv_new_user, true);
        }

        CommonUtil.getInstance().setShowImgReal(mContext, item.headerImgReal, (TextView) holder.getView(R.id.iv_authenticate_self));

        holder.setText(R.id.tv_guard, "" + item.relationpoint);
        // With a relationpoint of 12 the number text is hidden, and with 7 it shows "7". The
        // relation icon below is set in either case.
        if (item.relationpoint >= 10) {
            //不显示
            holder.setGone(R.id.tv_guard, false);
        } else {
            //显示
            holder.setGone(R.id.tv_guard, true);
        }

        //设置亲密度
        RelationUtils.getInstance().setRelationIcon(item.relationpoint, (ImageView) holder.getView(R.id.iv_relation));

        // Registers the avatar for the adapter's child-click callback and tags it with the item so
        // the handler can read the user.
        holder.addOnClickListener(R.id.iv_head);
        holder.setTag(R.id.iv_head, item);
    }

    /**
     * convert calls this only for the IM kit fallback name. It caps the width at the screen width
     * minus 120dp, so at 1080px and density 3 the cap is 720px. The cap is skipped when the result
     * is not positive.
     */
    protected void updateNickLabel(BaseViewHolder holder, String name) {
        TextView displayNameText = holder.getView(R.id.tv_name);
        int maxCount = ScreenUtil.screenWidth - ScreenUtil.dip2px(120);
        if (maxCount > 0) {
            displayNameText.setMaxWidth(maxCount);
        }

        displayNameText.setText(name);
    }

    /**
     * Hides the dot for team and super-team sessions. Otherwise it shows the dot and styles it
     * from the provider text: empty text or [离线] gives offline, and any other text, including
     * [忙碌], gives free.
     */
    protected void updateOnlineState(BaseViewHolder holder, UserInfo item) {
        ImageView iv_online = holder.getView(R.id.iv_online);
        iv_online.setVisibility(View.GONE);
        if (item.sessionTypeEnum == SessionTypeEnum.Team || item.sessionTypeEnum == SessionTypeEnum.SUPER_TEAM) {
            iv_online.setVisibility(View.GONE);
        } else {
            iv_online.setVisibility(View.VISIBLE);
            String onlineStateContent = getOnlineStateContent(item);
            int layoutPosition = holder.getLayoutPosition();
            if (!TextUtils.isEmpty(onlineStateContent) && !"[离线]".equals(onlineStateContent)) {

                if ("[忙碌]".equals(onlineStateContent)) {//忙碌
                    CommonUtil.getInstance().setOnlineOval("free", iv_online, layoutPosition);
                } else {
                    CommonUtil.getInstance().setOnlineOval("free", iv_online, layoutPosition);//free
                }
            } else {
                CommonUtil.getInstance().setOnlineOval("offline", iv_online, layoutPosition);//offline
            }

        }
    }

    /**
     * Returns the provider's short display text only for P2P sessions with online state enabled in
     * the IM UI kit. Otherwise it returns an empty string, which updateOnlineState treats as
     * offline.
     */
    protected String getOnlineStateContent(UserInfo item) {
        if (item.sessionTypeEnum == SessionTypeEnum.P2P && NimUIKitImpl.enableOnlineState()) {
            return NimUIKitImpl.getOnlineStateContentProvider().getSimpleDisplay(item.id);
        } else {
            return "";
        }
    }

}
