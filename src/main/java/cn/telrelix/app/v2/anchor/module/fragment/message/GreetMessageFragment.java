/*
 * Shows the greeting-message list. setMessageData turns recent IM contacts into UserInfo rows and
 * deletes contacts older than a week. filterRecentUsers then moves every row it cannot match,
 * against the local show-list table or a sayHello/serversend remote extension, from recentUsers
 * into greetUsers, which is the list the adapter displays. notifyDataSetChanged redraws the
 * adapter and, through refreshQueue and mHandler, runs loadUserInfos two seconds later, once per
 * queued token. loadUserInfos fills profile fields from the local user table and asks mLangService
 * for missing users; their results are only written to the database, so a later refresh picks them
 * up.
 */
package cn.telrelix.app.v2.anchor.module.fragment.message;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.base.IMBaseFragment;
import cn.telrelix.app.v2.databinding.FragmentGreetMessageBinding;
import cn.telrelix.app.v2.greendao.gen.DBUserInfoModelDao;
import cn.telrelix.app.v2.greendaobean.DBShowMessageListModel;
import cn.telrelix.app.v2.greendaobean.DBUserInfoModel;
import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.model.TagsBean;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.module.message.chat.SessionHelper;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.AppSettingUtil;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.UserUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.belraren.common.log.LogUtils;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.utils.DoubleClick;
import com.belraren.common.utils.LayoutManagerUtil;
import com.belraren.common.utils.json.GsonImplHelp;
import com.netease.nim.uikit.business.recent.RecentContactsCallback;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

/**
 * 打招呼的消息
 **/

public class GreetMessageFragment extends IMBaseFragment<FragmentGreetMessageBinding>{

