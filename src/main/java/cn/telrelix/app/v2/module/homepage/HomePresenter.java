/*
 * Presenter for the home page that calls LangService endpoints for greetings, bag gifts, UI
 * settings, user info and tips. It forwards results to the view as MVPMessage objects whose what
 * field is one of the MSG_ codes. Every request is bound to the fragment's DESTROY event through
 * the inherited mProvider. Every load method returns without doing anything while mLangService is
 * null, so the ARouter injector must run before any load call. Tip results are rebuilt into the
 * shared scrollTips list before they are sent.
 */
package cn.telrelix.app.v2.module.homepage;

import cn.telrelix.app.v2.model.BagGiftInfo;
import cn.telrelix.app.v2.model.ScrollCommonInfo;
import cn.telrelix.app.v2.model.UiSettingInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.mine.model.MyTipsModel;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.UiSettingUtil;
import cn.telrelix.app.v2.util.UserUpdateHelper;
import cn.telrelix.app.v2.util.UserUtil;

import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.belraren.common.mvp.BasePresenter;
import com.belraren.common.retrofit.HttpSubscriber;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * homepage模块Presenter
 *
 */
public class HomePresenter extends BasePresenter {
    /**
     * Codes placed in MVPMessage.what. Only MSG_BAG_GIFTS, MSG_UI_SETTING, MSG_UI_SETTING_ERROR,
     * MSG_TIPS and MSG_TIPS_EMPTY are sent from this class.
     */
    public static final int MSG_EARNINGS = 1;
    public static final int MSG_RECHARGE_REQUIRED = -1;
    public static final int MSG_CHECK_BAG_GIFTS = 2;
    public static final int MSG_LIKE_SENT = 3;
    public static final int MSG_BAG_GIFTS = 4;
    public static final int MSG_UI_SETTING = 5;
    public static final int MSG_UI_SETTING_ERROR = 6;
    public static final int MSG_TIPS = 7;
    public static final int MSG_TIPS_EMPTY = 8;

    private IView mIView;
    /**
     * Snapshot of the cached user taken in the constructor; loadUserInfo updates UserUtil but not
     * this field.
     */
    private UserInfo mUserInfo;

    /**
     * Reused across loadTips calls and sent to the view by reference, so a later non-empty tips
     * response clears and refills the same list the view received earlier.
     */
    private List<ScrollCommonInfo> scrollTips;

    /**
     * Package-visible so the ARouter injector can assign it; while it is still null, every request
     * method does nothing.
     */
    LangService mLangService;

    public HomePresenter(LifecycleProvider provider, IView iView) {
        super(provider);
        mIView = iView;
        mUserInfo = UserUtil.getInstance().getUserInfo();
        scrollTips=new ArrayList<>();
    }

    /**
     * Builds an MVPMessage addressed to mIView, tagged with HomePresenter.class and carrying obj
     * and what; nothing is sent when no view was given.
     */
    private void handleMessage(final Object obj, final int what){
        if (mIView != null) {
            MVPMessage message = MVPMessage.obtain(mIView, HomePresenter.class);
            message.obj = obj;
            message.what = what;
            message.send();
        }
    }

    /**
     * 发起打招呼
     * @param targetId
     * @param text
     */
    public void requestLink(String targetId, String text){
        if (mLangService == null) return;
        // The response payload is ignored; only HttpSubscriber's default error handling applies.
        mLangService.sayHello(targetId, text)
                .compose(mProvider.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new HttpSubscriber() {
                    @Override
                    public void onNext(Object o) {

                    }
                });
    }

    /**
     * 请求背包礼物
     */
    public void loadBagGifts(){
        if (mLangService == null) return;
        mLangService.myBag()
                .compose(mProvider.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new HttpSubscriber<List<BagGiftInfo>>() {
                    @Override
                    public void onNext(List<BagGiftInfo> giftInfos) {
                        // The list goes to the view under MSG_BAG_GIFTS. On error only the base
                        // HttpSubscriber handling runs, so the view gets no message.
                        handleMessage(giftInfos, MSG_BAG_GIFTS);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    public void loadSettings(){
        if (mLangService == null) return;
        mLangService.uiSetting()
                .compose(mProvider.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new HttpSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        // The untyped subscriber receives Object, so the payload is cast to
                        // UiSettingInfo; any other response type would throw ClassCastException
                        // here.
                        handleUiSetting((UiSettingInfo) o);
                    }

                    public void handleUiSetting(UiSettingInfo info){
                        // The view is notified first, and then the same object is stored in the
                        // UiSettingUtil singleton.
                        handleMessage(info, MSG_UI_SETTING);
                        UiSettingUtil.getInstance().setUiSettingInfo(info);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failure sends MSG_UI_SETTING_ERROR with a null payload and leaves the
                        // stored UiSettingUtil value untouched.
                        handleMessage(null, MSG_UI_SETTING_ERROR);
                    }
                });
    }

    /**
     * 请求用户信息，并将头像和昵称同步到IM
     */
    public void loadUserInfo(){
        if (mLangService == null) return;
        mLangService.getUserInfo()
                .compose(mProvider.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new HttpSubscriber<UserInfo>() {
                    @Override
                    public void onNext(UserInfo info) {
                        // Stores the fresh profile in UserUtil, then pushes its avatar and
                        // nickname to the NetEase IM user profile; both IM callbacks ignore the
                        // result.
                        UserUtil.getInstance().setUserInfo(info);
                        UserUpdateHelper.update(UserInfoFieldEnum.AVATAR, info.headerImg, new RequestCallbackWrapper<Void>() {
                            @Override
                            public void onResult(int code, Void result, Throwable exception) {

                            }
                        });
                        UserUpdateHelper.update(UserInfoFieldEnum.Name, info.nickname, new RequestCallbackWrapper<Void>() {
                            @Override
                            public void onResult(int code, Void result, Throwable exception) {

                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 请求提示信息
     */
    public void loadTips(){
        if (mLangService == null) return;
        mLangService.postAppMyTips()
                .compose(mProvider.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new HttpSubscriber<List<MyTipsModel>>() {
                    @Override
                    public void onNext(List<MyTipsModel> strings) {
                        // Null or empty responses, and errors, produce MSG_TIPS_EMPTY with a null
                        // payload and keep the previous scrollTips contents.
                        if (strings !=null && strings.size()>0){
                            scrollTips.clear();
                            for (MyTipsModel model : strings) {
                                // Each tip is copied into a ScrollCommonInfo with its title, url
                                // and createtime; for example, three tips yield a three-item list
                                // sent under MSG_TIPS.
                                ScrollCommonInfo info =new ScrollCommonInfo();
                                info.title=model.getTitle();
                                info.url=model.getUrl();
                                info.createtime=model.getCreatetime();
                                scrollTips.add(info);
                            }
                            handleMessage(scrollTips, MSG_TIPS);
                        }else {
                            handleMessage(null, MSG_TIPS_EMPTY);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        handleMessage(null, MSG_TIPS_EMPTY);
                    }
                });
    }

}
