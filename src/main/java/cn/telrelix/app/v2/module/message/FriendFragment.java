/*
 * Shows the current user's friends with pull-to-refresh and, for users who are not anchors, a
 * header summarising friend requests sent to them. updateData fetches the whole list in one
 * request, refills friendList in place and notifies friendAdapter; a pull to refresh reruns it
 * and, for non-anchors, loadApplyList(0, 1). Tapping a row opens a chat and tapping the avatar
 * opens that friend's home page. A long press shows a popup at the touch point the adapter
 * recorded, offering delete, block and rename; each one updates the local list or alias only after
 * the server reports success. friendList, friendAdapter and the header's text views are created in
 * initData and shared by every callback, so initData must run first.
 */
package cn.telrelix.app.v2.module.message;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.AddFriendModel;
import cn.telrelix.app.v2.anchor.model.ApplyToMeInfo;
import cn.telrelix.app.v2.anchor.model.FriendModel;
import cn.telrelix.app.v2.anchor.model.UserFriendSettingRequest;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.anchor.view.PopupWindowUtil;
import cn.telrelix.app.v2.databinding.FragmentCommonBinding;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.message.chat.SessionHelper;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.GroupingDialog;
import cn.telrelix.app.v2.view.ListEmptyView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belraren.common.base.ui.BaseFragment;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.utils.LayoutManagerUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * 主播，聊天消息添加好友
 * 用户，聊天消息添加主播
 */
public class FriendFragment extends BaseFragment<FragmentCommonBinding> {

