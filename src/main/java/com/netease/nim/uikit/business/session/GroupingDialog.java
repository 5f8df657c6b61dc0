/*
 * Frameless dialog with a text field and cancel/confirm buttons whose clicks go to a ClickLister.
 * The arguments pick its mode: type "2" sets the hint "修改备注" and prefills the field with the name
 * argument. onCreateView binds the views before initData and setListener, which both use them.
 * setClickLister must be called before the user taps a button, because onClick calls the listener
 * directly.
 */
package com.netease.nim.uikit.business.session;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.netease.nim.uikit.R;

public class GroupingDialog extends DialogFragment implements View.OnClickListener {
    /**
     * Starts as an empty string, so the switch in initData has a value when no arguments are
     * supplied.
     */
    private String mTitlename = "";
    private ClickLister mClickLister;
    private Bundle mArguments;
    private TextView tvContent;
    private EditText etGrouping ;
    private TextView tvCecal;
    private TextView tvSure;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; the dialog window hosts the returned view.
        View view = inflater.inflate(getLayoutId(), null);
        tvContent = view.findViewById(R.id.tv_content);
        etGrouping = view.findViewById(R.id.grouping_name);
        tvCecal = view.findViewById(R.id.tv_cecal);
        tvSure = view.findViewById(R.id.tv_sure);
        initData();
        setListener();
        return view;
    }

    public int getLayoutId() {
        return R.layout.dialog_grouping;
    }

    public void initData() {
        mArguments = getArguments();
        if (mArguments != null)
        {
            mTitlename = mArguments.getString("type");
        }
        // Only type "2" changes the views, turning the dialog into an edit of an existing remark;
        // any other value leaves the field empty.
        switch (mTitlename)
        {
            case  "1":
                mArguments.getString("name");
                break;
            case  "2":
                tvContent.setHint("修改备注");
                etGrouping.setText(mArguments.getString("name"));
                break;

        }
    }
    public void setListener() {
        tvCecal.setOnClickListener(this);
        tvSure.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_cecal) {
            mClickLister.onCecal();
        } else if (id == R.id.tv_sure) {
            // The entered text is trimmed, so "  work " arrives as "work" and a blank field
            // arrives as "".
            mClickLister.onSure(etGrouping.getText().toString().trim());
        }
    }

    public void setClickLister(ClickLister clickLister) {
        mClickLister = clickLister;
    }

    /**
     * Callback for the two buttons; onSure receives the trimmed field text.
     */
    public interface ClickLister {
        void onCecal();

        void onSure(String sting);
    }
}
