/*
 * Shows the anchor's friends in an expandable list grouped by friend group, with a banner for
 * pending friend requests. `getGroupList` fetches the groups first and prepends a local default
 * group "我的好友" with id "0". Only then does `loadFriends` fetch all friends and bucket them by
 * group name into `friendsByGroup`. `groupNames`, `groupingModels` and `friendsByGroup` are the
 * shared state: the first two line up by index with the list's group positions, and the map is
 * keyed by name. The adapter holds the same list and map instances. Long-press popups on groups
 * and friends send server requests, and on success they patch these collections in place and
 * refresh, without reloading everything.
 */
package cn.telrelix.app.v2.anchor.module.fragment.message;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.AddFriendModel;
import cn.telrelix.app.v2.anchor.model.ApplyToMeInfo;
import cn.telrelix.app.v2.anchor.model.FriendModel;
import cn.telrelix.app.v2.anchor.model.GroupingListModel;
import cn.telrelix.app.v2.anchor.model.UserFriendSettingRequest;
import cn.telrelix.app.v2.anchor.module.activity.message.AddFriendActivity;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.anchor.module.activity.message.SearchActivity;
import cn.telrelix.app.v2.anchor.module.fragment.message.adapter.AnchorFriendAdapter;
import cn.telrelix.app.v2.anchor.view.PopupWindowUtil;
import cn.telrelix.app.v2.databinding.FragmentFriendAnchorBinding;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.view.GroupAdapter;
import cn.telrelix.app.v2.view.GroupingDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belraren.common.base.ui.BaseImmersionFragment;
import com.belraren.common.log.LogUtils;
import com.belraren.common.retrofit.HttpSubscriber;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

/**
 * Registered under this route path so ARouter can build it; the companion Autowired class assigns
 * `mLangService` when injection runs.
 */
@Route(path = RoutConstants.Fragment.ANCHOR_FRIEND_FRAGMENT)
public class AnchorFriendFragment extends BaseImmersionFragment<FragmentFriendAnchorBinding> implements View.OnClickListener {

