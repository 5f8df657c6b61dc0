/*
 * Binds the mixed list that SameCityFragment builds, choosing a layout by SameCityInfo.itemType: 1
 * for a user row, 0 for the header view, 2 for an ad, and 3 for a recommended room. User rows are
 * filled from UserInfo and tag their clickable views with it, and the fragment's click listeners
 * read that tag back. The header row receives the lifecycle provider, transformer and fragment
 * manager given to the constructor, and ad rows bind nothing.
 */
package cn.telrelix.app.v2.module.homepage;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.homepage.model.SameCityInfo;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.StringUtils;
import cn.telrelix.app.v2.util.TimeUtils;
import cn.telrelix.app.v2.view.SameCityView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.utils.image.ImageDisplayHelper;
import com.trello.rxlifecycle3.LifecycleProvider;

import io.reactivex.ObservableTransformer;

import java.util.List;

public class SameCityMultipleAdapter extends BaseMultiItemQuickAdapter<SameCityInfo, BaseViewHolder> {
    public SameCityMultipleAdapter(List<SameCityInfo> data, LifecycleProvider lifecycleProvider,
                                   ObservableTransformer mObservableTransformer, FragmentManager fragmentManager) {
        super(data);
        this.lifecycleProvider = lifecycleProvider;
        this.mObservableTransformer = mObservableTransformer;
        this.mFragmentManager = fragmentManager;
        // These type ids must match the itemType values the fragment creates, which are 1 for
        // users and 0 for the header.
        addItemType(1, R.layout.item_same_city);//用户
        addItemType(0, R.layout.item_same_optimization);
        addItemType(2, R.layout.item_ad_125);//广告
        addItemType(3, R.layout.item_recommend_room);//推荐房间
    }

    /**
     * These three values are kept only to pass into SameCityView.init when the header row binds.
     */
    private LifecycleProvider lifecycleProvider;
    private ObservableTransformer mObservableTransformer;
    private FragmentManager mFragmentManager;

    @Override
    protected void convert(BaseViewHolder helper, SameCityInfo item) {
        bindItem(helper, item);
    }


