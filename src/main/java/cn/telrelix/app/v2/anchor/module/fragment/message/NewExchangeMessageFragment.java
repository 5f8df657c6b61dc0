/*
 * Shows the private-message list. It queries NIM's recent contacts and keeps those whose last
 * message time TimeUtil.getTimeHasWeek accepts. Each kept contact is filled in from the local
 * greenDAO user table, and only contacts with a positive relationpoint are listed. requestMessages
 * runs in initData and again on every recent-contact change pushed through messageObserver, and
 * each result goes to onDataSuccess. getBaseQuickAdapter builds messageAdapter, which setListener
 * and the online-state observer both use, so the adapter must exist before either runs. Both NIM
 * observers registered here are removed in onDestroy.
 */
package cn.telrelix.app.v2.anchor.module.fragment.message;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.fragment.message.adapter.NewExchangeMessageAdapter;
import cn.telrelix.app.v2.databinding.FragmentExchangeMessageBinding;
import cn.telrelix.app.v2.greendao.gen.DBUserInfoModelDao;
import cn.telrelix.app.v2.greendaobean.DBUserInfoModel;
import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.model.TagsBean;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.module.message.chat.SessionHelper;
import cn.telrelix.app.v2.util.AppSettingUtil;
import cn.telrelix.app.v2.util.CommonUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belraren.common.base.ui.BaseListFragment;
import com.belraren.common.utils.json.GsonImplHelp;
import com.netease.nim.uikit.api.model.main.OnlineStateChangeObserver;
import com.netease.nim.uikit.business.recent.RecentContactsCallback;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * 私信Tab
 */
public class NewExchangeMessageFragment extends BaseListFragment<UserInfo, FragmentExchangeMessageBinding> {

    /**
     * Created in getBaseQuickAdapter over the base class's mList, and null until then.
     */
    private NewExchangeMessageAdapter messageAdapter;

