/*
 * Shows and edits an anchor's message, voice and video prices. initData fills the rows from the
 * cached user info, or, for users who are not anchors, from fixed defaults with the two help links
 * hidden. Tapping a price row fetches the grade table through LangService and builds a picker list
 * for the anchor's star. After a choice, the matching select listener posts the new price and
 * writes it back into the cached user info. The voice and video checkboxes never toggle on touch;
 * when that service is off, touching them or the price row opens one shared dialog that leads to
 * customer service. anchorInfoVO is set only for anchors, so each handler tests mUserInfo.anchor
 * before touching it.
 */
package cn.telrelix.app.v2.module.mine;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.IntegralGradeModle;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.databinding.ActivityRateSettingBinding;
import cn.telrelix.app.v2.model.AnchorInfoModel;
import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.AppSettingUtil;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.SelectLister;
import cn.telrelix.app.v2.util.UserUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.belraren.common.base.ui.BaseActivity;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.view.ApplyLinkDialog;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

@Route(path = RoutConstants.Activity.RATE_SETTING_ACTIVITY)
public class RateSettingActivity extends BaseActivity<ActivityRateSettingBinding> {

    /**
     * Set by the matching ARouter injector, and used both to fetch the grade table and to save
     * prices.
     */
    @Autowired
    LangService mLangService;

    /**
     * Picker entries for the video price, cleared and rebuilt on each successful grade fetch.
     */
    private List<String> videoPriceOptions;

    private List<String> voicePriceOptions;

    /**
     * The anchor section of mUserInfo. It is assigned only for anchors and stays null otherwise,
     * so every use sits behind a mUserInfo.anchor check.
     */
    private AnchorInfoModel anchorInfoVO;

    private UserInfo mUserInfo;

    /**
     * One dialog instance that showApplyLinkDialog creates on first need and reuses after that.
     */
    private ApplyLinkDialog mApplyLinkDialog;

