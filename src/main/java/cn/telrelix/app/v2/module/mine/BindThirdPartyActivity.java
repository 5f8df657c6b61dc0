/*
 * Single-field editor reused for four profile values, chosen by the "type" intent extra: nickname,
 * QQ, WX and self-introduction. initData sets the title, hint, length limits and prefilled value
 * from the cached UserInfo, and setListener keeps the character counter in sync. Saving goes
 * through saveContent, either from the header's right button or from the dialog raised by both the
 * header back arrow and the hardware back key. QQ and WX are sent to the server and returned to
 * the caller with result code 200; the introduction is sent but returns no result; the nickname is
 * only handed back to the caller.
 */
package cn.telrelix.app.v2.module.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.ModifyModel;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.databinding.ActivityBindThirdPartyBinding;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.UserUtil;

import com.gyf.immersionbar.ImmersionBar;
import com.belraren.common.base.ui.BaseActivity;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.view.ApplyLinkDialog;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

@Route(path = RoutConstants.Activity.BIND_THIRD_PARTY_ACTIVITY)
public class BindThirdPartyActivity extends BaseActivity<ActivityBindThirdPartyBinding> {

    LangService mLangService;
    /**
     * Set once from the intent in initData and read by the watcher and saveContent; a switch on a
     * null String throws NullPointerException, so callers must pass this extra.
     */
    private String type;
    /**
     * Created lazily and then reused, so the save prompt is one fragment instance for the
     * activity's life.
     */
    private ApplyLinkDialog mApplyLinkDialog;

    @Override
    public void initData(Bundle savedInstanceState) {
        type = getIntent().getStringExtra("type");
        UserInfo userInfo= UserUtil.getInstance().getUserInfo();

        switch (type) {
            case "昵称":
                getBinding().headBinding.titleText.setText("昵称");
                getBinding().stepContentEdit.setText(userInfo.nickname);
                getBinding().stepContentEdit.setHint("请输入昵称");
                // Nicknames are capped at 6 characters; LengthFilter truncates pasted text to fit
                // rather than rejecting it.
                getBinding().stepContentEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                getBinding().stepContentEdit.setSingleLine(true);
                break;
            case "QQ":
                getBinding().headBinding.titleText.setText("绑定QQ");
                getBinding().stepContentEdit.setHint("请输入您的QQ号");
                getBinding().stepContentEdit.setSingleLine(true);
                getBinding().stepContentEdit.setText(userInfo.qq);
                break;
            case "WX":
                getBinding().headBinding.titleText.setText("绑定微信");
                getBinding().stepContentEdit.setHint("请输入您的微信号");
                getBinding().stepContentEdit.setSingleLine(true);
                getBinding().stepContentEdit.setText(userInfo.wx);
                break;
            case "自我介绍":
                getBinding().headBinding.titleText.setText("自我介绍");
                // The counter is prefilled only when an intro already exists, e.g. a 75-character
                // intro shows "75/360"; the 360 filter below matches that denominator.
                if (!TextUtils.isEmpty(userInfo.slogan)) {
                    getBinding().stepContentEdit.setText(userInfo.slogan);
                    getBinding().tvInputLength.setText(userInfo.slogan.length() + "/360");
                }
                getBinding().stepContentEdit.setHint("介绍一下您自己，让别人更容易记住您！比如：性格、爱好、工作、理想、择偶标准等");
                getBinding().stepContentEdit.setMinHeight(UiUtil.dip2px(120));
                getBinding().stepContentEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(360)});
                getBinding().stepContentEdit.setGravity(Gravity.LEFT);
                getBinding().tvInputLength.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

