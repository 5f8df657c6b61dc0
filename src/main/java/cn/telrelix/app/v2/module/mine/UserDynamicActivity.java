/*
 * Shows the signed-in user's own dynamics. initData sets up the shared title bar with back and add
 * buttons, then places a routed dynamics fragment, given the current user's id, into frame_layout.
 * The back button closes the screen and the add icon opens the dynamics release screen.
 */
package cn.telrelix.app.v2.module.mine;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.ActivityUserDynamicBinding;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.util.UserUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belraren.common.base.ui.BaseActivity;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

/**
 * 我的动态
 */
@Route(path = RoutConstants.Activity.USER_DYNAMIC_ACTIVITY)
public class UserDynamicActivity extends BaseActivity<ActivityUserDynamicBinding> implements View.OnClickListener {
    @Override
    public void initData(Bundle savedInstanceState) {
        getBinding().commonHead.titleText.setText("我的动态");
        getBinding().commonHead.back.setOnClickListener(this);
        getBinding().commonHead.rightIv.setOnClickListener(this);
        getBinding().commonHead.rightIv.setImageResource(R.drawable.ic_add_create);
        getBinding().commonHead.rightIv.setVisibility(View.VISIBLE);
        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
        // The fragment is added only when a user is stored and the container is still empty. This
        // keeps a restored activity, whose fragment manager already holds the fragment, from
        // stacking a second copy. With no user, the container stays empty.
        if(userInfo != null && getSupportFragmentManager().findFragmentById(R.id.frame_layout) == null){
            // For a fragment route, ARouter's navigation returns the fragment instance instead of
            // starting a screen, hence the cast.
            Fragment fragment= (Fragment) ARouter.getInstance().build("/fragment/DynamicFragment").withString("userId", userInfo.id).navigation();
            FragmentTransaction fragmentTransaction=getSupportFragmentManager().beginTransaction();
            fragmentTransaction.add(R.id.frame_layout,fragment);
            fragmentTransaction.commit();
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.right_iv:
                ARouter.getInstance().build("/activity/ReleaseDynamicsActivity").navigation();
                break;

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_dynamic;
    }
}
