/*
 * Shows the real-person verification screen: it sets the title from a string resource and
 * registers clicks on the submit button, the front area and the back arrow. Only the back arrow
 * has an action, which closes the screen.
 */
package cn.telrelix.app.v2.module.mine;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.ActFaceAuthBinding;

import com.belraren.common.base.ui.BaseActivity;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

/**
 * 真人认证
 */
@Route(path = RoutConstants.Activity.HUMAN_FACE_AUTH_ACTIVITY)
public class HumanFaceAuthActivity extends BaseActivity<ActFaceAuthBinding> implements View.OnClickListener {

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        getBinding().titleBar.titleText.setText(R.string.face_authentication);
    }

    @Override
    public void setListener() {
        // Keeps the base class's listener setup before this screen's views are registered.
        super.setListener();
        getBinding().tvSubmit.setOnClickListener(this);
        getBinding().rlFront.setOnClickListener(this);
        getBinding().titleBar.back.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_face_auth;
    }

    @Override
    protected boolean isDark() {
        return true;
    }

    @Override
    public void onClick(View v) {
        // Only the title-bar back id is matched; taps on the submit button and the front area
        // reach this method but change nothing.
        if (v.getId() == R.id.back) {
            finish();
        }
    }
}
