/*
 * Sends the verification page's server requests through LangService and reports each outcome to
 * the view as an MVPMessage whose what field is one of the MSG_ constants. Every request is bound
 * to the provider's DESTROY event, so results stop arriving once the activity is destroyed.
 * mLangService is marked for ARouter injection, and each request method except applyBecomeAnchor
 * returns without doing anything while it is null. The view answers some messages by calling the
 * next method here, for example checkRealPersonAuth, then refreshUserInfo.
 */
package cn.telrelix.app.v2.module.mine;

import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.mine.model.AuthInfo;
import cn.telrelix.app.v2.module.start.LoginPresenter;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.UserUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.belraren.common.mvp.BasePresenter;
import com.belraren.common.retrofit.ApiException;
import com.belraren.common.retrofit.HttpSubscriber;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.HashMap;
import java.util.Map;

public class AuthenticationPresenter extends BasePresenter {

    /**
     * Receives every message; while it is null, results are dropped.
     */
    private IView mIView;

    @Autowired
    LangService mLangService;

    /**
     * Distinct codes matched by the view's handleMessage switch. Each request has its own pair,
     * for example 0x10 and 0x11 for submitRealPersonAuth.
     */
    public static final int MSG_REAL_AUTH_SUCCESS = 0x00010;
    public static final int MSG_REAL_AUTH_ERROR = 0x00011;
    public static final int MSG_INSPECT_AUTH_SUCCESS = 0x00020;
    public static final int MSG_INSPECT_AUTH_ERROR = 0x00030;
    public static final int MSG_USER_INFO = 0x00040;
    public static final int MSG_TRUE_FACE_AUTH_SUCCESS = 0x00050;
    public static final int MSG_TRUE_FACE_AUTH_ERROR = 0x00060;
    public static final int MSG_TRUE_FACE_STATUS_SUCCESS = 0x00070;
    public static final int MSG_TRUE_FACE_STATUS_ERROR = 0x00080;

    public AuthenticationPresenter(LifecycleProvider provider, IView iView) {
        super(provider);
        mIView = iView;
    }

    /**
     * Wraps a result in an MVPMessage addressed to mIView and sends it. o is null in several error
     * cases, and msgWhat selects the view's branch.
     */
    private void handleMessage(Object o, int msgWhat) {
        if (mIView != null) {
            MVPMessage msg = MVPMessage.obtain(mIView, LoginPresenter.class);
            msg.obj = o;
            msg.what = msgWhat;
            msg.sendToTarget();
        }
    }

    /**
     * Sends the ID number and name under the keys idcardnum and username. The returned string goes
     * to the view as the token for MSG_REAL_AUTH_SUCCESS.
     */
    public void submitRealPersonAuth(String idCardNum, String userName) {

        if (mLangService == null) {
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("idcardnum", idCardNum);
        params.put("username", userName);
        mLangService.realPersonAuth(params)
                .compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String o) {
                        handleMessage(o, MSG_REAL_AUTH_SUCCESS);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // HttpSubscriber's own error handling runs first, then the view is told so
                        // it can hide its loading state.
                        super.onError(e);
                        handleMessage(null, MSG_REAL_AUTH_ERROR);
                    }
                });
    }

    public void checkRealPersonAuth() {
        if (mLangService == null) {
            return;
        }
        // The raw HttpSubscriber passes each result as an Object, and onNext casts it to AuthInfo.
        mLangService.inspectRealPersonAuth().compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        handleAuthInfo((AuthInfo) o);
                    }

                    public void handleAuthInfo(AuthInfo authInfo) {
                        handleMessage(authInfo, MSG_INSPECT_AUTH_SUCCESS);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only an ApiException produces MSG_INSPECT_AUTH_ERROR with the server
                        // message; other errors send no message.
                        if (e instanceof ApiException) {
                            ApiException apiException = (ApiException) e;
                            handleMessage(apiException.getErrMsg(), MSG_INSPECT_AUTH_ERROR);
                        }
                    }
                });
    }

    /**
     * The returned token string reaches the view as MSG_TRUE_FACE_AUTH_SUCCESS and is handed to
     * the face-check SDK.
     */
    public void submitTrueFaceAuth() {
        if (mLangService == null) {
            return;
        }
        mLangService.trueFaceAuth()
                .compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String o) {
                        handleMessage(o, MSG_TRUE_FACE_AUTH_SUCCESS);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        handleMessage(null, MSG_TRUE_FACE_AUTH_ERROR);
                    }
                });
    }

    public void checkTrueFaceAuth() {
        if (mLangService == null) {
            return;
        }
        // Any AuthInfo answer is reported as MSG_TRUE_FACE_STATUS_SUCCESS; its status field is not
        // examined here.
        mLangService.getTrueFaceAuth().compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        handleAuthInfo((AuthInfo) o);
                    }

                    public void handleAuthInfo(AuthInfo authInfo) {
                        handleMessage(authInfo, MSG_TRUE_FACE_STATUS_SUCCESS);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof ApiException) {
                            ApiException apiException = (ApiException) e;
                            handleMessage(apiException.getErrMsg(), MSG_TRUE_FACE_STATUS_ERROR);
                        }
                    }
                });
    }

    /**
     * Stores the new UserInfo in UserUtil before notifying, so later reads of the cache see the
     * updated flags. Success and failure both send MSG_USER_INFO, failure with a null obj.
     */
    public void refreshUserInfo() {
        if (mLangService == null) {
            return;
        }
        mLangService.getUserInfo()
                .compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<UserInfo>() {
                    @Override
                    public void onNext(UserInfo userInfo) {
                        UserUtil.getInstance().setUserInfo(userInfo);
                        handleMessage(userInfo, MSG_USER_INFO);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        handleMessage(null, MSG_USER_INFO);
                    }
                });
    }

    /**
     * On success only the cached user info is replaced; no message is sent to the view, and errors
     * go to HttpSubscriber's default handling.
     */
    public void applyBecomeAnchor() {
        mLangService.postBeanchor()
                .compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<UserInfo>() {
                    @Override
                    public void onNext(UserInfo userInfo) {
                        UserUtil.getInstance().setUserInfo(userInfo);
                    }
                });
    }

}
