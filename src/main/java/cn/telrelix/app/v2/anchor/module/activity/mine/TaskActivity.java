/*
 * Shows the user's tasks under group headers that stay expanded, and sends each task tap to the
 * screen or action its server-supplied gotoUrl names. getData fetches the tasks. setList then
 * regroups them by group name into taskGroups, the same list TaskAdapter was built on, and
 * refreshes and expands every group. A PushInfo event on the EventBus fetches the list again. The
 * invite button and the ShareMakeActivity task follow one rule: open the configured share web page
 * if settings give one, otherwise the native share screen.
 */
package cn.telrelix.app.v2.anchor.module.activity.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.TaskGoToUrlModel;
import cn.telrelix.app.v2.anchor.model.TaskGroupModel;
import cn.telrelix.app.v2.anchor.model.TaskModel;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.anchor.module.activity.mine.adapter.TaskAdapter;
import cn.telrelix.app.v2.databinding.ActivityTaskBinding;
import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.module.message.model.PushInfo;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.AppSettingUtil;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.DateUtil;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.PinnedHeaderExpandableListView;
import cn.telrelix.app.v2.view.dialog.NewSignInDialog;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.belraren.common.base.ui.BaseActivity;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.utils.RxViewUtil;
import com.belraren.common.utils.SharedPreferenceUtil;
import com.belraren.common.utils.json.GsonImplHelp;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

/**
 * 任务页面
 */
@Route(path = RoutConstants.Activity.TASK_ACTIVITY)
public class TaskActivity extends BaseActivity<ActivityTaskBinding> implements View.OnClickListener {
    /**
     * taskAdapter holds this same list object, so setList clears and refills it in place rather
     * than replacing it.
     */
    List<TaskGroupModel> taskGroups = new ArrayList<>();
    /**
     * Maps group name to that group's tasks; setList clears and rebuilds it on each call.
     */
    HashMap<String, List<TaskModel>> tasksByGroup = new HashMap<String, List<TaskModel>>();
    private TaskAdapter taskAdapter;
    private PinnedHeaderExpandableListView taskListView;
    @Autowired
    LangService mLangService;


    @Override
    public void initData(Bundle savedInstanceState) {
        getBinding().titleLayout.titleText.setText("任务列表");
        getBinding().titleLayout.back.setOnClickListener(this);
        taskListView = getBinding().taskListView;
        taskAdapter = new TaskAdapter(mContext, taskGroups);
        taskListView.setAdapter(taskAdapter);
        // The inflated layout is added as a footer, below all groups.
        View headView = LayoutInflater.from(this).inflate(R.layout.item_task_footer_view, null);
        taskListView.addFooterView(headView);
        getData();
        CommonUtil.getInstance().enterStatisticsPage("任务页面", "taskPage");
    }

