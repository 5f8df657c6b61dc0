/*
 * Collects a nickname and an optional promotion code and sends them to the server as one
 * ModifyModel through LangService. On success it stores the returned UserInfo and tells the owning
 * UploadPersonalInformationDialog that the nickname is saved. The next button's colours follow
 * whether the name field holds any characters, while the click handler runs its own check after
 * trimming. setPersonalInfoDialog must be called before a request can succeed, since onNext calls
 * the dialog directly.
 */
package cn.telrelix.app.v2.module.start.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.ModifyModel;
import cn.telrelix.app.v2.databinding.FragmentEnterUserNameBinding;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.dialog.UploadPersonalInformationDialog;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.belraren.common.base.ui.BaseFragment;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.utils.RxViewUtil;
import com.netease.nim.uikit.common.ToastHelper;
import com.trello.rxlifecycle3.android.FragmentEvent;

/**
 * @desc 输入用户名
 */
public class EnterUserNameFragment extends BaseFragment<FragmentEnterUserNameBinding> {


    /**
     * Filled through ARouter injection, not in this class; it must be set before the first click
     * reaches modifyingData.
     */
    @Autowired
    LangService mLangService;
    /**
     * The owning dialog, set from outside; it is told when the nickname has been saved.
     */
    UploadPersonalInformationDialog personalInfoDialog;

    public void setPersonalInfoDialog(UploadPersonalInformationDialog personalInfoDialog) {
        this.personalInfoDialog=personalInfoDialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_enter_user_name;
    }

    @Override
    public void initData(Bundle bundle) {

    }

    @Override
    public void setListener() {
        super.setListener();
        getBinding().etUserName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the raw length counts here, so "   " still gets the active black style; the
                // click handler trims it to empty and shows the toast instead.
                if (s.length() > 0) {
                    getBinding().btNext.setBackgroundResource(R.drawable.shape_8_000000);
                    getBinding().btNext.setTextColor(getResources().getColor(R.color.white));
                } else {
                    getBinding().btNext.setBackgroundResource(R.drawable.shape_8_e2e1e5);
                    getBinding().btNext.setTextColor(getResources().getColor(R.color.color_cfccd4));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        RxViewUtil.throttleClick(getBinding().btNext, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming means "  Ann " is sent as "Ann", and an input of only spaces counts as
                // empty.
                String userName = getBinding().etUserName.getText().toString().trim();
                if (!TextUtils.isEmpty(userName)) {
                    ModifyModel modifyModel = new ModifyModel();
                    modifyModel.setNickname(userName);
                    String promotionCode=getBinding().etPromotionCode.getText().toString().trim();
                    // The promotion code is optional: it goes into the model only when something
                    // is left after trimming, otherwise that field stays unset.
                    if (!TextUtils.isEmpty(promotionCode)) {
                        modifyModel.setPromotionCode(promotionCode);
                    }
                    // Both onNext and onError hide this again, so a reply of either kind clears
                    // the loading state.
                    showLoadingView();
                    // The stream is bound to the fragment lifecycle, so a reply that arrives after
                    // DESTROY does not reach these callbacks or touch the destroyed views.
                    mLangService.modifyingData(modifyModel).compose(bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new HttpSubscriber<UserInfo>() {
                        @Override
                        public void onNext(UserInfo userInfo) {
                            // The returned user info is cached before the dialog is notified, so
                            // anything the dialog does next reads the updated nickname.
                            UserUtil.getInstance().setUserInfo(userInfo);
                            hideLoadingView();
                            personalInfoDialog.onNicknameSaved();
                        }

                        @Override
                        public void onError(Throwable ex) {
                            // The parent's error handling runs first; hiding the loading view
                            // afterwards leaves the input open so the user can try again.
                            super.onError(ex);
                            hideLoadingView();
                        }
                    });
                } else {
                    // Reached for empty or all-space input; no request is made.
                    ToastHelper.showToast(mContext, "请填写昵称");
                }
            }
        });

    }

    @Override
    public void updateData() {

    }
}
