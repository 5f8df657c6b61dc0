/*
 * A header view that inflates its layout into a RelativeLayout, passes four child views to
 * RxViewUtil.throttleClick with itself as listener, and in onClick maps view ids to ARouter
 * destinations. Construction also reads a per-user date from shared preferences to decide whether
 * to show a one-image recharge banner, hides the announcement image when the settings bean turns
 * it off, and fills a randomly generated watcher count. Later the owner can call
 * hideBannerIfPaidToday to check the same stored date again, and setVideoHeaderList to fill and
 * start the second banner. The three constructors run identical steps, so a change to one must be
 * copied to the other two.
 */
package cn.telrelix.app.v2.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.model.BagGiftInfo;
import cn.telrelix.app.v2.util.AppSettingUtil;
import cn.telrelix.app.v2.util.BannerHeaderImageLoader;
import cn.telrelix.app.v2.util.BannerRoundImageLoader;
import cn.telrelix.app.v2.util.DateUtil;
import cn.telrelix.app.v2.util.DoubleHelper;
import cn.telrelix.app.v2.util.UserUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belraren.common.utils.RxViewUtil;
import com.belraren.common.utils.SharedPreferenceUtil;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implementing OnClickListener on the view itself lets one onClick method serve every child
 * registered in the constructors.
 */
public class SameCityHeaderView extends RelativeLayout implements View.OnClickListener {

    private RelativeLayout rlVideoGroup;
    private RelativeLayout announcementGroup;
    private ImageView announcementImage;

    private BagGiftInfo bagGiftInfo, pendingBagGiftInfo;
    private TextView callCountView;
    private ImageView rankImage;
    private Banner systemBanner;
    private Banner userHeaderBanner;
    Context mContext;