    private String[] labelTexts = {"土豪", "可以聊但没必要", "10号发工资", "15号发工资", "18号发工资"};
    /**
     * Group names in display order; index g is group position g in the ExpandableListView, and
     * after `getGroupList` index 0 is "我的好友". The same instance is passed to AnchorFriendAdapter
     * and to the move picker's GroupAdapter, so in-place edits show after a refresh.
     */
    private ArrayList<String> groupNames = new ArrayList<>();
    /**
     * Friends per group, keyed by group name rather than id, so a rename has to move the list to
     * the new key; the adapter reads this same map.
     */
    private Map<String, List<FriendModel>> friendsByGroup = new HashMap<>();
    //获取分组列表
    private List<GroupingListModel> groupingModels = new ArrayList<>();
    private ExpandableListView expandableList;
    private AnchorFriendAdapter friendAdapter;
    private PopupWindow groupMenuPopup;
    private PopupWindow friendMenuPopup;
    private GroupingDialog groupingDialog;
    /**
     * Package-visible rather than private because the generated injector assigns it directly; it
     * stays null until injection has run, and every request in this class goes through it.
     */
    LangService mLangService;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_friend_anchor;
    }

    @Override
    public boolean useEventBus() {
        // Registers for EventBus so `onGetMessage` receives refresh broadcasts.
        return true;
    }

    @Override
    public void initView() {
    }

    @Override
    public void updateData() {
        // The group request chains into the friend request itself; the banner stays hidden until
        // the request count comes back. The friend-request call asks for page 0 with size 1, so
        // the banner only reflects what that one page returns.
        getGroupList();
        getBinding().applyLayout.applyItem.setVisibility(View.GONE);
        loadFriendRequests(0, 1);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        expandableList = getBinding().friendList;
        //设置adapter
        friendAdapter = new AnchorFriendAdapter(expandableList, groupNames, friendsByGroup);
        expandableList.setAdapter(friendAdapter);
        //设置分组过长按事件
        expandableList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // 根据列表的位置判断是要点击的是组还是子项
                long packedPos = expandableList.getExpandableListPosition(position);
                int groupPosition = ExpandableListView.getPackedPositionGroup(packedPos);
                long childPosition = ExpandableListView.getPackedPositionChild(packedPos);
                LogUtils.e("-----------------" + position);
                LogUtils.e("---------childPosition--------" + childPosition);
                // 判断是否是组
                if (childPosition == -1) {
                    // The default group gets a reduced menu without delete and rename.
                    if (groupNames.get(groupPosition).equals("我的好友")) {
                        showGroupMenu(view, groupPosition, true);
                    } else {
                        showGroupMenu(view, groupPosition, false);
                    }

                }
                return true;
            }
        });
        //设置好友长按事件
        friendAdapter.setLongClickListener(new AnchorFriendAdapter.OnLongClickListener() {
            @Override
            public boolean onItemLongClick(View view, int position, String key, int groupPosition) {
                showFriendMenu(view, position, key, groupPosition);
                return true;
            }
        });
        // The request banner and the search button both go through this fragment's `onClick`.
        getBinding().applyLayout.applyItem.setOnClickListener(this);
        getBinding().getRoot().findViewById(R.id.search_button).setOnClickListener(this);
        // Pull-to-refresh repeats the same two requests as `updateData`; the spinner is stopped by
        // `loadFriends` or by a `getGroupList` failure.
        getBinding().refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getGroupList();
                loadFriendRequests(0, 1);
            }
        });

    }

    /**
     * Counts entries whose status is "apply" and, if any exist, shows that count as the badge and
     * the first entry's `userName`, whatever that entry's status.
     */
    public void loadFriendRequests(int pageNum, int pageSize) {
        // Page arguments are sent as strings. Binding until DESTROY disposes the request, so the
        // callback cannot touch the binding after the view is gone.
        mLangService.applyToMeList(String.valueOf(pageNum), String.valueOf(pageSize))
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new HttpSubscriber() {

                    @Override
                    public void onNext(Object result) {
                        // The subscriber is raw, so the result arrives as Object and is cast here.
                        handleApplyList((AddFriendModel) result);
                    }

                    public void handleApplyList(AddFriendModel applyList) {
                        // A null or empty page hides the banner and clears the name.
                        if (applyList.getContent() != null && applyList.getContent().size() > 0) {
                            int applyCount = 0;
                            for (ApplyToMeInfo info : applyList.getContent()) {
                                if (TextUtils.equals("apply", info.status)) {
                                    applyCount = applyCount + 1;
                                }
                            }
                            if (applyCount > 0) {
                                getBinding().applyLayout.applyItem.setVisibility(View.VISIBLE);
                                getBinding().applyLayout.tvName.setText(R.string.add_friend_user);
                                getBinding().applyLayout.tvApplyUser.setText(applyList.getContent().get(0).userName);
                                getBinding().applyLayout.tvTime.setVisibility(View.GONE);
                                // Example: statuses apply, agree, apply give applyCount 2, so the
                                // badge reads "2".
                                getBinding().applyLayout.tvUnreadCount.setText(String.valueOf(applyCount));
                            } else {
                                getBinding().applyLayout.applyItem.setVisibility(View.GONE);
                                getBinding().applyLayout.tvApplyUser.setText("");
                            }
                        } else {
                            getBinding().applyLayout.applyItem.setVisibility(View.GONE);
                            getBinding().applyLayout.tvApplyUser.setText("");
                        }
                    }
                });
    }

    /**
     * Builds the friend menu and shows it as a focusable popup placed from the last touch
     * coordinates recorded by the adapter.
     */
    private void showFriendMenu(View anchorView, int position, String name, int groupPosition) {
        //显示好友长按弹框
        View view = buildFriendMenu(position, name, groupPosition);
        // Focusable plus the empty ColorDrawable background lets a tap outside or Back dismiss the
        // popup.
        friendMenuPopup = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        friendMenuPopup.setBackgroundDrawable(new ColorDrawable());
        // The returned pair is an absolute x and y, which is why the popup is shown with START|TOP
        // gravity.
        int[] offset = PopupWindowUtil.calculatePopupPosition(anchorView, view, friendAdapter.getLastTouchX(), friendAdapter.getLastTouchY());
        friendMenuPopup.showAtLocation(anchorView, Gravity.START | Gravity.TOP, offset[0], offset[1]);
    }

    /**
     * Same placement as the friend menu; `isZiRan` is true only for the default group.
     */
    private void showGroupMenu(View anchorView, int position, boolean isZiRan) {
        //显示分组长按弹框
        View view = buildGroupMenu(position, isZiRan);
        groupMenuPopup = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // 设置背景颜色
        groupMenuPopup.setBackgroundDrawable(new ColorDrawable());
        int[] offset = PopupWindowUtil.calculatePopupPosition(anchorView, view, friendAdapter.getLastTouchX(), friendAdapter.getLastTouchY());
        groupMenuPopup.showAtLocation(anchorView, Gravity.START | Gravity.TOP, offset[0], offset[1]);
    }

    /**
     * Every action closes over the `position`, `name` and `groupPosition` captured at long-press
     * time and uses them to find the friend in `friendsByGroup`.
     */
    private View buildFriendMenu(int position, String name, int groupPosition) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.popup_content_child, null);
        // A tap on the popup's background, outside its buttons, closes it.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (friendMenuPopup != null) {
                    friendMenuPopup.dismiss();
                }

            }
        });
        // The group picker stays hidden until "move" is tapped, and the other actions hide it
        // again.
        RecyclerView groupRecycler = view.findViewById(R.id.group_recycler);
        View.OnClickListener dismissListener = v -> {
            if (friendMenuPopup != null) {
                friendMenuPopup.dismiss();
            }
        };
        //删除好友
        view.findViewById(R.id.delete_friend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoadingView();
                // The friend is looked up by group name and child index, and its `myFriendid` is
                // sent as a string.
                long id = friendsByGroup.get(name).get(position).myFriendid;
                mLangService.deleteFriends("" + id)
                        .compose(bindUntilEvent(FragmentEvent.DESTROY))
                        .subscribe(new HttpSubscriber<String>() {
                            @Override
                            public void onNext(String result) {
                                hideLoadingView();
                                MessageToast.show(mContext, result);
                                groupRecycler.setVisibility(View.GONE);
                                // The friend is removed locally instead of reloading; collapsing
                                // and re-expanding the group makes the ExpandableListView redraw
                                // its children.
                                friendsByGroup.get(name).remove(position);
                                expandableList.collapseGroup(groupPosition);
                                expandableList.expandGroup(groupPosition);
                                friendMenuPopup.dismiss();

                            }

                            @Override
                            public void onError(Throwable e) {
                                // Keeps HttpSubscriber's own error handling, then hides the loader
                                // that was shown before the request.
                                super.onError(e);
                                hideLoadingView();
                            }
                        });
            }
        });
        //移动分组
        view.findViewById(R.id.move_friend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reuses `groupNames` as the picker's data, so picker index i is meant to match
                // index i of `groupNames` and `groupingModels`.
                GroupAdapter groupAdapter = new GroupAdapter(groupNames);
                groupRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
                groupRecycler.setAdapter(groupAdapter);
                groupAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                        String tag = null;
                        //点开选择了要移动到的分组
                        if (groupingModels.get(i).equals("我的好友")) {
                            //自然分组
                            tag = null;
                        } else {
                            // The picked index is used directly on `groupingModels`, which relies
                            // on it lining up with the names the picker shows.
                            tag = groupingModels.get(i).id;
                        }
                        LogUtils.e(tag + "-----------------" + friendsByGroup.get(name).get(position).id);
                        LogUtils.e(tag + "-----------------" + friendsByGroup.get(name).get(position).myFriendNickname);
                        // The server takes the target group value and the friend's `myFriendid`.
                        mLangService.moveGrouping(tag, "" + friendsByGroup.get(name).get(position).myFriendid)
                                .compose(bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new HttpSubscriber<String>() {
                            @Override
                            public void onNext(String result) {
                                MessageToast.show(mContext, result);
                                //拿到改变组的集合
                                List<FriendModel> models = friendsByGroup.get(name);
                                //拿到要改变到的组的集合
                                friendsByGroup.get(groupNames.get(i)).add(models.get(position));
                                //移除原先的好友
                                models.remove(position);
                                // A full refresh is used here because two groups changed, not just
                                // one.
                                friendAdapter.refresh();
                                friendMenuPopup.dismiss();

                            }
                        });
                    }
                });
                // The picker is revealed only after its adapter and click handler are set.
                groupRecycler.setVisibility(View.VISIBLE);
            }
        });
        //备注
        view.findViewById(R.id.change_friend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the group's name taken from `groupPosition`, which is the same key the
                // captured `name` holds.
                showAliasDialog(position, groupNames.get(groupPosition), groupPosition);
                groupRecycler.setVisibility(View.GONE);
                friendMenuPopup.dismiss();

            }
        });
        //拉黑
        view.findViewById(R.id.black_list).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //添加到黑名单
                long id = friendsByGroup.get(name).get(position).myFriendid;
                showLoadingView();
                mLangService.black(String.valueOf(id))
                        .compose(bindUntilEvent(FragmentEvent.DESTROY))
                        .subscribe(new HttpSubscriber<String>() {
                            @Override
                            public void onNext(String result) {
                                hideLoadingView();
                                groupRecycler.setVisibility(View.GONE);
                                friendsByGroup.get(name).remove(position);
                                expandableList.collapseGroup(groupPosition);
                                expandableList.expandGroup(groupPosition);
                                friendMenuPopup.dismiss();
                                MessageToast.show(mContext, result);

                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                hideLoadingView();
                            }
                        });
            }
        });

        return view;
    }

    /**
     * `position` is the group index and is used on `groupingModels` and `groupNames` alike.
     */
    private View buildGroupMenu(int position, boolean isZiRan) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.popup_content_layout, null);
        //判断若为默认好友 则隐藏某两个按钮
        if (isZiRan) {
            view.findViewById(R.id.delete_grouping).setVisibility(View.GONE);
            view.findViewById(R.id.change_grouping).setVisibility(View.GONE);
        } else {
            view.findViewById(R.id.delete_grouping).setVisibility(View.VISIBLE);
            view.findViewById(R.id.change_grouping).setVisibility(View.VISIBLE);
        }
        View.OnClickListener listener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (groupMenuPopup != null) {
                    groupMenuPopup.dismiss();
                }
            }
        };
        //删除分组
        view.findViewById(R.id.delete_grouping).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The server id is stored as a string and parsed here; `Long.parseLong` throws if
                // it is not numeric.
                mLangService.delectGrouping(Long.parseLong(groupingModels.get(position).id))
                        .compose(bindUntilEvent(FragmentEvent.DESTROY))
                        .subscribe(new HttpSubscriber<String>() {
                            @Override
                            public void onNext(String result) {
                                //删除分组
                                groupingModels.remove(position);
                                groupNames.remove(position);
                                friendsByGroup.remove(position);
                                friendAdapter.refresh();
                                groupMenuPopup.dismiss();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                // The popup is closed on failure as well as on success.
                                groupMenuPopup.dismiss();
                            }

                        });

            }
        });
        //添加分组
        view.findViewById(R.id.add_grouping).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 0 opens the dialog in add mode; the position does not affect adding.
                showGroupingDialog(0, position);
                groupMenuPopup.dismiss();
            }
        });

        //修改分组
        view.findViewById(R.id.change_grouping).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 1 opens it in rename mode, prefilled with the group's current name.
                showGroupingDialog(1, position);
                groupMenuPopup.dismiss();
            }
        });

        return view;
    }

    /**
     * Opens the shared input dialog in alias mode ("2"), prefilled with the friend's current alias
     * or, failing that, the nickname; confirming sends it through `setFriendAlias`.
     */
    private void showAliasDialog(int position, String s, int groupPosition) {
        groupingDialog = new GroupingDialog();
        // This dialog uses the activity's fragment manager, while `showGroupingDialog` uses the
        // child fragment manager under the same tag.
        groupingDialog.show(getActivity().getSupportFragmentManager(), "applyLinkDialog");
        Bundle bundle = new Bundle();
        bundle.putString("type", "2");
        // Example: alias "" with nickname "Ann" prefills "Ann"; alias "A1" prefills "A1".
        if (TextUtils.isEmpty(friendsByGroup.get(s).get(position).alias)) {
            bundle.putString("name", friendsByGroup.get(s).get(position).myFriendNickname);
        } else {
            bundle.putString("name", friendsByGroup.get(s).get(position).alias);
        }
        groupingDialog.setArguments(bundle);
        groupingDialog.setClickLister(new GroupingDialog.ClickLister() {
            @Override
            public void onCecal() {
                groupingDialog.dismissAllowingStateLoss();
            }

            @Override
            public void onSure(String content) {
                groupingDialog.dismissAllowingStateLoss();
                setFriendAlias(String.valueOf(friendsByGroup.get(s).get(position).myFriendid), content, position, s, groupPosition);
            }
        });

    }

    /**
     * `type` 0 adds a group and 1 renames the group at `position`; the dialog's "type" argument
     * carries the same value.
     */
    private void showGroupingDialog(int type, int position) {
        groupingDialog = new GroupingDialog();
        groupingDialog.show(getChildFragmentManager(), "applyLinkDialog");
        Bundle bundle = new Bundle();
        switch (type) {
            //添加分组
            case 0:
                bundle.putString("type", "0");
                break;
            //修改分组
            case 1:
                bundle.putString("type", "1");
                bundle.putString("name", groupNames.get(position));
                break;
        }
        groupingDialog.setArguments(bundle);
        groupingDialog.setClickLister(new GroupingDialog.ClickLister() {
            @Override
            public void onCecal() {
                groupingDialog.dismissAllowingStateLoss();
            }

            @Override
            public void onSure(String content) {
                // `type` is captured from the enclosing call, so the confirm handler runs the same
                // branch the dialog was opened for.
                switch (type) {
                    //添加分组
                    case 0:
                        //这里拿到新建名称
                        mLangService.addGrouping(content).compose(bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new HttpSubscriber() {
                            @Override
                            public void onNext(Object result) {
                                addGroupItem((GroupingListModel) result);
                            }

                            private void addGroupItem(GroupingListModel result) {
                                // The new group is appended at the end of both lists and keyed by
                                // its name, using the friends list the server returned for it.
                                groupNames.add(result.name);
                                friendsByGroup.put(result.name, result.friends);
                                groupingModels.add(result);
                                friendAdapter.refresh();
                            }
                        });
                        break;
                    //修改分组
                    case 1:
                        // The rename is sent as request bodies: the new name and the flag "0".
                        RequestBody groupName = CommonUtil.getInstance().toRequestBody(content);
                        RequestBody isCustomGrouName = CommonUtil.getInstance().toRequestBody("0");
                        Log.e("测试", groupingModels.get(position).id);
                        mLangService.changetGrouping(groupingModels.get(position).id, groupName, isCustomGrouName)
                                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                                .subscribe(new HttpSubscriber<String>() {
                                    @Override
                                    public void onNext(String s) {
                                        // Reads the group's friends under the old name before that
                                        // name is overwritten in `groupNames`.
                                        List<FriendModel> friendModels = friendsByGroup.get(groupNames.get(position));
                                        groupNames.set(position, content);
                                        friendsByGroup.remove(groupNames.get(position));
                                        friendsByGroup.put(content, friendModels);
                                        // Keeps the model's name in step with the list entry.
                                        groupingModels.get(position).name = content;
                                        friendAdapter.refresh();
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        Log.e("测试", "AAAAAAA" + e.getMessage());
                                        super.onError(e);
                                    }
                                });
                        break;
                }

                // The dialog closes as soon as the request is started, before its result arrives.
                groupingDialog.dismissAllowingStateLoss();
            }


        });

    }

    /**
     * Runs on the main thread; only the "刷新好友" message is handled, and it reloads groups and
     * friends but not the request banner.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(final String string) {
        switch (string) {
            case "刷新好友":
                getGroupList();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_button:
                startActivity(new Intent(getActivity(), SearchActivity.class));
                break;
            case R.id.apply_item:
            case R.id.tv_chat_suggestion:
                //跳转新朋友页面
                startActivity(new Intent(getActivity(), AddFriendActivity.class));
                break;
        }
    }

    /**
     * 处理好友申请
     */
    public void sendFriendApply(String applyId, boolean state) {
        // Sends accept or reject for one friend request; the result is ignored and no local state
        // changes.
        mLangService.applyToMe(applyId, state)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String result) {

                    }
                });
    }

    /**
     * 修改备注
     */
    private void setFriendAlias(String id, String alias, int position, String s, int groupPosition) {
        // The loader stays up until the request succeeds or fails.
        showLoadingView();
        UserFriendSettingRequest userFriendSettingRequest = new UserFriendSettingRequest();
        userFriendSettingRequest.setAlias(alias);
        mLangService.friendStting(id, userFriendSettingRequest)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new HttpSubscriber<String>() {

                    @Override
                    public void onNext(String result) {
                        hideLoadingView();
                        MessageToast.show(mContext, result);
                        // Only the local model's alias is changed, and collapse/expand redraws
                        // that group; the next alias dialog will prefill with this value.
                        friendsByGroup.get(s).get(position).alias = alias;
                        expandableList.collapseGroup(groupPosition);
                        expandableList.expandGroup(groupPosition);

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hideLoadingView();
                    }
                });
    }

    /**
     * 获取好友分组
     */
    public void getGroupList() {
        // Replaces the group state and then loads friends; `friendsByGroup` is not cleared here,
        // because `loadFriends` overwrites one entry per current name.
        mLangService.getGroupingList()
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new HttpSubscriber<List<GroupingListModel>>() {
                    @Override
                    public void onNext(List<GroupingListModel> models) {
                        groupingModels.clear();
                        groupNames.clear();
                        // The placeholder default group sits at index 0, so server group k ends up
                        // at index k+1 in both lists.
                        GroupingListModel model = new GroupingListModel();
                        model.name = "我的好友";
                        model.id = "0";
                        groupingModels.add(0, model);
                        groupingModels.addAll(models);
                        groupNames.add("我的好友");
                        for (int i = 0; i < models.size(); i++) {
                            groupNames.add(models.get(i).name);

                        }
                        // Friends are fetched only after the groups succeed, since bucketing needs
                        // `groupNames`.
                        loadFriends();

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // `finishRefresh(false)` stops the pull-to-refresh spinner and marks it as
                        // failed.
                        getBinding().refreshLayout.finishRefresh(false);
                    }
                });

    }

    //获取好友列表
    public void loadFriends() {
        mLangService.getFriendList().compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new HttpSubscriber<List<FriendModel>>() {

                    @Override
                    public void onNext(List<FriendModel> friendModels) {
                        //获取到所有好友列表
                        //按分组依次获取好友
                        getBinding().refreshLayout.finishRefresh();
                        // Each group gets a fresh list. A friend with an empty `groupname` goes to
                        // "我的好友", and any other friend goes to the group whose name matches
                        // exactly. Example: groups [我的好友, A] and friends f1 "", f2 "A", f3 "B"
                        // give 我的好友 [f1] and A [f2], and f3 is placed nowhere.
                        for (int g = 0; g < groupNames.size(); g++) {
                            List<FriendModel> list = new ArrayList<>();
                            for (FriendModel model : friendModels) {
                                if (TextUtils.isEmpty(model.groupname)) {
                                    if (groupNames.get(g).equals("我的好友")) {
                                        list.add(model);
                                    }
                                } else {
                                    if (model.groupname.equals(groupNames.get(g))) {
                                        list.add(model);
                                    }
                                }
                            }
                            // `put` replaces any earlier list under that name; entries under names
                            // no longer in `groupNames` stay in the map.
                            friendsByGroup.put(groupNames.get(g), list);
                        }
                        friendAdapter.refresh();
                        // Group 0, the default group, is opened after each load.
                        expandableList.expandGroup(0);

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Like the group request, a failure here stops the spinner as failed.
                        getBinding().refreshLayout.finishRefresh(false);
                    }
                });
    }
}
