/*
 * A bottom dialog that shows HTML-formatted content with one confirm button and a dismiss icon,
 * configured entirely from its arguments Bundle in initData. The confirm button dismisses and then
 * calls the optional OnSingleButtonLister, while the dismiss icon closes without any callback.
 */
package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;
import android.text.Html;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogButtomSingleBinding;

import com.belraren.common.base.ui.BaseDialogFragment;
import com.belraren.common.log.LogUtils;

import java.lang.reflect.Field;

/**
 * 底部单按钮弹出框
 */
public class ButtomSingleDialog extends BaseDialogFragment<DialogButtomSingleBinding> {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(STYLE_NO_FRAME, R.style.AlertDialogStyle);
	}

	@Override
	public void updateData() {
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		// Without arguments nothing is bound, leaving the layout's default text and no click
		// handlers.
		Bundle bundle = getArguments();
		if (bundle == null) return;
		String content = bundle.getString("content");
		String buttonStr = bundle.getString("buttonStr");
		// content is parsed as HTML, so tags in it render as formatting; buttonStr is set as plain
		// text.
		getBinding().tvContent.setText(Html.fromHtml(content));
		getBinding().btnCommit.setText(buttonStr);
		getBinding().btnCommit.setOnClickListener(v -> {
			// The dismiss is requested first, so onConfirm runs after the dialog has been asked to
			// close.
			dismissAllowingStateLoss();
			if (singleButtonListener != null) {
				singleButtonListener.onConfirm();
			}
		});
		getBinding().ivDismiss.setOnClickListener(v -> dismissAllowingStateLoss());
	}

	@Override
	public int getLayoutId() {
		return R.layout.dialog_buttom_single;
	}

	@Override
	public void setListener() {

	}

	OnSingleButtonLister singleButtonListener;

	// 通过反射设置 DialogFragment 的显示状态，再以允许状态丢失的方式提交
	@Override
	public void show(FragmentManager manager, String tag) {
		// Same reflective flag setup as the other dialogs, but commitAllowingStateLoss only
		// schedules the transaction, so the dialog is not yet attached when show returns; failures
		// are only logged.
		try {
			Field dismissed = DialogFragment.class.getDeclaredField("mDismissed");
			dismissed.setAccessible(true);
			dismissed.set(this, false);

			Field shown = DialogFragment.class.getDeclaredField("mShownByMe");
			shown.setAccessible(true);
			shown.set(this, true);

			FragmentTransaction ft = manager.beginTransaction();
			ft.add(this, tag);
			ft.commitAllowingStateLoss();

		}catch (Throwable throwable){
			LogUtils.e(TAG, throwable.toString());
		}
	}

	public void setSingleButtonListener(OnSingleButtonLister onSingleButtonListener){
		this.singleButtonListener = onSingleButtonListener;
	}

	public interface OnSingleButtonLister{
		void onConfirm();
	}


}