        // The header back arrow and the hardware back key both go through the save prompt rather
        // than closing directly.
        getBinding().headBinding.back.setOnClickListener((v) ->
                showSaveConfirmDialog()
        );
        getBinding().headBinding.rightText.setText("保存");
        // The right-hand "保存" text saves without asking.
        getBinding().headBinding.rightText.setOnClickListener((v) -> saveContent());

    }


    @Override
    public void setListener() {
        super.setListener();

        getBinding().stepContentEdit.addTextChangedListener(new TextWatcher() {
            private int previousStart;
            private int previousCount;
            private CharSequence previousText;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                previousText = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.equals(type, "自我介绍")) {
                    String editable = getBinding().stepContentEdit.getText().toString();
                    String str = editable;
                    if (!editable.equals(str)) {
                        getBinding().stepContentEdit.setText(str);
                        getBinding().stepContentEdit.setSelection(str.length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every type updates the counter, but only the intro case makes it visible here;
                // other types show n/120 whatever their own limit.
                if (TextUtils.equals(type, "自我介绍")) {
                    getBinding().tvInputLength.setText(s.length() + "/360");
                }else {
                    getBinding().tvInputLength.setText(s.length() + "/120");
                }
            }
        });
    }

    @Override
    protected void setImmersionBar() {
        ImmersionBar.with(this).barColor(R.color.white).fitsSystemWindows(true).statusBarDarkFont(isDark()).init();
    }

    public void showSaveConfirmDialog() {
        // If nothing is left after trimming, the screen closes at once, e.g. when the edit holds
        // only spaces.
        if (TextUtils.isEmpty(getBinding().stepContentEdit.getText().toString().trim())) {
            finish();
        } else {
            if (mApplyLinkDialog == null) {
                mApplyLinkDialog = new ApplyLinkDialog();
            }
            // If the reused dialog is still attached it is dismissed first, so show does not add
            // the same fragment twice.
            if (mApplyLinkDialog.isAdded() || mApplyLinkDialog.isVisible() || mApplyLinkDialog.isRemoving()) {
                mApplyLinkDialog.dismissAllowingStateLoss();
            }
            mApplyLinkDialog.show(getSupportFragmentManager(), "applyLinkDialog");
            Bundle bunlde2 = new Bundle();
            bunlde2.putString("titlename", "是否对修改的资料进行保存？");
            mApplyLinkDialog.setArguments(bunlde2);
            mApplyLinkDialog.setClickListener(new ApplyLinkDialog.ClickLister() {

                @Override
                public void onSure() {
                    mApplyLinkDialog.dismissAllowingStateLoss();
                    // saveContent decides whether the screen closes: a too-short intro keeps the
                    // activity open with its toast.
                    saveContent();

                }

                @Override
                public void onCecal() {
                    mApplyLinkDialog.dismissAllowingStateLoss();
                    // Cancel discards the edits and closes without setting a result.
                    finish();
                }
            });
        }

    }

    private void saveContent() {
        final String content = getBinding().stepContentEdit.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            finish();
        } else {
            ModifyModel modifyModel = new ModifyModel();
            // Only one field of modifyModel is set per type, so each request changes a single
            // profile value.
            if (type.equals("QQ")) {
                modifyModel.setQq(content);
            } else if (type.equals("WX")) {
                modifyModel.setWx(content);
            } else if (type.equals("自我介绍")) {
                // Intros under 60 characters are refused locally: 59 shows the toast and sends
                // nothing, 60 is sent. This branch always returns, and on success it finishes
                // without setResult.
                if (content.length()<60) {
                    MessageToast.show(mContext,"请输入不少于60字的自我介绍，丰富的自我介绍更容易获得异性方的喜欢哦~");
                }else {
                    showLoadingView();
                    modifyModel.setSlogan(content);
                    mLangService.modifyingData(modifyModel).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new HttpSubscriber<UserInfo>() {
                        @Override
                        public void onNext(UserInfo data) {
                            hideLoadingView();
                            UserUtil.getInstance().setUserInfo(data);
                            finish();
                        }
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            hideLoadingView();
                        }
                    });
                }
                return;
            }else if (type.equals("昵称")){
                // Nicknames are not sent here; the caller receives type and content with result
                // code 200 and is left to apply them.
                Intent intent = new Intent();
                intent.putExtra("type", type);
                intent.putExtra("content", content);
                setResult(200, intent);
                finish();
                return;
            }
            // Reached for QQ and WX, and for any other type with an empty model; on success the
            // server's UserInfo replaces the cached one before the result is returned.
            showLoadingView();
            mLangService.modifyingData(modifyModel).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new HttpSubscriber<UserInfo>() {
                @Override
                public void onNext(UserInfo data) {
                    hideLoadingView();
                    UserUtil.getInstance().setUserInfo(data);
                    Intent intent = new Intent();
                    intent.putExtra("type", type);
                    intent.putExtra("content", content);
                    setResult(200, intent);
                    finish();
                }

                @Override
                public void onError(Throwable e) {
                    // On error the spinner is cleared and the screen stays open for another try.
                    super.onError(e);
                    hideLoadingView();
                }
            });

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 4 is KeyEvent.KEYCODE_BACK; returning true after showing the prompt keeps the
        // default back handling from finishing the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showSaveConfirmDialog();
        } else {
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_third_party;
    }

    @Override
    protected boolean isDark() {
        // Requests dark status-bar icons over the white bar set in setImmersionBar.
        return true;
    }
}
