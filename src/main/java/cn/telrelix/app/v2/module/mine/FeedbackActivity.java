/*
 * Collects free-text feedback and posts it through LangService.feedback. On submit, the trimmed
 * text is checked for emptiness, wrapped into a RequestBody by CommonUtil and sent. A reply shows
 * a thank-you toast and clears the field. mLangService comes from ARouter injection and must be
 * set before the first submit.
 */
package cn.telrelix.app.v2.module.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.databinding.ActFeedbackBinding;
import cn.telrelix.app.v2.module.mine.model.FeedInfo;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.CommonUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.belraren.common.base.ui.BaseActivity;
import com.belraren.common.retrofit.HttpSubscriber;
import com.trello.rxlifecycle3.android.ActivityEvent;

import okhttp3.RequestBody;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

@Route(path = RoutConstants.Activity.FEEDBACK_ACTIVITY)
public class FeedbackActivity extends BaseActivity<ActFeedbackBinding> implements View.OnClickListener {

    @Autowired
    LangService mLangService;

    @Override
    protected boolean isDark() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getBinding().includeTitle.titleText.setText(R.string.feedback);
    }

    @Override
    public void setListener() {
        super.setListener();
        getBinding().tvSubmit.setOnClickListener(this);
        getBinding().includeTitle.back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_submit:
                // trim makes whitespace-only input count as empty, so it is rejected before any
                // request is made.
                String content = getBinding().tvContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    MessageToast.show(mContext, "请输入反馈的内容");
                    return;
                }
                RequestBody requestBody = CommonUtil.getInstance().toRequestBody(content);
                // bindUntilEvent(DESTROY) drops the reply once the activity is destroyed, so the
                // callback no longer reaches the binding.
                mLangService.feedback(requestBody).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new HttpSubscriber() {
                    @Override
                    public void onNext(Object t) {
                        // The cast assumes the call emits a FeedInfo. Its fields are not read, so
                        // any reply counts as success.
                        FeedInfo feedInfo = (FeedInfo) t;
                        showFeedbackResult(feedInfo);
                    }

                    public void showFeedbackResult(FeedInfo feedInfo) {
                        MessageToast.show(mContext,"感谢您的反馈意见，我们将尽快改进");
                        // After the field is cleared, a second tap hits the empty-content check
                        // and sends nothing until new text is typed.
                        getBinding().tvContent.setText("");
                    }
                });
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_feedback;
    }
}
