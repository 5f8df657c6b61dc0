/*
 * Shows the intimacy relation between the signed-in user and another user: avatars, names, a level
 * icon, a next-level hint and animated SVGA frames for the current and next level. initData shows
 * a loading view and calls loadRelationHeaders. On a new thread, that method downloads the
 * relation header list named in the app settings, then fetches the other user's profile through
 * LangService, choosing the endpoint by the anchor extra. Only a successful profile reply reaches
 * showRelationInfo, which maps the other user's relation points to a ten-point band that picks
 * entries of the header list by index. The header list is passed along as a parameter rather than
 * stored, while userInfo, read once in initData, supplies the signed-in user's side of the
 * display.
 */
package cn.telrelix.app.v2.module.message;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.ActivityRelationBinding;
import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.message.model.RelationHeaderModel;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.AppSettingUtil;
import cn.telrelix.app.v2.util.DownLoadFileToStrUtils;
import cn.telrelix.app.v2.util.UserUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.belraren.common.base.ui.BaseActivity;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.utils.RelationUtils;
import com.belraren.common.utils.RxViewUtil;
import com.belraren.common.utils.image.ImageDisplayHelper;
import com.belraren.common.utils.json.GsonImplHelp;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.schedulers.Schedulers;

import java.net.URL;
import java.util.List;

@Route(path = "/activity/RelationActivity")
public class RelationActivity extends BaseActivity<ActivityRelationBinding> implements View.OnClickListener {

    /**
     * Id of the other user, filled from the "userId" intent extra and passed to whichever profile
     * request is made.
     */
    @Autowired(name = "userId")
    String userId;
    /**
     * Chooses the profile endpoint: true calls anchorInfo, false calls getOtherUserInfo; it stays
     * false when the extra is missing.
     */
    @Autowired(name = "anchor")
    boolean anchor;

    /**
     * Provider injected through ARouter that supplies both profile requests used in
     * loadRelationHeaders.
     */
    @Autowired
    LangService mLangService;
    /**
     * Signed-in user's profile, taken from UserUtil in initData before loading starts;
     * showRelationInfo reads its headerImg and nickname for the signed-in side.
     */
    private UserInfo userInfo;

    @Override
    public void initData(Bundle savedInstanceState) {
        getBinding().commonHead.titleText.setText("亲密关系");
        userInfo = UserUtil.getInstance().getUserInfo();
        getBinding().commonHead.whiteBgHeadBg.setBackgroundColor(Color.TRANSPARENT);
        RxViewUtil.throttleClick(getBinding().commonHead.back, this);
        showLoadingView();
        loadRelationHeaders();
        getBinding().commonHead.back.setOnClickListener(v -> finish());
        // The help icon is drawn at the end of the title, and a tap anywhere on the title opens
        // RelationHelpActivity by its route path.
        Drawable drawable = getResources().getDrawable(R.drawable.ic_relation_help);
        getBinding().commonHead.titleText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        getBinding().commonHead.titleText.setOnClickListener(v -> ARouter.getInstance().build("/activity/RelationHelpActivity").navigation());
    }