    /**
     * Reads messageAdapter, so it must run after getBaseQuickAdapter has created it.
     */
    @Override
    public void setListener() {
        super.setListener();
        messageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows react only when isValidUser is false or isValidBalance is true; otherwise
                // the tap does nothing. The row view's tag is expected to hold that row's
                // UserInfo.
                if (!CommonUtil.getInstance().isValidUser() || CommonUtil.getInstance().isValidBalance()) {
                    final UserInfo userInfo = (UserInfo) view.getTag();

                    AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
                    // A freeUserImLocked value of 0 opens the chat without checking the user's
                    // imLocked flag. A missing settings bean or any other value falls through to
                    // that check.
                    if (appSettingBean != null && appSettingBean.getFreeUserImLocked() == 0) {
                        // The third argument is 2 when the user is followed or a friend and 0
                        // otherwise. The title is the alias, or the nickname when the alias is
                        // empty.
                        SessionHelper.startP2PSession(mContext,
                                userInfo.id,
                                (userInfo.followed || userInfo.friend) ? 2 : 0,
                                TextUtils.isEmpty(userInfo.alias) ? userInfo.nickname : userInfo.alias, "");
                    } else {
                        // A locked user gets a hint dialog with recharge options, shown in this
                        // fragment's child fragment manager, instead of a chat.
                        if (userInfo.imLocked) {
                            CallUtil.getInstance().showHintImLock(getChildFragmentManager(), userInfo.id, "",
                                    getString(R.string.im_lock),
                                    getString(R.string.recharge),
                                    getString(R.string.member_recharge));
                        } else {
                            SessionHelper.startP2PSession(mContext,
                                    userInfo.id,
                                    (userInfo.followed || userInfo.friend) ? 2 : 0,
                                    TextUtils.isEmpty(userInfo.alias) ? userInfo.nickname : userInfo.alias, "");

                        }
                    }
                }
            }
        });
        messageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @SuppressLint("NonConstantResourceId")
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                UserInfo userInfo = (UserInfo) view.getTag();
                // Rows without a UserInfo tag are ignored.
                if (userInfo == null) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.rll_call_up:
                        // The call starts only when the user has video enabled. The current
                        // activity from MyApplication is cast to FragmentActivity, so it must be
                        // one.
                        if (userInfo.enablevideo) {
                            CallUtil.getInstance().callClick((FragmentActivity) MyApplication.getInstance().currentActivity, userInfo, AVChatType.VIDEO.getValue(), "private_letters_video");
                        }
                        break;
                }
            }
        });
        // Registered on every setListener call and unregistered in onDestroy; each callback
        // touches messageAdapter.
        NimUIKitImpl.getOnlineStateChangeObservable().registerOnlineStateChangeListeners(onlineStateChangeObserver, true);

    }

    /**
     * Redraws every row on any online-state change, because the set of changed accounts is not
     * used.
     */
    OnlineStateChangeObserver onlineStateChangeObserver = new OnlineStateChangeObserver() {
        @Override
        public void onlineStateChange(Set<String> accounts) {
            messageAdapter.notifyDataSetChanged();
        }
    };

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mContext);
    }

    @Override
    protected void requestData(boolean isRefresh) {
        // Every request reloads the whole recent-contact list, and isRefresh is ignored.
        requestMessages();
    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        messageAdapter = new NewExchangeMessageAdapter(mList);
        // initCallBack builds the callback only once, so a recreated adapter gets the same
        // instance.
        initCallBack();
        messageAdapter.setCallback(callback);
        return messageAdapter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_exchange_message;
    }


    /**
     * Reloads the full list on each recent-contact change instead of updating only the changed
     * entries.
     */
    Observer<List<RecentContact>> messageObserver = new Observer<List<RecentContact>>() {
        @Override
        public void onEvent(List<RecentContact> messages) {
            requestMessages();
        }
    };

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        //注册观察者
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(messageObserver, true);
        requestMessages();
        isClearList = true;
        // Load-more is turned off because each query returns the whole list at once.
        mSmartRefreshLayout.setEnableLoadMore(false);

    }

    /**
     * Queries recent contacts asynchronously. On a non-success code or a null list the callback
     * does nothing, so the rows already shown stay.
     */
    private void requestMessages() {
        NIMClient.getService(MsgService.class).queryRecentContacts()
                .setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
                    @Override
                    public void onResult(int code, List<RecentContact> recents, Throwable e) {
                        // recents参数即为最近联系人列表（最近会话列表）
                        if (code == ResponseCode.RES_SUCCESS && recents != null) {
                            List<UserInfo> list = new ArrayList<>();
                            for (int i = 0; i < recents.size(); i++) {
                                // Entries rejected by getTimeHasWeek are skipped before any other
                                // work is done.
                                boolean isTime = TimeUtil.getTimeHasWeek(recents.get(i).getTime());
                                if (isTime) {
                                    UserInfo userInfo = new UserInfo();
                                    userInfo.id = recents.get(i).getContactId();
                                    userInfo.messageContent = recents.get(i).getContent();
                                    // viplevel starts at 0 and is overwritten only when a local
                                    // user record exists.
                                    userInfo.viplevel = 0;
                                    userInfo.sessionTypeEnum = recents.get(i).getSessionType();
                                    userInfo.messageTime = recents.get(i).getTime();
                                    userInfo.msgTypeEnum = recents.get(i).getMsgType();
                                    userInfo.msgAttachment = recents.get(i).getAttachment();
                                    userInfo.getFromAccount = recents.get(i).getFromAccount();
                                    userInfo.unreadNum = recents.get(i).getUnreadCount();
                                    userInfo.recentContact = recents.get(i);
                                    // Contacts for which isServeImSend returns true are never
                                    // added. Contacts with no DBUserInfoModel row are not added
                                    // either, since unique() then returns null.
                                    if (!CommonUtil.getInstance().isServeImSend(userInfo.id)) {
                                        DBUserInfoModel model = MyApplication.getDaoSession().getDBUserInfoModelDao().queryBuilder().where(DBUserInfoModelDao.Properties.Id.eq(userInfo.id)).unique();
                                        if (model != null) {
                                            userInfo.anchor = model.getAnchor();
                                            userInfo.star = model.getStar();
                                            userInfo.viplevel = model.getViplevel();
                                            userInfo.headerImg = model.getHeaderImg();
                                            userInfo.nickname = model.getNickname();
                                            userInfo.online = model.getOnline();
                                            userInfo.followed = model.getFollowed();
                                            userInfo.friend = model.getFriend();
                                            userInfo.alias = model.alias;
                                            userInfo.payed = model.getPayed();
                                            userInfo.enablevideo = model.getEnablevideo();
                                            userInfo.enablevoice = model.getEnablevoice();
                                            userInfo.createdDate = model.getCreatedDate();
                                            userInfo.headerImgReal = model.getHeaderImgReal();
                                            userInfo.relationpoint = model.getRelationpoint();
                                            userInfo.userLevel = model.getUserLevel();
                                            // Tags are stored in the DB row as JSON text and
                                            // parsed into a list of TagsBean.
                                            userInfo.tags = GsonImplHelp.getInstance().toList(model.getTags(), TagsBean.class);
                                            // Only contacts with a positive relationpoint are
                                            // listed: a record with relationpoint 5 is added, and
                                            // one with 0 or -1 is dropped.
                                            if (userInfo.relationpoint > 0) {
                                                list.add(userInfo);
                                            }
                                        }
                                    }
                                }
                            }
                            // Called with the filtered list even when it is empty, so an empty
                            // result is still delivered.
                            onDataSuccess(list);
                        }
                    }
                });
    }

    /**
     * Built lazily by initCallBack and handed to the adapter in getBaseQuickAdapter.
     */
    private RecentContactsCallback callback = null;

    // 最近联系人列表一些操作的回调，用户可自己定制回调内容
    private void initCallBack() {
        if (callback != null) {   // 如果已经有回调了，就不需要再次设置
            return;
        }

        callback = new RecentContactsCallback() {
            @Override
            public void onRecentContactsLoaded() {
                // 最近联系人列表加载完毕
            }

            @Override
            public void onUnreadCountChange(int unreadCount) {
                // 未读数变化
            }

            @Override
            public void onItemClick(RecentContact recent) {
                // 点击最近联系人条目
            }

            // Returning null supplies no custom digest for attachments.
            @Override
            public String getDigestOfAttachment(RecentContact recent, MsgAttachment attachment) {
                // 不提供自定义消息的摘要
                return null;
            }

            @Override
            public String getDigestOfTipMsg(RecentContact recent) {
                // Looks up the contact's latest message by its UUID through a blocking query and
                // returns its text. It returns null when no message is found or the content is
                // null or empty.
                String msgId = recent.getRecentMessageId();
                List<String> uuids = new ArrayList<String>(1);
                uuids.add(msgId);
                List<IMMessage> msgs = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(uuids);
                if (msgs != null && !msgs.isEmpty()) {
                    IMMessage msg = msgs.get(0);
                    String content = msg.getContent();
                    if (content != null && !TextUtils.isEmpty(content)) {
                        return content;
                    } else {
                        return null;
                    }
                }
                return null;
            }
        };
    }

    /**
     * Nothing is refreshed here; list updates arrive through messageObserver instead.
     */
    @Override
    public void updateData() {

    }

    @Override
    public void onDestroy() {
        // Passing false removes the listener added in setListener and the observer added in
        // initData, so neither touches messageAdapter after the fragment is destroyed.
        NimUIKitImpl.getOnlineStateChangeObservable().registerOnlineStateChangeListeners(onlineStateChangeObserver, false);
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(messageObserver, false);
        super.onDestroy();
    }


}