    /**
     * Marked for ARouter injection; every request in this fragment goes through it.
     */
    @Autowired
    LangService mLangService;
    /**
     * The same list instance the adapter holds; it is changed in place and followed by a notify,
     * never replaced.
     */
    private List<FriendModel> friendList;
    private FriendAdapter friendAdapter;
    private FriendHeadView friendHeadView;
    /**
     * Set only when the header is built, which happens only for non-anchor users; loadApplyList
     * writes into them.
     */
    private TextView applyContentView, applyTimeView, applyUnreadView;
    /**
     * The most recently shown popup; each long press replaces it, and the popup's buttons close it
     * through this field.
     */
    private PopupWindow popupWindow;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_common;
    }

    @Override
    public void updateData() {
        // The whole friend list arrives in one response, which is why load-more is turned off in
        // initData.
        mLangService.getFriendList().compose(bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new HttpSubscriber<List<FriendModel>>() {
            @Override
            public void onNext(List<FriendModel> result) {
                // Clearing and refilling the same instance replaces the old rows instead of
                // appending to them, and keeps the adapter's reference valid.
                friendList.clear();
                getBinding().smartRefreshLayout.finishRefresh();
                friendList.addAll(result);
                friendAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable ex) {
                super.onError(ex);
                // finishRefresh(false) ends the refresh as a failure; the previously loaded rows
                // remain.
                getBinding().smartRefreshLayout.finishRefresh(false);
            }
        });
    }

    @Override
    public boolean useUpdate() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Must exist before the adapter is built, since the adapter wraps this instance.
        friendList = new ArrayList<>();
        getBinding().recyclerView.setLayoutManager(LayoutManagerUtil.createVerticalLinearLayoutManager(getContext()));
        friendAdapter = new FriendAdapter(friendList);
        getBinding().recyclerView.setAdapter(friendAdapter);
        friendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                FriendModel model = (FriendModel) view.getTag();
                if (TextUtils.isEmpty(model.alias)) {
                    // Friends open with session type 1, the alias as title when it is non-empty
                    // and the nickname otherwise, and the group name as the last argument; the id
                    // is turned into a string by concatenation.
                    SessionHelper.startP2PSession(mContext, "" + model.myFriendid, 1, model.myFriendNickname, model.groupname);
                } else {
                    SessionHelper.startP2PSession(mContext, "" + model.myFriendid, 1, model.alias, model.groupname);
                }
            }
        });
        friendAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only head_image is registered for child clicks in FriendAdapter, so every other
                // id falls through to default.
                switch (view.getId()) {
                    case R.id.head_image:
                        // FriendAdapter tags head_image with the row's model.
                        FriendModel model = (FriendModel) view.getTag();
                        CommonUtil.getInstance().startHomePageActivity(String.valueOf(model.myFriendid), model.myFriendIsAnchor);
                        break;
                    default:
                        break;
                }
            }
        });
        friendAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // The row view is tagged with its model in FriendAdapter.
                FriendModel model = (FriendModel) view.getTag();
                showFriendPopup(view, model);
                // Returning true consumes the long press, so no click is delivered after the
                // popup appears.
                return true;
            }
        });
        // Read once here and reused by the refresh listener, so the header and apply requests
        // follow the user who was logged in when the page opened.
        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
        if (userInfo != null && !userInfo.anchor) {
            // Only non-anchors get the header; this also creates the text views loadApplyList
            // relies on.
            friendAdapter.setHeaderView(createHeaderView());
        }
        friendAdapter.setEmptyView(getEmptyView());

        // There is no paging; updateData always fetches the full list.
        getBinding().smartRefreshLayout.setEnableLoadMore(false);

        getBinding().smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                updateData();
                // Requests page 0 with a page size of 1 for the apply summary, the same as on
                // first load.
                if (userInfo != null && !userInfo.anchor) {
                    loadApplyList(0, 1);
                }
            }
        });
        if (userInfo != null && !userInfo.anchor) {
            loadApplyList(0, 1);
        }
        CommonUtil.getInstance().enterStatisticsPage("进入好友页面", "messageFriend");
    }

    private void showFriendPopup(View view, FriendModel model) {
        // 创建popup的布局
        View contentView = createFriendPopupView(model);
        // Sized to its content; focusable is true so the popup takes input while it is open.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable());//点空白处时，隐藏掉pop窗口
        // 计算在屏幕中出现的位置
        int[] location = PopupWindowUtil.calculatePopupPosition(view, contentView, friendAdapter.getTouchRawX(), friendAdapter.getTouchRawY());
        // 显示在触摸的位置
        popupWindow.showAtLocation(view, Gravity.TOP | Gravity.START, location[0], location[1]);
    }

    private View createFriendPopupView(FriendModel model) {
        // Inflated with no parent, so the layout root's own layout params are not applied and the
        // popup's wrap-content size is used.
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_content_child, null);
        // 关闭页面的监听
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow!=null){
                    popupWindow.dismiss();
                }
            }
        });
        RecyclerView groupRecycler = contentView.findViewById(R.id.group_recycler);
        View.OnClickListener onClickListener =new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow!=null){
                    popupWindow.dismiss();
                }
            }
        };

        contentView.findViewById(R.id.delete_friend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The loading view is hidden on both success and error.
                showLoadingView();
                long mFriendId = model.myFriendid;
                mLangService.deleteFriends( mFriendId+"").compose(bindUntilEvent(FragmentEvent.DESTROY))
                        .subscribe(new HttpSubscriber<String>() {
                            @Override
                            public void onNext(String result) {
                                hideLoadingView();
                                MessageToast.show(mContext, result);
                                if (groupRecycler != null){
                                    groupRecycler.setVisibility(View.GONE);
                                }
                                // On success the model is removed from the local list rather than
                                // refetched, and the popup is closed.
                                friendList.remove(model);
                                friendAdapter.notifyDataSetChanged();
                                popupWindow.dismiss();
                            }

                            @Override
                            public void onError(Throwable ex) {
                                super.onError(ex);
                                hideLoadingView();
                            }
                        });
            }
        });

        // Moving a friend to another group is not offered here.
        contentView.findViewById(R.id.move_friend).setVisibility(View.GONE);
        contentView.findViewById(R.id.change_friend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The rename dialog is opened before the popup is dismissed.
                showGroupingDialog(model);
                groupRecycler.setVisibility(View.GONE);
                popupWindow.dismiss();
            }
        });
        contentView.findViewById(R.id.black_list).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                long mFriendId = model.myFriendid;
                showLoadingView();
                // Blocking follows the same pattern as delete: on success the friend is removed
                // locally and the popup closed, and on error only the loading view is hidden.
                mLangService.black(String.valueOf(mFriendId)).compose(bindUntilEvent(FragmentEvent.DESTROY))
                        .subscribe(new HttpSubscriber<String>() {
                            @Override
                            public void onNext(String result) {
                                hideLoadingView();
                                 if (groupRecycler!=null){
                                     groupRecycler.setVisibility(View.GONE);
                                 }
                                 friendList.remove(model);
                                 friendAdapter.notifyDataSetChanged();
                                 popupWindow.dismiss();
                                 MessageToast.show(mContext,result);
                            }

                            @Override
                            public void onError(Throwable ex) {
                                super.onError(ex);
                                hideLoadingView();
                            }
                        });
            }
        });
        return contentView;
    }

    /**
     * 更改备注
     */
    private void showGroupingDialog(FriendModel model) {
        GroupingDialog dialog = new GroupingDialog();
        dialog.show(getActivity().getSupportFragmentManager(), "applyLinkDialog");
        Bundle bundle = new Bundle();
        // Type "2", with the current alias or, if that is empty, the nickname prefilled as the
        // name.
        bundle.putString("type", "2");
        if (TextUtils.isEmpty(model.alias)) {
            bundle.putString("name", model.myFriendNickname);
        } else {
            bundle.putString("name", model.alias);
        }
        dialog.setArguments(bundle);

        dialog.setClickLister(new GroupingDialog.ClickLister() {

            @Override
            public void onCecal() {
                dialog.dismissAllowingStateLoss();
            }

            @Override
            public void onSure(String content) {

                // The loading view stays up until updateFriendAlias gets a response.
                showLoadingView();
                dialog.dismissAllowingStateLoss();
                updateFriendAlias(String.valueOf(model.myFriendid), content, model);

            }
        });
    }

    /**
     * 请求后台更新备注
     */
    private void updateFriendAlias(String friendId, String content, FriendModel model) {
        UserFriendSettingRequest settingRequest = new UserFriendSettingRequest();
        settingRequest.setAlias(content);
        mLangService.friendStting(friendId, settingRequest).compose(bindUntilEvent(FragmentEvent.DESTROY)).
                subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String result) {
                        hideLoadingView();
                        MessageToast.show(mContext, result);
                        // The alias changes locally only after the server accepts it, and the next
                        // bind shows it as the display name.
                        model.alias = content;
                        friendAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                        hideLoadingView();
                    }
                });
    }

    /**
     * 加载申请列表的数据
     */
    public void loadApplyList(int page, int pageSize) {
        // Page and page size are sent as strings. Writes into the header's text views, so it
        // should only be called once createHeaderView has run.
        mLangService.applyToMeList(String.valueOf(page), String.valueOf(pageSize)).compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new HttpSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        handleApplyList((AddFriendModel) o);
                    }

                    public void handleApplyList(AddFriendModel model) {
                        // Counts entries whose status is "apply"; for statuses apply, agreed,
                        // apply the count is 2 and the badge shows "2".
                        if (model.getContent() != null && model.getContent().size() > 0) {
                            int applyCount = 0;
                            for (ApplyToMeInfo info : model.getContent()) {
                                if (TextUtils.equals("apply", info.status)) {
                                    applyCount++;
                                }
                            }
                            if (applyCount > 0) {
                                // The header shows the first entry's user name whatever that
                                // entry's status is.
                                applyContentView.setText(model.getContent().get(0).userName);
                                applyTimeView.setVisibility(View.GONE);
                                applyUnreadView.setVisibility(View.VISIBLE);
                                applyUnreadView.setText("1");
                                applyUnreadView.setText(String.valueOf(applyCount));
                            } else {
                                // With nothing pending, the unread badge is hidden and cleared.
                                applyUnreadView.setVisibility(View.GONE);
                                applyUnreadView.setText("");
                            }
                            // Repeated for both branches, so the first entry's name and a hidden
                            // time are set even when nothing is pending.
                            applyContentView.setText(model.getContent().get(0).userName);
                            applyTimeView.setVisibility(View.GONE);
                        } else {
                            // A null or empty page hides the badge but leaves the previous summary
                            // text in place.
                            applyUnreadView.setVisibility(View.GONE);
                            applyUnreadView.setText("");
                        }

                    }
                });
    }

    private View createHeaderView() {
        // Builds the header and keeps its three text views for loadApplyList to fill.
        friendHeadView = new FriendHeadView(getContext());
        TextView name = friendHeadView.findViewById(R.id.tv_name);
        name.setText(R.string.add_friend_anchor);
        applyContentView = friendHeadView.findViewById(R.id.complaint_content);
        applyTimeView = friendHeadView.findViewById(R.id.complaint_time);
        applyUnreadView = friendHeadView.findViewById(R.id.complaint_unread);
        friendHeadView.setClickLister(new FriendHeadView.ClickLister() {
            @Override
            public void onHeadClick() {
                // Opens the add-friend screen through its ARouter path.
                ARouter.getInstance().build("/activity/AddFriendActivity").navigation();
            }
        });
        return friendHeadView;
    }

    private View getEmptyView() {
        ListEmptyView emptyView = new ListEmptyView(getContext());
        emptyView.setImage(R.drawable.icon_empty_user);
        // Unlike ExchangeMessageFragment, the empty state uses the generic no-data string.
        emptyView.setBigText(R.string.no_data);
        return emptyView;
    }
}
