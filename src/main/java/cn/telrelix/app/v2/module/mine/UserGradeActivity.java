/*
 * Displays the level explanation page for the current user. It loads the avatar and nickname and
 * lets CommonUtil paint the grade badge and its two labels. It then fills the explanation, rate
 * and upgrade texts from one of two string sets, depending on whether the user is an anchor. A
 * white status bar with dark icons is applied through ImmersionBar.
 */
package cn.telrelix.app.v2.module.mine;

import android.os.Bundle;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.ActivityUserGradeBinding;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.UserUtil;

import com.gyf.immersionbar.ImmersionBar;
import com.belraren.common.base.ui.BaseActivity;
import com.belraren.common.utils.image.ImageDisplayHelper;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

@Route(path = RoutConstants.Activity.USER_GRADE_ACTIVITY)
public class UserGradeActivity extends BaseActivity<ActivityUserGradeBinding> {

    @Override
    public void initData(Bundle savedInstanceState) {
        // Every later step reads fields of this user without a check, so a user must be available
        // when this screen opens.
        UserInfo mUserInfo = UserUtil.getInstance().getUserInfoNeedLogin();
        ImageDisplayHelper.getInstance().loadCircleImage(mContext, mUserInfo.headerImg, getBinding().headImageIv);
        getBinding().tvUserName.setText(mUserInfo.nickname);

        getBinding().titleBar.titleText.setText("等级说明");
        CommonUtil.getInstance().setGradeBgAndStr(mUserInfo, getBinding().llGradeBg, getBinding().tvGradeStr, getBinding().tvLvGradeStr);

        getBinding().titleBar.back.setOnClickListener(view -> finish());

        // Anchors get the anchor_ strings and every other user gets the plain user_grade strings.
        if(mUserInfo.anchor){
            getBinding().tvGradeContent.setText(R.string.anchor_user_grade_content);
            getBinding().tvGradeRate.setText(R.string.anchor_user_grade_rate);
            getBinding().tvGradeUp.setText(R.string.anchor_user_grade_up);
        }else{
            getBinding().tvGradeContent.setText(R.string.user_grade_content);
            getBinding().tvGradeRate.setText(R.string.user_grade_rate);
            getBinding().tvGradeUp.setText(R.string.user_grade_up);
        }
    }

    /**
     * Returning true makes setImmersionBar request dark status-bar text, which stays readable on
     * the white bar.
     */
    @Override
    protected boolean isDark() {
        return true;
    }

    @Override
    protected void setImmersionBar() {
        ImmersionBar.with(this)
            .barColor(R.color.white)
            .fitsSystemWindows(true)
            .statusBarDarkFont(isDark())
            .init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_grade;
    }
}
