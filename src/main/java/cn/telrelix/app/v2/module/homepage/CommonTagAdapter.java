/*
 * Binds a mixed home-page list of SameCityInfo entries to eight row layouts, choosing the layout
 * from each entry's itemType. The constructor registers one layout per type and reads display
 * flags once from the global UI and app settings. On each bind, convert casts the entry and hands
 * it to bindItem, which fills the views according to those flags, the tag's params and the user's
 * fields. Clickable child views are registered with the base adapter and tagged with the row's
 * UserInfo, so a child-click handler can read the user from the clicked view. updateScrollInfos
 * and clearHeaderVideo change shared state and then request a rebind, which refreshes the labels
 * and visibility that depend on that state.
 */
package cn.telrelix.app.v2.module.homepage;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.model.ScrollCommonInfo;
import cn.telrelix.app.v2.model.UiParams;
import cn.telrelix.app.v2.model.UiSettingInfo;
import cn.telrelix.app.v2.model.UiTagInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.homepage.model.SameCityInfo;
import cn.telrelix.app.v2.util.AppSettingUtil;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.DateUtil;
import cn.telrelix.app.v2.util.StringUtils;
import cn.telrelix.app.v2.util.TimeUtils;
import cn.telrelix.app.v2.util.UiSettingUtil;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.SameCityView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belraren.common.log.LogUtils;
import com.belraren.common.utils.RelationUtils;
import com.belraren.common.utils.SpannableStringUtils;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.utils.image.ImageDisplayHelper;
import com.belraren.common.view.widget.roundtextview.RoundTextView;
import com.trello.rxlifecycle3.LifecycleProvider;