    private void getData() {
        mLangService.getMytaskList()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<List<TaskModel>>() {
                    @Override
                    public void onNext(List<TaskModel> data) {
                        setList(data);
                    }
                });
    }

    private void setList(List<TaskModel> tasks) {
        // This reverses the caller's list in place. Tasks are therefore added to each group in
        // reverse server order: [a(G1), b(G2), c(G1)] becomes [c, b, a], giving G1 = [c, a] and G2
        // = [b].
        Collections.reverse(tasks);
        tasksByGroup.clear();
        taskGroups.clear();
        for (int i = 0; i < tasks.size(); i++) {
            // A null entry means the group has not been seen yet. Every list put in the map
            // already holds one task, so the size check never rejects a non-null list.
            List<TaskModel> tasksMap = tasksByGroup.get(tasks.get(i).getGroup());
            //有任务添加进去
            if (tasksMap != null && tasksMap.size() > 0) {
                tasksMap.add(tasks.get(i));
                tasksByGroup.put(tasks.get(i).getGroup(), tasksMap);
            }
            //如果该分组里没有任务，add进去
            else {
                List<TaskModel> task = new ArrayList<>();
                task.add(tasks.get(i));
                tasksByGroup.put(tasks.get(i).getGroup(), task);
            }
        }

        // HashMap iteration order does not follow server order, so the groups come out in whatever
        // order the map yields, and the reverse below only flips that order.
        for (Map.Entry<String, List<TaskModel>> entry : tasksByGroup.entrySet()) {
            TaskGroupModel groupModel = new TaskGroupModel();
            groupModel.setTitle(entry.getKey());
            groupModel.setTaskList(entry.getValue());
            taskGroups.add(groupModel);
        }
        Collections.reverse(taskGroups);

        // The adapter is told about the refilled groups before expanding, so getGroupCount returns
        // the new count.
        taskAdapter.notifyDataSetChanged();
        //展开所有items
        for (int i = 0; i < taskAdapter.getGroupCount(); i++) {
            // Every group is expanded, and GroupClick consumes header taps, so groups stay open.
            taskListView.expandGroup(i);
        }

    }

    @Override
    public void setListener() {
        super.setListener();
        // taskListView is assigned in initData, so this needs initData to have run first.
        taskListView.setOnChildClickListener(new ChildClick());
        taskListView.setOnGroupClickListener(new GroupClick());
        /*跳转到邀请用户*/
        RxViewUtil.throttleClick(getBinding().inviteButton, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppSettingBean mAppSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
                // The native share screen is used when settings are missing or give an empty share
                // URL.
                if (mAppSettingBean != null && !TextUtils.isEmpty(mAppSettingBean.getClient_shareMakeUrl())) {
                    ARouter.getInstance().build("/activity/WebActivity")
                            .withString("title", "邀请用户")
                            .withString("url", mAppSettingBean.getClient_shareMakeUrl())
                            .navigation();
                } else {
                    ARouter.getInstance().build("/activity/ShareMakeActivity").navigation();
                }

            }
        });
    }

    private void reportRewardVideo(String transId) {
        // Reports transId to the reward-video result endpoint. The reply is not used, and the call
        // is dropped if the screen is destroyed.
        mLangService.getRewardvVideoAdResult(transId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String data) {
                        //成功
                    }
                });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    protected boolean isDark() {
        return true;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Subscribe
    public void refush(PushInfo event) {
        getData();
    }

    @Override
    protected void setImmersionBar() {
        // White bars with dark status-bar icons, because isDark returns true; the layout fits
        // inside the system windows.
        ImmersionBar.with(this).barColor(R.color.white).fitsSystemWindows(true).statusBarDarkFont(isDark()).init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_task;
    }

    /**
     * 任务分组点击
     */
    class GroupClick implements ExpandableListView.OnGroupClickListener {
        @Override
        public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
            // Returning true consumes the tap, so the list does not collapse or expand the group.
            return true;
        }
    }

    /**
     * 任务点击
     */
    class ChildClick implements ExpandableListView.OnChildClickListener {
        @Override
        public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
            UserUtil.getInstance().getUserInfo();
            // The lookup uses the adapter's positions in taskGroups, so it depends on taskGroups
            // keeping the order setList built.
            final TaskModel task = taskGroups.get(groupPosition).getTaskList().get(childPosition);
            // Completed tasks only show a toast. getStatus must not be null, or equals throws.
            if (task.getStatus().equals("completed")) {
                MessageToast.showToast(mContext, "任务已完成");
                return false;
            }

            if (!TextUtils.isEmpty(task.getGotoUrl())) {
                // gotoUrl holds JSON that is parsed into TaskGoToUrlModel. Its name picks the
                // branch: Activity, Fragment, http or RewardVideo; any other name does nothing.
                final TaskGoToUrlModel taskGoToUrlModel = GsonImplHelp.getInstance().fromJson(task.getGotoUrl(), TaskGoToUrlModel.class);
                if (taskGoToUrlModel.getName().equals("Activity")) {
                    if (taskGoToUrlModel.getUrl().equals("/activity/DiamondRechargeActivity")) {
                        // Only the diamond recharge screen gets an eventId extra, set to "task",
                        // so it can tell it was opened from a task.
                        ARouter.getInstance().build(taskGoToUrlModel.getUrl()).withString("eventId", "task")
                                .navigation();
                    } else {
                        ARouter.getInstance().build(taskGoToUrlModel.getUrl()).navigation();
                    }

                } else if (taskGoToUrlModel.getName().equals("Fragment")) {
                    if (taskGoToUrlModel.getUrl().equals("/activity/MainActivity")) {
                        // The main screens get the parsed model as a Parcelable extra, and this
                        // screen closes. The other Fragment targets leave it open.
                        ARouter.getInstance().build(taskGoToUrlModel.getUrl()).withParcelable("taskGoToUrlModel", taskGoToUrlModel).navigation();
                        finish();
                    }
                    else if (taskGoToUrlModel.getUrl().equals("/activity/AnchorMainActivity")) {
                        ARouter.getInstance().build(taskGoToUrlModel.getUrl()).withParcelable("taskGoToUrlModel", taskGoToUrlModel).navigation();
                        finish();
                    }
                    //邀请好友
                    else if (taskGoToUrlModel.getUrl().contains("ShareMakeActivity")) {
                        AppSettingBean mAppSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
                        if (mAppSettingBean != null && !TextUtils.isEmpty(mAppSettingBean.getClient_shareMakeUrl())) {
                            ARouter.getInstance().build("/activity/WebActivity")
                                    .withString("title", "邀请用户")
                                    .withString("url", mAppSettingBean.getClient_shareMakeUrl())
                                    .navigation();
                        } else {
                            ARouter.getInstance().build("/activity/ShareMakeActivity").navigation();
                        }
                    } else {
                        ARouter.getInstance().build(taskGoToUrlModel.getUrl()).withParcelable("taskGoToUrlModel", taskGoToUrlModel).navigation();
                    }

                } else if (taskGoToUrlModel.getName().equals("http")) {
                    //签到
                    if (taskGoToUrlModel.getType().equals("signIn")) {
                        // For a signIn task, the dialog is shown and the current time is stored
                        // under "signInTime". Other http types do nothing.
                        NewSignInDialog signInDialog = new NewSignInDialog();
                        signInDialog.show(getSupportFragmentManager(), "signInDialog");
                        SharedPreferenceUtil.putString("signInTime", DateUtil.getInstance().getTime(new Date()));
                    }
                } else if (taskGoToUrlModel.getName().equals("RewardVideo")) {

                }
            }
            // Every path that does not end at the completed check returns false, whatever happened
            // above.
            return false;
        }
    }

}
