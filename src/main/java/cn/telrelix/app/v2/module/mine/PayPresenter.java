/*
 * Fetches recharge catalogs, pay settings and point levels through the injected LangService, and
 * forwards each result to the bound IView as an MVPMessage tagged with a public MSG_ code.
 * createRecharge asks the server for an order, then hands its body to one of three channels chosen
 * by platformtype: Alipay on a worker thread, the app's WXPayEntryActivity, or a web page. The
 * Alipay result returns through mHandler, which updates the stored user and posts a success event,
 * or aborts the stored order and posts a failure event. mLangService must be set before any
 * request method runs; otherwise each one returns without doing anything.
 */
package cn.telrelix.app.v2.module.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import cn.telrelix.app.v2.anchor.model.IntegralGradeModle;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.model.RechargeFailEvent;
import cn.telrelix.app.v2.model.RechargeSuccessEvent;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.mine.model.PayRechargeInfo;
import cn.telrelix.app.v2.module.mine.model.PayResult;
import cn.telrelix.app.v2.module.mine.model.PaySetInfo;
import cn.telrelix.app.v2.module.mine.model.PayType;
import cn.telrelix.app.v2.module.mine.model.RechargeInfo;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.statistics.CountUtil;
import cn.telrelix.app.v2.util.UserUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.PayTask;
import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.belraren.common.bus.BusFactory;
import com.belraren.common.log.LogUtils;
import com.belraren.common.mvp.BasePresenter;
import com.belraren.common.retrofit.HttpSubscriber;
import com.trello.rxlifecycle3.LifecycleProvider;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PayPresenter extends BasePresenter {

    /**
     * Values put in MVPMessage.what for the view; the six codes are distinct from one another.
     */
    public static final int MSG_CATALOGS = 0;
    public static final int MSG_CATALOGS_ERROR = 1;
    public static final int MSG_SETTINGS = 2;
    public static final int MSG_SETTINGS_ERROR = 3;
    public static final int MSG_RECHARGE = 4;
    public static final int MSG_POINT_LEVEL = 5;

    /**
     * Used only for mHandler's own messages, which never reach the view, so sharing the value 1
     * with MSG_CATALOGS_ERROR does not mix them up.
     */
    private static final int MSG_PAY_RESULT = 1;

    private IView mIView;
    private FragmentActivity mFragmentActivity;
    /**
     * Statistics event id passed to CountUtil.onEvent for each Alipay outcome.
     */
    private String eventId;
    /**
     * Cached picks from the vip and coin catalogs. A later load that finds no match leaves the
     * earlier pick in place.
     */
    private RechargeInfo vipRechargeInfo;
    private RechargeInfo coinRechargeInfo;
    /**
     * Last order returned by createRecharge; mHandler uses its id to abort the order when Alipay
     * reports failure.
     */
    private PayRechargeInfo payRecharge;
    /**
     * Catalog of the last loadCatalogs call. It decides which catalog is preloaded and is copied
     * into the WeChat intent and the Alipay statistics labels.
     */
    public String goodsType;

    private ObservableTransformer mObservableTransformer;
    /**
     * Package-visible so the ARouter injector can set it; while it is null, every request method
     * returns early.
     */
    LangService mLangService;

    /**
     * The transformer is composed onto every LangService request. fragmentActivity hosts the
     * toasts, the PayTask and the WeChat activity.
     */
    public PayPresenter(LifecycleProvider provider, IView view, ObservableTransformer observableTransformer, FragmentActivity fragmentActivity, String event) {
        super(provider);
        mObservableTransformer = observableTransformer;
        mIView = view;
        mFragmentActivity = fragmentActivity;
        eventId = event;
    }

    /**
     * Same as the other constructor, except no lifecycle provider is passed to BasePresenter.
     */
    public PayPresenter(IView view, ObservableTransformer observableTransformer, FragmentActivity fragmentActivity, String event) {
        mObservableTransformer = observableTransformer;
        mIView = view;
        mFragmentActivity = fragmentActivity;
        eventId = event;
    }

    /**
     * Wraps a result for the view; if mIView is null, the result is dropped.
     */
    private void handleMessage(Object object, int what) {
        if (mIView != null) {
            MVPMessage message = MVPMessage.obtain(mIView, PayPresenter.class);
            message.obj = object;
            message.what = what;
            message.send();
        }
    }

    public void loadCatalogs(final String catalog) {
        // Set before the null check, so goodsType changes even when no request is sent.
        goodsType = catalog;
        if (mLangService == null)
            return;
        mLangService.getRechargeCatalogs(catalog).compose(mObservableTransformer).subscribe(new HttpSubscriber<List<RechargeInfo>>() {
            @Override
            public void onNext(List<RechargeInfo> rechargeInfoList) {
                // The whole list goes to the view first, even when it is null or empty.
                handleRechargeInfoList(rechargeInfoList);

                // Loads the other catalog as well: "vip" preloads "coin", and any other value,
                // including "coin" or null, preloads "vip".
                if (TextUtils.equals(goodsType, "vip")) {
                    preloadCatalog("coin");
                } else {
                    preloadCatalog("vip");
                }

                // Keeps the first match. For "vip" that is the item with the fixed name literal;
                // for "coin" it is the first item priced 8.0, so a list priced 6, 8, 30 stores the
                // second item. Other catalogs store nothing.
                if (rechargeInfoList != null && rechargeInfoList.size() > 0) {
                    for (int i = 0; i < rechargeInfoList.size(); i++) {
                        RechargeInfo rechargeInfo = rechargeInfoList.get(i);
                        if (TextUtils.equals(catalog, "vip")) {
                            if (TextUtils.equals(rechargeInfo.name, "会员周卡")) {
                                vipRechargeInfo = rechargeInfo;
                                break;
                            }
                        } else if (TextUtils.equals(catalog, "coin")) {
                            if (rechargeInfo.price == 8.0) {
                                coinRechargeInfo = rechargeInfo;
                                break;
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // After the default handling, the view gets MSG_CATALOGS_ERROR with a null obj.
                super.onError(e);
                handleMessage(null, MSG_CATALOGS_ERROR);
            }

            private void handleRechargeInfoList(List<RechargeInfo> rechargeInfoList) {
                handleMessage(rechargeInfoList, MSG_CATALOGS);
            }
        });
    }

    /**
     * Uses the same matching as loadCatalogs, but sends nothing to the view and leaves goodsType
     * unchanged, so it only refreshes the cached picks.
     */
    public void preloadCatalog(final String catalog) {
        if (mLangService == null)
            return;
        mLangService.getRechargeCatalogs(catalog).compose(mObservableTransformer).subscribe(new HttpSubscriber<List<RechargeInfo>>() {
            @Override
            public void onNext(List<RechargeInfo> rechargeInfoList) {
                if (rechargeInfoList != null && rechargeInfoList.size() > 0) {
                    for (int i = 0; i < rechargeInfoList.size(); i++) {
                        RechargeInfo rechargeInfo = rechargeInfoList.get(i);
                        if (TextUtils.equals(catalog, "vip")) {
                            if (TextUtils.equals(rechargeInfo.name, "会员周卡")) {
                                vipRechargeInfo = rechargeInfo;
                                break;
                            }
                        } else if (TextUtils.equals(catalog, "coin")) {
                            if (rechargeInfo.price == 8) {
                                coinRechargeInfo = rechargeInfo;
                                break;
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

        });
    }

    /**
     * The view gets MSG_SETTINGS with the PaySetInfo, or MSG_SETTINGS_ERROR with null on failure.
     */
    public void loadPaySettings(long id) {
        if (mLangService == null)
            return;
        mLangService.paySettings(id).compose(mObservableTransformer).subscribe(new HttpSubscriber<PaySetInfo>() {
            @Override
            public void onNext(PaySetInfo paySetInfo) {
                handlePaySettings(paySetInfo);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                handleMessage(null, MSG_SETTINGS_ERROR);
            }

            private void handlePaySettings(PaySetInfo paySetInfo) {
                handleMessage(paySetInfo, MSG_SETTINGS);
            }
        });
    }

    /**
     * anchorid is sent only when non-empty, while catalogid, payPlatformEnum and settingid are
     * always sent. Errors get only HttpSubscriber's default handling, so no message reaches the
     * view.
     */
    public void createRecharge(String anchorid, long catalogid, String payPlatFormEnum, long settingId) {
        if(mLangService == null)
            return;
        Map<String, Object> param = new HashMap<>();
        if (!TextUtils.isEmpty(anchorid)) {
            param.put("anchorid", anchorid);
        }
        param.put("catalogid", catalogid);
        param.put("payPlatformEnum", payPlatFormEnum);
        param.put("settingid", settingId);
        mLangService.payRecharges(param).compose(mObservableTransformer).subscribe(new HttpSubscriber<PayRechargeInfo>() {
            @Override
            public void onNext(PayRechargeInfo rechargeInfo) {
                handleRechargeInfo(rechargeInfo);
            }

            private void handleRechargeInfo(PayRechargeInfo rechargeInfo) {
                // Stored before dispatch so that a later Alipay failure in mHandler can abort this
                // order.
                payRecharge = rechargeInfo;
                // For Alipay the body is converted with toString; for the web page it is cast to
                // String.
                if (TextUtils.equals(rechargeInfo.platformtype, PayType.ALIPAY.getValue())) {
                    startAlipay(rechargeInfo.body.toString());
                } else if (TextUtils.equals(rechargeInfo.platformtype, PayType.WXPAY.getValue())) {
                    startWxPay(rechargeInfo);
                } else if (TextUtils.equals(rechargeInfo.platformtype, PayType.BAIDU.getValue())) {
                    ARouter.getInstance().build("/activity/WebActivity")
                            .withString("title", "支付")
                            .withString("url", (String) rechargeInfo.body)
                            .withString("referer", "http://v.baidu.com")
                            .navigation();
                }
                // Sent after the channel has been started, or at once when platformtype matches
                // none of the three, so it does not mean the payment has completed.
                handleMessage(null, MSG_RECHARGE);
            }
        });
    }

    /**
     * Errors get only HttpSubscriber's default handling, so the view receives nothing when the
     * request fails.
     */
    public void loadUserPointLevel() {
        if (mLangService == null)
            return;
        mLangService.postUserPointLevel().compose(mObservableTransformer).subscribe(new HttpSubscriber<List<IntegralGradeModle>>() {
            @Override
            public void onNext(List<IntegralGradeModle> integralGradeModles) {
                handleMessage(integralGradeModles, MSG_POINT_LEVEL);
            }
        });
    }

    /**
     * payV2 returns only when the Alipay flow ends, so it runs on a new thread, and its result map
     * travels back through mHandler.
     */
    private void startAlipay(final String body) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(mFragmentActivity);
                Map<String, String> result = alipay.payV2(body, true);
                Log.i("msp", result.toString());
                // MSG_PAY_RESULT lets mHandler tell this message apart from any other.
                Message message = new Message();
                message.what = MSG_PAY_RESULT;
                message.obj = result;
                mHandler.sendMessage(message);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Opens WXPayEntryActivity by explicit class name under the app's own package. If the body is
     * empty, an error toast is shown instead and nothing starts.
     */
    private void startWxPay(PayRechargeInfo rechargeInfo) {
        String payContent = rechargeInfo.body.toString();
        if (TextUtils.isEmpty(payContent)) {
            MessageToast.show(mFragmentActivity, "支付出现问题，请稍后再试");
            return;
        }
        String packageName = mFragmentActivity.getPackageName();
        LogUtils.e("-------------packageName-------------" + packageName);

        Intent intent = new Intent();
        intent.setClassName(mFragmentActivity, packageName + ".wxapi.WXPayEntryActivity");
        // Passes the body string, the catalog and the whole order to the WeChat activity.
        intent.putExtra("payContent", payContent);
        intent.putExtra("goodsType", goodsType);
        intent.putExtra("payRechargeInfo", rechargeInfo);
        mFragmentActivity.startActivity(intent);
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_PAY_RESULT
                    ) {
                // Only resultStatus decides the outcome; the value from getResult is not used.
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // Only "9000" counts as success; any other status, including null, goes to the
                // failure branch.
                if (TextUtils.equals(resultStatus, "9000")) {
                    MessageToast.show(mFragmentActivity, "支付成功");
                    Map<String, String> map = new HashMap<>();
                    map.put("aliPay", "支付宝-" + goodsType + "-支付成功");
                    // Marks the cached user as having paid and saves it back before posting
                    // RechargeSuccessEvent.
                    UserInfo userInfo = UserUtil.getInstance().getUserInfo();
                    userInfo.payed = true;
                    UserUtil.getInstance().setUserInfo(userInfo);
                    BusFactory.getBus().post(new RechargeSuccessEvent());
                    CountUtil.onEvent(eventId, map);
                } else {
                    MessageToast.show(mFragmentActivity, "支付失败");
                    Map<String, String> map = new HashMap<>();
                    map.put("aliPay", "支付宝-" + goodsType + "-支付失败");
                    CountUtil.onEvent(eventId, map);
                    // Aborts only if createRecharge stored an order; RechargeFailEvent is posted
                    // either way.
                    if (payRecharge != null) {
                        abortRecharge(String.valueOf(payRecharge.id));
                    }
                    BusFactory.getBus().post(new RechargeFailEvent());
                }
            }
        }
    };

    /**
     * The server's reply is discarded, and errors get only HttpSubscriber's default handling.
     */
    public void abortRecharge(String id) {
        if (mLangService == null)
            return;
        mLangService.abortRecharge(id).compose(mObservableTransformer).subscribe(new HttpSubscriber<String>() {
            @Override
            public void onNext(String s) {
            }
        });
    }

}