    public SameCityHeaderView(Context context) {
        super(context);
        View view = inflate(getContext(), R.layout.item_same_city_header, this);
        rlVideoGroup = view.findViewById(R.id.rl_video_group);
        announcementGroup = view.findViewById(R.id.rl_header_announcement_group);
        announcementImage = view.findViewById(R.id.iv_announcement);
        userHeaderBanner = view.findViewById(R.id.banner_user_header);
        callCountView = view.findViewById(R.id.tv_call_count);
        systemBanner = view.findViewById(R.id.system_banner);
        rankImage = view.findViewById(R.id.iv_rank);
        // Each of these four views is given to RxViewUtil.throttleClick with this view as the
        // listener, which is how they are tied to onClick below.
        RxViewUtil.throttleClick(rlVideoGroup, this);
        RxViewUtil.throttleClick(announcementGroup, this);
        RxViewUtil.throttleClick(announcementImage, this);
        RxViewUtil.throttleClick(rankImage, this);
        AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
        // A null bean leaves the announcement image visible; it is hidden only when the bean
        // exists and turns announcements off.
        if (appSettingBean != null && !appSettingBean.isClient_isShowAnnouncement()) {
            announcementImage.setVisibility(GONE);
        }
        // The preference key is scoped per user as "userPay-" plus the user id, and the id is read
        // straight from getUserInfoNeedLogin(), so user info must be available when the view is
        // built.
        String payData = SharedPreferenceUtil.getString("userPay-" + UserUtil.getInstance().getUserInfoNeedLogin().id, "");
        // The banner is shown unless the stored string equals today's date as formatted by
        // DateUtil; an empty value and any other stored value, such as an earlier day, both count
        // as not paid today.
        if (TextUtils.isEmpty(payData) || !payData.equals(DateUtil.getInstance().getTime(new Date()))) {
            List<Integer> list = new ArrayList<>();
            // The list holds a single drawable resource id, so the banner has exactly one page.
            list.add(R.drawable.ic_user_pay_banner);
            systemBanner.setImageLoader(new BannerRoundImageLoader(4));
            systemBanner.setBannerStyle(BannerConfig.NOT_INDICATOR);
            systemBanner.setIndicatorGravity(BannerConfig.CENTER);
            systemBanner.setImages(list);
            systemBanner.isAutoPlay(true);
            systemBanner.setViewPagerIsScroll(true);
            // start() comes after the loader, style, images and autoplay settings, so the banner
            // starts with all of them in place.
            systemBanner.start();
            systemBanner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    // The position is ignored: a tap on any page opens the recharge screen with
                    // eventId "Topup".
                    ARouter.getInstance().build("/activity/DiamondRechargeActivity").withString("eventId", "Topup").navigation();
                }
            });
        } else {
            // Already paid today, so the banner is hidden here and never configured or started.
            systemBanner.setVisibility(GONE);
        }
        ImageView ivSlogn = view.findViewById(R.id.iv_slogn);
        // The two string literals differ, so this test is false and the slogan image is set to
        // INVISIBLE, which still keeps its space in the layout.
        if (TextUtils.equals("brandalpha", "brandbeta")) {
            ivSlogn.setVisibility(VISIBLE);
        } else {
            ivSlogn.setVisibility(INVISIBLE);
        }
        // Math.random() returns a value in [0, 1), so this is in [1, 11); for example, 0.437 gives
        // 5.37.
        double callCountTotal = Math.random() * 10 + 1;
        callCountTotal = DoubleHelper.roundDown(callCountTotal, 1);
        // The number is produced anew for every instance and is not taken from any data, so two
        // headers can show different counts.
        callCountView.setText(callCountTotal + "万人正在视频…");
        mContext = context;
    }

    /**
     * This constructor repeats the single-argument steps and also passes the XML attributes to
     * RelativeLayout.
     */
    public SameCityHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = inflate(getContext(), R.layout.item_same_city_header, this);
        rlVideoGroup = view.findViewById(R.id.rl_video_group);
        announcementGroup = view.findViewById(R.id.rl_header_announcement_group);
        announcementImage = view.findViewById(R.id.iv_announcement);
        userHeaderBanner = view.findViewById(R.id.banner_user_header);
        callCountView = view.findViewById(R.id.tv_call_count);
        systemBanner = view.findViewById(R.id.system_banner);
        rankImage = view.findViewById(R.id.iv_rank);
        RxViewUtil.throttleClick(rlVideoGroup, this);
        RxViewUtil.throttleClick(announcementGroup, this);
        RxViewUtil.throttleClick(announcementImage, this);
        RxViewUtil.throttleClick(rankImage, this);
        AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
        if (appSettingBean != null && !appSettingBean.isClient_isShowAnnouncement()) {
            announcementImage.setVisibility(GONE);
        }
        // This is the same per-user paid-today check as in the first constructor; keep the copies
        // identical.
        String payData = SharedPreferenceUtil.getString("userPay-" + UserUtil.getInstance().getUserInfoNeedLogin().id, "");
        if (TextUtils.isEmpty(payData) || !payData.equals(DateUtil.getInstance().getTime(new Date()))) {
            List<Integer> list = new ArrayList<>();
            list.add(R.drawable.ic_user_pay_banner);
            systemBanner.setImageLoader(new BannerRoundImageLoader(4));
            systemBanner.setBannerStyle(BannerConfig.NOT_INDICATOR);
            systemBanner.setIndicatorGravity(BannerConfig.CENTER);
            systemBanner.setImages(list);
            systemBanner.isAutoPlay(true);
            systemBanner.setViewPagerIsScroll(true);
            systemBanner.start();
            systemBanner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    ARouter.getInstance().build("/activity/DiamondRechargeActivity").withString("eventId", "Topup").navigation();
                }
            });
        } else {
            systemBanner.setVisibility(GONE);
        }
        ImageView ivSlogn = view.findViewById(R.id.iv_slogn);
        if (TextUtils.equals("brandalpha", "brandbeta")) {
            ivSlogn.setVisibility(VISIBLE);
        } else {
            ivSlogn.setVisibility(INVISIBLE);
        }
        double callCountTotal = Math.random() * 10 + 1;
        callCountTotal = DoubleHelper.roundDown(callCountTotal, 1);
        callCountView.setText(callCountTotal + "万人正在视频…");
        mContext = context;
    }

    /**
     * This constructor repeats the same steps, also passing the attributes and defStyleAttr to
     * RelativeLayout.
     */
    public SameCityHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = inflate(getContext(), R.layout.item_same_city_header, this);
        rlVideoGroup = view.findViewById(R.id.rl_video_group);
        announcementGroup = view.findViewById(R.id.rl_header_announcement_group);
        announcementImage = view.findViewById(R.id.iv_announcement);
        userHeaderBanner = view.findViewById(R.id.banner_user_header);
        callCountView = view.findViewById(R.id.tv_call_count);
        systemBanner = view.findViewById(R.id.system_banner);
        rankImage = view.findViewById(R.id.iv_rank);
        RxViewUtil.throttleClick(rlVideoGroup, this);
        RxViewUtil.throttleClick(announcementGroup, this);
        RxViewUtil.throttleClick(announcementImage, this);
        RxViewUtil.throttleClick(rankImage, this);
        AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
        if (appSettingBean != null && !appSettingBean.isClient_isShowAnnouncement()) {
            announcementImage.setVisibility(GONE);
        }
        String payData = SharedPreferenceUtil.getString("userPay-" + UserUtil.getInstance().getUserInfoNeedLogin().id, "");
        if (TextUtils.isEmpty(payData) || !payData.equals(DateUtil.getInstance().getTime(new Date()))) {
            List<Integer> list = new ArrayList<>();
            list.add(R.drawable.ic_user_pay_banner);
            systemBanner.setImageLoader(new BannerRoundImageLoader(4));
            systemBanner.setBannerStyle(BannerConfig.NOT_INDICATOR);
            systemBanner.setIndicatorGravity(BannerConfig.CENTER);
            systemBanner.setImages(list);
            systemBanner.isAutoPlay(true);
            systemBanner.setViewPagerIsScroll(true);
            systemBanner.start();
            systemBanner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    ARouter.getInstance().build("/activity/DiamondRechargeActivity").withString("eventId", "Topup").navigation();
                }
            });
        } else {
            systemBanner.setVisibility(GONE);
        }
        ImageView ivSlogn = view.findViewById(R.id.iv_slogn);
        if (TextUtils.equals("brandalpha", "brandbeta")) {
            ivSlogn.setVisibility(VISIBLE);
        } else {
            ivSlogn.setVisibility(INVISIBLE);
        }
        double callCountTotal = Math.random() * 10 + 1;
        callCountTotal = DoubleHelper.roundDown(callCountTotal, 1);
        callCountView.setText(callCountTotal + "万人正在视频…");
        mContext = context;
    }

    /**
     * 若用户今日已充值，则隐藏充值banner
     */
    public void hideBannerIfPaidToday() {
        // This mirrors the constructor's check with the condition inverted, reading the same
        // per-user preference key.
        String payData = SharedPreferenceUtil.getString("userPay-" + UserUtil.getInstance().getUserInfoNeedLogin().id, "");
        // The banner is hidden only when the stored value is non-empty and equals today; nothing
        // here makes it visible again, so a banner hidden earlier stays hidden.
        if (!TextUtils.isEmpty(payData) && payData.equals(DateUtil.getInstance().getTime(new Date()))) {
            systemBanner.setVisibility(GONE);
        }
    }

    public void setUserCoin(@SuppressWarnings("UnusedParameters") double userCoin) {

    }

    @Override
    public void onClick(View view) {
        // The branches compare the clicked view's id; an id that matches none of them falls
        // through and nothing happens.
        int i = view.getId();
        AppSettingBean appSettingBean;
        if (i == R.id.rl_video_group) {
            ARouter.getInstance().build("/activity/MatchActivity").withString("sayType", "video").navigation();

        } else if (i == R.id.rl_header_announcement_group) {
            // The settings are read at click time, not at construction, so a bean or URL loaded
            // after the view was built is still used.
            appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
            // With no bean or an empty announcement URL, the click falls back to the
            // AnnouncementActivity route instead of the web page.
            if (appSettingBean != null && !TextUtils.isEmpty(appSettingBean.getClient_announcementUrl())) {
                ARouter.getInstance().build("/activity/WebActivity").withString("title", "防骗公告").withString("url", appSettingBean.getClient_announcementUrl()).navigation();
            } else {
                ARouter.getInstance().build("/activity/AnnouncementActivity").navigation();
            }

        } else if (i == R.id.rl_vip_group) {
            ARouter.getInstance().build("/activity/TaskActivity").navigation();

        } else if (i == R.id.iv_rank) {
            ARouter.getInstance().build("/activity/RankListActivity").navigation();

        }
    }

    /**
     * Each call sets the loader, style and images again and restarts the user header banner with
     * the new list; the strings are passed to BannerHeaderImageLoader to load.
     */
    public void setVideoHeaderList(List<String> list) {
        userHeaderBanner.setImageLoader(new BannerHeaderImageLoader());
        userHeaderBanner.setBannerStyle(BannerConfig.NOT_INDICATOR);
        userHeaderBanner.setIndicatorGravity(BannerConfig.CENTER);
        userHeaderBanner.setImages(list);
        userHeaderBanner.isAutoPlay(true);
        userHeaderBanner.setViewPagerIsScroll(true);
        // start() comes last so that the configuration above is applied before the banner begins
        // playing.
        userHeaderBanner.start();
    }
}
