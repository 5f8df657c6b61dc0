/*
 * Builds the swipe card for one user. It fills in the display name, slogan, authentication and
 * follow badges and the online indicator, then shows the album images (or the avatar if there are
 * none) in an auto-playing banner. A row of segments under the banner lights up to the current
 * page. The like and refresh buttons post a LikeEvent on the bus, and the details button opens the
 * user's home page.
 */
package cn.telrelix.app.v2.module.homepage.card;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.OnlineType;
import cn.telrelix.app.v2.model.UiParamsInfo;
import cn.telrelix.app.v2.model.UiTagInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.homepage.event.LikeEvent;
import cn.telrelix.app.v2.util.BannerRoundImageLoader;
import cn.telrelix.app.v2.util.CommonUtil;

import com.belraren.common.bus.BusFactory;
import com.belraren.common.utils.RxViewUtil;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.view.widget.DrawableVerticalButton;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;

import java.util.ArrayList;
import java.util.List;

public class ImageCardItem extends BaseCardItem {

    /**
     * When this is null, getCardView returns the bare inflated layout.
     */
    private UserInfo mUserInfo;
    private static final String TAG = "ImageCardItem";
    /**
     * Its params decide whether the real-face indicator shows (showTrueFace == 1) and set the
     * banner's delay time.
     */
    private UiTagInfo tagInfo;
    /** Set by JiMuFragment for each card (0 and true); nothing here reads them. */
    public int topMargin;
    public boolean info;

    public ImageCardItem(Context context, UserInfo userInfo,UiTagInfo tagInfo) {
        super(context);
        this.mUserInfo = userInfo;
        this.tagInfo = tagInfo;
    }

    /**
     * Set as the card view's tag so code holding the view can reach the refresh and like buttons.
     * The constructor ignores the view it is given.
     */
    public static class ViewHolder {
        public DrawableVerticalButton refreshButton;
        public DrawableVerticalButton likeButton;

        ViewHolder(View view){
        }
    }

    @Override
    public View getCardView(View convertView, ViewGroup parent) {
        // convertView is ignored, and a fresh layout is inflated on every call. Segments and
        // listeners are therefore added to a new view and never stack up on a reused one.
        View view = View.inflate(mContext, R.layout.item_swipe_card, null);

        final TextView tvUserName = view.findViewById(R.id.tv_user_name);//用户昵称
        final TextView tvAuthSelf = view.findViewById(R.id.tv_authenticate_self);//是否上传普通认证照
        final TextView tvRealName = view.findViewById(R.id.tv_real_name);//是否上传真人照
        final TextView tvAttention = view.findViewById(R.id.tv_attention);//是否关注了我
        final LinearLayout llState = view.findViewById(R.id.ll_online_group);//是否在线提示
        final TextView userSlogan = view.findViewById(R.id.tv_slogan);//个人签名
        final DrawableVerticalButton btnRefresh = view.findViewById(R.id.bt_refresh);//刷新button
        final DrawableVerticalButton btnLove = view.findViewById(R.id.bt_good_like);//関注
        final DrawableVerticalButton btnUserInfo =  view.findViewById(R.id.bt_user_info);//看详细资料
        final Banner bannerImage = view.findViewById(R.id.user_banner);
        final LinearLayout lineGroup = view.findViewById(R.id.ll_line_group);

        final ViewHolder holder = new ViewHolder(view);
        holder.refreshButton = btnRefresh;
        holder.likeButton = btnLove;
        view.setTag(holder);

        // The buttons' click listeners capture this final local.
        final UserInfo userInfo = mUserInfo;

        if(userInfo == null){
            return view;
        }

        // The alias is preferred over the nickname, and either one gets an @ prefix. For example,
        // an empty alias with nickname X gives "@X".
        if(TextUtils.isEmpty(userInfo.alias)){
            tvUserName.setText("@" + userInfo.nickname);
        }else{
            tvUserName.setText("@" + userInfo.alias);
        }

        // An empty slogan leaves the layout's default text in place.
        if(!TextUtils.isEmpty(userInfo.slogan)){
            userSlogan.setText(userInfo.slogan);
        }

        if(tagInfo.params != null && tagInfo.params.showTrueFace == 1){
            CommonUtil.getInstance().setShowImgReal(mContext, userInfo.headerImgReal,tvAuthSelf);
        }else{
            tvAuthSelf.setVisibility(View.GONE);
        }

        CommonUtil.getInstance().setShowRealPersonAuthok(userInfo.realpersonauthok,tvRealName);

        //是否关注了我
        if(userInfo.followme){
            tvAttention.setVisibility(View.VISIBLE);
        }else{
            tvAttention.setVisibility(View.GONE);
        }

        //是否在线
        if(TextUtils.equals(userInfo.online, OnlineType.FREE.getValue()) || TextUtils.equals(userInfo.online, OnlineType.BUSY.getValue())){
            llState.setVisibility(View.VISIBLE);
        }else{
            llState.setVisibility(View.GONE);
        }

        final List<String> images = new ArrayList<>();

        images.clear();
        // Album images take priority. Without any, the banner shows the single avatar URL.
        if(userInfo.getAlbumImages() != null && userInfo.getAlbumImages().size() > 0){
            images.addAll(userInfo.getAlbumImages());
        }else{
            images.add(userInfo.headerImg);
        }

        List<View> lineViews = new ArrayList<>();

        // Each image gets one segment, and only the first starts highlighted. For example, three
        // images give three segments: white, dim, dim.
        for (int i = 0; i < images.size(); i++) {
            View v = new View(mContext);
            if(i == 0){
                v.setBackgroundResource(R.drawable.shape_3_ffffff);
            }else{
                v.setBackgroundResource(R.drawable.shape_3_4dffffff);
            }
            lineViews.add(v);
        }

        for (View v : lineViews) {
            // The view is added before its params are read, because adding it gives it
            // LinearLayout.LayoutParams. Zero width with weight 1 then splits the row equally,
            // with 4dp side margins.
            lineGroup.addView(v);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) v.getLayoutParams();
            lp.width = 0;
            lp.weight = 1;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.setMargins(UiUtil.dip2px(4),0,UiUtil.dip2px(4),0);
            v.setLayoutParams(lp);
        }

