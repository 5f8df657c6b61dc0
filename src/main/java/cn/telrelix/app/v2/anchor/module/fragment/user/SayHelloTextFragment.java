/*
 * Edits the text greeting. initData fills the field from the "sayHello" preference and hides the
 * service hint, and saveSayHelloText trims the input, stores it under the same key and returns it.
 * SayHelloVideoFragment reads and writes that same key, so text saved in one appears in the other
 * on its next initData.
 */
package cn.telrelix.app.v2.anchor.module.fragment.user;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.FragmentSayHelloTextBinding;

import com.belraren.common.base.ui.BaseFragment;
import com.luck.picture.lib.tools.SPUtils;

/**
 * 文本打招呼设置
 */
public class SayHelloTextFragment extends BaseFragment<FragmentSayHelloTextBinding> {


    @Override
    public void initData(Bundle savedInstanceState) {
        String sayHello = SPUtils.getInstance().getString("sayHello", "");
        getBinding().etSayText.setText(sayHello);
        getBinding().tvServiceText.setVisibility(View.GONE);
        getBinding().etSayText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 保存文本消息
     */
    public String saveSayHelloText(){
        // Before the view exists or after it is gone, nothing is stored and an empty string is
        // returned.
        if (getBinding() == null||getBinding().etSayText==null){
            return "";
        }
        String sayHello = getBinding().etSayText.getText().toString().trim();
        SPUtils.getInstance().put("sayHello",sayHello);
        return sayHello;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_say_hello_text;
    }

    @Override
    public void updateData() {

    }
}
