/*
 * Shows a daily sign-in dialog whose texts and image depend on whether the current user is an
 * anchor. initData fetches the task list, fills default texts at once and makes the dialog
 * non-cancelable; when the list arrives, onNext overwrites the reward texts from the matching
 * task. Tapping tvText4 sends the sign-in request, which dismisses the dialog on success or
 * failure. For non-anchor users the same tap also calls the SayHelloListener at once, without
 * waiting for the reply. mUserInfo is read once in initData and used by both the reply handler and
 * onClick.
 */
package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.TaskModel;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.databinding.DialogNewSignInBinding;
import cn.telrelix.app.v2.model.AccostGiftInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.UserUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.belraren.common.base.ui.BaseDialogFragment;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.utils.UiUtil;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.List;

public class NewSignInDialog extends BaseDialogFragment<DialogNewSignInBinding> implements View.OnClickListener {

    @Autowired
    LangService mLangService;
    SayHelloListener sayHelloListener;

    private UserInfo mUserInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mUserInfo = UserUtil.getInstance().getUserInfo();
        // Without a user there is nothing to show, so the dialog closes before any request is
        // made.
        if (mUserInfo == null) {
            dismissAllowingStateLoss();
            return;
        }
        // The subscription ends at DESTROY, so a late reply does not write into the binding of a
        // destroyed dialog.
        mLangService.getMytaskList()
                .compose(this.<List<TaskModel>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new HttpSubscriber<List<TaskModel>>() {
                    @Override
                    public void onNext(List<TaskModel> taskModelList) {
                        // Every task is checked and each match writes the text again, so when
                        // several tasks match, the last one wins.
                        for (int i = 0; i < taskModelList.size(); i++) {
                            TaskModel model = taskModelList.get(i);
                            // Anchors match one fixed task name and show its reward points in
                            // tvText2. Other users match a different fixed name and show that
                            // task's first gift.
                            if (mUserInfo.anchor) {
                                if (TextUtils.equals("每日领金币", model.getName())) {
                                    getBinding().tvText2.setText("积分+" + model.getRewardPoint());
                                }
                            } else {
                                if (TextUtils.equals("每日签到", model.getName())) {
                                    List<AccostGiftInfo> gifts = model.getGifts();
                                    // An empty gift list leaves the default texts in place. The
                                    // displayed value is count times 5, so a count of 3 shows 15.
                                    if (gifts.size() > 0) {
                                        AccostGiftInfo accostGiftInfo = gifts.get(0);
                                        getBinding().tvText2.setText("搭讪卡+" + accostGiftInfo.count);
                                        getBinding().tvText3.setText("总共价值" + accostGiftInfo.count * 5 + "币");
                                    }
                                }
                            }
                        }
                    }
                });
        // These defaults fill the views right away; onNext writes tvText2 and tvText3 again only
        // when a matching task is found.
        if (mUserInfo.anchor) {
            getBinding().tvText1.setText("领取积分");
            getBinding().tvText2.setText("积分+5");
            getBinding().ivImage.setImageResource(R.drawable.ic_anchor_sign_in);
            getBinding().tvText3.setText("积分用于提升等级");
            getBinding().llSignGroup.setBackgroundResource(R.drawable.shape_12_fff1a7_fffefe_ffffff);
        } else {
            getBinding().tvText1.setText("领取搭讪卡");
            getBinding().tvText2.setText("搭讪卡+5");
            getBinding().ivImage.setImageResource(R.drawable.ic_user_sign_in);
            getBinding().tvText3.setText("总共价值25币");
            getBinding().llSignGroup.setBackgroundResource(R.drawable.shape_12_ffe2f0_fffefe_ffffff);
        }

        // Back press and outside touches cannot close the dialog, so once a user is found it
        // closes only when the sign-in request finishes.
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(false);
            getDialog().setCancelable(false);
        }
    }

    @Override
    public void setListener() {
        getBinding().tvText4.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // 宽度
            params.width = UiUtil.getDisplayWidth();
            window.setAttributes(params);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_text4:
                // Like the task request, this request ends at DESTROY. Both onNext and onError
                // dismiss the dialog, so it closes whichever way the request ends. On success the
                // returned string is shown as the message.
                mLangService.everyDaySignIn()
                        .compose(NewSignInDialog.this.<String>bindUntilEvent(FragmentEvent.DESTROY))
                        .subscribe(new HttpSubscriber<String>() {
                            @Override
                            public void onNext(String o) {
                                MessageToast.show(mContext, o);
                                dismissAllowingStateLoss();
                            }

                            @Override
                            public void onError(Throwable t) {
                                super.onError(t);
                                dismissAllowingStateLoss();
                            }
                        });
                // This runs right after subscribing, before any reply, so the listener fires
                // whether or not the sign-in later succeeds.
                if(!mUserInfo.anchor){
                    if (sayHelloListener != null) {
                        sayHelloListener.onSayHello();
                    }
                }

                break;
        }
    }

    public void setSayHelloListener(SayHelloListener listener) {
        this.sayHelloListener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_new_sign_in;
    }

    @Override
    public void updateData() {
    }

    public interface SayHelloListener {
        void onSayHello();
    }
}
