/*
 * Collects sex and age on one screen and submits them by one of three routes chosen by loginType:
 * a profile update through LangService for 1, wxLogin through LoginPresenter for 2, and a
 * verify-code registration for any other value. initData sets up the age picker and the default
 * sex. setListener wires the taps and a Umeng install-link lookup that may prefill the promotion
 * code. onClick turns the picked age into a birth year and submits. Presenter outcomes return
 * through handleMessage, which hides the loading view and, once user info is in, either routes
 * onward or first writes default settings.
 */
package cn.telrelix.app.v2.module.start;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.ModifyModel;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.databinding.ActivityNewComplementInfoBinding;
import cn.telrelix.app.v2.model.LoginSussInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.start.model.QuickPhoneNumModel;
import cn.telrelix.app.v2.module.start.model.WxLoginVM;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.DateUtil;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.MyAgePickerView;

import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.belraren.common.base.ui.BaseActivity;
import com.belraren.common.log.LogUtils;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.utils.RxViewUtil;
import com.belraren.common.utils.SharedPreferenceUtil;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.umeng.umlink.MobclickLink;
import com.umeng.umlink.UMLinkListener;

import java.util.HashMap;

import org.jaaksi.pickerview.adapter.NumericWheelAdapter;
import org.jaaksi.pickerview.widget.BasePickerView;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

@Route(path = RoutConstants.Activity.NEW_COMPLEMENT_INFO_ACTIVITY)
public class NewComplementInfoActivity extends BaseActivity<ActivityNewComplementInfoBinding> implements View.OnClickListener, IView {


    @Override
    protected boolean isDark() {
        return true;
    }

    QuickPhoneNumModel quickPhoneNumModel;

    WxLoginVM wxLoginVM;

    int loginType;

    LangService mLangService;

    /**
     * Wheel of ages 18 to 65; its selected item is the age that onClick reads.
     */
    private MyAgePickerView agePicker;


    /**
     * Starts at 0, but initData's selectSex(true) sets it to 1 before any tap.
     */
    private int sexType = 0;//1男，2女
    /**
     * Derived in onClick just before submission and read by submitQuickInfo, which must run after
     * that step.
     */
    private int birthYear;

    private LoginSussInfo loginResult;
    private LoginPresenter loginPresenter;
    private String promotionCode;


    @Override
    public int getLayoutId() {
        return R.layout.activity_new_complement_info;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        agePicker = getBinding().pickerview;
        // Items run from 18 to 65 inclusive, so the item at position p is age 18 + p.
        agePicker.setAdapter(new NumericWheelAdapter(18, 65));

        loginPresenter = new LoginPresenter(this, this);
        agePicker.setHorizontal(true);
        agePicker.setTextSize(34, 35);

        agePicker.setColor(0xffef1263, 0xffc1c7cf);
        agePicker.setIsCirculation(true);

        agePicker.setCanTap(false);

        agePicker.setDrawIndicator(false);

        agePicker.setDisallowInterceptTouch(false);
        agePicker.setVisibleItemCount(5);

        // Shows each item as its plain string, with no suffix.
        agePicker.setFormatter(new BasePickerView.Formatter() {
            @Override
            public CharSequence format(BasePickerView view, int position, CharSequence item) {
                return "" + item;
            }
        });


        // Position 7 preselects age 25 (18 + 7).
        agePicker.setSelectedPosition(7);

        // Runs on the picker's message queue one second after initData; index 2 is the middle of
        // the five rows set by setVisibleItemCount.
        agePicker.postDelayed(new Runnable() {
            @Override
            public void run() {
                agePicker.setCenterPosition(2);
            }
        }, 1000);


        // For loginType 1 the field is hidden but keeps its space, and that branch of onClick
        // never sends a promotion code.
        if (loginType == 1) {
            getBinding().etPromotionCode.setVisibility(View.INVISIBLE);
        }

        // Male is preselected, so sexType is 1 unless the user taps the woman option.
        selectSex(true);

    }

