/*
 * Shows the user's task list as grouped, always-expanded sections with pinned headers. The list
 * reloads on pull-to-refresh, on updateData, and on each PushInfo event. Each reload calls
 * mLangService.getMytaskList, which must already be set (as TaskFragment$$ARouter$$Autowired
 * does), and setList regroups the result into groupList, the same list the TaskAdapter reads.
 * Tapping a task that is not completed parses its gotoUrl JSON and routes by its name: Activity
 * and Fragment open an ARouter path, http with type signIn shows the sign-in dialog to anchors
 * only, and RewardVideo does nothing.
 */
package cn.telrelix.app.v2.anchor.module.fragment.user;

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
import cn.telrelix.app.v2.databinding.FragmentTaskBinding;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.message.model.PushInfo;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.DateUtil;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.PinnedHeaderExpandableListView;
import cn.telrelix.app.v2.view.dialog.NewSignInDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belraren.common.base.ui.BaseFragment;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.utils.SharedPreferenceUtil;
import com.belraren.common.utils.json.GsonImplHelp;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class TaskFragment extends BaseFragment<FragmentTaskBinding> {

    /**
     * Not assigned in this class; it is set on the fragment from outside before any refresh runs.
     */
    LangService mLangService;
    private TaskAdapter taskAdapter;
    /**
     * Shared by reference with taskAdapter, so setList clears and refills it in place instead of
     * replacing it.
     */
    List<TaskGroupModel> groupList = new ArrayList<>();
    private PinnedHeaderExpandableListView pinnedListView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_task;
    }

    /**
     * Turns on the base fragment's EventBus option so refresh receives PushInfo events.
     */
    @Override
    public boolean useEventBus() {
        return true;
    }


    /**
     * autoRefresh starts the refresh animation and triggers the OnRefreshListener set in
     * setListener.
     */
    @Override
    public void updateData() {
        ((FragmentTaskBinding) getBinding()).refreshLayout.autoRefresh();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        pinnedListView = getBinding().listView;
        taskAdapter = new TaskAdapter(mContext, groupList);
        pinnedListView.setAdapter(taskAdapter);
        View footerView = LayoutInflater.from(mContext).inflate(R.layout.item_task_footer_view, null);
        // The footer is added after setAdapter; it is not part of any group and cannot be clicked
        // as a task.
        pinnedListView.addFooterView(footerView);
    }

    /**
     * Scratch map from group title to its tasks, cleared on every setList.
     */
    HashMap<String, List<TaskModel>> taskMap = new HashMap<>();

    /**
     * Groups tasks by getGroup. Example: input A1, B1, A2 is reversed in place to A2, B1, A1,
     * giving A:[A2, A1] and B:[B1]. Group order then follows HashMap iteration, reversed, not the
     * server order.
     */
    private void setList(List<TaskModel> list) {

        // Reverses the list passed in, in place, so the caller's list is changed too.
        Collections.reverse(list);
        taskMap.clear();
        groupList.clear();

        for (int i = 0; i < list.size(); i++) {
            List<TaskModel> taskModels = taskMap.get(list.get(i).getGroup());
            // Every stored list holds at least one task, so a non-null entry means the task is
            // appended to an existing group.
            if (taskModels != null && taskModels.size() > 0) {
                taskModels.add(list.get(i));
                taskMap.put(list.get(i).getGroup(), taskModels);
            } else {
                List<TaskModel> group = new ArrayList<>();
                group.add(list.get(i));
                taskMap.put(list.get(i).getGroup(), group);
            }

        }

        for (Map.Entry<String, List<TaskModel>> entry : taskMap.entrySet()) {
            TaskGroupModel groupModel = new TaskGroupModel();
            groupModel.setTitle(entry.getKey());
            groupModel.setTaskList(entry.getValue());
            groupList.add(groupModel);
        }
        Collections.reverse(groupList);
        // The adapter must be notified before expanding, so getGroupCount reflects the new groups.
        taskAdapter.notifyDataSetChanged();

        for (int i = 0; i < taskAdapter.getGroupCount(); i++) {
            // Expands every group because collapsing is disabled, which leaves no other way to
            // show the tasks.
            pinnedListView.expandGroup(i);
        }
    }

    @Override
    public void setListener() {
        super.setListener();
        pinnedListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {

                UserInfo userInfo = UserUtil.getInstance().getUserInfo();
                // Positions index straight into groupList, which matches the adapter's data after
                // each notifyDataSetChanged.
                TaskModel taskModel = groupList.get(groupPosition).getTaskList().get(childPosition);
                // A completed task only shows a toast; no navigation happens.
                if (taskModel.getStatus().equals("completed")) {
                    MessageToast.show(mContext, "任务已完成");

                    return false;
                }

                if (!TextUtils.isEmpty(taskModel.getGotoUrl())) {
                    // gotoUrl holds a JSON object whose name field chooses the kind of target and
                    // whose url is an ARouter path.
                    TaskGoToUrlModel taskGoToUrlModel = GsonImplHelp.getInstance().fromJson(taskModel.getGotoUrl(), TaskGoToUrlModel.class);
                    if (taskGoToUrlModel.getName().equals("Activity")) {
                        if (taskGoToUrlModel.getUrl().equals("/activity/DiamondRechargeActivity")) {
                            // The recharge screen gets an eventId of task so it knows it was
                            // opened from a task.
                            ARouter.getInstance().build(taskGoToUrlModel.getUrl()).withString("eventId", "task").navigation();

                        } else {
                            ARouter.getInstance().build(taskGoToUrlModel.getUrl()).navigation();
                        }
                    } else if (taskGoToUrlModel.getName().equals("Fragment")) {
                        if (taskGoToUrlModel.getUrl().equals("/activity/MainActivity")) {
                            // For Fragment targets, the parsed model is passed as a Parcelable
                            // under taskGoToUrlModel, whichever path is given.
                            ARouter.getInstance().build(taskGoToUrlModel.getUrl()).withParcelable("taskGoToUrlModel", taskGoToUrlModel).navigation();

                        } else if (taskGoToUrlModel.getUrl().equals("/activity/AnchorMainActivity")) {
                            ARouter.getInstance().build(taskGoToUrlModel.getUrl()).withParcelable("taskGoToUrlModel", taskGoToUrlModel).navigation();

                        } else {
                            ARouter.getInstance().build(taskGoToUrlModel.getUrl()).withParcelable("taskGoToUrlModel", taskGoToUrlModel).navigation();

                        }
                    } else if (taskGoToUrlModel.getName().equals("http")) {
                        // Only anchor accounts act on http targets, and only the signIn type.
                        if(userInfo.anchor){
                            if (taskGoToUrlModel.getType().equals("signIn")) {
                                NewSignInDialog signInDialog=new NewSignInDialog();
                                signInDialog.show(getParentFragmentManager(),"signInDialog");
                                // Stores the current time as a string under signInTime when the
                                // dialog is shown.
                                SharedPreferenceUtil.putString("signInTime", DateUtil.getInstance().getTime(new Date()));

                            }

                        }


                    } else if (taskGoToUrlModel.getName().equals("RewardVideo")) {
                        // reward video tasks trigger no action here
                    }
                }


                // Returning false on every path leaves the click unconsumed.
                return false;
            }
        });

        ((FragmentTaskBinding) getBinding()).refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mLangService.getMytaskList()
                        .compose(bindUntilEvent(FragmentEvent.DESTROY))
                        .subscribe(new HttpSubscriber<List<TaskModel>>() {
                            @Override
                            public void onNext(List<TaskModel> taskModels) {

                                // Regroups the tasks before stopping the refresh animation, so the
                                // list is ready when the spinner hides.
                                setList(taskModels);
                                ((FragmentTaskBinding) getBinding()).refreshLayout.finishRefresh();

                            }

                            @Override
                            public void onError(Throwable e) {
                                // The refresh is finished on error too; otherwise the spinner
                                // would keep running.
                                super.onError(e);
                                ((FragmentTaskBinding) getBinding()).refreshLayout.finishRefresh();

                            }
                        });
            }
        });
        pinnedListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {

                // Consuming group clicks stops groups from collapsing, so the expansion done in
                // setList stays in place.
                return true;
            }
        });

        getBinding().shareIcon.setOnClickListener(v -> ARouter.getInstance().build("/activity/ShareMakeActivity").navigation());
    }

    private void requestRewardVideoAd(String taskId) {
        // Requests the reward video result for taskId; the returned string is ignored.
        mLangService.getRewardvVideoAdResult(taskId).compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {

                    }
                });
    }

    /**
     * Each PushInfo event reloads the task list through the same autoRefresh path as updateData.
     */
    @Subscribe
    public void refresh(PushInfo pushInfo) {
        ((FragmentTaskBinding) getBinding()).refreshLayout.autoRefresh();

    }
}
