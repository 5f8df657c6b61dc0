/*
 * Runs the requests behind the login, registration and account-setup screens and reports each
 * result to the view. Every request method sends one call through mLangService, binds it to the
 * lifecycle's DESTROY event, and answers through handleMessage with one of the WHAT_ codes. Most
 * login methods store the returned LoginSussInfo with LoginUtil, and user data is stored with
 * UserUtil, before the view is told. Several login error paths open the face-auth screen when the
 * server reports a device change. getUserInfo and bindIm hand off to each other until the user has
 * an IM token. After settings are saved, prepareMainRoute, onRegisterUserInfoLoaded and
 * navigateMain decide whether to call postBeanchor and which screen to open.
 */
package cn.telrelix.app.v2.module.start;

import android.text.TextUtils;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.anchor.model.ModifyModel;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.model.LoginSussInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.start.model.QuickPhoneNumModel;
import cn.telrelix.app.v2.module.start.model.WxLoginVM;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.statistics.CountUtil;
import cn.telrelix.app.v2.util.AppSettingUtil;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.LoginUtil;
import cn.telrelix.app.v2.util.UserUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.belraren.common.log.LogUtils;
import com.belraren.common.mvp.BasePresenter;
import com.belraren.common.retrofit.ApiException;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.utils.SharedPreferenceUtil;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.umeng.socialize.PlatformConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;

public class LoginPresenter extends BasePresenter {


    /**
     * Codes placed in MVPMessage.what: a success code is positive and its failure twin is the same
     * number negated, e.g. 4 and -4 for user info; -133 breaks the pattern and is sent by
     * findByPhoneNum right after -13 to carry the server's error text.
     */
    public final static int WHAT_SMS_CODE_OK = 10;//发送验证码
    /**
     * Sent only by getVerificationCode, and only for an ApiException, with its error message as
     * obj; the success code 10 is shared by sendCode, getVerificationCode and getBindCode, each
     * passing the server's string.
     */
    public final static int WHAT_SMS_CODE_ERROR = -10;//发送验证码错误
    /**
     * Sent by loginByAccountPhone with the LoginSussInfo as obj, after it has been stored with
     * LoginUtil.
     */
    public final static int WHAT_ACCOUNT_PHONE_LOGIN_OK = 11;//快速登陆
    public final static int WHAT_BIND_PHONE_OK = 12;//绑定手机号
    /**
     * Sent by both quickLogin and findByPhoneNum with a QuickPhoneNumModel, so the code alone does
     * not tell the view which request answered.
     */
    public final static int WHAT_PHONE_INFO_OK = 13;//通过手机号加载用户信息
    public final static int WHAT_PHONE_INFO_ERROR = -13;//通过手机号加载用户信息 错误
    public final static int WHAT_FIND_PHONE_ERROR_MSG = -133;//通过手机号加载用户信息错误msg
    public final static int WHAT_CHECK_WX_OK = 14;//检测是否登录过微信
    public final static int WHAT_CHECK_WX_ERROR = -14;//检测是否登录是否
    public final static int WHAT_USER_SETTING_OK = 15;//完善信息成功
    /**
     * 16 is shared by requestPasswordVerifyToken, requestCodeVerifyToken and requestWxVerifyToken
     * with the server's string; 17 by passwordLogin, codeLogin and wxLogin(Map) with the
     * LoginSussInfo, which those three do not store.
     */
    public final static int WHAT_TRUE_FACE_USERNAME_OK = 16;//用户名密码登录授权验证成功
    public final static int WHAT_TRUE_FACE_LOGIN_OK = 17;//发送动态码登录授权验证成功

    /**
     * Shared by loginByVerifyCode, loginByVerifyCodeImage, registerByVerifyCode and register; only
     * registerByVerifyCode puts the LoginSussInfo in obj, the others send null.
     */
    public final static int WHAT_CODE_LOGIN_OK = 1;//验证码登录成功
    public final static int WHAT_CODE_LOGIN_FAIL = -1;//验证码登录失败
    public final static int WHAT_WX_LOGIN_OK = 2;//微信登录成功
    public final static int WHAT_WX_LOGIN_FAIL = -2;//微信登录失败
    public final static int WHAT_PASSWORD_LOGIN_OK = 3;//密码登录成功
    public final static int WHAT_PASSWORD_LOGIN_FAIL = -3;//密码登录失败