import io.reactivex.ObservableTransformer;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class CommonTagAdapter extends BaseMultiItemQuickAdapter {

    /**
     * Taken from the app settings in the constructor and never re-read, so a settings change shows
     * only in an adapter built afterwards. When false, no location text or address badge is shown
     * for anyone.
     */
    private final boolean showProvinceLocation;
    /**
     * Checked only when showProvinceLocation is true and the user is an anchor. It decides whether
     * an anchor's province (or the 未知 placeholder) is shown at all.
     */
    private final boolean showAnchorProvinceLocation;
    /**
     * Passed unchanged to SameCityView.init for type-0 rows, together with the transformer and
     * fragment manager below.
     */
    private LifecycleProvider lifecycleProvider;
    private ObservableTransformer mObservableTransformer;
    private FragmentManager mFragmentManager;
    /**
     * Only its emptiness matters: a non-null, non-empty list switches the call button text on
     * type-4 and type-6 rows to the free-video string. It stays null until updateScrollInfos is
     * called.
     */
    private List<ScrollCommonInfo> scrollCommonInfos;
    /**
     * Its params switch most optional badges (true-face, online, lock, real-name, call-up and
     * others) on for the value 1. A null params hides them. Its key is compared with "province"
     * for the online special case.
     */
    private UiTagInfo tagInfo;
    /**
     * Stays null when no UI setting info is loaded. In that case the message/like button falls
     * back to the per-user isLike check.
     */
    private UiParams uiParams;

    /**
     * The list is handed to the multi-item base adapter, which picks each row's layout from the
     * entry's itemType. addItemType must run before any row is created, because a type with no
     * registered layout has no view to inflate.
     */
    public CommonTagAdapter(List<SameCityInfo> list, LifecycleProvider lifecycleProvider
            , ObservableTransformer observableTransformer, FragmentManager fragmentManager, UiTagInfo tagInfo) {
        super(list);
        this.lifecycleProvider = lifecycleProvider;
        mObservableTransformer = observableTransformer;
        mFragmentManager = fragmentManager;
        this.tagInfo = tagInfo;
        // UiSettingInfo can be missing, so uiParams is left null rather than dereferenced. Every
        // later use checks uiParams for null first.
        UiSettingInfo uiSettingInfo = UiSettingUtil.getInstance().getUiSettingInfo();
        if (uiSettingInfo != null) {
            uiParams = uiSettingInfo.params;
        }
        AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
        showProvinceLocation = appSettingBean.isClient_showProvinceLocation();
        showAnchorProvinceLocation = appSettingBean.isClient_showAnchorProvinceLocation();
        // Type 2 has a layout but no branch in bindItem, so those rows show the inflated layout
        // without data bound to it.
        addItemType(1, R.layout.item_same_city);
        addItemType(0, R.layout.item_same_optimization);
        addItemType(2, R.layout.item_ad_125);
        addItemType(3, R.layout.item_recommend_room);
        addItemType(4, R.layout.item_user_nearby);
        addItemType(5, R.layout.item_superior_girl);
        addItemType(6, R.layout.item_new_today);
        addItemType(7, R.layout.item_free_chat);
    }

    /**
     * Replaces the reference, not the contents. notifyDataSetChanged rebinds every visible row, so
     * the free-video versus chat labels on type-4 and type-6 rows update at once. Passing null or
     * an empty list brings the fallback labels back.
     */
    public void updateScrollInfos(List<ScrollCommonInfo> scrollCommonInfos) {
        this.scrollCommonInfos = scrollCommonInfos;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The cast assumes every item in the list is a SameCityInfo, which the constructor's
        // parameter type provides.
        SameCityInfo sameCityInfo = (SameCityInfo) item;
        bindItem(helper, sameCityInfo);
    }

    /**
     * 按条目类型绑定列表项
     */
    protected void bindItem(BaseViewHolder holder, SameCityInfo data) {
        //用户信息
        if (data.itemType == 1) {
            UserInfo userInfo = data.userInfo;
            // Tagging the whole row with the user lets an item-click handler read it from the view
            // instead of looking up the position.
            holder.itemView.setTag(userInfo);
            // A non-empty alias wins over the nickname. Either is passed through subNickName with
            // a limit of 5 before display.
            holder.setText(R.id.tv_user_name, TextUtils.isEmpty(userInfo.alias) ? StringUtils.subNickName(userInfo.nickname, 5) : StringUtils.subNickName(userInfo.alias, 5));
            if (userInfo.viplevel > 0) {
                //VIP
                holder.setTextColor(R.id.tv_user_name, ContextCompat.getColor(mContext, R.color.red_common));
            } else {
                holder.setTextColor(R.id.tv_user_name, ContextCompat.getColor(mContext, R.color.color_333333));
            }

            // Builds the one-line profile summary as "location  |  age岁  |  heightcm  |
            // profession". Parts without data are skipped together with their separator. Example:
            // a non-anchor in province A, city B, aged 25, height 170, no profession, gives "AB  |
            // 25岁  |  170cm".
            StringBuilder sb = new StringBuilder();
            if (showProvinceLocation) {
                // Anchors show province only, and only when the anchor flag allows it. Other users
                // show province followed by city. The city field alone decides between that text
                // and the 未知 placeholder.
                if (userInfo.anchor) {
                    if (showAnchorProvinceLocation) {
                        if (!TextUtils.isEmpty(userInfo.province)) {
                            sb.append(userInfo.province);
                        } else {
                            sb.append("未知");
                        }
                        sb.append("  |  ");
                    }
                } else {
                    if (!TextUtils.isEmpty(userInfo.city)) {
                        sb.append(userInfo.province + userInfo.city);
                    } else {
                        sb.append("未知");
                    }
                    sb.append("  |  ");
                }
            }
            // The age is always appended, even when no location was written, so the summary is
            // never empty.
            sb.append(TimeUtils.getAgeByBirth(userInfo.birthday) + "岁");
            if (userInfo.setting != null) {
                if (!TextUtils.isEmpty(userInfo.setting.height)) {
                    sb.append("  |  ");
                    sb.append(userInfo.setting.height + "cm");
                }
                if (!TextUtils.isEmpty(userInfo.setting.profession)) {
                    sb.append("  |  ");
                    sb.append(userInfo.setting.profession);
                }
            }
            //等级
            if (!userInfo.anchor) {
                // The grade views are filled first and then shown or hidden. A userLevel of at
                // least 1.0 shows the grade badge and hides the paid icon. Below that, the badge
                // is hidden and the paid icon follows the payed flag. Anchors get neither.
                CommonUtil.getInstance().setGradeBgAndStr(userInfo, holder.getView(R.id.ll_grade_bg), (TextView) holder.getView(R.id.tv_grade_str), (TextView) holder.getView(R.id.tv_lv_grade_str));
                if (userInfo.userLevel >= 1.0) {
                    holder.setGone(R.id.iv_user_payed, false);
                    holder.setGone(R.id.ll_grade_bg, true);
                } else {
                    holder.setGone(R.id.ll_grade_bg, false);
                    if (userInfo.payed) {
                        holder.setGone(R.id.iv_user_payed, true);
                    } else {
                        holder.setGone(R.id.iv_user_payed, false);
                    }
                }
            } else {
                holder.setGone(R.id.ll_grade_bg, false);
                holder.setGone(R.id.iv_user_payed, false);
            }
            //个性签名
            holder.setText(R.id.tv_slogan, userInfo.slogan);
            // The slogan view is collapsed when the slogan is empty, so the row does not keep a
            // blank line.
            if (TextUtils.isEmpty(userInfo.slogan)) {
                holder.setGone(R.id.tv_slogan, false);
            } else {
                holder.setGone(R.id.tv_slogan, true);
            }

            holder.setText(R.id.tv_user_info, sb.toString());
            // Action button order: a tag with showCallUp == 1 always shows the preferred text with
            // the call icon. Otherwise, a UI setting showMessgae of "1" forces private message.
            // Failing that, isLike == 1 gives private message and any other value gives the
            // greeting text with the like icon.
            if (tagInfo.params != null && tagInfo.params.showCallUp == 1) {
                holder.setText(R.id.tv_type, R.string.preferred);
                holder.setImageResource(R.id.message_image, R.drawable.icon_big_image_call);
            } else {
                // With null uiParams, the isLike check below is the same one used when showMessgae
                // is not "1".
                if (uiParams != null) {
                    if (TextUtils.equals("1", uiParams.showMessgae)) {
                        holder.setText(R.id.tv_type, R.string.private_message);
                        holder.setImageResource(R.id.message_image, R.drawable.ic_new_private_message);
                    } else {
                        if (userInfo.isLike == 1) {
                            holder.setText(R.id.tv_type, R.string.private_message);
                            holder.setImageResource(R.id.message_image, R.drawable.ic_new_private_message);
                        } else {
                            holder.setText(R.id.tv_type, "搭讪");
                            holder.setImageResource(R.id.message_image, R.drawable.icon_new_home_like2);
                        }
                    }
                } else {
                    if (userInfo.isLike == 1) {
                        holder.setText(R.id.tv_type, R.string.private_message);
                        holder.setImageResource(R.id.message_image, R.drawable.ic_new_private_message);
                    } else {
                        holder.setText(R.id.tv_type, "搭讪");
                        holder.setImageResource(R.id.message_image, R.drawable.icon_new_home_like2);
                    }
                }
            }
            // Loads the avatar with rounded corners of 8dp converted to pixels for the current
            // screen.
            ImageDisplayHelper.getInstance().loadRoundCircleImage(mContext
                    , userInfo.headerImg
                    , holder.getView(R.id.head_image)
                    , UiUtil.dip2px(8.0F));
            //头像
            holder.addOnClickListener(R.id.head_image);
            holder.addOnClickListener(R.id.rll_right);
            // setGone(id, true) makes the view VISIBLE and false makes it GONE. The video-call
            // button therefore appears only for users with enablevideo set.
            holder.setGone(R.id.rll_call_video, userInfo.enablevideo);
            holder.addOnClickListener(R.id.rll_call_video);

            holder.setTag(R.id.rll_call_video, userInfo);
            holder.setTag(R.id.head_image, userInfo);
            holder.setTag(R.id.rll_right, userInfo);
            holder.setTag(R.id.tv_type, userInfo);

            //真人认证
            if (tagInfo.params != null && tagInfo.params.showTrueFace == 1) {
                CommonUtil.getInstance().setShowImgReal(mContext, userInfo.headerImgReal, (TextView) holder.getView(R.id.tv_authenticate_self));
            } else {
                holder.setGone(R.id.tv_authenticate_self, false);
            }

            //实名认证
            holder.setGone(R.id.tv_real_name, userInfo.realpersonauthok);

            //是否在线
            if (tagInfo.params != null && tagInfo.params.showOnline == 1) {
                ImageView areaView = holder.getView(R.id.iv_online);
                // The layout position is passed on to the online-state helpers and also drives the
                // special case below.
                int offset = holder.getLayoutPosition();
                LogUtils.e("dev--------" + "offset" + offset);
                // On a tag keyed "province", the first 30 positions (0 to 29) have online set to
                // "free" on the shared UserInfo object. The change stays in the model, so it is
                // still present after a rebind or if the same object appears elsewhere.
                if (tagInfo != null && TextUtils.equals(tagInfo.key, "province") && offset < 30) {//头像区域展示在线特殊处理
                    userInfo.online = "free";
                }
                CommonUtil.getInstance().setNearByOnline(userInfo, areaView, offset);

                ImageView appHomeView = holder.getView(R.id.iv_home_online);
                // A second online indicator in the home-page area of the row is filled by a
                // separate helper from the same user and position.
                CommonUtil.getInstance().setNearByOnline2(userInfo, appHomeView, offset);

            } else {
                holder.setGone(R.id.iv_online, false);
                holder.setGone(R.id.iv_home_online, false);
            }

            //新会员
            if (DateUtil.getInstance().TimeCompare(userInfo.createdDate, userInfo.payed)) {
                holder.setGone(R.id.tv_new_user, false);
            } else {
                holder.setGone(R.id.tv_new_user, true);
            }
            ImageView relationView = holder.getView(R.id.iv_relation);
            RelationUtils.getInstance().setRelationIcon(userInfo.relationpoint, relationView);
            // A non-empty album shows a horizontal strip of photos. The strip gets a new layout
            // manager and a new adapter on each bind, so a recycled holder never keeps the
            // previous user's photos.
            if (userInfo.getAlbumImages() != null && userInfo.getAlbumImages().size() > 0) {
                //相册列表展示
                holder.setGone(R.id.rv_user_photo, true);
                RecyclerView recyclerView = holder.getView(R.id.rv_user_photo);
                LinearLayoutManager manager = new LinearLayoutManager(mContext);
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                recyclerView.setLayoutManager(manager);
                SameCityPhotoAdapter photoAdapter = new SameCityPhotoAdapter(userInfo.getAlbumImages());
                recyclerView.setAdapter(photoAdapter);
                // Any photo in the strip opens the same user's home page, using the user's id and
                // anchor flag. The clicked index is ignored.
                photoAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                        CommonUtil.getInstance().startHomePageActivity(userInfo.id, userInfo.anchor);
                    }
                });
            } else {
                // With no album, the strip is collapsed so a recycled holder does not show another
                // user's photos.
                holder.setGone(R.id.rv_user_photo, false);
            }
        } else if (data.itemType == 0) {
            // Type-0 rows carry no per-row data here. The embedded SameCityView is initialised
            // with the lifecycle, transformer and fragment manager and loads its own content.
            SameCityView sameCityView = (SameCityView) holder.getView(R.id.view_same_optimization);
            sameCityView.init(lifecycleProvider, mObservableTransformer, mFragmentManager);
        } else if (data.itemType == 3) {
            // The player count comes from getRandomInt with the bounds 5000 and 2000, so it may
            // differ on each rebind. The room entry is stored on the row for the click handler.
            holder.setText(R.id.tv_room_num, String.format("%s人在玩 美女超多", String.valueOf(CommonUtil.getInstance().getRandomInt(5000, 2000))));
            holder.itemView.setTag(data.roomInfo);
        } else if (data.itemType == 4) {
            UserInfo userInfo = data.userInfo;
            holder.itemView.setTag(userInfo);
            // The card image is the first album photo when there is one, otherwise the avatar.
            // Either way only the top corners are rounded, at 14dp.
            if (userInfo.getAlbumImages() != null && userInfo.getAlbumImages().size() > 0) {
                //有相册显示第一张
                ImageDisplayHelper.getInstance().loadCustRoundCircleImage(mContext
                        , userInfo.getAlbumImages().get(0)
                        , holder.getView(R.id.iv_header)
                        , UiUtil.dip2px(14.0F)
                        , RoundedCornersTransformation.CornerType.TOP);
            } else {
                //头像
                ImageDisplayHelper.getInstance().loadCustRoundCircleImage(mContext
                        , userInfo.headerImg
                        , holder.getView(R.id.iv_header)
                        , UiUtil.dip2px(14.0F)
                        , RoundedCornersTransformation.CornerType.TOP);

            }
            //昵称
            holder.setText(R.id.tv_name, TextUtils.isEmpty(userInfo.alias) ? userInfo.nickname : userInfo.alias);

            // With call-up enabled, the video-call group replaces the right-hand button. Its label
            // is the free-video text while scrollCommonInfos has entries, and the chat text
            // otherwise.
            if (tagInfo.params != null && tagInfo.params.showCallUp == 1) {
                holder.setGone(R.id.ll_call_video, true);
                holder.setGone(R.id.rll_right, false);
                if (scrollCommonInfos != null && scrollCommonInfos.size() > 0) {
                    holder.setText(R.id.tv_call_type, R.string.free_video);
                } else {
                    holder.setText(R.id.tv_call_type, "与TA聊天");
                }
            } else {
                // Without call-up, the right-hand button is shown and the video group is hidden.
                // Its text and icon follow the same showMessgae and then isLike order as type-1
                // rows, but with the like string and icon in place of the greeting.
                if (uiParams != null) {
                    if (TextUtils.equals("1", uiParams.showMessgae)) {
                        holder.setText(R.id.tv_type, R.string.private_message);
                        holder.setImageResource(R.id.message_image, R.drawable.private_message);
                        holder.setGone(R.id.ll_call_video, false);
                        holder.setGone(R.id.rll_right, true);
                    } else {
                        holder.setGone(R.id.ll_call_video, false);
                        holder.setGone(R.id.rll_right, true);
                        if (userInfo.isLike == 1) {
                            holder.setText(R.id.tv_type, R.string.private_message);
                            holder.setImageResource(R.id.message_image, R.drawable.private_message);
                        } else {
                            holder.setText(R.id.tv_type, R.string.like);
                            holder.setImageResource(R.id.message_image, R.drawable.icon_home_like);
                        }
                    }
                } else {
                    holder.setGone(R.id.ll_call_video, false);
                    holder.setGone(R.id.rll_right, true);
                    if (userInfo.isLike == 1) {
                        holder.setText(R.id.tv_type, R.string.private_message);
                        holder.setImageResource(R.id.message_image, R.drawable.private_message);
                    } else {
                        holder.setText(R.id.tv_type, R.string.like);
                        holder.setImageResource(R.id.message_image, R.drawable.icon_home_like);
                    }
                }
            }
            // All three clickable areas are registered and tagged in every case, including when
            // the call-up branch above has hidden one of them.
            holder.setTag(R.id.rll_right, userInfo);
            holder.addOnClickListener(R.id.rll_right);
            holder.setTag(R.id.ll_call_video, userInfo);
            holder.addOnClickListener(R.id.ll_call_video);
            holder.setTag(R.id.ll_message_group, userInfo);
            holder.addOnClickListener(R.id.ll_message_group);
            //距离
            double distance = userInfo.distance;
            // Distance rules after getTwo: a value between 0 and 1000 (both excluded) is shown in
            // metres, for example 350.0 gives "350.0m". Exactly -1 gives an empty string. Anything
            // else, including 0 and values of 1000 or more, is divided by 1000 and formatted by
            // getTwo(value, 1, 1) with "km"; for example, 2500 becomes 2.5 before formatting.
            double value = CommonUtil.getInstance().getTwo(distance);
            String dis = "";
            if (value < 1000 && value > 0) {
                dis = "" + value + "m";
            } else if (value == -1) {
                dis = "";
            } else {
                value = value / 1000;
                dis = CommonUtil.getInstance().getTwo(value, 1, 1) + "km";
            }
            String distanceStr = "";
            SpannableStringUtils.getBuilder(distanceStr)
                    .append(dis)
                    .setForegroundColor(ContextCompat.getColor(mContext, R.color.color_333333))
                    .setProportion(1.3f)
                    .create();
            //地址
            holder.setGone(R.id.rtv_address, false);
            if (showProvinceLocation) {
                // Same location rules as the summary line on type-1 rows, but the result fills a
                // separate badge. Anchors with the province flag off get no badge at all.
                if (userInfo.anchor) {
                    if (showAnchorProvinceLocation) {
                        if (TextUtils.isEmpty(userInfo.province)) {
                            holder.setText(R.id.rtv_address, "未知");
                        } else {
                            holder.setText(R.id.rtv_address, userInfo.province);
                        }
                        holder.setGone(R.id.rtv_address, true);
                    } else {
                        holder.setGone(R.id.rtv_address, false);
                    }
                } else {
                    if (TextUtils.isEmpty(userInfo.city)) {
                        holder.setText(R.id.rtv_address, "未知");
                    } else {
                        holder.setText(R.id.rtv_address, userInfo.province + userInfo.city);
                    }
                    holder.setGone(R.id.rtv_address, true);
                }
            } else {
                holder.setGone(R.id.rtv_address, false);
            }
            //真人认证
            if (tagInfo.params != null && tagInfo.params.showTrueFace == 1) {
                CommonUtil.getInstance().setShowImgReal(mContext, userInfo.headerImgReal, (TextView) holder.getView(R.id.tv_authenticate_self));
            } else {
                holder.setGone(R.id.tv_authenticate_self, false);
            }

            if (tagInfo.params != null && tagInfo.params.isShowNewAnchor == 1) {
                holder.setGone(R.id.tv_new_anchor, true);
            } else {
                holder.setGone(R.id.tv_new_anchor, false);
            }
            // When enabled, the price reads as the user's videoprice followed by the per-minute
            // coin unit.
            if (tagInfo.params != null && tagInfo.params.isShowVideoPrice == 1) {
                holder.setGone(R.id.tv_show_video_price, true);
                holder.setText(R.id.tv_show_video_price, userInfo.videoprice + "金币/分钟");
            } else {
                holder.setGone(R.id.tv_show_video_price, false);
            }
            // This toggles ll_message_group, whose clicks were registered above, so the click
            // setup and its visibility are independent.
            if (tagInfo.params != null && tagInfo.params.isShowMessage == 1) {
                holder.setGone(R.id.ll_message_group, true);
            } else {
                holder.setGone(R.id.ll_message_group, false);
            }
            // Type-4 rows use a RoundTextView for the online state and fill it from the online
            // string through a different CommonUtil class, written with its full package because
            // the simple name is already imported. The same first-30-positions rule on "province"
            // tags applies.
            if (tagInfo.params != null && tagInfo.params.showOnline == 1) {
                //是否在线
                RoundTextView areaView = holder.getView(R.id.iv_online);
                int offset = holder.getLayoutPosition();
                if (tagInfo != null && TextUtils.equals(tagInfo.key, "province") && offset < 30) {//头像区域展示在线特殊处理
                    userInfo.online = "free";
                }
                com.netease.nim.uikit.business.session.activity.CommonUtil.getInstance().setOnlineUserStr(userInfo.online, areaView);
            } else {
                holder.setGone(R.id.iv_online, false);
            }
            // The lock icon is filled from the user's unlock value when the tag enables it.
            // Otherwise it is hidden.
            if (tagInfo.params != null && tagInfo.params.showLock == 1) {
                CommonUtil.getInstance().setShowLock(userInfo.unlock, (ImageView) holder.getView(R.id.iv_luck));
            } else {
                holder.setGone(R.id.iv_luck, false);
            }
            if (tagInfo.params != null && tagInfo.params.showRealName == 1) {
                CommonUtil.getInstance().setShowRealPersonAuthok(userInfo.realpersonauthok, (TextView) holder.getView(R.id.tv_real_name));
            } else {
                holder.setGone(R.id.tv_real_name, false);
            }
            //新会员
            if (DateUtil.getInstance().TimeCompare(userInfo.createdDate, userInfo.payed)) {
                holder.setGone(R.id.iv_new_user, false);
            } else {
                holder.setGone(R.id.iv_new_user, true);
            }

            ImageView relationView = holder.getView(R.id.iv_relation);
            RelationUtils.getInstance().setRelationIcon(userInfo.relationpoint, relationView);
        } else if (data.itemType == 5) {
            UserInfo userInfo = data.userInfo;
            // The root view is tagged with the holder itself rather than the user, so a handler on
            // it can reach every view in the row.
            holder.setTag(R.id.cll_root, holder);
            holder.setTag(R.id.auth_head, userInfo);
            holder.addOnClickListener(R.id.auth_head);
            holder.setText(R.id.nick_name, userInfo.nickname);
            ImageDisplayHelper.getInstance().loadImage(mContext, userInfo.headerImg, (ImageView) holder.getView(R.id.auth_head));

            // Unlike type-1 and type-6 rows, the grade views here are filled for anchors too, and
            // no level check hides them.
            CommonUtil.getInstance().setGradeBgAndStr(userInfo, holder.getView(R.id.ll_grade_bg), (TextView) holder.getView(R.id.tv_grade_str), (TextView) holder.getView(R.id.tv_lv_grade_str));

            //真人认证
            if (tagInfo.params != null && tagInfo.params.showTrueFace == 1) {
                CommonUtil.getInstance().setShowImgReal(mContext, userInfo.headerImgReal, (TextView) holder.getView(R.id.tv_authenticate_self));
            } else {
                holder.setGone(R.id.tv_authenticate_self, false);
            }
            // The optimization badge needs both the tag's flag and the user's quality field.
            // Either one missing hides it.
            if (tagInfo.params != null && tagInfo.params.showOptimization == 1) {
                if (userInfo.quality) {
                    holder.setGone(R.id.rtv_optimization, true);
                } else {
                    holder.setGone(R.id.rtv_optimization, false);
                }
            } else {
                holder.setGone(R.id.rtv_optimization, false);
            }
            // The video group appears only when the tag enables it and the user has a non-empty
            // headerVideo. The delete button's listener is set again on each bind, replacing the
            // one from the previous user bound to this holder.
            if (tagInfo.params != null && tagInfo.params.showPlayVideo == 1) {
                if (!TextUtils.isEmpty(userInfo.headerVideo)) {
                    holder.setGone(R.id.rl_videoview_group, true);
                    holder.setOnClickListener(R.id.iv_video_delete, view -> {
                        clearHeaderVideo(holder, data, view);
                    });
                } else {
                    holder.setGone(R.id.rl_videoview_group, false);
                }
            } else {
                holder.setGone(R.id.rl_videoview_group, false);
            }


            if (tagInfo.params != null && tagInfo.params.showLock == 1) {
                CommonUtil.getInstance().setShowLock(userInfo.unlock, (ImageView) holder.getView(R.id.iv_luck));
            } else {
                holder.setGone(R.id.iv_luck, false);
            }

            // When call-up is enabled, the call-up button is registered and tagged, but it is not
            // made visible again here. A holder that was hidden for a tag without call-up keeps
            // its last visibility.
            if (tagInfo.params != null && tagInfo.params.showCallUp == 1) {
                holder.setTag(R.id.rll_call_up, userInfo);
                holder.addOnClickListener(R.id.rll_call_up);
            } else {
                holder.setGone(R.id.rll_call_up, false);
            }

            if (tagInfo.params != null && tagInfo.params.showOnline == 1) {
                //是否在线
                ImageView areaView = holder.getView(R.id.iv_online);
                int offset = holder.getLayoutPosition();
                if (tagInfo != null && TextUtils.equals(tagInfo.key, "province") && offset < 30) {//头像区域展示在线特殊处理
                    userInfo.online = "free";
                }
                CommonUtil.getInstance().setNearByOnline(userInfo, areaView, offset);
            } else {
                holder.setGone(R.id.iv_online, false);
            }

            if (tagInfo.params != null && tagInfo.params.showFreeTime == 1) {
                holder.setGone(R.id.tv_free_video, true);
            } else {
                holder.setGone(R.id.tv_free_video, false);
            }
            // The avatar is forced into a square as wide as the display, whatever size the layout
            // declares. The same header image is loaded again into the video cover view.
            int dispalyWidth = UiUtil.getDisplayWidth();
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) holder.getView(R.id.auth_head).getLayoutParams();
            params.height = dispalyWidth;
            params.width = dispalyWidth;
            holder.getView(R.id.auth_head).setLayoutParams(params);
            ImageDisplayHelper.getInstance().loadImage(mContext, userInfo.headerImg, (ImageView) holder.getView(R.id.iv_cover_video));
            ImageView relationView = holder.getView(R.id.iv_relation);
            RelationUtils.getInstance().setRelationIcon(userInfo.relationpoint, relationView);
        } else if (data.itemType == 6) {
            // Type-6 rows repeat the type-1 profile layout: the same name, VIP colour, summary,
            // grade and paid rules, with single-spaced " | " separators.
            UserInfo userInfo = data.userInfo;
            holder.itemView.setTag(userInfo);
            holder.setText(R.id.tv_user_name, TextUtils.isEmpty(userInfo.alias) ? StringUtils.subNickName(userInfo.nickname, 5) : StringUtils.subNickName(userInfo.alias, 5));
            if (userInfo.viplevel > 0) {
                //VIP
                holder.setTextColor(R.id.tv_user_name, ContextCompat.getColor(mContext, R.color.red_common));
            } else {
                holder.setTextColor(R.id.tv_user_name, ContextCompat.getColor(mContext, R.color.color_333333));
            }

            StringBuilder sb = new StringBuilder();
            if (showProvinceLocation) {
                if (userInfo.anchor) {
                    if (showAnchorProvinceLocation) {
                        if (!TextUtils.isEmpty(userInfo.province)) {
                            sb.append(userInfo.province);
                        } else {
                            sb.append("未知");
                        }
                        sb.append(" | ");
                    }
                } else {
                    if (!TextUtils.isEmpty(userInfo.city)) {
                        sb.append(userInfo.province + userInfo.city);
                    } else {
                        sb.append("未知");
                    }
                    sb.append(" | ");
                }
            }
            sb.append(TimeUtils.getAgeByBirth(userInfo.birthday) + "岁");
            if (userInfo.setting != null) {
                if (!TextUtils.isEmpty(userInfo.setting.height)) {
                    sb.append(" | ");
                    sb.append(userInfo.setting.height + "cm");
                }
                if (!TextUtils.isEmpty(userInfo.setting.profession)) {
                    sb.append(" | ");
                    sb.append(userInfo.setting.profession);
                }
            }
            //等级
            if (!userInfo.anchor) {
                CommonUtil.getInstance().setGradeBgAndStr(userInfo, holder.getView(R.id.ll_grade_bg), (TextView) holder.getView(R.id.tv_grade_str), (TextView) holder.getView(R.id.tv_lv_grade_str));
                if (userInfo.userLevel >= 1.0) {
                    holder.setGone(R.id.iv_user_payed, false);
                    holder.setGone(R.id.ll_grade_bg, true);
                } else {
                    holder.setGone(R.id.ll_grade_bg, false);
                    if (userInfo.payed) {
                        holder.setGone(R.id.iv_user_payed, true);
                    } else {
                        holder.setGone(R.id.iv_user_payed, false);
                    }
                }
            } else {
                holder.setGone(R.id.ll_grade_bg, false);
                holder.setGone(R.id.iv_user_payed, false);
            }
            //个性签名
            holder.setText(R.id.tv_slogan, userInfo.slogan);

            holder.setText(R.id.tv_user_info, sb.toString());
            // With call-up enabled, the label depends on scrollCommonInfos (free video while it
            // has entries, video-with-TA otherwise) and the icon is always the call icon. Without
            // call-up, showMessgae "1" or isLike == 1 gives private message and anything else
            // gives like.
            if (tagInfo.params != null && tagInfo.params.showCallUp == 1) {
                if (scrollCommonInfos != null && scrollCommonInfos.size() > 0) {
                    holder.setText(R.id.tv_type, R.string.free_video);
                } else {
                    holder.setText(R.id.tv_type, R.string.video_with_ta);
                }
                holder.setImageResource(R.id.iv_video, R.drawable.icon_big_image_call);
            } else {
                if (uiParams != null && TextUtils.equals("1", uiParams.showMessgae)) {
                    holder.setText(R.id.tv_type, R.string.private_message);
                    holder.setImageResource(R.id.iv_video, R.drawable.private_message);
                } else if (userInfo.isLike == 1) {
                    holder.setText(R.id.tv_type, R.string.private_message);
                    holder.setImageResource(R.id.iv_video, R.drawable.private_message);
                } else {
                    holder.setText(R.id.tv_type, R.string.like);
                    holder.setImageResource(R.id.iv_video, R.drawable.icon_home_like);
                }
            }
            // Type-6 and type-7 avatars use a 5dp corner radius, against 8dp on type-1 rows.
            ImageDisplayHelper.getInstance().loadRoundCircleImage(mContext
                    , userInfo.headerImg
                    , holder.getView(R.id.head_image)
                    , UiUtil.dip2px(5.0F));

            //头像
            holder.addOnClickListener(R.id.head_image);
            // As on type-1 rows, head_image and rll_right are click targets. tv_type is tagged too
            // but never registered as a click target.
            holder.addOnClickListener(R.id.rll_right);

            holder.setTag(R.id.head_image, userInfo);
            holder.setTag(R.id.rll_right, userInfo);
            holder.setTag(R.id.tv_type, userInfo);

            //真人认证
            if (tagInfo.params != null && tagInfo.params.showTrueFace == 1) {
                CommonUtil.getInstance().setShowImgReal(mContext, userInfo.headerImgReal, (TextView) holder.getView(R.id.tv_authenticate_self));
            } else {
                holder.setGone(R.id.tv_authenticate_self, false);
            }

            if (tagInfo.params != null && tagInfo.params.showOnline == 1) {
                //是否在线
                ImageView areaView = holder.getView(R.id.iv_online);
                int offset = holder.getLayoutPosition();
                if (tagInfo != null && TextUtils.equals(tagInfo.key, "province") && offset < 30) {//头像区域展示在线特殊处理
                    userInfo.online = "free";
                }
                CommonUtil.getInstance().setNearByOnline(userInfo, areaView, offset);
            } else {
                holder.setGone(R.id.iv_online, false);
            }

            if (tagInfo.params != null && tagInfo.params.showLock == 1) {
                CommonUtil.getInstance().setShowLock(userInfo.unlock, (ImageView) holder.getView(R.id.iv_luck));
            } else {
                holder.setGone(R.id.iv_luck, false);
            }

            if (tagInfo.params != null && tagInfo.params.showRealName == 1) {
                CommonUtil.getInstance().setShowRealPersonAuthok(userInfo.realpersonauthok, (TextView) holder.getView(R.id.tv_real_name));
            } else {
                holder.setGone(R.id.tv_real_name, false);
            }

            ImageView relationView = holder.getView(R.id.iv_relation);
            RelationUtils.getInstance().setRelationIcon(userInfo.relationpoint, relationView);
        } else if (data.itemType == 7) {
            // Type-7 rows share the profile summary and grade rules of type-6 rows. The action
            // label is always the free-chat string, with no tag or setting checks.
            UserInfo userInfo = data.userInfo;
            holder.itemView.setTag(userInfo);
            holder.setText(R.id.tv_user_name, TextUtils.isEmpty(userInfo.alias) ? StringUtils.subNickName(userInfo.nickname, 5) : StringUtils.subNickName(userInfo.alias, 5));
            if (userInfo.viplevel > 0) {
                //VIP
                holder.setTextColor(R.id.tv_user_name, ContextCompat.getColor(mContext, R.color.red_common));
            } else {
                holder.setTextColor(R.id.tv_user_name, ContextCompat.getColor(mContext, R.color.color_333333));
            }

            StringBuilder sb = new StringBuilder();
            UserUtil.getInstance().getUserInfo();
            if (showProvinceLocation) {
                if (userInfo.anchor) {
                    if (showAnchorProvinceLocation) {
                        if (!TextUtils.isEmpty(userInfo.province)) {
                            sb.append(userInfo.province);
                        } else {
                            sb.append("未知");
                        }
                        sb.append(" | ");
                    }
                } else {
                    if (!TextUtils.isEmpty(userInfo.city)) {
                        sb.append(userInfo.province + userInfo.city);
                    } else {
                        sb.append("未知");
                    }
                    sb.append(" | ");
                }
            }
            sb.append(TimeUtils.getAgeByBirth(userInfo.birthday) + "岁");
            if (userInfo.setting != null) {
                if (!TextUtils.isEmpty(userInfo.setting.height)) {
                    sb.append(" | ");
                    sb.append(userInfo.setting.height + "cm");
                }
                if (!TextUtils.isEmpty(userInfo.setting.profession)) {
                    sb.append(" | ");
                    sb.append(userInfo.setting.profession);
                }
            }
            //等级
            if (!userInfo.anchor) {
                CommonUtil.getInstance().setGradeBgAndStr(userInfo, holder.getView(R.id.ll_grade_bg), (TextView) holder.getView(R.id.tv_grade_str), (TextView) holder.getView(R.id.tv_lv_grade_str));
                if (userInfo.userLevel >= 1.0) {
                    holder.setGone(R.id.iv_user_payed, false);
                    holder.setGone(R.id.ll_grade_bg, true);
                } else {
                    holder.setGone(R.id.ll_grade_bg, false);
                    if (userInfo.payed) {
                        holder.setGone(R.id.iv_user_payed, true);
                    } else {
                        holder.setGone(R.id.iv_user_payed, false);
                    }
                }
            } else {
                holder.setGone(R.id.ll_grade_bg, false);
                holder.setGone(R.id.iv_user_payed, false);
            }
            //个性签名
            holder.setText(R.id.tv_slogan, userInfo.slogan);

            holder.setText(R.id.tv_user_info, sb.toString());
            holder.setText(R.id.tv_type, R.string.free_chat);
            ImageDisplayHelper.getInstance().loadRoundCircleImage(mContext
                    , userInfo.headerImg
                    , holder.getView(R.id.head_image)
                    , UiUtil.dip2px(5.0F));

            //头像
            holder.addOnClickListener(R.id.head_image);
            holder.addOnClickListener(R.id.rll_right);

            holder.setTag(R.id.head_image, userInfo);
            holder.setTag(R.id.rll_right, userInfo);
            holder.setTag(R.id.tv_type, userInfo);

            //真人认证
            if (tagInfo.params != null && tagInfo.params.showTrueFace == 1) {
                // This call uses another setShowImgReal overload with only the image field and an
                // ImageView, and shows the result on iv_authenticate_self. The else branch hides
                // tv_authenticate_self.
                CommonUtil.getInstance().setShowImgReal( userInfo.headerImgReal, (ImageView) holder.getView(R.id.iv_authenticate_self));
            } else {
                holder.setGone(R.id.tv_authenticate_self, false);
            }

            // The online indicator follows the same first-30-positions rule for "province" tags,
            // which changes the shared UserInfo.
            if (tagInfo.params != null && tagInfo.params.showOnline == 1) {
                //是否在线
                ImageView areaView = holder.getView(R.id.iv_online);
                int offset = holder.getLayoutPosition();
                if (tagInfo != null && TextUtils.equals(tagInfo.key, "province") && offset < 30) {//头像区域展示在线特殊处理
                    userInfo.online = "free";
                }
                CommonUtil.getInstance().setNearByOnline(userInfo, areaView, offset);
            } else {
                holder.setGone(R.id.iv_online, false);
            }

            if (tagInfo.params != null && tagInfo.params.showLock == 1) {
                CommonUtil.getInstance().setShowLock(userInfo.unlock, (ImageView) holder.getView(R.id.iv_luck));
            } else {
                holder.setGone(R.id.iv_luck, false);
            }

            ImageView relationView = holder.getView(R.id.iv_relation);
            RelationUtils.getInstance().setRelationIcon(userInfo.relationpoint, relationView);
        }
    }

    /**
     * Hides the video group at once and then empties headerVideo on the model. The rebind from
     * notifyItemChanged then sees an empty string in bindItem and keeps the group hidden. The
     * order matters: clearing the field before the rebind is what stops the video from coming
     * back. The position comes from getAdapterPosition at click time, not from the position the
     * row had when it was bound.
     */
    private void clearHeaderVideo(BaseViewHolder holder, SameCityInfo data, View view) {
        holder.setGone(R.id.rl_videoview_group, false);
        data.userInfo.headerVideo = "";
        notifyItemChanged(holder.getAdapterPosition());
    }
}