    @Override
    public void setListener() {
        super.setListener();
        RxViewUtil.throttleClick(getBinding().btSaveInfo, this);
        getBinding().slMan.setOnClickListener(this);
        getBinding().slWoman.setOnClickListener(this);
        // A value found here only prefills the field, because onClick re-reads promotionCode from
        // the field's text.
        MobclickLink.getInstallParams(this, new UMLinkListener() {
            @Override
            public void onInstall(HashMap<String, String> hashMap, Uri uri) {
                // A null uri makes getQueryParameter throw inside the try, so the error is only
                // logged and the field stays unchanged.
                try {
                    promotionCode = uri.getQueryParameter("yfh");
                    getBinding().etPromotionCode.setText(promotionCode);
                } catch (Exception e) {
                    LogUtils.e(e);
                }

            }

            @Override
            public void onLink(String s, HashMap<String, String> hashMap) {
                LogUtils.e("onLink--------s------" + s);
                LogUtils.e("onLink----------hashMap-------------" + hashMap.toString());
            }


            @Override
            public void onError(String s) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_save_info: {
                // The text is trimmed, so a whitespace-only entry becomes empty and
                // submitQuickInfo omits it.
                promotionCode = getBinding().etPromotionCode.getText().toString().trim();
                int age = getBinding().pickerview.getSelectedItem();
                int currentYeay = DateUtil.getInstance().getYear();
                // The birth year is DateUtil's current year minus the age, so age 25 gives a year
                // 25 earlier. The birthday is always sent as January 1 of that year.
                birthYear = currentYeay - age;
                if ((loginType == 1)) {
                    showLoadingView();
                    ModifyModel modifyModel = new ModifyModel();
                    modifyModel.setSex(sexType);
                    modifyModel.setBirthday(birthYear + "-01-01");
                    // Bound to DESTROY, so a reply arriving after the activity is destroyed is not
                    // delivered. This branch bypasses handleMessage and routes onward directly
                    // from onNext.
                    mLangService.modifyingData(modifyModel).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new HttpSubscriber<UserInfo>() {
                        @Override
                        public void onNext(UserInfo s) {
                            UserUtil.getInstance().setUserInfo(s);
                            hideLoadingView();
                            MessageToast.show(mContext, "修改成功");
                            loginPresenter.prepareMainRoute(s);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Only the loading view is hidden on failure, which leaves the user on
                            // this screen to retry.
                            super.onError(e);
                            hideLoadingView();
                        }
                    });
                } else if (loginType == 2) {

                    // Without an access token there is nothing to log in with, so the screen just
                    // closes.
                    if (wxLoginVM == null || TextUtils.isEmpty(wxLoginVM.getAccessToken())) {
                        finish();
                        return;
                    }
                    // sexType 1 maps to 男 and every other value to 女; the login result arrives
                    // later in handleMessage.
                    wxLoginVM.setGender(sexType == 1 ? "男" : "女");
                    loginPresenter.wxLogin(wxLoginVM);
                } else {

                    submitQuickInfo();
                }
            }
            break;
            case R.id.sl_man: {
                selectSex(true);
            }
            break;
            case R.id.sl_woman: {
                selectSex(false);

            }
            break;
        }
    }

    /**
     * Sets sexType and swaps both options' icons and text colours so that exactly one appears
     * selected.
     */
    private void selectSex(boolean isMan) {
        if (isMan) {
            sexType = 1;
            getBinding().ivMan.setImageResource(R.drawable.ic_select_login_man);
            getBinding().tvMan.setTextColor(0xff0091ff);

            getBinding().ivWoman.setImageResource(R.drawable.ic_unselect_login_woman);
            getBinding().tvWoman.setTextColor(0xff222222);
        } else {
            sexType = 2;
            getBinding().ivMan.setImageResource(R.drawable.ic_unselect_login_man);
            getBinding().tvMan.setTextColor(0xff222222);

            getBinding().ivWoman.setImageResource(R.drawable.ic_select_login_woman);
            getBinding().tvWoman.setTextColor(0xffef1263);
        }
    }

    /**
     * Registers with the phone number and verify code passed in, plus location cached in
     * SharedPreferences; the outcome returns through handleMessage.
     */
    private void submitQuickInfo() {
        if (quickPhoneNumModel == null) {
            MessageToast.show(mContext, "获取验证信息失败");
            finish();
            return;
        }
        showLoadingView();
        ModifyModel model = new ModifyModel();
        // Missing location keys default to empty strings, and the region field is filled from the
        // district key.
        String province = SharedPreferenceUtil.getString("province", "");
        String city = SharedPreferenceUtil.getString("city", "");
        String region = SharedPreferenceUtil.getString("district", "");
        if (!TextUtils.isEmpty(promotionCode)) {
            model.setPromotionCode(promotionCode);
        }

        model.setProvince(province);
        model.setRegion(region);
        model.setCity(city);
        model.setSex(sexType);
        model.setBirthday(birthYear + "-01-01");
        model.setPhonenum(quickPhoneNumModel.phonenum);


        loginPresenter.registerByVerifyCode((quickPhoneNumModel.verifycode), model);

    }


    /**
     * Codes -5, -1 and -4 end with the loading view hidden, and -4 also toasts a failure. Codes 1
     * and 2 both store the LoginSussInfo and request user info. Only 2 hides the loading view, so
     * after 1 it stays up until code 4 or an error arrives.
     */
    @Override
    public void handleMessage(MVPMessage mvpMessage) {
        switch (mvpMessage.what) {
            case -5:
                hideLoadingView();
                break;

            case -1:
                hideLoadingView();
                break;

            case 4:
                hideLoadingView();
                // With no settings object yet, default settings are written first. Anchors get
                // enableassistant and friendonlinenotify on, and every user gets mute off.
                UserInfo userInfo = (UserInfo) mvpMessage.obj;
                if (userInfo.setting != null) {
                    loginPresenter.prepareMainRoute(userInfo);
                } else {
                    HashMap<String, Object> attrs = new HashMap<>();
                    if (userInfo.anchor) {
                        attrs.put("enableassistant", true);
                        attrs.put("friendonlinenotify", true);
                    }
                    attrs.put("mute", false);
                    loginPresenter.updateUserSetting(attrs);
                }
                break;
            case 2:
                loginResult = (LoginSussInfo) mvpMessage.obj;
                hideLoadingView();
                loginPresenter.getUserInfo();
                break;
            case 1:
                loginResult = (LoginSussInfo) mvpMessage.obj;
                loginPresenter.getUserInfo();
                break;
            case -4:
                hideLoadingView();
                MessageToast.show(mContext, "登录失败");
                break;
        }
    }


    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showMessage(int messageRes) {

    }
}
