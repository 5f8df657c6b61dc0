/*
 * Lets the user pick labels from a three-column grid, accept a tappable agreement link and submit,
 * then reports the outcome through a finish callback when the dialog closes. initData builds the
 * adapter and the agreement text, setListener wires the checkbox and label taps onto that adapter,
 * and onClick sends the request. The checkbox value and the selected flags inside labelList are
 * the state the handlers share. saved turns true only in a successful response and is read in
 * onDismiss, so every other way of closing reports false.
 */
package cn.telrelix.app.v2.view.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.databinding.DialogAnchorSelectLabelBinding;
import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.start.SelectLabelAdapter;
import cn.telrelix.app.v2.module.start.WebActivity;
import cn.telrelix.app.v2.module.start.model.SelectLabelBean;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.AppSettingUtil;
import cn.telrelix.app.v2.util.UserUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belraren.common.base.ui.BaseDialogFragment;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.utils.UiUtil;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.ArrayList;

public class AnchorSelectLabelDialog extends BaseDialogFragment<DialogAnchorSelectLabelBinding> implements View.OnClickListener {
    @Autowired
    LangService mLangService;
    /**
     * The adapter is built on this same list instance, so the click handler flips flags in place
     * and the grid only shows the change after notifyItemChanged.
     */
    ArrayList<SelectLabelBean> labelList = new ArrayList<>();
    private SelectLabelAdapter labelAdapter;
    private OnDialogFinishListener finishListener;
    /**
     * Stays false unless the submit request succeeds; onDismiss passes it to the finish listener.
     */
    private boolean saved;
    /**
     * Starts true, so submit goes through unless the user unchecks the agreement box.
     */
    private boolean isChecked = true;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_anchor_select_label;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置dialog样式，左右没有边距
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public void initData(Bundle paramBundle) {
        getBinding().submitButton.setOnClickListener(this);
        getBinding().ivDismiss.setOnClickListener(this);
        getBinding().recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));

        labelAdapter = new SelectLabelAdapter(labelList);
        getBinding().recyclerView.setAdapter(labelAdapter);

        // The clickable range is indices 5 to 11 with an exclusive end, so it covers characters 5
        // through 10 of this text.
        SpannableString spannableString = new SpannableString("确认即同意《女用户协议》");
        // Taps do nothing when no app settings have been loaded, because the agreement URL comes
        // from that settings object.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
                if (appSettingBean != null) {
                    Intent intent = new Intent(mContext, WebActivity.class);
                    intent.putExtra("title", "女用户协议");
                    intent.putExtra("url", appSettingBean.getAnchorProtocol());
                    startActivity(intent);
                }
            }
        };

        // Used only to restyle the link range as gray, fake-bold text with the underline switched
        // off.
        UnderlineSpan underlineSpan = new UnderlineSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#999999"));
                ds.setFakeBoldText(true);
                ds.setUnderlineText(false);
            }
        };

        spannableString.setSpan(clickableSpan, 5, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(underlineSpan, 5, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // ClickableSpan receives taps only when the TextView has a link movement method; the
        // transparent highlight stops a colored flash on tap.
        getBinding().bottomText.setMovementMethod(LinkMovementMethod.getInstance());
        getBinding().bottomText.setHighlightColor(Color.TRANSPARENT);
        getBinding().bottomText.setText(spannableString);
    }

    @Override
    public void updateData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the agreement page, so the
        // bottom-aligned, full-screen, undimmed layout is applied again each time.
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            //设置dialog 宽度
            lp.width = UiUtil.getDisplayWidth();
            //设置dialog 高度
            lp.height = UiUtil.getDisplayHeight(getContext());
            //设置dialog背景不变暗
            lp.dimAmount = 0f;
            window.setAttributes(lp);
        }
    }

    @Override
    public void setListener() {
        // Relies on initData having already created labelAdapter and bound the views; run earlier,
        // it would throw on the null adapter.
        getBinding().checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            updateChecked(buttonView, isChecked);
        });
        labelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tap is applied first and then checked. With 3 selected, tapping a selected
                // label flips it off and the count becomes 2. That is below 3 and the label is now
                // off, so the toast shows and the flip is undone.
                labelList.get(position).setSelect(!labelList.get(position).isSelect());
                int num = 0;
                for (int i = 0; i < labelList.size(); i++) {
                    if (labelList.get(i).isSelect()) {
                        num++;
                    }
                }
                // Only deselection is refused. Tapping an unselected label always keeps the new
                // selection, even when the total stays under three.
                if (num < 3 && !labelList.get(position).isSelect()) {
                    MessageToast.show(mContext, "最少选择三个");
                    // 少于三个时撤销本次切换
                    labelList.get(position).setSelect(!labelList.get(position).isSelect());
                }
                // Runs whether or not the toggle was reverted, so the cell redraws in its final
                // state.
                adapter.notifyItemChanged(position);
            }
        });
    }

    private void updateChecked(CompoundButton buttonView, boolean isChecked) {
        this.isChecked = isChecked;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_dismiss:
                dismissAllowingStateLoss();
                break;
            case R.id.submit_button:
                // The agreement checkbox blocks submission before any request is built.
                if (!isChecked) {
                    MessageToast.show(mContext, "请同意女用户协议");
                    return;
                }
                ArrayList<String> labels = new ArrayList<>();
                for (int i = 0; i < labelList.size(); i++) {
                    if (labelList.get(i).isSelect()) {
                        labels.add(String.valueOf(labelList.get(i).getId()));
                    }
                }

                // The subscription is bound to the fragment's DESTROY event, so a response that
                // arrives after destruction does not reach onNext.
                mLangService.postBeanchor().compose(bindUntilEvent(FragmentEvent.DESTROY))
                        .subscribe(new HttpSubscriber<UserInfo>() {
                            @Override
                            public void onNext(UserInfo userInfo) {
                                UserUtil.getInstance().setUserInfo(userInfo);
                                // saved must be set before dismissing, because dismissal triggers
                                // onDismiss, which reads it.
                                saved = true;
                                dismissAllowingStateLoss();
                            }
                        });
                break;
            default:
                break;
        }
    }


    public void setFinishListener(OnDialogFinishListener finishListener) {
        this.finishListener = finishListener;
    }

    public interface OnDialogFinishListener {
        void onFinish(boolean saved);
    }

    /**
     * Runs for every dismissal path, including the close icon, so the listener also hears about
     * cancellations, with saved still false.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (this.finishListener != null) {
            this.finishListener.onFinish(this.saved);
        }
    }

}
