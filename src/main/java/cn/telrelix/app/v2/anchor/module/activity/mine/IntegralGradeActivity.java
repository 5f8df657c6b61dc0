/*
 * Shows the user's points level: their avatar and name, a list of point grades, and how far they
 * are within their current grade. initData loads the grade list first, and only when it succeeds
 * does loadUserBalance fetch the point balance. The balance is matched against the grades already
 * loaded to fill the progress bar and the points-to-next-level text. The loading view stays up
 * across both requests and is hidden when the chain ends, whether by success or by an error.
 */
package cn.telrelix.app.v2.anchor.module.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.IntegralGradeModle;
import cn.telrelix.app.v2.anchor.module.activity.mine.adapter.IntegralAdapter;
import cn.telrelix.app.v2.databinding.ActivityIntegralGradeBinding;
import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.model.UserBalanceInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.start.WebActivity;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.AppSettingUtil;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.StringUtils;
import cn.telrelix.app.v2.util.UserUtil;

import com.belraren.common.base.ui.BaseActivity;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.utils.image.ImageDisplayHelper;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

/**
 * 积分等级
 */
@Route(path = RoutConstants.Activity.INTEGRAL_GRADE_ACTIVITY)
public class IntegralGradeActivity extends BaseActivity<ActivityIntegralGradeBinding> implements View.OnClickListener {

    /**
     * Grade whose inclusive min to max range contains the user's points. It stays null when no
     * grade matches, and then no progress or remaining-points text is shown.
     */
    IntegralGradeModle currentGrade = null;

    LangService mLangService;
    private IntegralAdapter adapter;
    /**
     * Backing list shared with the adapter. It is filled in place so the adapter keeps the same
     * reference.
     */
    private List<IntegralGradeModle> gradeList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_integral_grade;
    }

    @Override
    protected boolean isDark() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
        getBinding().titleBar.titleText.setText("积分等级");
        getBinding().titleBar.rightText.setVisibility(View.VISIBLE);
        getBinding().titleBar.rightText.setText("等级说明");
        // The grade description page opens in WebActivity only once the app settings have been
        // loaded. Until then the tap does nothing.
        getBinding().titleBar.rightText.setOnClickListener(view -> {
            AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
            if (appSettingBean != null) {
                Intent intent = new Intent(IntegralGradeActivity.this, WebActivity.class);
                intent.putExtra("title", "等级说明");
                intent.putExtra("url", appSettingBean.getAnchorStarDescription());
                startActivity(intent);
            }
        });
        getBinding().titleBar.back.setOnClickListener(this);
        gradeList = new ArrayList<>();
        getBinding().integralRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new IntegralAdapter(mContext,gradeList, R.layout.item_mine_integral);
        getBinding().integralRecycler.setAdapter(adapter);
        ImageDisplayHelper.getInstance().loadCircleImage(mContext, userInfo.headerImg, getBinding().ivHeader);
        getBinding().tvUserName.setText(userInfo.nickname);
        // The seek bar only displays progress, so touch input is turned off.
        getBinding().seekbar.setEnabled(false);

        // Hands the user info, the grade background and two labels to CommonUtil for the grade
        // display.
        CommonUtil.getInstance().
                setGradeBgAndStr(userInfo, getBinding().llGradeBg, getBinding().tvGradeStr,getBinding().tvLvGradeStr);

        showLoadingView();
        mLangService.postAnchorPointLevel().compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new HttpSubscriber<List<IntegralGradeModle>>() {
            @Override
            public void onNext(List<IntegralGradeModle> list) {
                // The grades must be in gradeList before loadUserBalance runs, because matching
                // the balance reads them.
                gradeList.addAll(list);
                adapter.notifyDataSetChanged();
                // The loading view is not hidden here. The balance request hides it when it
                // finishes.
                loadUserBalance();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hideLoadingView();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    private void loadUserBalance() {
        // This subscriber is untyped, so onNext receives an Object and casts it to
        // UserBalanceInfo.
        mLangService.userBalance().subscribe(new HttpSubscriber() {
            @Override
            public void onNext(Object o) {
                showUserBalance((UserBalanceInfo) o);
            }

            public void showUserBalance(UserBalanceInfo userBalanceInfo) {
                hideLoadingView();
                getBinding().tvIntegral.setText(StringUtils.setNumberFormat(userBalanceInfo.point));
                getBinding().tvCurrIntegral.setText("当前积分 " + userBalanceInfo.point);
                // Ranges are checked inclusively at both ends, and the loop runs to the end of the
                // list. If ranges overlap, the last matching grade wins.
                for (int i = 0; i < gradeList.size(); i++) {
                    if (userBalanceInfo.point >= gradeList.get(i).getMin() &&
                            userBalanceInfo.point <= gradeList.get(i).getMax()) {
                        currentGrade = gradeList.get(i);
                    }
                }

                if (currentGrade != null) {
                    // The progress is points as a percentage of the grade's maximum, truncated.
                    // For example, 150 points in a grade with a maximum of 200 gives (150 / 200) ×
                    // 100 = 75.
                    int progress = (int) ((double) userBalanceInfo.point / currentGrade.getMax() * 100.0);
                    getBinding().seekbar.setProgress(progress);
                    // The remaining amount is max minus points. With the numbers above it shows
                    // 50, formatted through setNumberFormat, in the "points short of upgrading"
                    // text.
                    getBinding().tvShort.setText(StringUtils.textFormat("还差%1$s积分升级", StringUtils.setNumberFormat(currentGrade.getMax() - userBalanceInfo.point)));
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hideLoadingView();
            }
        });
    }
}
