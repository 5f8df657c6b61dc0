/*
 * A blurred-background confirmation dialog with a centre message, an optional bottom hint, left
 * and right buttons and a close icon, each click forwarded to a HintListener. onCreateView
 * inflates getLayoutId() once, caches the child views in fields and wires their clicks. The text
 * and visibility setters write straight into those fields, so they work only after the view
 * exists. onResume sizes the window width, showNow attaches the dialog through reflection, and the
 * blur hooks at the end configure the BlurDialogFragment base.
 */
package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.telrelix.app.v2.R;

import com.belraren.common.log.LogUtils;
import com.belraren.common.utils.RxViewUtil;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.view.blur.BlurDialogFragment;

import java.lang.reflect.Field;

/**
 * 通用弹窗
 */
public class BlurCommonImLockDialog extends BlurDialogFragment implements View.OnClickListener {

    /*left*/
    private TextView leftButtonView;
    /*right*/
    private TextView rightButtonView;

    /*底部小标题*/
    private TextView  bottomHintView;

    // 中间标题
    private TextView  centerHintView;

    private ImageView ivClose;

    /**
     * Kept across onCreateView calls, so later calls return the same view tree with whatever text
     * was set on it; protected so subclasses can reach it.
     */
    protected View    rootView;

    /**
     * Optional; every click path checks it for null, so without a listener only the close icon
     * does anything, and it only dismisses.
     */
    private HintListener hintListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Frameless style with the app's alert theme, set in onCreate so it is in place before the
        // dialog is built.
        setStyle(STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (null == rootView) {
            rootView = inflater.inflate(getLayoutId(), null);
            ivClose = rootView.findViewById(R.id.iv_close);
            /*center*/
            centerHintView = rootView.findViewById(R.id.hint_center);
            /*bottom*/
            bottomHintView = rootView.findViewById(R.id.hint_bottom);
            /*left*/
            leftButtonView = rootView.findViewById(R.id.tv_left);
            /*right*/
            rightButtonView = rootView.findViewById(R.id.tv_right);
            setListener();
        } else {
            // A reused view may still sit in the previous window's container, and a View can have
            // only one parent, so it is detached before being returned to be added again.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (null != parent) {
                parent.removeView(rootView);
            }
        }

        return rootView;
    }


    /**
     * These setters dereference fields bound in onCreateView, so calling them before the view is
     * created throws NullPointerException.
     */
    public void setLeftText(String text){
        leftButtonView.setText(text);
    }

    public void setLeftText(int textId){
        leftButtonView.setText(textId);
    }

    public void setLeftVisibility(int visibility){
        leftButtonView.setVisibility(visibility);
    }

    public void setRightText(String text){
        rightButtonView.setText(text);
    }

    public void setRightText(int textId){
        rightButtonView.setText(textId);
    }

    public void setRightVisibility(int visibility){
        rightButtonView.setVisibility(visibility);
    }


    /**
     * Makes the dialog non-cancelable, so back press and outside touches no longer dismiss it;
     * does nothing while getDialog() is null.
     */
    public void onBackClick() {
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(false);
            getDialog().setCancelable(false);
        }
    }

    /**
     * Overridable so a subclass can use another layout, as long as it keeps the same view ids that
     * onCreateView looks up.
     */
    public int getLayoutId() {
        return R.layout.dialog_imlock_remind;
    }


    public void setCenterText(String text){
        centerHintView.setText(text);
    }

    public void setCenterText(int textId){
        centerHintView.setText(textId);
    }

    /**
     * Unlike the centre setters, the bottom setters also force the hint visible, so it shows once
     * text is supplied whatever its initial visibility.
     */
    public void setBottomText(String text){
        bottomHintView.setVisibility(View.VISIBLE);
        bottomHintView.setText(text);
    }

    public void setBottomText(int textId){
        bottomHintView.setVisibility(View.VISIBLE);
        bottomHintView.setText(textId);
    }


    /**
     * Called once from onCreateView after the views are bound; all three go through
     * RxViewUtil.throttleClick with this dialog as the handler.
     */
    public void setListener() {
        RxViewUtil.throttleClick(leftButtonView, this);
        RxViewUtil.throttleClick(rightButtonView, this);
        RxViewUtil.throttleClick(ivClose, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // getDialog() is dereferenced without a check here. Width is the display width less
        // UiUtil.dip2px(112): a 1080 display with dip2px(112) = 336 gives 744, and height stays as
        // the layout sets it.
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = UiUtil.getDisplayWidth() - UiUtil.dip2px(112);
            window.setAttributes(params);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the close icon dismisses; left and right only notify, so the listener has to
        // dismiss if the dialog should close.
        switch (v.getId()) {
            case R.id.iv_close:
                if(hintListener != null){
                    hintListener.onClose();
                }
                dismissAllowingStateLoss();
                break;
            case R.id.tv_right:
                if(hintListener != null){
                    hintListener.onRightClick();
                }
                break;
            case R.id.tv_left:
                if(hintListener != null){
                    hintListener.onLeftClick();
                }
                break;
            default:
                break;
        }
    }

    public void setHintListener(HintListener hintListener){
        this.hintListener = hintListener;
    }

    // 通过反射设置 DialogFragment 的显示状态，再以允许状态丢失的方式立即提交
    @Override
    public void showNow(FragmentManager manager, String tag) {
        // mDismissed and mShownByMe are private DialogFragment flags that show() normally sets;
        // they are written by hand so the later dismiss bookkeeping matches this manual add. Any
        // failure, such as a missing field, is only logged and the dialog is not added.
        try {
            Field dismissed = DialogFragment.class.getDeclaredField("mDismissed");
            dismissed.setAccessible(true);
            dismissed.set(this, false);

            Field shown = DialogFragment.class.getDeclaredField("mShownByMe");
            shown.setAccessible(true);
            shown.set(this, true);

            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            // commitNow runs the transaction synchronously, so the dialog is attached when showNow
            // returns; AllowingStateLoss lets it commit even after the host has saved its state.
            ft.commitNowAllowingStateLoss();

        }catch (Throwable throwable){
            LogUtils.e("TAG", throwable.toString());
        }
    }

    /**
     * Blur parameters read by BlurDialogFragment: downscale 5 and radius 1, with dimming, action
     * bar blurring, RenderScript and debug enabled.
     */
    @Override
    protected float getBlurDownScale() {
        return 5f;
    }

    @Override
    protected boolean isBlurDimEnabled() {
        return true;
    }

    @Override
    protected boolean isBlurActionBarEnabled() {
        return true;
    }

    @Override
    protected boolean isBlurRenderScriptEnabled() {
        return true;
    }

    @Override
    protected boolean isBlurDebugEnabled() {
        return true;
    }

    @Override
    protected int getBlurRadius() {
        return 1;
    }

    /**
     * Callbacks for the three controls; onClose runs before the dialog is dismissed.
     */
    public interface HintListener{
        void onLeftClick();
        void onRightClick();
        void onClose();
    }
}
