/*
 * Shows a full-width message dialog whose title, HTML body and submit-button text come from the
 * "title", "content" and "btSubmit" arguments. Submitting calls the registered SubmitLister and
 * then dismisses; the close icon only dismisses. Without arguments, the dialog dismisses itself
 * during initialization. show adds the fragment through reflection and a commit that tolerates
 * state loss.
 */
package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogChangeGoldBeansBinding;

import com.belraren.common.base.ui.BaseDialogFragment;
import com.belraren.common.log.LogUtils;
import com.belraren.common.utils.UiUtil;

import java.lang.reflect.Field;

public class WithDrawErrorDialog extends BaseDialogFragment<DialogChangeGoldBeansBinding> {
	/**
	 * Optional; when it is null, submit just closes the dialog.
	 */
	private SubmitLister submitLister;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AlertDialogStyle);
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		Bundle bundle = getArguments();
		if (bundle==null) {
			// A missing bundle closes the dialog at once, so the layout's default text is never
			// shown.
			dismissAllowingStateLoss();
			return;
		}

		String title = bundle.getString("title");
		// An empty title keeps the layout's default title; the button text below follows the same
		// rule.
		if (!TextUtils.isEmpty(title)) {
			getBinding().tvTitle.setText(title);
		}
		String content = bundle.getString("content");
		if (!TextUtils.isEmpty(content)) {
			getBinding().tvContent.setText(Html.fromHtml(content));
		} else {
			// Unlike the title and button, the body is cleared when its argument is empty, so the
			// layout's body text never appears.
			getBinding().tvContent.setText("");
		}
		String btSubmit = bundle.getString("btSubmit");
		if (!TextUtils.isEmpty(btSubmit)) {
			getBinding().btSubmit.setText(btSubmit);
		}

	}

	@Override
	public void setListener() {
		// The callback runs before dismissal, and the dialog dismisses whether or not a listener
		// is set.
		getBinding().btSubmit.setOnClickListener(view -> {
			if (submitLister != null) {
				submitLister.onSubmit();
			}
			dismissAllowingStateLoss();
		});
		getBinding().ivDismiss.setOnClickListener(this::onDismissClick);
	}

	private void onDismissClick(View v){
		dismissAllowingStateLoss();
	}

	@Override
	public int getLayoutId() {
		return R.layout.dialog_change_gold_beans;
	}

	@Override
	public void updateData() {

	}

	@Override
	public void show(FragmentManager manager, String tag) {
		try {
			// Sets DialogFragment's private mDismissed and mShownByMe flags as show itself would,
			// then adds with commitAllowingStateLoss so showing after the host saved its state
			// does not throw. Any failure is only logged and leaves the dialog unshown.
			Field dismissed = DialogFragment.class.getDeclaredField("mDismissed");
			dismissed.setAccessible(true);
			dismissed.set(this, false);
			Field shownByMe = DialogFragment.class.getDeclaredField("mShownByMe");
			shownByMe.setAccessible(true);
			shownByMe.set(this, true);
			FragmentTransaction ft = manager.beginTransaction();
			ft.add(this, tag);
			ft.commitAllowingStateLoss();
		} catch (Throwable e) {
			LogUtils.e(TAG, e.toString());
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		Window dialogWindow = getDialog().getWindow();
		if (dialogWindow != null) {
			WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
			// Only the width changes, to the full display width; the height keeps the value from
			// the window attributes.
			layoutParams.width = UiUtil.getDisplayWidth();
			dialogWindow.setAttributes(layoutParams);
		}
	}



	public void setSubmitLister(SubmitLister submitLister) {
		this.submitLister = submitLister;
	}


	public interface SubmitLister {
		void onSubmit();
	}
}
