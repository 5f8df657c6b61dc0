/*
 * Base RxJava observer for HTTP calls: subclasses supply onNext, while onError turns each failure
 * type into a message. A 401, either as an HTTP status or as an ApiException code, posts ExitEvent
 * and stops, and a cancelled request also returns silently. In the remaining cases the message is
 * logged and shown when display is enabled, and then the throwable is logged as an error.
 */
package com.belraren.common.retrofit;

import android.text.TextUtils;

import com.belraren.common.bus.BusFactory;
import com.belraren.common.event.ExitEvent;
import com.belraren.common.log.LogUtils;
import com.belraren.common.utils.ToolsHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;

import retrofit2.HttpException;

public abstract class HttpSubscriber<T> implements Observer<T> {
    /**
     * Set false through the constructor to skip the debug log and the on-screen message; the error
     * log still runs.
     */
    private boolean mShowErrorMsg = true;

    public HttpSubscriber(){

    }

    public HttpSubscriber(boolean showErrorMsg){
        this.mShowErrorMsg = showErrorMsg;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onError(Throwable e) {
        String msg;
        // Order matters: ConnectException, SocketTimeoutException, UnknownHostException and
        // SocketException all extend IOException, so they must be tested before the generic
        // IOException branch.
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            msg = "网络不稳定，请检查网络设置"+" code="+httpException.code()+"----e="+e.toString();
            if (httpException.code() == 401){
                // 未认证，通知退出登录
                BusFactory.getBus().post(new ExitEvent());
                return;
            }
        } else if (e instanceof ApiException) {
            ApiException apiException = (ApiException) e;
            // Comparing boxed values avoids a NullPointerException when the code is null.
            if (Integer.valueOf(ApiException.UNAUTHORIZED).equals(apiException.getCode())) {
                // 未认证，通知退出登录
                BusFactory.getBus().post(new ExitEvent());
                return;
            }
            msg = apiException.getErrMsg();
        } else if (e instanceof JSONException) {
            // 解析出错
            msg = "数据解析出错 e="+e.toString();
        } else if (e instanceof ConnectException) {
            // 网络连接失败
            msg = "网络连接失败 e="+e.toString();
        } else if (e instanceof SocketTimeoutException) {
            // 网络超时
            msg = "网络超时，请检查网络设置 e="+e.toString();
        } else if (e instanceof UnknownHostException || e instanceof SocketException) {
            // 网络断开
            msg = "网络超时，请检查网络设置";
        } else if (e instanceof IOException) {
            // Only this exact text counts as a cancelled request, which returns without any log or
            // message.
            if (e.toString().equals("java.io.IOException: Canceled")) {
                return;
            }
            msg = "请求失败 e="+e.toString();
        } else {
            msg = "请求失败 e="+e.toString();
        }
        if (mShowErrorMsg && !TextUtils.isEmpty(msg)) {
            LogUtils.d(msg);
            // These two cases are only logged, never shown to the user.
            if (!msg.contains("java.io.IOException: Canceled") &&
                    !msg.contains("ConcurrentModificationException")){
                ToolsHelper.showMessage(msg);
            }
        }
        LogUtils.e(e instanceof UnknownHostException ? " Throwable : "+e : e);
    }

}