    public final static int WHAT_USER_INFO_OK = 4;//用户信息获取成功
    /**
     * Also sent by bindIm when binding fails, so the view sees the same failure whether the fetch
     * or the bind step broke.
     */
    public final static int WHAT_USER_INFO_FAIL = -4;//用户信息获取失败
    /**
     * Both requestAppSetting and getAppSetting report with 5 and -5, passing the AppSettingBean on
     * success.
     */
    public final static int WHAT_APP_SETTING_OK = 5;//APP配置信息获取正常
    public final static int WHAT_APP_SETTING_FAIL = -5;//APP配置信息获取失败




    /**
     * loadPhoneNum sends these with a null obj; the number returned by the server is not
     * forwarded.
     */
    public final static int WHAT_PHONE_NUM_OK = 6;//本机号码获取成功
    public final static int WHAT_PHONE_NUM_FAIL = -6;//本机号码获取失败

    public final static int WHAT_RESERVED_7 = 7;//保留值7
    public final static int WHAT_RESERVED_7_FAIL = -7;//保留失败7
    public final static int WHAT_RESERVED_8 = 8;//保留值8
    public final static int WHAT_RESERVED_8_FAIL = -8;//保留值8失败

    /**
     * Used by modifyData, which passes the returned UserInfo as obj on success.
     */
    public final static int WHAT_MODIFY_DATA_OK = 9;//修改用户信息成功
    public final static int WHAT_MODIFY_DATA_FAIL = -9;//修改用户信息失败


    /**
     * Filled by LoginPresenter$$ARouter$$Autowired.inject. The methods from wxLogin(WxLoginVM)
     * through loadPhoneNum return without any message while it is null; the methods after them
     * call it directly, so injection has to happen before those are used.
     */
    @Autowired
    LangService mLangService;

    /**
     * May be null; handleMessage then drops every result, while side effects such as storing login
     * info and opening screens still take place.
     */
    private IView mIView;

    /**
     * The provider goes to BasePresenter; each request later passes through
     * mProvider.bindUntilEvent, so the request is cut off when that lifecycle reaches DESTROY.
     */
    public LoginPresenter(LifecycleProvider provider, IView view) {
        super(provider);
        mIView = view;

    }

    /**
     * Single exit point for results: builds an MVPMessage addressed to the view and tagged with
     * this presenter class, sets obj and what, and sends it; nothing is sent while mIView is null.
     */
    private void handleMessage(Object data, int what) {
        if (mIView != null) {
            MVPMessage msg = MVPMessage.obtain(mIView, LoginPresenter.class);
            msg.obj = data;
            msg.what = what;
            msg.send();
        }
    }


