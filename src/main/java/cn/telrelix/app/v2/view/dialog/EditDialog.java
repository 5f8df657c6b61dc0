/*
 * Shows a single-field input dialog whose title, hint, input type and length limit depend on an
 * integer "type" in the arguments. Type 1 edits a room name of up to 8 characters, types 2 and 3
 * take up to 4 digits for a room password, and type 4 takes a quantity of up to 4 digits with no
 * counter. initData configures the field and attaches a watcher that refreshes the length counter.
 * Confirm hands the text to the listener registered through setClickListener, while cancel only
 * dismisses.
 */
package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogSettingContentBinding;

import com.belraren.common.base.ui.BaseDialogFragment;
import com.belraren.common.utils.UiUtil;

/**
 * 编辑内容对话框
 */
public class EditDialog extends BaseDialogFragment<DialogSettingContentBinding> implements View.OnClickListener {

    /**
     * Read once in initData; it is 0 when the arguments lack "type" or are missing, and 0 matches
     * no branch, so the field keeps its layout defaults.
     */
    private int dialogType;
    /**
     * Optional; confirm checks it for null and otherwise does nothing.
     */
    private ClickLister clickListener;

    /**
     * 设置监听
     */
    public void setClickListener(ClickLister clickListener) {
        this.clickListener = clickListener;
    }


    /**
     * Host callback; onSure receives the raw field text, neither trimmed nor checked against the
     * hint.
     */
    public interface ClickLister {
        /**
         * 取消
         */
        void onCecal();

        /**
         * 确定
         */
        void onSure(String content);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        dialogType = bundle.getInt("type");

        if (dialogType == 1) {
            String name = bundle.getString("name");
            getBinding().tvContent.setText(R.string.edit_room_name);
            getBinding().etContent.setHint("请输入房间名字");
            // Filters are set after setText, so they act only on later edits, not on the prefilled
            // name.
            getBinding().etContent.setText(name);
            getBinding().tvCount.setText("0/8");
            getBinding().etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
            // Overwrites the 0/8 just set with the prefilled length; for example, a 5-character
            // name shows 5/8.
            getBinding().tvCount.setText(name.length() + "/8");
        } else if (dialogType == 2) {
            getBinding().tvContent.setText(R.string.set_room_password);
            getBinding().etContent.setHint("请输入4位数字密码");
            getBinding().tvCount.setText("0/4");
            getBinding().etContent.setInputType(InputType.TYPE_CLASS_NUMBER);
            getBinding().etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
        } else if (dialogType == 3) {
            getBinding().tvContent.setText(R.string.room_password);
            getBinding().etContent.setHint("请输入4位数字密码");
            getBinding().tvCount.setText("0/4");
            getBinding().etContent.setInputType(InputType.TYPE_CLASS_NUMBER);
            getBinding().etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
        } else if (dialogType == 4) {
            // The counter is hidden, and the watcher below has no branch for this type.
            getBinding().tvContent.setText("送的数量");
            getBinding().etContent.setHint("请输入您要送的数量");
            getBinding().tvCount.setVisibility(View.GONE);
            getBinding().etContent.setInputType(InputType.TYPE_CLASS_NUMBER);
            getBinding().etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
        }
        // Registered after the branches, so the prefilled name set above does not trigger it.
        getBinding().etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (dialogType == 1) {
                    getBinding().tvCount.setText(s.length() + "/8");
                } else if (dialogType == 2) {
                    getBinding().tvCount.setText(s.length() + "/4");
                } else if (dialogType == 3) {
                    getBinding().tvCount.setText(s.length() + "/4");
                }
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        Window handler = getDialog().getWindow();
        if (handler != null) {
            WindowManager.LayoutParams params = handler.getAttributes();
            // Display width minus 70 dp, a smaller margin than DrawDialog's 90 dp.
            params.width = UiUtil.getDisplayWidth() - UiUtil.dip2px(70);
            handler.setAttributes(params);
        }
    }


    @Override
    public void setListener() {
        getBinding().tvCecal.setOnClickListener(this);
        getBinding().tvSure.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cecal:
                // Closes without calling the listener; dismissAllowingStateLoss does not throw if
                // state has already been saved.
                dismissAllowingStateLoss();
                break;
            // Confirm does not dismiss the dialog itself; closing is left to the listener.
            case R.id.tv_sure:
                if (clickListener != null) {
                    clickListener.onSure(getBinding().etContent.getText().toString());
                }
                break;
        }
    }

    @Override
    public void updateData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_setting_content;
    }
}
