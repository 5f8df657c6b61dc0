/*
 * Shows an embedded date wheel for the user's birthday and saves the chosen date before moving on
 * to the name step. initTimePicker builds the wheel and seeds time, and the change listener keeps
 * time current. The Next button sends time through modifyingData, stores the returned user and
 * opens EnterUserNameActivity. Separately, initData loads the user's tag map into myTagMap and,
 * for users with sex 2, posts it back with isOpenSpecialOffer set.
 */
package cn.telrelix.app.v2.module.start;

import android.os.Bundle;
import android.view.View;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.ModifyModel;
import cn.telrelix.app.v2.databinding.ActivitySelectBirthdayBinding;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.UserUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.contrarywind.view.WheelView;
import com.gyf.immersionbar.ImmersionBar;
import com.belraren.common.base.ui.BaseActivity;
import com.belraren.common.log.LogUtils;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.utils.RxViewUtil;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 选择出生年月日
 */
@Route(path = "/activity/SelectBirthdayActivity")
public class SelectBirthdayActivity extends BaseActivity<ActivitySelectBirthdayBinding> implements View.OnClickListener {

    @Autowired
    LangService mLangService;
    private TimePickerView timePicker;
    /**
     * Birthday as yyyy-MM-dd, the format getTime produces and the value the Next button sends.
     */
    private String time;
    /**
     * Local copy of the server's tag map; submitSpecialOfferTag edits it and posts it back.
     */
    private HashMap<String,List<String>> myTagMap=new HashMap<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_birthday;
    }

    @Override
    protected boolean isDark() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Must run before show, because it creates timePicker and seeds time.
        initTimePicker();
        timePicker.show(false);
        new SimpleDateFormat("yyyy年MM月dd");
        // Until the wheel moves, time holds the date the wheel opens at, set in initTimePicker.
        mLangService.getMyTag().compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new HttpSubscriber() {
            @Override
            public void onNext(Object o) {
                handleMyTags((HashMap<String, List<String>>) o);
            }
            public void handleMyTags(HashMap<String,List<String>> map){
                // Replaces the local copy with the server map, so a repeated load keeps no stale
                // keys.
                myTagMap.clear();
                myTagMap.putAll(map);
                UserInfo userInfo = UserUtil.getInstance().getUserInfo();
                if (userInfo != null && userInfo.sex == 2) {
                    submitSpecialOfferTag();
                }
            }
        });
    }
    /**
     * Overwrites any existing isOpenSpecialOffer entry with the single value "true" and posts the
     * whole map; the reply is only logged.
     */
    private void submitSpecialOfferTag(){
        if (myTagMap != null) {
            List<String> list = new ArrayList<>();
            list.add("true");
            myTagMap.put("isOpenSpecialOffer", list);
            mLangService.postMyTag(myTagMap).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    LogUtils.e("----------s-------------"+s);
                }
            });
        }
    }
    @Override
    public void setListener() {
        super.setListener();
        RxViewUtil.throttleClick(getBinding().btNext, this);
        getBinding().titleBar.back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_next:
                ModifyModel modifyModel = new ModifyModel();
                // Sends whatever time holds at the moment of the tap.
                modifyModel.setBirthday(time);
                mLangService.modifyingData(modifyModel).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new HttpSubscriber<UserInfo>() {
                    @Override
                    public void onNext(UserInfo userInfo) {
                        // Stores the returned user before navigating, so later screens read the
                        // updated profile.
                        UserUtil.getInstance().setUserInfo(userInfo);
                        CommonUtil.getInstance().selectBirthdayEvent(userInfo);
                        hideLoadingView();
                        ARouter.getInstance().build("/activity/EnterUserNameActivity").navigation();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hideLoadingView();
                    }
                });
                break;
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    protected void setImmersionBar() {
        ImmersionBar.with(this).barColor(R.color.white).fitsSystemWindows(true).statusBarDarkFont(isDark()).init();
    }

    private void initTimePicker() {
        //控制时间范围
        Calendar calendar = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so the range starts on 1 January 1950 and endDate is 15
        // July 1979, which getTime turns into 1979-07-15.
        startDate.set(1950, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(1979, 6, 15);
        time = getTime(endDate.getTime());
        //时间选择器 ，自定义布局
        timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .setDividerColor(0xFF444444)
                .setContentTextSize(20)
                .setDate(endDate)
                .isCenterLabel(true)
                .setRangDate(startDate, calendar)
                .setDividerColor(0)
                .setLineSpacingMultiplier(3)
                .setItemVisibleCount(7)
                .setBgColor(0)
                .setDividerType(WheelView.DividerType.FILL)
                .setDecorView(getBinding().pickerContainer).setOutSideColor(0)
                .isCyclic(false)
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        // Fires on every wheel move, so time never waits for a confirm step.
                        time = getTime(date);
                    }
                })
                .build();
        timePicker.setKeyBackCancelable(false);

    }

    private String getTime(Date date) {
        // Month and day are zero-padded, so 3 March 1990 becomes 1990-03-03.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

}