    /**
     * 微信登录
     */
    public void wxLogin(WxLoginVM wxLoginVM) {
        // Without the injected service the call ends here, and the view receives neither the OK
        // nor the FAIL code.
        if (mLangService == null) {
            return;
        }
        // Result flow: a LoginSussInfo with a token is stored and reported as 2; one without a
        // token, or any error, is reported as -2.
        mLangService.weChatLogin(wxLoginVM)
                .compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<LoginSussInfo>() {
                    @Override
                    public void onNext(LoginSussInfo loginSussInfo) {
                        handleLoginSuccess(loginSussInfo);

                    }

                    private void handleLoginSuccess(LoginSussInfo loginSussInfo) {
                        // An empty or missing token counts as failure even though the request
                        // succeeded; the info object is still sent as obj but is not stored with
                        // LoginUtil.
                        if (TextUtils.isEmpty(loginSussInfo.token)) {
                            handleMessage(loginSussInfo, WHAT_WX_LOGIN_FAIL);
                            return;
                        }
                        LoginUtil.getInstance().setLoginInfo(loginSussInfo);
                        handleMessage(loginSussInfo, WHAT_WX_LOGIN_OK);

                    }


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // When the server's error text matches the device-change message, the
                        // face-auth screen opens with loginType 1 and the same WxLoginVM so it can
                        // repeat the login; the -2 message below is still sent in that case.
                        if(e instanceof ApiException){
                            ApiException exp = (ApiException) e;
                            if(TextUtils.equals(exp.getErrMsg(),"更换登录设备，需要重新验证"))
                            {
                                ARouter.getInstance().build("/activity/FaceAuthActivity").withInt("loginType",1).withParcelable("wxLoginVM", wxLoginVM).navigation();

                            }
                        }
                        handleMessage(null, WHAT_WX_LOGIN_FAIL);
                    }
                });


    }
    /**
     * 检查微信绑定手机
     */
    public void checkWxLogin(String key, String state) {
        if (mLangService == null) {
            return;
        }
        // Passes the server's QuickPhoneNumModel straight to the view as obj with 14; any error
        // sends -14 with null.
        mLangService.getCheckWX(key, state)
                .compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<QuickPhoneNumModel>() {
                    @Override
                    public void onNext(QuickPhoneNumModel numModel) {
                        handleQuickPhoneNum(numModel);

                    }

                    private void handleQuickPhoneNum(QuickPhoneNumModel model) {
                        handleMessage(model, WHAT_CHECK_WX_OK);

                    }


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        handleMessage(null, WHAT_CHECK_WX_ERROR);
                    }
                });


    }
    /**
     * 密码登录
     */
    public void login(String phone, String password, boolean wxAuth, String verifycode) {
        if (mLangService == null) {
            return;
        }
        // The login info is stored with LoginUtil, but the OK message carries null, so the view
        // must read the session from LoginUtil rather than from obj.
        mLangService.login(phone, password, wxAuth, verifycode)
                .compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<LoginSussInfo>() {
                    @Override
                    public void onNext(LoginSussInfo loginSussInfo) {
                        handleLoginSuccess(loginSussInfo);

                    }

                    private void handleLoginSuccess(LoginSussInfo loginSussInfo) {
                        LoginUtil.getInstance().setLoginInfo(loginSussInfo);
                        handleMessage(null, WHAT_PASSWORD_LOGIN_OK);

                    }


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (e instanceof ApiException) {
                            // The same device-change check as wxLogin, but the face-auth screen
                            // gets the phone and password with loginType 4; -3 is sent either way.
                            if(TextUtils.equals(((ApiException) e).getErrMsg(),"更换登录设备，需要重新验证")){
                                ARouter.getInstance().build("/activity/FaceAuthActivity").withString("phoneNum",phone).withString("password",password).withInt("loginType",4).navigation();
                            }
                        }

                        handleMessage(null, WHAT_PASSWORD_LOGIN_FAIL);
                    }
                });


    }

    /**
     * 直接获取手机号
     */
    public void quickLogin(String token) {
        if (mLangService == null) {
            return;
        }
        // Exchanges the token for a QuickPhoneNumModel and reports 13 with it, or -13 with null on
        // any error.
        mLangService.postDirectGetPhone(token)
                .compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<QuickPhoneNumModel>() {
                    @Override
                    public void onNext(QuickPhoneNumModel quickPhoneNumModel) {
                        handleQuickPhoneNum(quickPhoneNumModel);

                    }

                    private void handleQuickPhoneNum(QuickPhoneNumModel model) {
                        handleMessage(model, WHAT_PHONE_INFO_OK);

                    }


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        handleMessage(null, WHAT_PHONE_INFO_ERROR);
                    }
                });
    }

    /**
     * 验证码登录
     */
    public void loginByVerifyCode(String verifyCode, String phoneNum) {
        if (mLangService == null) {
            return;
        }
        mLangService.postVerifycodeLogin(verifyCode, phoneNum)
                .compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<LoginSussInfo>() {
                    @Override
                    public void onNext(LoginSussInfo loginSussInfo) {
                        handleLoginSuccess(loginSussInfo);

                    }

                    private void handleLoginSuccess(LoginSussInfo loginSussInfo) {
                        LoginUtil.getInstance().setLoginInfo(loginSussInfo);
                        handleMessage(null, WHAT_CODE_LOGIN_OK);

                    }


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if(e instanceof ApiException){
                            ApiException exp = (ApiException) e;
                            if(TextUtils.equals(exp.getErrMsg(),"更换登录设备，需要重新验证")){
                                // A VerificationCodeActivity on top is finished before face auth
                                // opens, so going back from face auth does not return to the code
                                // entry screen.
                                if(MyApplication.getInstance().currentActivity instanceof VerificationCodeActivity)
                                {
                                    MyApplication.getInstance().currentActivity.finish();
                                }
                                ARouter.getInstance().build("/activity/FaceAuthActivity").withString("phoneNum",phoneNum).withString("verifycode",verifyCode).withInt("loginType",2).navigation();

                            }
                        }
                        handleMessage(null, WHAT_CODE_LOGIN_FAIL);
                    }
                });

    }

    /**
     * 验证码登录 图片
     */
    public void loginByVerifyCodeImage(String phone, String code, MultipartBody.Part body) {
        if (mLangService == null) {
            return;
        }
        // The image travels as a multipart part next to phone and code; unlike loginByVerifyCode,
        // no device-change check is made, so every error ends with -1.
        mLangService.postVerifycodeLoginBase64Image(phone, code, body)
                .compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<LoginSussInfo>() {
                    @Override
                    public void onNext(LoginSussInfo loginSussInfo) {
                        handleLoginSuccess(loginSussInfo);

                    }

                    private void handleLoginSuccess(LoginSussInfo loginSussInfo) {
                        LoginUtil.getInstance().setLoginInfo(loginSussInfo);
                        handleMessage(null, WHAT_CODE_LOGIN_OK);

                    }


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        handleMessage(null, WHAT_CODE_LOGIN_FAIL);
                    }
                });

    }


    /**
     * 验证码注册
     */
    public void registerByVerifyCode(String verifycode, ModifyModel model) {
        if (mLangService == null) {
            return;
        }
        // Same code 1 as the login methods, but here the LoginSussInfo is also sent as obj.
        mLangService.postVerifycodeRegister(verifycode, model)
                .compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<LoginSussInfo>() {
                    @Override
                    public void onNext(LoginSussInfo loginSussInfo) {
                        handleLoginSuccess(loginSussInfo);

                    }

                    private void handleLoginSuccess(LoginSussInfo loginSussInfo) {
                        LoginUtil.getInstance().setLoginInfo(loginSussInfo);
                        handleMessage(loginSussInfo, WHAT_CODE_LOGIN_OK);

                    }


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        handleMessage(null, WHAT_CODE_LOGIN_FAIL);
                    }
                });

    }


    /**
     * 用户找回
     */
    public void findByPhoneNum(String phone, String code) {
        if (mLangService == null) {
            return;
        }
        mLangService.getFindByPhoneNum(phone, code)
                .compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<QuickPhoneNumModel>() {
                    @Override
                    public void onNext(QuickPhoneNumModel numModel) {
                        handleQuickPhoneNum(numModel);

                    }

                    private void handleQuickPhoneNum(QuickPhoneNumModel model) {
                        handleMessage(model, WHAT_PHONE_INFO_OK);

                    }


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        handleMessage(null, WHAT_PHONE_INFO_ERROR);
                        // Any error first sends -13 with null; an ApiException then sends a second
                        // message, -133, whose obj is the server's error text, so the view may
                        // receive two messages for one failure.
                        if (e instanceof ApiException) {
                            ApiException exception = (ApiException) e;
                            handleMessage(exception.getErrMsg(), WHAT_FIND_PHONE_ERROR_MSG);
                        }
                    }
                });
    }

    public void register(String code) {
        if (mLangService == null) {
            return;
        }
        // Logs in with the code through manLogin, stores the result with LoginUtil and reports 1
        // with a null obj, or -1 on any error.
        mLangService.manLogin(code)
                .compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<LoginSussInfo>() {
                    @Override
                    public void onNext(LoginSussInfo loginSussInfo) {
                        handleLoginSuccess(loginSussInfo);

                    }

                    private void handleLoginSuccess(LoginSussInfo loginSussInfo) {
                        LoginUtil.getInstance().setLoginInfo(loginSussInfo);
                        handleMessage(null, WHAT_CODE_LOGIN_OK);

                    }


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        handleMessage(null, WHAT_CODE_LOGIN_FAIL);
                    }
                });
    }


    /**
     * 获取用户信息
     */
    public void getUserInfo() {
        if (mLangService == null) {
            return;
        }
        mLangService.getUserInfo()
                .compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<UserInfo>() {
                    @Override
                    public void onNext(UserInfo userInfo) {
                        // Stored before the IM check, so UserUtil already holds the partial user
                        // while binding runs; the fetch after a successful bind replaces it.
                        UserUtil.getInstance().setUserInfo(userInfo);
                        // An empty IM token starts binding; the user is fetched again once it is bound,
                        // and only then is the view notified.
                        if (TextUtils.isEmpty(userInfo.imToken)) {
                            // 未绑定IM账号
                            bindIm(userInfo.id);
                            return;
                        }
                        handleMessage(userInfo, WHAT_USER_INFO_OK);
                        // Only reached on the bound path, after the view has been told, so the
                        // statistics sign-in always uses a user with an IM token.
                        CountUtil.onProfileSignIn(userInfo.id);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        handleMessage(null, WHAT_USER_INFO_FAIL);
                    }
                });


    }


    /**
     * 绑定IM账号
     */
    public void bindIm(String id) {
        if (mLangService == null) {
            return;
        }
        // Called from getUserInfo with the user's id; the response body is ignored.
        mLangService.bindIm(id)
                .compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        // A successful bind starts the user fetch again, and only that fetch
                        // notifies the view; if the token is still empty, binding is attempted
                        // again.
                        getUserInfo();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A bind failure is reported with the user-info failure code, ending the
                        // fetch without a success message.
                        handleMessage(null, WHAT_USER_INFO_FAIL);
                    }


                });


    }

    /**
     * 获取微信配置信息
     */
    public void requestAppSetting() {
        if (mLangService == null) {
            return;
        }
        mLangService.getAppSetting()
                .compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<AppSettingBean>() {
                    @Override
                    public void onNext(AppSettingBean appSettingBean) {
                        handleAppSetting(appSettingBean);
                    }

                    private void handleAppSetting(AppSettingBean appSettingBean) {
                        // An empty WeChat app id only shows a toast on the current activity; the
                        // setting is still stored and 5 is still sent, so the view cannot tell
                        // from the code that WeChat is unusable.
                        if (TextUtils.isEmpty(appSettingBean.getWxappID())) {
                            MessageToast.show(MyApplication.getInstance().currentActivity, "微信参数为空,第三方服务无法使用");
                        } else {
                            //设置微信三要素
                            PlatformConfig.setWeixin(appSettingBean.getWxappID(), appSettingBean.getWxAppSecret());
                            PlatformConfig.setWXFileProvider("com.tencent.sample2.fileprovider");

                        }

                        // Stored in both branches, so later reads through AppSettingUtil see the
                        // server's values even when WeChat could not be set up.
                        AppSettingUtil.getInstance().setAppSettingBean(appSettingBean);
                        handleMessage(appSettingBean, WHAT_APP_SETTING_OK);


                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        handleMessage(null, WHAT_APP_SETTING_FAIL);
                    }
                });
    }
    /**
     * 获取APP配置信息
     */
    public void getAppSetting() {
        if (mLangService == null) {
            return;
        }
        // Same request and codes as requestAppSetting, but it skips the WeChat setup and is bound
        // to FragmentEvent.DESTROY instead of ActivityEvent.DESTROY.
        mLangService.getAppSetting()
                .compose(mProvider.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new HttpSubscriber<AppSettingBean>() {
                    @Override
                    public void onNext(AppSettingBean appSettingBean) {
                        handleAppSetting(appSettingBean);
                    }

                    private void handleAppSetting(AppSettingBean appSettingBean) {
                        AppSettingUtil.getInstance().setAppSettingBean(appSettingBean);
                        handleMessage(appSettingBean, WHAT_APP_SETTING_OK);


                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        handleMessage(null, WHAT_APP_SETTING_FAIL);
                    }
                });
    }

    public void loadPhoneNum(String token) {
        if (mLangService == null) {
            return;
        }

        // Only the outcome is reported: the returned string s is dropped and 6 carries null.
        mLangService.getPhoneNum(token)
                .compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        handleMessage(null, WHAT_PHONE_NUM_OK);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        handleMessage(null, WHAT_PHONE_NUM_FAIL);
                    }
                });


    }


    /**
     * 更新用户输入信息
     */
    public void updateUserSetting(HashMap<String, Object> map) {

        // No null check and no onError here: a successful response stores the user and moves on to
        // prepareMainRoute, while a failure sends no message to the view.
        mLangService.postUserSetting(map)
                .compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<UserInfo>() {
                    @Override
                    public void onNext(UserInfo userInfo) {
                        UserUtil.getInstance().setUserInfo(userInfo);
                        // Continues straight into routing, so saving settings ends by opening a
                        // main screen rather than by notifying the view.
                        prepareMainRoute(userInfo);

                    }
                });


    }

    public void initRegisterUserSetting(HashMap<String, Object> map){
        // Same save as updateUserSetting, but it ends with onRegisterUserInfoLoaded, which
        // notifies the view with 15 instead of navigating.
        mLangService.postUserSetting(map)
                .compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<UserInfo>() {
                    @Override
                    public void onNext(UserInfo userInfo) {
                        UserUtil.getInstance().setUserInfo(userInfo);
                        onRegisterUserInfoLoaded(userInfo);

                    }
                });

    }

    /**
     * Registers the user with CommonUtil before any branching, so the registration happens even if
     * the postBeanchor call below never answers.
     */
    public void prepareMainRoute(UserInfo userInfo) {
        // 注册CommonUtil
        CommonUtil.getInstance().registerEvent(userInfo);

        // 未认证数据
        if (userInfo.sex == 2 && !userInfo.anchor) {
            // A user with sex 2 who is not yet an anchor is upgraded first; navigation then uses
            // the returned info, and if this call fails no screen is opened.
            mLangService.postBeanchor()
                    .compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new HttpSubscriber<UserInfo>() {
                        @Override
                        public void onNext(UserInfo info) {
                            UserUtil.getInstance().setUserInfo(info);
                            navigateMain(info);
                        }
                    });
        } else {
            navigateMain(userInfo);
        }
    }
    /**
     * 完善信息
     */
    public void onRegisterUserInfoLoaded(UserInfo userInfo){
        // The same upgrade rule as prepareMainRoute, but both branches end with 15 to the view; a
        // failed postBeanchor sends nothing.
        if (userInfo.sex == 2 && !userInfo.anchor) {
            mLangService.postBeanchor()
                    .compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new HttpSubscriber<UserInfo>() {
                        @Override
                        public void onNext(UserInfo info) {
                            UserUtil.getInstance().setUserInfo(info);
                            handleMessage(null, WHAT_USER_SETTING_OK);

                        }
                    });
        } else {
            handleMessage(null, WHAT_USER_SETTING_OK);
        }


    }
    /**
     * Chooses the next screen after login or setup; the youngster-mode preference is checked first
     * and overrides every user field.
     */
    public void navigateMain(UserInfo userInfo) {

        // 判断是否为青少年模式
        boolean isYoungster = SharedPreferenceUtil.getBoolean("openYoungster", Boolean.valueOf(false));
        // In youngster mode only YoungsterActivity is opened; the current activity is left running
        // because the finish call sits in the else branch.
        if (isYoungster) {
            LogUtils.e("startMainActivity-------startMainActivity----startMainActivity---------");
            ARouter.getInstance().build("/activity/YoungsterActivity").navigation();
        }else {
            // ✅ 如果用户账号被冻结
            if (userInfo.tags != null ) {
                ArrayList<String> freeze = userInfo.tags.freeze;
                // The freeze flag is the first entry of tags.freeze parsed as a boolean, e.g.
                // ["true"] opens ServiceMainActivity and returns, while ["false"], an empty list
                // or null falls through to the role checks.
                if (freeze != null && freeze.size() > 0 && Boolean.parseBoolean(freeze.get(0))) {
                    // 账号被冻结，跳转到ServiceMainActivity
                    ARouter.getInstance().build("/activity/ServiceMainActivity").navigation();
                    return; // ✅ 中断后续逻辑
                }
            }
            // 已认证过主播
            if (userInfo.anchor) {
                // Order matters: anchor status is checked before sex, so an anchor with sex 2 goes
                // to AnchorMainActivity; sex values other than 1 and 2 lead to
                // NewComplementInfoActivity.
                ARouter.getInstance().build("/activity/AnchorMainActivity").withInt("type", 1).navigation();
            } else if (userInfo.sex == 2) {
                // 女性用户
                ARouter.getInstance().build("/activity/ServiceMainActivity").navigation();
            } else if (userInfo.sex == 1) {
                // 男性用户
                ARouter.getInstance().build("/activity/MainActivity").withInt("type", 1).navigation();
            } else {
                // 性别未知，跳转完善信息
                ARouter.getInstance().build("/activity/NewComplementInfoActivity").withInt("loginType", 1).navigation();
            }

            // Finishes the screen that started the login once the next one is open; this is
            // skipped for the youngster and frozen cases.
            MyApplication.getInstance().currentActivity.finish();
        }


    }

    public void modifyData(ModifyModel model){
        // Sends the changed fields and reports 9 with the returned UserInfo, which is not stored
        // with UserUtil, or -9 with null on any error.
        mLangService.modifyingData(model)
                .compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<UserInfo>() {
                    @Override
                    public void onNext(UserInfo info) {
                        handleMessage(info, WHAT_MODIFY_DATA_OK);
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        handleMessage(null, WHAT_MODIFY_DATA_FAIL);
                    }
                });

    }
    public void sendCode(String phone){
        // Reports 10 with the server's string; without an onError override, a failure sends no
        // message.
        mLangService.sendCode(phone)
                .compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        handleMessage(s, WHAT_SMS_CODE_OK);

                    }
                });
    }
    public void getVerificationCode(String phone, String key) {
        // Sends the phone with a key alongside it; success reports 10 with the server's string.
        mLangService.sendSMSCode(phone, key)
                .compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        handleMessage(s, WHAT_SMS_CODE_OK);

                    }



                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Only an ApiException reaches the view with -10 and its message; other
                        // errors send nothing.
                        if (e instanceof ApiException) {
                            ApiException exception = (ApiException) e;
                            handleMessage(exception.getErrMsg(), WHAT_SMS_CODE_ERROR);
                        }
                    }
                });
    }

    /**
     * 快速登录
     */
    public void loginByAccountPhone(HashMap<String, Object> map) {
        // The form fields travel as a map; success stores the login info and reports 11 with it,
        // and a failure sends no message.
        mLangService.postAccountPhoneLogin(map)
                .compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<LoginSussInfo>() {
                    @Override
                    public void onNext(LoginSussInfo loginSussInfo) {
                        handleLoginSuccess(loginSussInfo);

                    }

                    private void handleLoginSuccess(LoginSussInfo loginSussInfo) {
                        LoginUtil.getInstance().setLoginInfo(loginSussInfo);
                        handleMessage(loginSussInfo, WHAT_ACCOUNT_PHONE_LOGIN_OK);

                    }



                });
    }
    /**
     * 发送绑定手机号验证码
     */
    public void getBindCode(String phone) {
        // Reports 10 with the server's string like the other SMS requests; no failure message is
        // sent.
        mLangService.sendBindSMSCode(phone)
                .compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        handleMessage(s, WHAT_SMS_CODE_OK);

                    }
                });
    }

    /**
     * 绑定手机号验证码
     */
    public void bindPhone(String phone, String verifycode) {
        // Binds the phone with the SMS code and reports 12 with the server's string; a failure
        // sends no message.
        mLangService.bindPhoneNumber(phone, verifycode)
                .compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        handleMessage(s, WHAT_BIND_PHONE_OK);

                    }
                });
    }

    /**
     * 直接绑定手机号
     */
    public void verifyAuthToken(String token) {
        // Binds a phone from a token without an SMS code, reporting the same 12 as bindPhone.
        mLangService.postUserDirectBindPhone(token)
                .compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        handleMessage(s, WHAT_BIND_PHONE_OK);

                    }
                });

    }

    /**
     * 用户密码名登录真实头像
     */
    public void requestPasswordVerifyToken(Map<String, Object> map) {
        // First face-auth step for password login: the server's string is sent with 16 for the
        // view to use in the next step.
        mLangService.postTrueFaceLoginUserName(map)
                .compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        handleMessage(s, WHAT_TRUE_FACE_USERNAME_OK);

                    }
                });

    }
    /**
     * 用户密码名登录真实头像
     */
    public void passwordLogin(Map<String, Object> map) {
        // Second face-auth step: the returned LoginSussInfo is passed to the view with 17 but,
        // unlike login, is not stored with LoginUtil here.
        mLangService.getTrueFaceLoginUserName(map)
                .compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<LoginSussInfo>() {
                    @Override
                    public void onNext(LoginSussInfo loginSussInfo) {
                        handleLoginSuccess(loginSussInfo);

                    }

                    private void handleLoginSuccess(LoginSussInfo loginSussInfo) {
                        handleMessage(loginSussInfo, WHAT_TRUE_FACE_LOGIN_OK);

                    }

                });

    }
    /**
     * 验证码登录真实头像
     */
    public void requestCodeVerifyToken(Map<String, Object> map) {
        // First face-auth step for code login, reported with the same 16 as the password variant.
        mLangService.postTrueFaceLoginVerifyCode(map)
                .compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        handleMessage(s, WHAT_TRUE_FACE_USERNAME_OK);

                    }
                });

    }
    /**
     * 验证码登录真实头像
     */
    public void codeLogin(Map<String, Object> map) {
        // Second face-auth step for code login; the login info goes to the view with 17 without
        // being stored.
        mLangService.getTrueFaceLoginVerifyCode(map)
                .compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<LoginSussInfo>() {
                    @Override
                    public void onNext(LoginSussInfo loginSussInfo) {
                        handleLoginSuccess(loginSussInfo);

                    }

                    private void handleLoginSuccess(LoginSussInfo loginSussInfo) {
                        handleMessage(loginSussInfo, WHAT_TRUE_FACE_LOGIN_OK);

                    }

                });

    }
    /**
     * 微信登录真实头像
     */
    public void requestWxVerifyToken(WxLoginVM wxLoginVM) {
        // First face-auth step for WeChat login, again reported with 16.
        mLangService.postTrueFaceLoginWeixin(wxLoginVM)
                .compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        handleMessage(s, WHAT_TRUE_FACE_USERNAME_OK);

                    }
                });

    }
    /**
     * 微信登录真实头像
     */
    public void wxLogin(Map<String, Object> map) {

        // Overload of wxLogin taking a map: the face-auth WeChat login, which reports 17 with the
        // info and neither stores it nor checks its token, unlike wxLogin(WxLoginVM).
        mLangService.getTrueFaceLoginWeixin(map)
                .compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<LoginSussInfo>() {
                    @Override
                    public void onNext(LoginSussInfo loginSussInfo) {
                        handleLoginSuccess(loginSussInfo);

                    }

                    private void handleLoginSuccess(LoginSussInfo loginSussInfo) {
                        handleMessage(loginSussInfo, WHAT_TRUE_FACE_LOGIN_OK);

                    }

                });
    }



}
