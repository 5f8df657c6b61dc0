/*
 * Sends user-dictionary and user-setting requests through LangService and reports each outcome to
 * the view as an MVPMessage. Each request goes through the caller's transformer and is then
 * subscribed with an HttpSubscriber. That subscriber's success and error callbacks map to message
 * codes: positive codes for success, their negatives for failure.
 */
package cn.telrelix.app.v2.module;

import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.mine.model.UserDictionaryModel;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.UserUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.belraren.common.mvp.BasePresenter;
import com.belraren.common.retrofit.HttpSubscriber;
import com.trello.rxlifecycle3.LifecycleProvider;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;
import java.util.List;

public class UserDictionaryPresenter extends BasePresenter {
    /**
     * Codes placed in MVPMessage.what; each failure code is the negative of its success code.
     */
    public final static int MSG_DICTIONARY_LOADED=1;
    public final static int MSG_DICTIONARY_FAILED=-1;

    public final static int MSG_SETTING_DONE=2;
    public final static int MSG_SETTING_FAILED=-2;

    /**
     * The constructor leaves this null, so both requests fail until the ARouter injector has run.
     */
    @Autowired
    LangService mLangService;
    private IView mIView;
    private ObservableTransformer mObservableTransformer;

    public UserDictionaryPresenter(LifecycleProvider lifecycleProvider, IView iView, ObservableTransformer observableTransformer) {
        super(lifecycleProvider);
        this.mIView = iView;
        this.mObservableTransformer = observableTransformer;
    }

    /**
     * Drops the result when no view was supplied; otherwise it dispatches a message tagged with
     * this presenter class.
     */
    private void handleMessage(Object obj,int what){
        if (null!=this.mIView){
            MVPMessage message= MVPMessage.obtain(this.mIView,UserDictionaryPresenter.class);
            message.obj=obj;
            message.what=what;
            message.dispatch();
        }
    }

    public void loadUserDictionary() {
        this.mLangService.postUserDictionary().compose(this.mObservableTransformer).subscribe(new HttpSubscriber<List<UserDictionaryModel>>() {
            @Override
            public void onNext(List<UserDictionaryModel> userDictionaryModels) {
                handleMessage(userDictionaryModels,MSG_DICTIONARY_LOADED);
            }

            @Override
            public void onError(Throwable e) {
                // Base error handling runs first; then the view gets a failure code with a null
                // payload.
                super.onError(e);
                handleMessage(null,MSG_DICTIONARY_FAILED);
            }
        });
    }

    /**
     * Sends one key/value pair as the request body. On success, the returned UserInfo replaces the
     * cached user before the view is told, so a view that reads UserUtil sees the new data.
     */
    public void saveUserSetting(String key,Object val){
        HashMap<String, Object> map=new HashMap<>();
        map.put(key,val);
        this.mLangService.postUserSetting(map).compose(this.mObservableTransformer).subscribe(new HttpSubscriber<UserInfo>() {
            @Override
            public void onNext(UserInfo userInfo) {
                UserUtil.getInstance().setUserInfo(userInfo);
                handleMessage(null,MSG_SETTING_DONE);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                handleMessage(null,MSG_SETTING_FAILED);
            }
        });
    }
}