    @Override
    public void initData(Bundle savedInstanceState) {
        videoPriceOptions = new ArrayList<>();
        voicePriceOptions = new ArrayList<>();

        mUserInfo = UserUtil.getInstance().getUserInfo();
        // Anchors see their own prices and switch states. Other users get fixed default texts, and
        // the grade and rule links are hidden for them.
        if(mUserInfo.anchor){
            anchorInfoVO = mUserInfo.anchorInfoVO;
            getBinding().tvPrivateLetter.getTv_content().setText(anchorInfoVO.textpricce+"金币/条");
            getBinding().cbVoice.setChecked(anchorInfoVO.enablevoice);
            getBinding().cbVideo.setChecked(anchorInfoVO.enablevideo);
            getBinding().tvVoicePrice.getTv_content().setText(anchorInfoVO.voiceprice+"金币/分钟");
            getBinding().tvVideoPrice.getTv_content().setText(anchorInfoVO.videoprice+"金币/分钟");
        }else {
            getBinding().tvPrivateLetter.getTv_content().setText("5金币/条");
            getBinding().cbVoice.setChecked(true);
            getBinding().cbVideo.setChecked(true);
            getBinding().tvVoicePrice.getTv_content().setText("30金币/分钟");
            getBinding().tvVideoPrice.getTv_content().setText("60金币/分钟");
            getBinding().tvStarWeb.setVisibility(View.GONE);
            getBinding().tvRateWeb.setVisibility(View.GONE);
        }
        getBinding().titleBar.back.setOnClickListener(view -> finish());
        getBinding().titleBar.titleText.setText("费率设置");
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void setListener() {
        super.setListener();
        getBinding().tvStarWeb.setOnClickListener(view -> showStarDescription(view));
        getBinding().tvRateWeb.setOnClickListener(view -> showBehaviorRule(view));
        getBinding().tvVoicePrice.setOnClickListener(view -> onVoicePriceClick(view));
        getBinding().tvVideoPrice.setOnClickListener(view -> onVideoPriceClick(view));
        // Returning true consumes every touch event, so the checkbox never changes state by touch;
        // its checked state comes only from initData. An anchor whose voice calling is off gets
        // the customer-service dialog when the finger lifts.
        getBinding().cbVoice.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(!mUserInfo.anchor)return true;
                if(event.getAction()== MotionEvent.ACTION_UP&&!anchorInfoVO.enablevoice){
                    showApplyLinkDialog(R.id.cb_voice);
                }
                return true;
            }
        });
        // Same rule as the voice checkbox, using enablevideo and the video dialog title.
        getBinding().cbVideo.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(!mUserInfo.anchor)return true;
                if(event.getAction()== MotionEvent.ACTION_UP&&!anchorInfoVO.enablevideo){
                    showApplyLinkDialog(R.id.cb_video);
                }
                return true;
            }
        });
    }

    /**
     * Opens the web page for the star grade description, with the URL taken from the app settings.
     * Nothing happens when getAppSettingBean returns null.
     */
    private static void showStarDescription(View view){
        AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
        if(appSettingBean!=null){
            ARouter.getInstance().build("/activity/WebActivity")
                    .withString("title","等级说明")
                    .withString("url",appSettingBean.getAnchorStarDescription())
                    .navigation();
        }
    }

    /**
     * Same as showStarDescription, but it opens the behaviour rule page URL from the settings.
     */
    private static void showBehaviorRule(View view){
        AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
        if(appSettingBean!=null){
            ARouter.getInstance().build("/activity/WebActivity")
                    .withString("title","聊主行为规范手册")
                    .withString("url",appSettingBean.getUrlAnchorBehaviorRule())
                    .navigation();
        }
    }

    /**
     * Only anchors with voice enabled reach the request. Anyone else either gets an early return
     * or the customer-service dialog.
     */
    private void onVoicePriceClick(View view){
        if(!mUserInfo.anchor)return;
        if(!anchorInfoVO.enablevoice){
            showApplyLinkDialog(R.id.tv_voice_price);
            return;
        }
        mLangService.postAnchorPointLevel()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<List<IntegralGradeModle>>() {
                    @Override
                    public void onNext(List<IntegralGradeModle> data) {
                        voicePriceOptions.clear();
                        hideLoadingView();
                        // Builds the picker list for the anchor's star: a leading "0", then the
                        // grade's comma-separated voice prices, then a closing note entry. For
                        // voicePrices "30,40,50" the list becomes 0, 30, 40, 50, note. If no grade
                        // matches, the picker opens with an empty list; if several grades match,
                        // each one adds its own block.
                        for (int i=0;i<data.size();i++){
                            if(data.get(i).getStar()==anchorInfoVO.star){
                                String[] prices = data.get(i).getVoicePrices().split(",");
                                voicePriceOptions.add("0");
                                voicePriceOptions.addAll(Arrays.asList(prices));
                                voicePriceOptions.add("等级升高，费率可调单价升高");
                            }
                        }
                        CommonUtil.getInstance().showVoiceOptionsPicker(mContext, voicePriceOptions, voicePriceSelectLister);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hideLoadingView();
                    }
                });
    }

    /**
     * Handles a voice price choice. The label always shows the picked entry with the per-minute
     * unit, but the leading "0" and the closing note return before any request, so only the listed
     * prices are posted as voicePrice.
     */
    private SelectLister voicePriceSelectLister = new SelectLister() {
        @Override
        public void onFiltrate(int options, String content) {
            getBinding().tvVoicePrice.getTv_content().setText(content+"金币/分钟");
            if(content.equals("0"))return;
            if(content.equals("等级升高，费率可调单价升高"))return;
            HashMap<String,Object> params = new HashMap<>();
            params.put("voicePrice",content);
            mLangService.setAlonePrice(params)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String data) {
                            MessageToast.show(mContext,data);
                            // The stored price changes only after the server accepts it. The user
                            // info object is then passed back to UserUtil.setUserInfo.
                            mUserInfo.anchorInfoVO.voiceprice = Integer.parseInt(content);
                            UserUtil.getInstance().setUserInfo(mUserInfo);
                        }
                    });

        }
    };

    private void onVideoPriceClick(View view){
        if(!mUserInfo.anchor)return;
        if(!anchorInfoVO.enablevideo){
            showApplyLinkDialog(R.id.tv_video_price);
            return;
        }
        // Same flow as the voice row, but it reads getVideoPrices and uses videoPriceOptions and
        // videoPriceSelectLister. Here a loading view is shown first and hidden on success or
        // error.
        showLoadingView();
        mLangService.postAnchorPointLevel()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<List<IntegralGradeModle>>() {
                    @Override
                    public void onNext(List<IntegralGradeModle> data) {
                        videoPriceOptions.clear();
                        hideLoadingView();
                        for (int i=0;i<data.size();i++){
                            if(data.get(i).getStar()==anchorInfoVO.star){
                                String[] prices = data.get(i).getVideoPrices().split(",");
                                videoPriceOptions.add("0");
                                videoPriceOptions.addAll(Arrays.asList(prices));
                                videoPriceOptions.add("等级升高，费率可调单价升高");
                            }
                        }
                        CommonUtil.getInstance().showVedioOptionsPicker(mContext, videoPriceOptions, videoPriceSelectLister);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hideLoadingView();
                    }
                });

    }

    /**
     * Video counterpart of voicePriceSelectLister: it posts videoPrice and updates videoprice once
     * the server accepts the change.
     */
    private SelectLister videoPriceSelectLister = new SelectLister() {
        @Override
        public void onFiltrate(int options, String content) {
            getBinding().tvVideoPrice.getTv_content().setText(content+"金币/分钟");
            if(content.equals("0"))return;
            if(content.equals("等级升高，费率可调单价升高"))return;
            HashMap<String,Object> params = new HashMap<>();
            params.put("videoPrice",content);
            mLangService.setAlonePrice(params)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String data) {
                            MessageToast.show(mContext,data);
                            mUserInfo.anchorInfoVO.videoprice = Integer.parseInt(content);
                            UserUtil.getInstance().setUserInfo(mUserInfo);
                        }
                    });

        }
    };

    /**
     * Shows the shared customer-service dialog, titled for voice or video according to the id of
     * the row or checkbox that was touched.
     */
    private void showApplyLinkDialog(int id) {
        if (mApplyLinkDialog == null) {
            mApplyLinkDialog = new ApplyLinkDialog();
        }

        // A fragment that is already added cannot be shown again, so any earlier showing is
        // dismissed first.
        if (mApplyLinkDialog.isAdded()
                || mApplyLinkDialog.isVisible()
                || mApplyLinkDialog.isRemoving()) {
            mApplyLinkDialog.dismissAllowingStateLoss();
        }
        mApplyLinkDialog.show(getSupportFragmentManager(), "applyLinkDialog");
        Bundle bundle = new Bundle();
        // A price row and the checkbox of the same kind share one title. Any other id leaves the
        // bundle empty.
        switch (id) {
            case R.id.tv_voice_price:
            case R.id.cb_voice:
                bundle.putString("titlename", "联系客服开通语音通话");
                break;
            case R.id.tv_video_price:
            case R.id.cb_video:
                bundle.putString("titlename", "联系客服开通视频通话");
                break;
        }
        mApplyLinkDialog.setArguments(bundle);
        // Both buttons close the dialog. The confirm button opens the customer-service page only
        // when the settings list at least one customer-service entry; otherwise it shows a failure
        // toast.
        mApplyLinkDialog.setClickLister(new ApplyLinkDialog.ClickLister() {
            @Override
            public void onCecal() {
                mApplyLinkDialog.dismissAllowingStateLoss();
            }

            @Override
            public void onSure() {
                // Like the two help links, this checks appSettingBean for null before using it.
                AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
                if (appSettingBean != null && appSettingBean.getCustomerServiceWX() != null && appSettingBean.getCustomerServiceWX().size() > 0) {
                    ARouter.getInstance().build("/activity/ServiceWeChatActivity").navigation();
                } else {
                    MessageToast.show(mContext, "添加客服失败");
                }
                mApplyLinkDialog.dismissAllowingStateLoss();
            }
        });
    }

    @Override
    protected void setImmersionBar() {
        // Uses white bars with fitsSystemWindows. isDark returns true, so the status bar gets dark
        // text.
        ImmersionBar.with(this).barColor(R.color.white).fitsSystemWindows(true)
                .statusBarDarkFont(isDark()).init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_rate_setting;
    }
    @Override
    protected boolean isDark() {
        return true;
    }

}
