/*
 * Binds feed entries to a multi-type list, using an image layout for type 2 and a video layout for
 * type 1. Each bind fills the shared header, name, text, call button and online state, then either
 * sets up an auto-playing image banner with its own segmented indicator row or puts a thumbnail
 * and a new video view into the video slot. Clicks on the action views are registered only for
 * non-anchor users, and each action view carries the entry as a tag. A looping float animation
 * runs on the like group, and the previous run on that view is cancelled on rebind.
 */
package cn.telrelix.app.v2.module.homepage;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.OnlineType;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.find.model.NewDynamicInfo;
import cn.telrelix.app.v2.util.BannerImageLoader;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.listvideo.ListVideoView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.utils.image.ImageDisplayHelper;
import com.belraren.common.view.widget.DrawableVerticalButton;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;

import java.util.ArrayList;
import java.util.List;

public class DynamicImageVideoAdapter extends BaseMultiItemQuickAdapter {

    /**
     * Read at bind time, so rows already bound keep the old button style until they are bound
     * again.
     */
    private boolean freeVideoCall;

    /**
     * Fetched once when the adapter is created and used for every bind.
     */
    UserInfo mUserInfo = UserUtil.getInstance().getUserInfo();

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Every entry is expected to be a NewDynamicInfo; the cast fails for anything else.
        bindDynamicInfo(helper, (NewDynamicInfo) item);
    }

    public DynamicImageVideoAdapter(List data) {
        super(data);

        //设置item多布局
        addItemType(2, R.layout.item_dynamic_image);
        // These type numbers must match what NewDynamicInfo.getItemType returns, since
        // bindDynamicInfo branches on the same numbers.
        addItemType(1, R.layout.item_dynamic_video);
    }


    protected void bindDynamicInfo(BaseViewHolder helper, NewDynamicInfo item) {
        ImageDisplayHelper.getInstance().loadCircleImage(mContext, item.headerImg, (ImageView) helper.getView(R.id.iv_user_header));
        helper.setText(R.id.tv_user_name, "@" + item.nickname);
        // setGone with false hides the view and with true shows it, so empty text collapses the
        // content line.
        if (TextUtils.isEmpty(item.content)) {
            helper.setGone(R.id.tv_dynamic_content, false);
        } else {
            helper.setText(R.id.tv_dynamic_content, item.content);
            helper.setGone(R.id.tv_dynamic_content, true);
        }
        if (item.getItemType() == 2) {
            List<View> indicators = new ArrayList<>();
            Banner banner = (Banner) helper.getView(R.id.image_banner);
            List<String> imageUrls = new ArrayList<>();
            // One indicator segment per image, the first lit; with no resources the header image
            // is shown alone with a single lit segment.
            if (item.resources != null) {
                for (int i = 0; i < item.resources.size(); i++) {
                    imageUrls.add(item.resources.get(i).url);
                    View line = new View(mContext);
                    if (i == 0) {
                        line.setBackgroundResource(R.drawable.shape_3_ffffff);
                    } else {
                        line.setBackgroundResource(R.drawable.shape_3_4dffffff);
                    }
                    indicators.add(line);
                }
            } else {
                imageUrls.add(item.headerImg);
                View line = new View(mContext);
                line.setBackgroundResource(R.drawable.shape_3_ffffff);
                indicators.add(line);
            }
            //设置图片加载器
            BannerImageLoader imageLoader = new BannerImageLoader();
            banner.setImageLoader(imageLoader);
            //设置banner样式
            banner.setBannerStyle(BannerConfig.NOT_INDICATOR);
            //设置指示器位置（当banner模式中有指示器时）
            banner.setIndicatorGravity(BannerConfig.CENTER);
            //设置图片集合
            banner.setImages(imageUrls);

            imageLoader.setType(1);
            //设置是否自动轮播
            banner.isAutoPlay(true);
            //设置是否可以滑动
            banner.setViewPagerIsScroll(true);
            //banner设置方法全部调用完毕时最后调用
            banner.start();
            LinearLayout lineGroup = helper.getView(R.id.ll_line_group);
            // Rows are recycled, so segments left from the previous entry are cleared before new
            // ones are added.
            if (lineGroup.getChildCount() > 0)
                lineGroup.removeAllViews();
            for (View v : indicators) {
                // The view is added first because a new View has no layout params until
                // LinearLayout assigns its own; reading them before addView would give null.
                lineGroup.addView(v);
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) v.getLayoutParams();
                // Zero width with weight 1 splits the row evenly: three images give three equal
                // segments, each with 4dp on either side.
                lp.width = 0;
                lp.weight = 1;
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.setMargins(UiUtil.dip2px(4), 0, UiUtil.dip2px(4), 0);
                v.setLayoutParams(lp);

            }

            banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    for (int i = 0; i < indicators.size(); i++) {
                        View v = indicators.get(i);
                        // Segments up to and including the current page are lit, so the row fills
                        // like a progress bar: on page 1 of 3, segments 0 and 1 are lit and
                        // segment 2 is dim.
                        if (i <= position) {
                            v.setBackgroundResource(R.drawable.shape_3_ffffff);
                        } else {
                            v.setBackgroundResource(R.drawable.shape_3_4dffffff);
                        }
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        } else if (item.getItemType() == 1) {
            // The first resource supplies the thumbnail, so a video entry needs at least one
            // resource.
            RequestOptions options = new RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(mContext).load(item.resources.get(0).url).apply(options).into((ImageView) helper.getView(R.id.img_thumb));
            // A new video view is created on each bind and replaces whatever the slot held, so a
            // recycled row does not keep the previous entry's player.
            View videoView = getView();
            FrameLayout videoLayout = helper.getView(R.id.video_layout);
            videoLayout.removeAllViews();
            if (videoView.getParent() != null) {
                ((ViewGroup) videoView.getParent()).removeAllViews();
            }
            videoLayout.addView(videoView);
        }
        // The entry is stored on each action view so a click listener can read it from the view
        // that was tapped.
        helper.setTag(R.id.iv_user_header, item);
        helper.setTag(R.id.tv_message, item);
        helper.setTag(R.id.tv_like, item);
        helper.setTag(R.id.bt_call, item);
        helper.setTag(R.id.iv_add_attention, item);
        helper.setGone(R.id.iv_add_attention, false);
        // For an anchor user the action views get no adapter click listener.
        if (!mUserInfo.anchor) {
            helper.addOnClickListener(R.id.tv_message);
            helper.addOnClickListener(R.id.tv_like);
            helper.addOnClickListener(R.id.bt_call);
            helper.addOnClickListener(R.id.iv_add_attention);
            helper.addOnClickListener(R.id.iv_user_header);
        }
        DrawableVerticalButton bt_call = helper.getView(R.id.bt_call);
        // The two styles differ in background, icon, label and text colour, so both branches must
        // set all four or a recycled row keeps the other style's value.
        if (freeVideoCall) {
            bt_call.setBackgroundResource(R.drawable.shape_21_ff359b);
            bt_call.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.ic_dynamic_video_call), null, null, null);
            bt_call.setText("免费发起视频");
            bt_call.setTextColor(0xFFFFFFFF);
        } else {
            bt_call.setBackgroundResource(R.drawable.shape_21_ccffffff);
            bt_call.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.ic_dynamic_video_call_2), null, null, null);
            bt_call.setText("点击发起视频");
            bt_call.setTextColor(0xFF000000);
        }
        //在线状态
        if (TextUtils.equals(item.online, OnlineType.FREE.getValue()) || TextUtils.equals(item.online, OnlineType.BUSY.getValue())){
            helper.setGone(R.id.ll_user_info_group, true);
            helper.setGone(R.id.bt_call, true);
        } else {
            helper.setGone(R.id.ll_user_info_group, false);
            helper.setGone(R.id.bt_call, false);
        }

        RelativeLayout like_video_group = helper.getView(R.id.rl_like_video_group);
        // The running animator is kept as a tag on the group; rebinding a recycled row cancels it
        // before starting a new one, so animators do not pile up on the same view.
        Object previousAnimator = like_video_group.getTag(R.id.rl_like_video_group);
        if (previousAnimator instanceof AnimatorSet) {
            ((AnimatorSet) previousAnimator).cancel();
        }
        AnimatorSet animatorSet = new AnimatorSet();
        like_video_group.setTag(R.id.rl_like_video_group, animatorSet);

        // Moves from -6 to 6 and back to -6 pixels in each 1000 ms pass; REVERSE with INFINITE
        // plays every other pass backwards, without end.
        ObjectAnimator oa = ObjectAnimator.ofFloat(like_video_group, "translationY", -6, 6, -6);
        oa.setDuration(1000);
        oa.setRepeatCount(Animation.INFINITE);
        oa.setRepeatMode(Animation.REVERSE);
        animatorSet.playSequentially(oa);

        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.start();
    }

    private View getView() {
        // Each call builds a new player view that fills its parent and is centred.
        ListVideoView listVideoView = new ListVideoView(mContext);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        listVideoView.setLayoutParams(layoutParams);
        return listVideoView;
    }

    public void setFreeVideoCall(boolean freeVideoCall) {
        this.freeVideoCall = freeVideoCall;
    }
}
