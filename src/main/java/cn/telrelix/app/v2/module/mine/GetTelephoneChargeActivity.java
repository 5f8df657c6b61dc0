/*
 * Shows the static explanation screen for call charges. The title comes from a string resource,
 * the back arrow closes the screen, and the return-instructions link opens the return explanation
 * screen through the ARouter path "/activity/ReturnExplainActivity".
 */
package cn.telrelix.app.v2.module.mine;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.ActGetTelephoneBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belraren.common.base.ui.BaseActivity;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

/**
 * 什么是接打电话费用
 */
@Route(path = RoutConstants.Activity.GET_TELEPHONE_CHARGE_ACTIVITY)
public class GetTelephoneChargeActivity extends BaseActivity<ActGetTelephoneBinding> implements View.OnClickListener {


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        getBinding().titleBar.titleText.setText(R.string.collect_call_charges);
    }

    @Override
    public void setListener() {
        // Keeps the base class's listener setup before this screen's own views are registered.
        super.setListener();
        getBinding().titleBar.back.setOnClickListener(this);
        getBinding().tvReturnInstructions.setOnClickListener(this);
        getBinding().tvSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Ids are matched against the shared title-bar layout (back) and this layout
        // (tv_return_instructions); any other registered view falls to default and does nothing.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_return_instructions:
                ARouter.getInstance().build("/activity/ReturnExplainActivity").navigation();
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_get_telephone;
    }

    @Override
    protected boolean isDark() {
        return true;
    }
}
