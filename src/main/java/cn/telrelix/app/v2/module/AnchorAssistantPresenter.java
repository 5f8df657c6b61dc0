/*
 * Fetches and uploads an assistant welcome through LangService and reports each success to the
 * view as an MVPMessage. A fetched AnchorAssistantModel arrives with what set to WELCOME_LOADED,
 * and an upload's string reply arrives with WELCOME_UPLOADED. Both calls return silently when the
 * service has not been injected. Both tie their subscriptions to the activity's DESTROY event, so
 * no reply is handled after that. Errors are left to HttpSubscriber's own onError, and no failure
 * code is posted to the view.
 */
package cn.telrelix.app.v2.module;

import cn.telrelix.app.v2.module.mine.model.AnchorAssistantModel;
import cn.telrelix.app.v2.module.start.LoginPresenter;
import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.belraren.common.mvp.BasePresenter;
import com.belraren.common.retrofit.HttpSubscriber;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AnchorAssistantPresenter extends BasePresenter {
    private IView mIView;

    @Autowired
    LangService mLangService;

    /**
     * These codes go into MVPMessage.what; they are the only way the view tells the two replies
     * apart.
     */
    public final static int WELCOME_LOADED = 16;

    public final static int WELCOME_UPLOADED = 32;

    public AnchorAssistantPresenter(LifecycleProvider provider, IView iVIew) {
        super(provider);
        mIView = iVIew;
    }

    /**
     * When no view was given, the reply is dropped; otherwise data travels in obj and the code in
     * what.
     */
    private void handleMessage(Object data, int what) {
        if (mIView != null) {
            MVPMessage mvpMessage = MVPMessage.obtain(mIView, LoginPresenter.class);
            mvpMessage.obj = data;
            mvpMessage.what = what;
            mvpMessage.handleMessageToTarget();
        }
    }

    public void loadAssistantWelcome() {
        if (mLangService == null) {
            return;
        }
        mLangService.getAssistantWelcome()
                .compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<AnchorAssistantModel>() {
                    @Override
                    public void onNext(AnchorAssistantModel assistantModel) {
                        handleWelcome(assistantModel);
                    }
                });
    }

    /**
     * Both File arguments are dereferenced for their names while the parts are built, so neither
     * may be null; the recording and the stop recording go as parts named voice and voice2.
     */
    public void uploadAssistantWelcome(String paramsString, String filePath, File mVoiceFile, File mVoiceFileStop) {
        if (mLangService == null) {
            return;
        }
        RequestBody voice = RequestBody.create(MediaType.parse("multipart/form-data"), mVoiceFile);
        MultipartBody.Part voiceFile = MultipartBody.Part.createFormData("voice", mVoiceFile.getName(), voice);

        RequestBody voice2 = RequestBody.create(MediaType.parse("multipart/form-data"), mVoiceFileStop);
        MultipartBody.Part voiceFile2 = MultipartBody.Part.createFormData("voice2", mVoiceFileStop.getName(), voice2);

        // The server's reply string is forwarded unchanged under WELCOME_UPLOADED.
        mLangService.postAssistantWelcome(paramsString, voiceFile, voiceFile2)
                .compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        handleMessage(s, WELCOME_UPLOADED);
                    }
                });
    }

    private void handleWelcome(AnchorAssistantModel assistantModel) {
        handleMessage(assistantModel, WELCOME_LOADED);
    }
}