    private GreetMessageAdapter greetAdapter;
    /**
     * Non-system contacts kept by setMessageData; filterRecentUsers removes each row it moves to
     * greetUsers, so a contact sits in only one of the two lists.
     */
    private List<UserInfo> recentUsers = new ArrayList<>();
    /**
     * Rows shown by greetAdapter, which is built on this same list object, so changes appear after
     * notifyDataSetChanged.
     */
    private List<UserInfo> greetUsers = new ArrayList<>();
    /**
     * Ids of every non-system contact from the last setMessageData call, handed to loadUserInfos
     * on each delayed refresh.
     */
    private List<String> sessionIds = new ArrayList<>();
    /**
     * Profiles filled by loadUserInfos, keyed by contact id; setMessageData copies them into
     * freshly built rows so a rebuilt list keeps names and avatars before the next database pass.
     */
    private HashMap<String, UserInfo> userInfoCache = new HashMap();
    /**
     * One placeholder per accepted refresh request; only its size matters, deciding whether
     * another delayed refresh is scheduled.
     */
    private LinkedList<Object> refreshQueue = new LinkedList<>();
    /**
     * Bound to the main looper, so delayed refreshes and the list updates they cause run on the UI
     * thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    private RecentContactsCallback callback;

    /**
     * Logged-in user captured in initData; filterRecentUsers moves rows into greetUsers only when
     * it is non-null and not an anchor.
     */
    private UserInfo mU;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_greet_message;
    }

    protected boolean isDark() {
        return false;
    }

    @Override
    public void startMon(String userId) {

    }

    @Override
    public void updateData() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The loading view stays up until notifyDataSetChanged sees at least one greet row.
        showLoadingView();
        mU = UserUtil.getInstance().getUserInfo();
        // With no logged-in user the method returns before the adapter exists;
        // notifyDataSetChanged and notifyItemChanged check greetAdapter for null for this case.
        if (mU == null) {
            return;
        }
        initCallBack();
        greetAdapter = new GreetMessageAdapter(greetUsers);
        greetAdapter.setCallback(callback);
        getBinding().recyclerView.setLayoutManager(LayoutManagerUtil.createVerticalLinearLayoutManager(getContext()));
        getBinding().recyclerView.setAdapter(greetAdapter);
        OverScrollDecoratorHelper.setUpOverScroll(getBinding().recyclerView, 0);

        greetAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Each row view carries its UserInfo as tag; only the header image reacts here,
                // opening that user's home page.
                UserInfo userInfo = (UserInfo) view.getTag();
                if (userInfo == null) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.iv_header:
                        CommonUtil.getInstance().startHomePageActivity(userInfo.id, userInfo.anchor);
                        break;
                }
            }
        });

        greetAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The balance check applies only when isValidUser returns true; a failed balance
                // check swallows the click.
                if (CommonUtil.getInstance().isValidUser()) {
                    if (!CommonUtil.getInstance().isValidBalance()) {
                        return;
                    }
                }
                UserInfo userInfo = (UserInfo) view.getTag();
                // Locked rows show the recharge hint instead of opening a chat.
                if (userInfo.imLocked) {
                    CallUtil
                            .getInstance()
                            .showHintImLock(getChildFragmentManager(), userInfo.id, "", getString(R.string.im_lock),
                                    getString(R.string.recharge),
                                    getString(R.string.member_recharge));
                    return;
                }
                // from is 2 for followed users or friends, otherwise 0; the session title is the
                // alias when one is set, else the nickname.
                int from = 0;
                if (userInfo.followed || userInfo.friend) {
                    from = 2;
                }
                SessionHelper.startP2PSession(mContext, userInfo.id, from, TextUtils.isEmpty(userInfo.alias) ?
                        userInfo.nickname : userInfo.alias, "");

            }
        });

    }


    @Override
    public void notifyDataSetChanged() {
        if (greetAdapter != null) {
            greetAdapter.notifyDataSetChanged();
        }
        if (greetUsers.size() > 0){
            hideLoadingView();
        }
        // Refreshes are only queued when DoubleClick.isLongFastClick() returns false, so rapid
        // repeated redraws do not pile up data loads.
        if (!DoubleClick.isLongFastClick()) {
            LogUtils.e("wsk------------" + "两次刷新消息间隔大于5秒，开始更新数据");
            refreshQueue.offer(new Object());
            // Only the first token starts the chain; later tokens are drained by startNextGlobal.
            // Example: two calls queue two tokens, loadUserInfos runs at 2 s and again at 4 s,
            // then the chain stops with an empty queue.
            if (refreshQueue.size() == 1) {
                scheduleRefresh();
            }
        }

    }

    private void scheduleRefresh() {
        if (refreshQueue.size() == 0) {
            return;
        }
        // The delay gives setMessageData time to rebuild sessionIds and the row lists before user
        // info is loaded for them.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadUserInfos(sessionIds);
                LogUtils.e("wsk------------" + "2000ms刷新消息");
                refreshQueue.peek();
                // Removes the token just served and reschedules if any remain; an empty queue ends
                // the chain in scheduleRefresh.
                startNextGlobal();
            }
        }, 2000);
    }

    public void pollGlobalQueue() {
        if (refreshQueue != null) {
            refreshQueue.poll();
        }
    }

    public void startNextGlobal() {
        pollGlobalQueue();
        scheduleRefresh();
    }

    @Override
    public void notifyItemChanged(int position) {
        if (greetAdapter != null) {
            // The adapter position is the caller's position plus one, e.g. position 0 redraws
            // adapter item 1.
            greetAdapter.notifyItemChanged(position + 1);
        }
    }

    @Override
    public void setMessageData(List<RecentContact> messages) {
        // All three lists are rebuilt from the given contacts on each call, while userInfoCache
        // survives between calls.
        recentUsers.clear();
        greetUsers.clear();
        sessionIds.clear();

        for (int i = 0; i < messages.size(); i++) {
            RecentContact message = messages.get(i);


            // Contacts that TimeUtil.getTimeHasWeek rejects are removed from the IM recent list,
            // and their chat history is cleared on the IM service; they never become rows.
            if (!TimeUtil.getTimeHasWeek(message.getTime())) {//获取一周内的

                NIMClient.getService(MsgService.class).deleteRecentContact(message);
                NIMClient.getService(MsgService.class).clearChattingHistory(message.getContactId(), message.getSessionType());
            } else {
                UserInfo userInfo = new UserInfo();
                userInfo.id = message.getContactId();
                userInfo.messageContent = message.getContent();
                //设置默认值等级为0
                userInfo.viplevel = 0;
                userInfo.sessionTypeEnum = message.getSessionType();
                userInfo.messageTime = message.getTime();
                userInfo.msgTypeEnum = message.getMsgType();
                userInfo.msgAttachment = message.getAttachment();
                userInfo.getFromAccount = message.getFromAccount();
                //未读数
                userInfo.unreadNum = message.getUnreadCount();
                userInfo.recentContact = message;
                // Contacts that isServeImSend reports as system senders get a UserInfo but join
                // neither sessionIds nor recentUsers.
                if (!CommonUtil.getInstance().isServeImSend(userInfo.id)) {
                    sessionIds.add(userInfo.id);
                    UserInfo temp = userInfoCache.get(userInfo.id);
                    // On a cache hit the row starts with the profile from the last load, so names
                    // and avatars do not blank out between rebuilds.
                    if (temp != null) {
                        userInfo.anchor = temp.anchor;
                        userInfo.star = temp.star;
                        userInfo.viplevel = temp.viplevel;
                        userInfo.headerImg = temp.headerImg;
                        userInfo.nickname = temp.nickname;
                        userInfo.online = temp.online;
                        userInfo.followed = temp.followed;
                        userInfo.friend = temp.friend;
                        userInfo.alias = temp.alias;
                        userInfo.payed = temp.payed;
                        userInfo.enablevideo = temp.enablevideo;
                        userInfo.enablevoice = temp.enablevoice;
                        userInfo.createdDate = temp.createdDate;
                        userInfo.headerImgReal = temp.headerImgReal;
                        userInfo.relationpoint = temp.relationpoint;
                        userInfo.userLevel = temp.userLevel;
                        userInfo.videoprice = temp.videoprice;
                        userInfo.tags = temp.tags;
                        AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
                        // Lock rule: a setting of 0 unlocks everyone, a paying current user is
                        // unlocked, otherwise the stored flag is kept; a null setting falls to the
                        // payed check.
                        if (appSettingBean != null && appSettingBean.getFreeUserImLocked() == 0) {
                            userInfo.imLocked = false;
                        } else {
                            if (UserUtil.getInstance().getUserInfo().payed) {
                                userInfo.imLocked = false;
                            } else {
                                userInfo.imLocked = temp.imLocked;
                            }
                        }

                    }
                    recentUsers.add(userInfo);
                }
                // uuids holds the latest message id of every contact in messages, including
                // expired and system ones. filterRecentUsers runs once per kept contact, and each
                // run can only move rows still in recentUsers.
                List<String> uuids = new ArrayList<>();
                for (RecentContact contact : messages) {
                    uuids.add(contact.getRecentMessageId());
                }
                filterRecentUsers(uuids);
            }
        }
    }

    /**
     * 过滤打招呼消息
     */
    private void filterRecentUsers(List<String> uuids) {
        // The match set starts with every id in the show-list table.
        List<DBShowMessageListModel> dbshowlist = MyApplication.getDaoMaster().newSession().getDBShowMessageListModelDao().queryBuilder().build().list();
        List ids = new ArrayList();
        for (DBShowMessageListModel temp : dbshowlist) {
            ids.add(temp.getId());
        }
        List<IMMessage> selfMessages = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(uuids);
        boolean isServer;
        for (IMMessage selfMsg : selfMessages) {
            isServer = false;
            Map<String, Object> map = selfMsg.getRemoteExtension();
            if (map != null) {
                // A session whose latest message carries a sayHello or serversend key joins the
                // match set, unless it is a system sender.
                if (map.get("sayHello") != null || map.get("serversend") != null) {
                    isServer = true;
                }
                if (isServer && !CommonUtil.getInstance().isServeImSend(selfMsg.getSessionId())) {
                    ids.add(Long.parseLong(selfMsg.getSessionId()));
                }
            }

        }

        HashSet removeDuplication = new HashSet(ids);
        LogUtils.e("queryMessageListByUuidBlock---------------" + removeDuplication.toString());

        // For anchors nothing is moved, so greetUsers stays empty and the loading view is not
        // hidden by notifyDataSetChanged.
        if (mU != null && !mU.anchor) {
            Iterator<UserInfo> iterator = recentUsers.iterator();
            while (iterator.hasNext()) {
                UserInfo userInfo = iterator.next();
                if (CommonUtil.getInstance().isServeImSend(userInfo.id)) {
                    continue;
                }
                boolean isGreet = true;
                // Example: set {1001}, rows 1001 and 1002; 1001 matches and stays in recentUsers,
                // 1002 matches nothing and moves to greetUsers.
                Iterator iterator2 = removeDuplication.iterator();
                while (iterator2.hasNext()) {
                    Long userId = (Long) iterator2.next();
                    // Row ids must be numeric, since Long.parseLong throws NumberFormatException
                    // otherwise.
                    if (Long.parseLong(userInfo.id) == userId) {
                        isGreet = false;
                    }
                }
                if (isGreet) {
                    greetUsers.add(userInfo);
                    iterator.remove();
                }
            }
        }
    }

    @Override
    public void setupImmersionBar() {
        ImmersionBar.with(this)
                .barColor(R.color.white)
                .fitsSystemWindows(true)
                .statusBarDarkFont(isDark())
                .init();
    }

    private void initCallBack() {
        // The callback is built once and reused across repeated initData calls.
        if (callback != null) {
            return;
        }
        callback = new RecentContactsCallback() {
            @Override
            public void onRecentContactsLoaded() {

            }

            @Override
            public void onUnreadCountChange(int unreadCount) {

            }

            @Override
            public void onItemClick(RecentContact recent) {

            }

            @Override
            public String getDigestOfTipMsg(RecentContact recent) {
                // Looks the contact's latest message up synchronously by its id; returns its text
                // when non-empty, otherwise null.
                String msgId = recent.getRecentMessageId();
                List<String> uuids = new ArrayList<>(1);
                uuids.add(msgId);
                List<IMMessage> msgs = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(uuids);
                if (msgs != null && !msgs.isEmpty()) {
                    IMMessage msg = msgs.get(0);
                    String content = msg.getContent();
                    if (content != null && !TextUtils.isEmpty(content)) {
                        return content;
                    }
                }
                return null;
            }

            @Override
            public String getDigestOfAttachment(RecentContact recent, MsgAttachment attachment) {
                // Attachments never get a digest from this callback.
                return null;
            }
        };

    }

    /**
     * Filled by the ARouter injector; it must be set before any delayed refresh reaches
     * loadUserInfos.
     */
    @Autowired
    LangService mLangService;

    /**
     * 加载用户信息 先查数据库，没有的话再从网络加载
     */
    private void loadUserInfos(List<String> sessionIds) {
        List<String> ids = new ArrayList<>();
        List<DBUserInfoModel> models = new ArrayList<>();
        List<String> idsstr = new ArrayList<>();
        // Database lookups go in batches of 50 ids, e.g. 120 ids query 50, 50, then the leftover
        // 20 after the loop.
        for (int i = 0; i < sessionIds.size(); i++) {
            idsstr.add(sessionIds.get(i));
            if (idsstr.size() == 50) {
                LogUtils.e("---------------------ids---" + idsstr.size());
                models.addAll(MyApplication.getDaoSession().getDBUserInfoModelDao().queryBuilder().where(DBUserInfoModelDao.Properties.Id.in(idsstr)).build().list());
                idsstr.clear();
            }
        }
        if (!idsstr.isEmpty()) {
            models.addAll(MyApplication.getDaoSession().getDBUserInfoModelDao().queryBuilder().where(DBUserInfoModelDao.Properties.Id.in(idsstr)).build().list());
        }
        // Both lists are scanned through one copy. The copy shares the UserInfo objects, so
        // updates show in the adapter on its next redraw.
        List<UserInfo> allUsers = new ArrayList<>(recentUsers);
        allUsers.addAll(greetUsers);
        for (int i = 0; i < allUsers.size(); i++) {
            UserInfo user = allUsers.get(i);
            boolean isFind = false;
            for (int j = 0; j < models.size(); j++) {
                DBUserInfoModel tempUser = models.get(j);
                // The string row id is compared with the stringified numeric database id.
                if (TextUtils.equals(user.id, String.valueOf(tempUser.getId()))) {
                    //对用户属性赋值
                    user.anchor = tempUser.getAnchor();
                    user.star = tempUser.getStar();
                    user.viplevel = tempUser.getViplevel();
                    user.headerImg = tempUser.getHeaderImg();
                    user.nickname = tempUser.getNickname();
                    user.online = tempUser.getOnline();
                    user.followed = tempUser.getFollowed();
                    user.friend = tempUser.getFriend();
                    user.alias = tempUser.alias;
                    user.payed = tempUser.getPayed();
                    user.enablevideo = tempUser.getEnablevideo();
                    user.enablevoice = tempUser.getEnablevoice();
                    user.createdDate = tempUser.getCreatedDate();
                    user.headerImgReal = tempUser.getHeaderImgReal();
                    user.relationpoint = tempUser.getRelationpoint();
                    user.userLevel = tempUser.getUserLevel();
                    user.videoprice = tempUser.getVideoprice();
                    user.tags = GsonImplHelp.get().toList(tempUser.getTags(), TagsBean.class);
                    AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
                    if (appSettingBean != null && appSettingBean.getFreeUserImLocked() == 0) {
                        user.imLocked = false;
                    } else {
                        if (UserUtil.getInstance().getUserInfo().payed) {
                            user.imLocked = false;
                        } else {
                            user.imLocked = tempUser.imLocked;
                        }

                    }
                    // Cached so setMessageData can copy these fields into rows it rebuilds.
                    userInfoCache.put(user.id, user);
                    isFind = true;
                }
            }
            // Users with no stored profile are collected for the network request.
            if (!isFind) {
                ids.add(user.id);
            }
        }
        if (ids.size() > 0) {
            // At most the first 50 missing ids go out per refresh, e.g. with 70 missing, 50 are
            // requested now and the other 20 on a later refresh once the first 50 are stored. The
            // request is bound to the fragment's DESTROY event.
            mLangService.getUserBatch(ids.size() > 50 ? ids.subList(0, 50) : ids).compose(bindUntilEvent(FragmentEvent.DESTROY)).subscribe(
                    new HttpSubscriber() {
                        @Override
                        public void onNext(Object Object) {
                            // The response is cast to a map of DBUserInfoModel values and only
                            // saved; rows pick the data up on the next loadUserInfos.
                            saveUsersToDb((HashMap<String, DBUserInfoModel>) Object);
                        }

                        public void saveUsersToDb(HashMap<String, DBUserInfoModel> userInfos) {
                            Set<String> keys = userInfos.keySet();
                            for (String k : keys) {
                                DBUserInfoModel userInfo = userInfos.get(k);
                                // insertOrReplace overwrites an existing row with the same key, so
                                // repeated responses do not duplicate users.
                                long result = MyApplication.getDaoSession().getDBUserInfoModelDao().insertOrReplace(userInfo);
                                LogUtils.e("插入用户成功---------" + result);
                            }
                        }

                    }
            );
        }


    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        mHandler.removeMessages(0);

    }
}
