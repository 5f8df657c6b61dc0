/*
 * Shows a closing notice after a call that used an audio/video trial card, and both the close icon
 * and the close text finish the screen. The notice text includes the trial time limit read from
 * app settings.
 */
package cn.telrelix.app.v2.module.call;

import android.os.Bundle;
import android.text.SpannableStringBuilder;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.ActivityExperienceEndCallBinding;
import cn.telrelix.app.v2.util.AppSettingUtil;

import com.belraren.common.base.ui.BaseActivity;
import com.belraren.common.utils.SpannableStringUtils;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

//体验卡结束通话
@Route(path = RoutConstants.Activity.EXPERIENCE_END_CALL_ACTIVITY)
public class ExperienceEndCallActivity extends BaseActivity<ActivityExperienceEndCallBinding> {


    @Override
    public void initData(Bundle savedInstanceState) {

        int time = AppSettingUtil.getInstance().getAppSettingBean().getClient_userCallHaveBagGiftTimeShutTime();

        // A setting of 0 falls back to 60, so the text reads "限时60秒"; a setting of 30 reads
        // "限时30秒".
        int callExpTime = time == 0 ? 60 : time;

        getBinding().ivClose.setOnClickListener(v -> {
            finish();
        });
        getBinding().tvClose.setOnClickListener(v -> {
            finish();
        });

        // Three segments are chained, with setProportion(1.7f) applied right after the trial-card
        // segment is appended.
        SpannableStringBuilder spannableStringBuilder =
                SpannableStringUtils.getBuilder("本次通话用户使用\n").
                        append("音视频体验卡").
                        setProportion(1.7f).
                        append("限时" + callExpTime + "秒").
                        create();

        getBinding().tvCenter.setText(spannableStringBuilder);


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_experience_end_call;
    }
}