    protected void bindItem(BaseViewHolder holder, SameCityInfo sameCityInfo) {
        // Any itemType other than 1, 2 or 0 falls through to the room branch below.
        if (sameCityInfo.itemType == 1) {
            UserInfo userInfo = sameCityInfo.userInfo;
            // The item click listener in the fragment reads this tag to open the user's profile.
            holder.itemView.setTag(userInfo);
            // A non-empty alias wins over the nickname, and the chosen name is then passed through
            // subNickName with a limit of 5.
            holder.setText(R.id.tv_user_name, StringUtils.subNickName(TextUtils.isEmpty(userInfo.alias)?userInfo.nickname:userInfo.alias, 5));
            //昵称颜色处理
            if (userInfo.viplevel > 0) {
                // Both branches set a color, so a recycled row does not keep the color of the user
                // it showed before.
                holder.setTextColor(R.id.tv_user_name, ContextCompat.getColor(mContext, R.color.red_common));
            } else {
                holder.setTextColor(R.id.tv_user_name, ContextCompat.getColor(mContext, R.color.color_333333));
            }
            //省份 年龄
            StringBuilder stringProvinceAoge = new StringBuilder();
            // The info line is built as, for example, "Province | 25岁 | 170cm | Profession". "未知"
            // stands in for an empty province, and height and profession are added only when the
            // setting exists and the value is non-empty.
            if (!TextUtils.isEmpty(userInfo.province)) {
                stringProvinceAoge.append(userInfo.province);
            } else {
                stringProvinceAoge.append("未知");
            }
            stringProvinceAoge.append(" | ");
            stringProvinceAoge.append(TimeUtils.getAgeByBirth(userInfo.birthday) + "岁");
            //判断是否有资料设置
            if (userInfo.setting != null) {
                //身高  职业设置
                if (!TextUtils.isEmpty(userInfo.setting.height)) {
                    stringProvinceAoge.append(" | ");
                    stringProvinceAoge.append(userInfo.setting.height + "cm");
                }
                if (!TextUtils.isEmpty(userInfo.setting.profession)) {
                    stringProvinceAoge.append(" | ");
                    stringProvinceAoge.append(userInfo.setting.profession);
                }
            }
            //非主播用户区分等级，设置等级背景以及字样
            if (!userInfo.anchor) {
                // For a non-anchor, a userLevel of 1 or more shows the grade badge and hides the
                // paid mark. Level 0 hides the badge and shows the paid mark only when payed is
                // true. Anchors hide both. Each branch sets both views, because rows are recycled.
                CommonUtil.getInstance().setGradeBgAndStr(userInfo, holder.getView(R.id.ll_grade_bg), (TextView) holder.getView(R.id.tv_grade_str), (TextView) holder.getView(R.id.tv_lv_grade_str));
                if (userInfo.userLevel >= 1) {
                    holder.setGone(R.id.iv_user_payed, false);//隐藏有料字样
                    holder.setGone(R.id.ll_grade_bg, true);
                } else {
                    holder.setGone(R.id.ll_grade_bg, false);
                    if (userInfo.payed) {
                        holder.setGone(R.id.iv_user_payed, true);//显示有料字样
                    } else {
                        holder.setGone(R.id.iv_user_payed, false);//隐藏有料字样
                    }
                }
            } else {
                holder.setGone(R.id.ll_grade_bg, false);
                holder.setGone(R.id.iv_user_payed, false);//隐藏有料字样
            }
            //个性签名
            holder.setText(R.id.tv_slogan, userInfo.slogan);
            holder.setText(R.id.tv_user_info, stringProvinceAoge.toString());
            // isLike 1 switches the button to private message, which matches the fragment's
            // rll_right handling that opens a chat.
            if (userInfo.isLike == 1) {
                holder.setText(R.id.tv_type, R.string.private_message);
                holder.setImageResource(R.id.message_image, R.drawable.private_message);
            } else {
                holder.setText(R.id.tv_type, R.string.like);
                holder.setImageResource(R.id.message_image, R.drawable.icon_home_like);
            }
            //头像
            ImageDisplayHelper.getInstance().loadRoundCircleImage(mContext,
                    userInfo.headerImg, (ImageView) holder.getView(R.id.head_image), UiUtil.dip2px(5));
            // Clicks on these two ids reach the fragment's OnItemChildClickListener, which casts
            // the UserInfo tag set just below.
            holder.addOnClickListener(R.id.head_image);
            holder.addOnClickListener(R.id.rll_right);
            holder.setTag(R.id.head_image, userInfo);
            holder.setTag(R.id.rll_right, userInfo);
            holder.setTag(R.id.tv_type, userInfo);

            //是否显示锁
            CommonUtil.getInstance().setShowLock(userInfo.unlock, (ImageView) holder.getView(R.id.iv_luck));

            //是否显示实名
            CommonUtil.getInstance().setShowRealPersonAuthok(userInfo.realpersonauthok, (TextView) holder.getView(R.id.tv_real_name));

            //是否显示真人
            CommonUtil.getInstance().setShowImgReal(mContext, userInfo.headerImgReal, (TextView) holder.getView(R.id.tv_authenticate_self));

            //是否显示是否在线
            ImageView imageViewOnline = (ImageView) holder.getView(R.id.iv_online);
            // The row's layout position is passed to setNearByOnline together with the user.
            int layoutPosition = holder.getLayoutPosition();
            CommonUtil.getInstance().setNearByOnline(userInfo, imageViewOnline, layoutPosition);

        } else if (sameCityInfo.itemType == 2) {
            //广告项不绑定数据
        } else {
            if (sameCityInfo.itemType == 0) {
                SameCityView view  = (SameCityView) holder.getView(R.id.view_same_optimization);
                // init runs every time the header row is bound, not only once.
                view.init(lifecycleProvider, mObservableTransformer, mFragmentManager);
            } else {
                // getRandomInt(5000, 2000) gives a new count on every bind, so the shown number
                // changes whenever this row is rebound.
                holder.setText(R.id.tv_room_num, String.format("%s人在玩 美女超多", String.valueOf(CommonUtil.getInstance().getRandomInt(5000, 2000))));
                // Room rows tag the item view with sameCityInfo.roomInfo instead of a UserInfo.
                holder.itemView.setTag(sameCityInfo.roomInfo);
            }
        }
    }
}