    /**
     * Runs on a new RxJava thread because DownLoadFileToStrUtils fetches the settings file
     * synchronously. It returns without requesting the profile if the settings bean is null, the
     * header URL is empty, or the download yields empty text or the literal "ok".
     */
    private void loadRelationHeaders() {
        Schedulers.newThread().scheduleDirect(new Runnable() {
            @Override
            public void run() {
                AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
                if (appSettingBean != null) {
                    String client_relationHeader = appSettingBean.getClient_relationHeader();
                    if (!TextUtils.isEmpty(client_relationHeader)) {
                        String fileToString = DownLoadFileToStrUtils.getFileToString(client_relationHeader);
                        if (!TextUtils.isEmpty(fileToString) && !TextUtils.equals(fileToString, "ok")) {
                            //获取了最新的亲密关系相关资料
                            RelationHeaderModel relationHeaderModel = new GsonImplHelp().fromJson(fileToString, RelationHeaderModel.class);
                            // Parsed once here and captured by whichever subscriber runs, then
                            // handed to showRelationInfo unchanged.
                            List<RelationHeaderModel.RelationHeaderDTO> relationHeader = relationHeaderModel.getRelationHeader();
                            // Both branches handle the reply the same way; only the endpoint
                            // differs.
                            if(anchor == false) {
                                // bindUntilEvent(DESTROY) ends the subscription when the activity
                                // is destroyed, so a reply arriving later does not reach
                                // showRelationInfo.
                                mLangService.getOtherUserInfo(userId).compose(bindUntilEvent(ActivityEvent.DESTROY))
                                                .subscribe(new HttpSubscriber<UserInfo>() {
                                                    @Override
                                                    public void onNext(UserInfo otherUserInfo) {
                                                        hideLoadingView();
                                                        showRelationInfo(otherUserInfo, relationHeader);
                                                    }

                                                    @Override
                                                    public void onError(Throwable e) {
                                                        // super.onError lets HttpSubscriber's own error
                                                        // handling run before the loading view is hidden;
                                                        // showRelationInfo is not called on failure.
                                                        super.onError(e);
                                                        hideLoadingView();
                                                    }
                                                });
                            } else {
                                mLangService.anchorInfo(userId).compose(bindUntilEvent(ActivityEvent.DESTROY))
                                        .subscribe(new HttpSubscriber<UserInfo>() {
                                            @Override
                                            public void onNext(UserInfo otherUserInfo) {
                                                hideLoadingView();
                                                showRelationInfo(otherUserInfo, relationHeader);
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                super.onError(e);
                                                hideLoadingView();
                                            }
                                        });
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Fills both sides of the display, then derives the level from otherUserInfo.relationpoint.
     * The list is read by index, so it must hold every index the matching band reads, up to index
     * 9 once the points reach 100.
     */
    private void showRelationInfo(UserInfo otherUserInfo, List<RelationHeaderModel.RelationHeaderDTO> relationHeader) {
        // If the other user is an anchor, their avatar and name go in the woman slots and the
        // signed-in user's go in the man slots; otherwise the two swap. The current and next
        // header slots show the same two avatars.
        if(otherUserInfo.anchor) {
            ImageDisplayHelper.getInstance().loadCircleImage(mContext, otherUserInfo.headerImg, getBinding().womanHeader);
            ImageDisplayHelper.getInstance().loadCircleImage(mContext, userInfo.headerImg, getBinding().manHeader);
            ImageDisplayHelper.getInstance().loadCircleImage(mContext, otherUserInfo.headerImg, getBinding().nextWomanHeader);
            ImageDisplayHelper.getInstance().loadCircleImage(mContext, userInfo.headerImg, getBinding().nextManHeader);

            getBinding().manName.setText(userInfo.nickname);
            getBinding().womanName.setText(otherUserInfo.nickname);
        } else {
            ImageDisplayHelper.getInstance().loadCircleImage(mContext, otherUserInfo.headerImg, getBinding().manHeader);
            ImageDisplayHelper.getInstance().loadCircleImage(mContext, userInfo.headerImg, getBinding().womanHeader);
            ImageDisplayHelper.getInstance().loadCircleImage(mContext, otherUserInfo.headerImg, getBinding().nextManHeader);
            ImageDisplayHelper.getInstance().loadCircleImage(mContext, userInfo.headerImg, getBinding().nextWomanHeader);

            getBinding().manName.setText(otherUserInfo.nickname);
            getBinding().womanName.setText(userInfo.nickname);
        }
        // An empty URL means no animation for that slot; a band that leaves a pair empty skips
        // that pair's SVGA load below.
        String currentWomanUrl = "";
        String currentManUrl = "";
        String nextWomanUrl = "";
        String nextManUrl = "";
        //加载最新的亲密关系情况
        double value = otherUserInfo.relationpoint;
        String relationLabel = RelationUtils.getInstance().getRelationLabel(value);
        double gapToNextLevel = RelationUtils.getInstance().getGapToNextLevel(value);
        // The label and gap come from RelationUtils for the same points value. String.valueOf on a
        // double always prints a decimal part, so a gap of 5 shows as 5.0.
        getBinding().nextRelationTitle.setText(Html.fromHtml(String.format("距离下一等级 <font color='#000000'>%s</font>" + " 还差<font color='#000000'>%s</font>点热度", relationLabel, String.valueOf(gapToNextLevel))));

        //展示图标
        if(value < 10) {
            // Points map to half-open ten-point bands. Below 10 there is no current level: only
            // the next pair comes from entry 0, and the icon is set for 10. For k from 1 to 8, the
            // band [10k, 10k+10) uses entry k-1 as current, entry k as next and icon 10(k+1); for
            // example, 35 gives icon 40, current entry 2 and next entry 3. Negative points also
            // fall into this first branch.
            RelationHeaderModel.RelationHeaderDTO relationHeaderDTO = relationHeader.get(0);
            nextWomanUrl = relationHeaderDTO.getWomanHeaderSvga();
            nextManUrl = relationHeaderDTO.getManHeaderSvga();

            RelationUtils.getInstance().setRelationIcon(10, getBinding().ivRelation);
        }
        // Each range is closed below and open above, so a value of exactly 10 lands here and not
        // in the branch above.
        if (value >= 10  && value < 20) {
            RelationUtils.getInstance().setRelationIcon(20, getBinding().ivRelation);
            RelationHeaderModel.RelationHeaderDTO relationHeaderDTO = relationHeader.get(0);
            currentWomanUrl = relationHeaderDTO.getWomanHeaderSvga();
            currentManUrl = relationHeaderDTO.getManHeaderSvga();
            RelationHeaderModel.RelationHeaderDTO relationHeaderDTO1 = relationHeader.get(1);
            nextWomanUrl = relationHeaderDTO1.getWomanHeaderSvga();
            nextManUrl = relationHeaderDTO1.getManHeaderSvga();
        }
        if (value >= 20  && value < 30) {
            RelationUtils.getInstance().setRelationIcon(30, getBinding().ivRelation);
            RelationHeaderModel.RelationHeaderDTO relationHeaderDTO = relationHeader.get(1);
            currentWomanUrl = relationHeaderDTO.getWomanHeaderSvga();
            currentManUrl = relationHeaderDTO.getManHeaderSvga();
            RelationHeaderModel.RelationHeaderDTO relationHeaderDTO1 = relationHeader.get(2);
            nextWomanUrl = relationHeaderDTO1.getWomanHeaderSvga();
            nextManUrl = relationHeaderDTO1.getManHeaderSvga();
        }
        if (value >= 30  && value < 40) {
            RelationUtils.getInstance().setRelationIcon(40, getBinding().ivRelation);
            RelationHeaderModel.RelationHeaderDTO relationHeaderDTO = relationHeader.get(2);
            currentWomanUrl = relationHeaderDTO.getWomanHeaderSvga();
            currentManUrl = relationHeaderDTO.getManHeaderSvga();
            RelationHeaderModel.RelationHeaderDTO relationHeaderDTO1 = relationHeader.get(3);
            nextWomanUrl = relationHeaderDTO1.getWomanHeaderSvga();
            nextManUrl = relationHeaderDTO1.getManHeaderSvga();
        }
        if (value >= 40  && value < 50) {
            RelationUtils.getInstance().setRelationIcon(50, getBinding().ivRelation);
            RelationHeaderModel.RelationHeaderDTO relationHeaderDTO = relationHeader.get(3);
            currentWomanUrl = relationHeaderDTO.getWomanHeaderSvga();
            currentManUrl = relationHeaderDTO.getManHeaderSvga();
            RelationHeaderModel.RelationHeaderDTO relationHeaderDTO1 = relationHeader.get(4);
            nextWomanUrl = relationHeaderDTO1.getWomanHeaderSvga();
            nextManUrl = relationHeaderDTO1.getManHeaderSvga();
        }
        if (value >= 50  && value < 60) {
            RelationUtils.getInstance().setRelationIcon(60, getBinding().ivRelation);
            RelationHeaderModel.RelationHeaderDTO relationHeaderDTO = relationHeader.get(4);
            currentWomanUrl = relationHeaderDTO.getWomanHeaderSvga();
            currentManUrl = relationHeaderDTO.getManHeaderSvga();
            RelationHeaderModel.RelationHeaderDTO relationHeaderDTO1 = relationHeader.get(5);
            nextWomanUrl = relationHeaderDTO1.getWomanHeaderSvga();
            nextManUrl = relationHeaderDTO1.getManHeaderSvga();
        }
        if (value >= 60  && value < 70) {
            RelationUtils.getInstance().setRelationIcon(70, getBinding().ivRelation);
            RelationHeaderModel.RelationHeaderDTO relationHeaderDTO = relationHeader.get(5);
            currentWomanUrl = relationHeaderDTO.getWomanHeaderSvga();
            currentManUrl = relationHeaderDTO.getManHeaderSvga();
            RelationHeaderModel.RelationHeaderDTO relationHeaderDTO1 = relationHeader.get(6);
            nextWomanUrl = relationHeaderDTO1.getWomanHeaderSvga();
            nextManUrl = relationHeaderDTO1.getManHeaderSvga();
        }
        if (value >= 70  && value < 80) {
            RelationUtils.getInstance().setRelationIcon(80, getBinding().ivRelation);
            RelationHeaderModel.RelationHeaderDTO relationHeaderDTO = relationHeader.get(6);
            currentWomanUrl = relationHeaderDTO.getWomanHeaderSvga();
            currentManUrl = relationHeaderDTO.getManHeaderSvga();
            RelationHeaderModel.RelationHeaderDTO relationHeaderDTO1 = relationHeader.get(7);
            nextWomanUrl = relationHeaderDTO1.getWomanHeaderSvga();
            nextManUrl = relationHeaderDTO1.getManHeaderSvga();
        }
        if (value >= 80  && value < 90) {
            RelationUtils.getInstance().setRelationIcon(90, getBinding().ivRelation);
            RelationHeaderModel.RelationHeaderDTO relationHeaderDTO = relationHeader.get(7);
            currentWomanUrl = relationHeaderDTO.getWomanHeaderSvga();
            currentManUrl = relationHeaderDTO.getManHeaderSvga();
            RelationHeaderModel.RelationHeaderDTO relationHeaderDTO1 = relationHeader.get(8);
            nextWomanUrl = relationHeaderDTO1.getWomanHeaderSvga();
            nextManUrl = relationHeaderDTO1.getManHeaderSvga();
        }
        if (value >= 90  && value < 100) {
            // From 90 to below 100 only the current pair is set, from entry 8, with the icon for
            // 100.
            RelationUtils.getInstance().setRelationIcon(100, getBinding().ivRelation);
            RelationHeaderModel.RelationHeaderDTO relationHeaderDTO = relationHeader.get(8);
            currentWomanUrl = relationHeaderDTO.getWomanHeaderSvga();
            currentManUrl = relationHeaderDTO.getManHeaderSvga();
        }
        if (value >= 100 ) {
            // At 100 and above the current pair comes from entry 9, and the icon call is made with
            // 0 instead of a next threshold.
            RelationUtils.getInstance().setRelationIcon(0, getBinding().ivRelation);
            RelationHeaderModel.RelationHeaderDTO relationHeaderDTO = relationHeader.get(9);
            currentWomanUrl = relationHeaderDTO.getWomanHeaderSvga();
            currentManUrl = relationHeaderDTO.getManHeaderSvga();
        }

        //当前头像
        try {
            // Both current URLs must be non-empty or neither current animation loads; below 10
            // both are empty and this block is skipped.
            if(!TextUtils.isEmpty(currentWomanUrl) && !TextUtils.isEmpty(currentManUrl)) {
                SVGAImageView currentWomanSvgaView = getBinding().womanImg;
                // Each view gets its own SVGAParser. decodeFromURL reports through the callback,
                // whose onComplete wraps the parsed entity in an SVGADrawable and starts playback
                // on the view captured in the local variable.
                SVGAParser svgaParser = new SVGAParser(mContext);
                // new URL throws MalformedURLException for a malformed address; the surrounding
                // catch takes it, so the next-level block still runs.
                svgaParser.decodeFromURL(new java.net.URL(currentWomanUrl), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity videoItem) {
                        SVGADrawable drawable = new SVGADrawable(videoItem);
                        currentWomanSvgaView.setImageDrawable(drawable);
                        currentWomanSvgaView.startAnimation();
                    }

                    // On a failed decode the view keeps whatever it already showed.
                    @Override
                    public void onError() {

                    }
                });

                SVGAImageView currentManSvgaView = getBinding().manImg;
                SVGAParser manSvgaParser = new SVGAParser(mContext);
                manSvgaParser.decodeFromURL(new java.net.URL(currentManUrl), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity videoItem) {
                        SVGADrawable drawable = new SVGADrawable(videoItem);
                        currentManSvgaView.setImageDrawable(drawable);
                        currentManSvgaView.startAnimation();
                    }

                    @Override
                    public void onError() {

                    }
                });
            }
        } catch (Exception ex) {

        }

        //下一个头像
        try {
            // The next pair is checked the same way; from 90 points both next URLs stay empty, so
            // no next animation loads.
            if(!TextUtils.isEmpty(nextManUrl) && !TextUtils.isEmpty(nextWomanUrl)) {
                SVGAImageView nextWomanSvgaView = getBinding().nextWomanImg;
                SVGAParser nextWomanSvgaParser = new SVGAParser(mContext);
                nextWomanSvgaParser.decodeFromURL(new java.net.URL(nextWomanUrl), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity videoItem) {
                        SVGADrawable drawable = new SVGADrawable(videoItem);
                        nextWomanSvgaView.setImageDrawable(drawable);
                        nextWomanSvgaView.startAnimation();
                    }

                    @Override
                    public void onError() {

                    }
                });

                SVGAImageView nextManSvgaView = getBinding().nextManImg;
                SVGAParser nextManSvgaParser = new SVGAParser(mContext);
                nextManSvgaParser.decodeFromURL(new java.net.URL(nextManUrl), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity videoItem) {
                        SVGADrawable drawable = new SVGADrawable(videoItem);
                        nextManSvgaView.setImageDrawable(drawable);
                        nextManSvgaView.startAnimation();
                    }

                    @Override
                    public void onError() {

                    }
                });
            }
        } catch (Exception ex) {

        }
    }

    @Override
    public void setListener() {
        super.setListener();
    }

    @Override
    protected void setImmersionBar() {
        // Lays the content out inside the system bars and picks dark or light status-bar text from
        // isDark().
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarDarkFont(isDark()).init();
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_relation;
    }
}
