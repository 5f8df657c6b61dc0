/*
 * Frameless dialog with a text field for a group name or remark, plus cancel and confirm buttons.
 * The "type" argument picks the hint: "0" for adding a group, "1" for renaming and "2" for a
 * remark, the last two prefilling the field from "name". Both buttons hand off to a ClickLister
 * when one is set and leave dismissing to it; with none they just dismiss.
 */
package cn.telrelix.app.v2.view;

import android.os.Bundle;
import android.view.View;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogGroupingBinding;

import com.belraren.common.base.ui.BaseDialogFragment;

public class GroupingDialog extends BaseDialogFragment<DialogGroupingBinding> implements View.OnClickListener {
    private String mTitlename = "";
    private Bundle mArguments;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set in onCreate, before the dialog is built.
        setStyle(STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mArguments = getArguments();
        if (mArguments != null) {
            mTitlename = mArguments.getString("type");
        }
        // Any other type leaves the hint and the field as the layout defines them.
        switch (mTitlename) {
            case "0":
                getBinding().tvContent.setHint("添加分组");
                break;
            case "1":
                getBinding().tvContent.setHint("修改分组名");
                String value = mArguments.getString("name");
                getBinding().groupingName.setText(value);
                break;
            case "2":
                getBinding().tvContent.setHint("修改备注");
                getBinding().groupingName.setText(mArguments.getString("name"));
                break;
        }
    }

    @Override
    public void setListener() {
        getBinding().tvCecal.setOnClickListener(this);
        getBinding().tvSure.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_grouping;
    }

    @Override
    public void updateData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cecal:
                if(null!=clickListener){
                    clickListener.onCecal();
                }else {
                    dismissAllowingStateLoss();
                }
                break;
            case R.id.tv_sure:
                if(null!=clickListener){
                    // Passes the trimmed text, which may be empty, because no check is made here.
                    clickListener.onSure(getBinding().groupingName.getText().toString().trim());
                }else {
                    dismissAllowingStateLoss();
                }
                break;

        }
    }

    public void setClickLister(ClickLister clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Set through setClickLister; while it is null, both buttons simply dismiss the dialog.
     */
    private ClickLister clickListener;
    public interface ClickLister {

        void onCecal();

        void onSure(String name);
    }
}