        bannerImage.setImageLoader(new BannerRoundImageLoader(12));
        bannerImage.setBannerStyle(BannerConfig.NOT_INDICATOR);
        bannerImage.setIndicatorGravity(BannerConfig.CENTER);
        bannerImage.setImages(images);
        bannerImage.isAutoPlay(true);
        bannerImage.setViewPagerIsScroll(true);
        // The delay is overridden only when tagInfo and its params exist and the value is
        // non-zero. Otherwise the banner keeps its own default.
        if(tagInfo != null && tagInfo.params != null && tagInfo.params.bannerDelayTime != 0){
            bannerImage.setDelayTime(tagInfo.params.bannerDelayTime);
        }
        bannerImage.start();

        bannerImage.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Every segment up to and including the selected index is lit, so the row reads as
                // progress. For example, page 1 of 3 lights segments 0 and 1 and dims segment 2.
                for (int j = 0; j < lineViews.size(); j++) {
                    View view = lineViews.get(j);
                    if(j <= i){
                        view.setBackgroundResource(R.drawable.shape_3_ffffff);
                    }else{
                        view.setBackgroundResource(R.drawable.shape_3_4dffffff);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // The throttled tap posts a LikeEvent with isLike set, leaving the like handling to the
        // event's subscriber.
        RxViewUtil.throttleClick(btnLove, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LikeEvent event = new LikeEvent();
                event.isLike = true;
                event.userInfo = userInfo;
                BusFactory.getBus().post(event);
            }
        });

        // Refresh posts the same event type with isRefresh set instead, so the subscriber tells
        // the two buttons apart by these flags.
        RxViewUtil.throttleClick(btnRefresh, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LikeEvent event = new LikeEvent();
                event.isRefresh = true;
                event.userInfo = userInfo;
                BusFactory.getBus().post(event);
            }
        });

        RxViewUtil.throttleClick(btnUserInfo, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the home page for this user's id, passing false.
                CommonUtil.getInstance().startHomePageActivity(userInfo.id,false);
            }
        });

        return view;
    }
}
