/*
 * Shows three friendship-goal options as a single-choice list and, once one is picked, asks the
 * presenter to reload the user profile. friendModels is shared by the adapter and both click
 * handlers: item clicks leave exactly one check flag set, and the next button goes on only when
 * some flag is set. The presenter answers through handleMessage, where a loaded UserInfo either
 * goes straight to prepareMainRoute or first gets a default setting map sent through
 * updateUserSetting.
 */
package cn.telrelix.app.v2.module.start;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.databinding.ActivitySelectMeetFriendBinding;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.start.model.SelectMeetFriendModel;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.UserUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.belraren.common.base.ui.BaseActivity;
import com.belraren.common.utils.RxViewUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

@Route(path = RoutConstants.Activity.SELECT_MEET_FRIEND_ACTIVITY)
public class SelectMeetFriendActivity extends BaseActivity<ActivitySelectMeetFriendBinding> implements View.OnClickListener, IView {
    /**
     * Both IView showMessage overloads are empty, so messages routed here show nothing.
     */
    @Override
    public void showMessage(int strResId) {

    }

    @Override
    public void showMessage(String result) {

    }

    private LoginPresenter loginPresenter;
    /**
     * The adapter's backing list; it is filled after the adapter is attached, which is why
     * initData ends with notifyDataSetChanged.
     */
    private List<SelectMeetFriendModel> friendModels = new ArrayList<>();

    @Override
    public void initData(Bundle savedInstanceState) {
        // The activity is both context and view, so the presenter's results come back to
        // handleMessage below.
        loginPresenter = new LoginPresenter(this, this);

        getBinding().commonHead.back.setOnClickListener(this);
        getBinding().commonHead.whiteBgHeadBg.setBackgroundColor(Color.TRANSPARENT);
        getBinding().commonHead.back.setText("返回");
        getBinding().commonHead.back.setTextColor(Color.BLACK);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        SelectMeetFriendAdapter selectLabelAdapter = new SelectMeetFriendAdapter(friendModels);
        getBinding().recyclerView.setAdapter(selectLabelAdapter);
        selectLabelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears every other option so at most one stays checked, and tapping the checked
                // row again keeps it checked; tapping position 1 of three leaves false, true,
                // false.
                for (int i = 0; i < friendModels.size(); i++) {
                    if (i == position) {
                        friendModels.get(i).setCheck(true);
                    } else {
                        friendModels.get(i).setCheck(false);
                    }
                }
                // A full refresh is needed because the previously checked row, wherever it is,
                // must redraw with its default image.
                adapter.notifyDataSetChanged();
                // The next arrow takes its active image on the first pick and keeps it, since no
                // path clears all checks.
                getBinding().ivNext.setImageResource(R.drawable.ic_bt_next_woman);
            }
        });
        // Both branches give the same three texts and differ only in drawable pairs, chosen by sex
        // value 2 versus any other value.
        if (UserUtil.getInstance().getUserInfo().sex == 2) {
            friendModels.add(new SelectMeetFriendModel(R.drawable.ic_select_meet_frient_false_1, R.drawable.ic_select_meet_frient_true_1, "渴望恋爱关系【我未婚】"));
            friendModels.add(new SelectMeetFriendModel(R.drawable.ic_select_meet_frient_false_2, R.drawable.ic_select_meet_frient_true_2, "找寻红颜知己【我已婚】"));
            friendModels.add(new SelectMeetFriendModel(R.drawable.ic_select_meet_frient_false_3, R.drawable.ic_select_meet_frient_true_3, "遇见情感陪伴【我未婚】"));
        } else {
            friendModels.add(new SelectMeetFriendModel(R.drawable.ic_select_meet_frient_user_false_1, R.drawable.ic_select_meet_frient_user_true_1, "渴望恋爱关系【我未婚】"));
            friendModels.add(new SelectMeetFriendModel(R.drawable.ic_select_meet_frient_user_false_2, R.drawable.ic_select_meet_frient_user_true_2, "找寻红颜知己【我已婚】"));
            friendModels.add(new SelectMeetFriendModel(R.drawable.ic_select_meet_frient_user_false_3, R.drawable.ic_select_meet_frient_user_true_3, "遇见情感陪伴【我未婚】"));
        }

        selectLabelAdapter.notifyDataSetChanged();
    }

    @Override
    public void setListener() {
        super.setListener();
        // throttleClick drops rapid repeat taps on the next arrow; the back listener is set again
        // after initData already set it.
        RxViewUtil.throttleClick(getBinding().ivNext, this);
        getBinding().commonHead.back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.iv_next:
                boolean isChecked = false;
                // 第一步校验是否选择标签了
                for (int i = 0; i < friendModels.size(); i++) {
                    if (friendModels.get(i).isCheck()) {
                        isChecked = true;
                    }
                }
                if (!isChecked) {
                    MessageToast.showTip(mContext, "请选择你的交友目的");
                } else {
                    UserUtil.getInstance().getUserInfo();
                    // The reply arrives later in handleMessage, so no navigation happens here.
                    loginPresenter.getUserInfo();
                }


                break;
        }
    }

    @Override
    public void handleMessage(MVPMessage message) {
        switch (message.what) {
            // Failure hides the loading view and shows a toast; codes other than -4 and 4 are
            // ignored.
            case -4:
                hideLoadingView();
                MessageToast.showToast(mContext, "登录失败");
                break;
            case 4:
                hideLoadingView();
                UserInfo userinfo = (UserInfo) message.obj;
                // The loaded profile is reported before either branch below runs.
                CommonUtil.getInstance().uploadHeaderEvent(userinfo);
                // A user with stored settings goes on to prepareMainRoute; otherwise defaults are
                // built: anchors get assistant and friend-online notification enabled, and every
                // user gets mute set to false.
                if (userinfo.setting != null) {
                    loginPresenter.prepareMainRoute(userinfo);
                } else {
                    HashMap<String, Object> map = new HashMap<String, Object>();
                    if (userinfo.anchor) {
                        map.put("enableassistant", true);
                        map.put("friendonlinenotify", true);
                    }
                    map.put("mute", false);
                    loginPresenter.updateUserSetting(map);
                }
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_meet_friend;
    }
}
