/*
 * Builds the message tab from three parts: a header view with system, game-notification and
 * complaint entries, a horizontal strip of greeting contacts, and a vertical conversation list.
 * The base class hands recent contacts to setMessageData, which turns each one into a UserInfo,
 * copies profile fields from userInfoCache, prunes stale conversations from the IM SDK and sorts
 * by sortMode. updateMessageState then moves greeting contacts into greetUserInfos and posts the
 * unread total. notifyDataSetChanged queues a deferred refreshUserInfos on a 2-second handler
 * chain, which fills the cache from the local database and fetches missing profiles from the
 * server. Pinning toggles tag 1L on a RecentContact, and setMessageData reads that tag back as
 * getTag() == 1.
 */
package cn.telrelix.app.v2.anchor.module.fragment.message;

import android.animation.Animator;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.EventBusModel;
import cn.telrelix.app.v2.anchor.model.NotificationPermissionEvent;
import cn.telrelix.app.v2.anchor.model.SystemMessageModel;
import cn.telrelix.app.v2.anchor.module.activity.message.SearchActivity;
import cn.telrelix.app.v2.anchor.view.PopupWindowUtil;
import cn.telrelix.app.v2.base.IMBaseFragment;
import cn.telrelix.app.v2.databinding.FragmentConversationBinding;
import cn.telrelix.app.v2.greendao.gen.DBUserInfoModelDao;
import cn.telrelix.app.v2.greendaobean.ConversationModel;
import cn.telrelix.app.v2.greendaobean.DBShowMessageListModel;
import cn.telrelix.app.v2.greendaobean.DBUserInfoModel;
import cn.telrelix.app.v2.greendaobean.DBUserOnLineModel;
import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.model.EventRecharge;
import cn.telrelix.app.v2.model.FirstMessageBean;
import cn.telrelix.app.v2.model.TagsBean;
import cn.telrelix.app.v2.model.UnReadEvent;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.module.message.MessageDialog;
import cn.telrelix.app.v2.module.message.chat.OnlineStateEventSubscribe;
import cn.telrelix.app.v2.module.message.chat.SessionHelper;
import cn.telrelix.app.v2.module.message.chat.extension.AntispamWarnAttachment;
import cn.telrelix.app.v2.module.message.chat.extension.GiftAttachment;
import cn.telrelix.app.v2.module.message.model.ContentType;
import cn.telrelix.app.v2.module.message.model.PushInfo;
import cn.telrelix.app.v2.module.mine.model.MyTipsEvent;
import cn.telrelix.app.v2.module.mine.model.MyTipsModel;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.AnalysisMessageUtil;
import cn.telrelix.app.v2.util.AppSettingUtil;
import cn.telrelix.app.v2.util.BigGiftAnimUtil;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.DaoUtil;
import cn.telrelix.app.v2.util.NotificationPermissionUtils;
import cn.telrelix.app.v2.util.StringUtils;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.UserTaskRewardView;
import cn.telrelix.app.v2.view.dialog.AcceptMessageDialog;
import cn.telrelix.app.v2.view.dialog.ConversationMatchDialog;
import cn.telrelix.app.v2.view.dialog.ReplyMessageDialog;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belraren.common.bus.BusFactory;
import com.belraren.common.event.AntispamWarnEvent;
import com.belraren.common.event.StickEvent;
import com.belraren.common.log.LogUtils;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.retrofit.model.EarningsInfo;
import com.belraren.common.utils.DoubleClick;
import com.belraren.common.utils.LayoutManagerUtil;
import com.belraren.common.utils.SharedPreferenceUtil;
import com.belraren.common.utils.ToolsHelper;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.utils.json.GsonImplHelp;
import com.netease.nim.uikit.business.recent.RecentContactsCallback;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nim.uikit.model.DeleteRecentEvent;
import com.netease.nim.uikit.purview.SendAuthAgent;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.NIMAntiSpamOption;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

/**
 * 消息页面
 */
@Route(path = RoutConstants.Fragment.CONVERSATION_FRAGMENT)
public class ConversationFragment extends IMBaseFragment<FragmentConversationBinding> implements View.OnClickListener {
    //服务器返回的服务类信息
    @Autowired
    LangService mLangService;
    /**
     * Created once by initCallBack and given to the adapter. Of its methods, only
     * getDigestOfTipMsg returns content; the others are empty or return null.
     */
    private RecentContactsCallback callback;

    /**
     * Set by the generated injector from the "type" int argument.
     */
    @Autowired()
    int type;

    //获取用户信息
    private UserInfo currentUser;
    /**
     * Backed by the userInfos list instance. The header view takes adapter position 0, so data
     * index i is shown at adapter position i + 1, and every notifyItemChanged call in this class
     * adds 1.
     */
    private NewConversationAdapter conversationAdapter;
    private MessageDialog messageDialog;
    private ConversationHeadView headView;
    /**
     * Reset to 0 at the start of setMessageData and summed in updateMessageState. The sum skips
     * the customer-service and "yfl_notification" accounts, and the total is posted as an
     * UnReadEvent.
     */
    private int unreadCount;//会话列表未读消息数
    //系统消息
    private ConversationModel systemConversation;

    //游戏通知
    private ConversationModel gameNotifyConversation;

    //是否接收消息---主播
    private AcceptMessageDialog acceptMessageDialog;
    //匹配提示弹窗
    private ConversationMatchDialog matchDialog;
    /**
     * Rows of the main list. setMessageData rebuilds them in place on the same instance the
     * adapter holds, so clearing and adding here is enough for a notify call to show the change.
     */
    private List<UserInfo> userInfos = new ArrayList<>();
    /**
     * Contacts moved out of userInfos by updateMessageState, which happens only when the current
     * user is neither an anchor nor paying. The list is cleared at the start of each
     * setMessageData.
     */
    private List<UserInfo> greetUserInfos = new ArrayList<>();
    /**
     * Ids of the non-service contacts kept from the last setMessageData pass. The deferred
     * refreshUserInfos reads this list when it fires, not a copy taken when it was queued.
     */
    private List<String> accountIds = new ArrayList<>();

    /**
     * Maps an account id to the last profile that refreshUserInfos matched from the database.
     * setMessageData copies fields from it, so a contact shows default profile values until a
     * refresh pass has cached it.
     */
    private HashMap<String, UserInfo> userInfoCache = new HashMap<>();

    // 提示列表
    private List<String> tipTexts = new ArrayList<>();
    /**
     * Kept parallel to tipTexts: entry i supplies title i. The scroll layout's click handler uses
     * the displayed item index directly into this list.
     */
    List<MyTipsModel> tipModels = new ArrayList<>();

    // 模拟全局队列
    private LinkedList<Object> globalQueue = new LinkedList<>();
    // 使用 Handler 实现延时刷新
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * 0 keeps the SDK order, 2 sorts by relationpoint from high to low, and 3 puts online or busy
     * contacts first. The filter popup sets it, and setMessageData reads it.
     */
    private int sortMode = 0;
    private GreetMessageMiniAdapter greetAdapter;
    private ReplyMessageDialog replyMessageDialog;
    /**
     * The long-press popup currently shown. Its option handlers, built before the window exists,
     * dismiss it through this field.
     */
    private PopupWindow popupWindow;

    /**
     * Returns the tv_top view of the row at layout position 1, the first conversation row after
     * the header. It returns null when that row is not laid out yet.
     */
    private View findTopTextView() {
        BaseViewHolder viewHolder = (BaseViewHolder) getBinding().recyclerView.findViewHolderForLayoutPosition(1);
        // 找到对应的ViewHolder
        if (viewHolder == null) {
            LogUtils.e("light--------------------null------");
            return null;
        }
        TextView tvTop = viewHolder.getView(R.id.tv_top);
        LogUtils.e("light--------------------tvTop------" + (tvTop == null));
        return tvTop;

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_conversation;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initView() {

    }

    @Override
    public void updateData() {

    }

    /**
     * Sets up the screen in order: the callback before the adapter, the adapter before its
     * listeners, and the header before insertQueueGameNotify, which uses headView. With no
     * logged-in user it returns at once and leaves the adapters null.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        LogUtils.e("-------------ConversationFragment--------initData---");
        currentUser = UserUtil.getInstance().getUserInfo();
        if (currentUser == null) {
            return;
        }
        if (currentUser.anchor) {
            loadMyTips();
        } else {
            getBinding().tipsLayout.setVisibility(View.GONE);
        }
        // Must run before setCallback so the adapter receives a non-null callback.
        initCallBack();
        conversationAdapter = new NewConversationAdapter(userInfos);
        conversationAdapter.setCallback(callback);
        getBinding().recyclerView.setLayoutManager(LayoutManagerUtil.createVerticalLinearLayoutManager(getContext()));
        getBinding().recyclerView.setAdapter(conversationAdapter);
        //滑动到边缘展示效果
        OverScrollDecoratorHelper.setUpOverScroll(getBinding().recyclerView, OverScrollDecoratorHelper.ORIENTATION_VERTICAL);
        // The greeting strip shares greetUserInfos with updateMessageState, which fills it in
        // place.
        greetAdapter = new GreetMessageMiniAdapter(greetUserInfos);
        getBinding().greetRecyclerView.setLayoutManager(LayoutManagerUtil.createLinearLayoutManager(getContext(), false, false));
        getBinding().greetRecyclerView.setAdapter(greetAdapter);
        OverScrollDecoratorHelper.setUpOverScroll(getBinding().greetRecyclerView, OverScrollDecoratorHelper.ORIENTATION_HORIZONTAL);
        greetAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.rl_greet_group) {
                    // Rows store their UserInfo as the view tag. Session type 2 is used for
                    // followed users or friends, otherwise 0, which matches the main list's click
                    // handler.
                    UserInfo userInfo = (UserInfo) view.getTag();
                    int sessionType = 0;
                    if (userInfo.followed || userInfo.friend) {//关注或好友
                        sessionType = 2;

                    }
                    SessionHelper.startP2PSession(mContext, userInfo.id, sessionType, TextUtils.isEmpty(userInfo.alias) ? userInfo.nickname : userInfo.alias, "");
                }
            }
        });
        conversationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //判断是否是第一次进入会话列表
                boolean converMessageTeach = SharedPreferenceUtil.getBoolean("converMessageTeach", false);
                // The first tap after the flag is unset only records "converMessageTeach", hides
                // the notification hint and returns without opening a chat. Later taps take the
                // normal path.
                if (!converMessageTeach) {
                    SharedPreferenceUtil.putBoolean("converMessageTeach", true);
                    getBinding().notificationHintLayout.setVisibility(View.GONE);
                    onTeachHintDismissed();
                    return;
                } else {
                    //判断当前用户是否正常,是否是余额不足了
                    if (CommonUtil.getInstance().isValidUser() && !CommonUtil.getInstance().isValidBalance()) {
                        return;
                    }
                }
                UserInfo userInfo = (UserInfo) view.getTag();
                //多选删除模式
                if (conversationAdapter.getEditMode()) {
                    getBinding().deleteLayout.setVisibility(View.VISIBLE);
                    // In edit mode a tap flips the row's delete flag. position indexes userInfos,
                    // and the adapter row is position + 1 because of the header.
                    userInfos.get(position).isMessageDelete = !userInfo.isMessageDelete;
                    adapter.notifyItemChanged(position + 1);
                } else {
                    AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
                    // The IM lock is enforced only when app settings are missing or
                    // freeUserImLocked is non-zero. When that value is 0, every row opens its chat
                    // directly, whatever imLocked says.
                    if (appSettingBean == null || appSettingBean.getFreeUserImLocked() != 0) {
                        if (userInfo.imLocked) {
                            CallUtil.getInstance().showHintImLock(getChildFragmentManager(), userInfo.id, "", getString(R.string.im_lock), getString(R.string.recharge), getString(R.string.member_recharge));
                        } else {
                            //点击跳转到聊天页面
                            int i = 0;
                            if (userInfo.followed || userInfo.friend) {//关注或好友
                                i = 2;
                            }
                            SessionHelper.startP2PSession(mContext, userInfo.id, i, TextUtils.isEmpty(userInfo.alias) ? userInfo.nickname : userInfo.alias, "");
                        }
                    } else {
                        //点击跳转到聊天页面
                        int i = 0;
                        if (userInfo.followed || userInfo.friend) {//关注或好友
                            i = 2;
                        }
                        SessionHelper.startP2PSession(mContext, userInfo.id, i, TextUtils.isEmpty(userInfo.alias) ? userInfo.nickname : userInfo.alias, "");
                    }
                }
            }

        });
        conversationAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                UserInfo tag = (UserInfo) view.getTag();
                if (tag == null) {
                    return;
                }
                // Toggles the pin tag on the SDK's RecentContact, stores it with updateRecent,
                // then rebuilds the list. If the contact is no longer in items, nothing happens.
                if (view.getId() == R.id.tv_top) {
                    RecentContact recentContact = findRecentContact(tag);
                    if (recentContact != null) {
                        if (isTagSet(recentContact, 1L)) {
                            removeTag(recentContact, 1L);
                        } else {
                            addTag(recentContact, 1L);
                        }
                        NIMClient.getService(MsgService.class).updateRecent(recentContact);
                        refreshMessages(false);
                    }
                }
            }
        });
        conversationAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // Returning false for a user without balance leaves the long press unconsumed, and
                // no popup is shown.
                if (CommonUtil.getInstance().isValidUser() && !CommonUtil.getInstance().isValidBalance()) {
                    //余额不足
                    return false;
                }
                UserInfo tag = (UserInfo) view.getTag();
                showItemPopup(view, tag);
                // Returning true consumes the long press, so no click opens the chat behind the popup.
                return true;
            }
        });
        // Header must be set here, before insertQueueGameNotify at the end of initData calls
        // headView.
        conversationAdapter.setHeaderView(createHeadView());
        //进入会话页面
        CommonUtil.getInstance().enterStatisticsPage("进入会话列表页面", "messageList");

        // The hint appears only when system notifications are off. notificationPermission events
        // can show or hide it later.
        if (!NotificationPermissionUtils.isNotifyEnabled(mContext)) {
            getBinding().notificationHintLayout.setVisibility(View.VISIBLE);
        }
        // Users who are valid but lack a valid balance see the recharge button and rows without
        // the alpha effect. setFirstMessage and setMessageData repeat this check.
        if (CommonUtil.getInstance().isValidUser() && !CommonUtil.getInstance().isValidBalance()) {
            LogUtils.e("--------------非付费用户超过两天-------------");
            getBinding().btOpenClock.setVisibility(View.VISIBLE);
            conversationAdapter.setEnableAlpha(false);
        } else {
            getBinding().btOpenClock.setVisibility(View.GONE);
            conversationAdapter.setEnableAlpha(true);
        }
        insertQueueGameNotify();
    }

    private void loadMyTips() {
        // The request is bound to DESTROY, so a late reply is dropped after the fragment is
        // destroyed. A non-empty reply replaces tipModels and tipTexts together, which keeps their
        // indexes aligned. A null or empty reply, or an error, hides the tips bar.
        mLangService.postAppMyTips().compose(this.bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new HttpSubscriber<List<MyTipsModel>>() {
            @Override
            public void onNext(List<MyTipsModel> myTipsModels) {
                if (myTipsModels != null && myTipsModels.size() > 0) {
                    tipTexts.clear();
                    tipModels.clear();
                    tipModels.addAll(myTipsModels);
                    for (MyTipsModel myTipsModel : myTipsModels) {
                        tipTexts.add(myTipsModel.getTitle());
                    }
                    getBinding().scrollLayout.setHtmlDataSource(tipTexts);
                    getBinding().scrollLayout.startPlay();
                    getBinding().tipsLayout.setVisibility(View.VISIBLE);
                } else {
                    getBinding().tipsLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getBinding().tipsLayout.setVisibility(View.GONE);
            }
        });
    }

    private void initCallBack() {
        // Guards against repeated initData calls replacing the callback the adapter already holds.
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
                // Looks up the contact's latest message by uuid with the SDK's blocking query. It
                // returns the text content when present and non-empty, otherwise null.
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
                // Null for every attachment, so no digest is supplied for attachment messages.
                return null;

            }
        };

    }

    @Override
    public void setListener() {
        super.setListener();
        getBinding().btnCommitPer.setOnClickListener(this);
        getBinding().ivDismiss.setOnClickListener(this);
        getBinding().btOpenClock.setOnClickListener(this);

        getBinding().scrollLayout.setOnClickListener((View view) -> {
            // The clicked tip is the one at the layout's current index. Only a non-empty url is
            // wrapped in a PushInfo and passed to urlAnalyze.
            int currentItemIndex = getBinding().scrollLayout.getCurrentItemIndex();
            if (tipTexts != null && tipTexts.size() > 0) {
                MyTipsModel model = tipModels.get(currentItemIndex);
                if (!TextUtils.isEmpty(model.getUrl())) {
                    PushInfo pushInfo = new PushInfo();
                    pushInfo.url = model.getUrl();
                    AnalysisMessageUtil.getInstance().urlAnalyze(pushInfo);
                }
            }
        });
        getBinding().deleteMessage.setOnClickListener(this);
        getBinding().deleteMessageCancle.setOnClickListener(this);
        getBinding().deleteMessageReverse.setOnClickListener(this);
        getBinding().llFilterGroup.setOnClickListener(this);
        getBinding().getRoot().findViewById(R.id.search_button).setOnClickListener(this);
    }

    /**
     * 消息会弹出pop
     */
    private void showItemPopup(View view, UserInfo userInfo1) {
        // The popup is focusable, and a background drawable is set so a touch outside can dismiss
        // it. Its position comes from the raw touch coordinates the adapter recorded for the long
        // press.
        View contentView = createItemPopupView(userInfo1);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        int[] location = PopupWindowUtil.calculatePopupPosition(view, contentView, conversationAdapter.getTouchRawX(), conversationAdapter.getTouchRawY());
        popupWindow.showAtLocation(view, Gravity.START | Gravity.TOP, location[0], location[1]);
    }


    /**
     * 长按消息item弹出popupView
     */
    private View createItemPopupView(UserInfo userInfo) {
        // The contact is resolved once when the popup is built, and the delete and pin handlers
        // use this captured instance. When it is null, both actions only dismiss, and the pin
        // label keeps its layout default.
        final RecentContact recentContact = findRecentContact(userInfo);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.popup_message, null);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
        RecyclerView groupRecycler = view.findViewById(R.id.group_recycler);
        View.OnClickListener optionClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }

        };
        //删除操作
        view.findViewById(R.id.change_friend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion removes the SDK recent contact and clears its local history. The
                // contact is then dropped from items so the rebuilt list no longer shows it.
                popupWindow.dismiss();
                if (recentContact == null) {
                    return;
                }
                //删除会话
                NIMClient.getService(MsgService.class).deleteRecentContact(recentContact);
                //删除聊天记录
                NIMClient.getService(MsgService.class).clearChattingHistory(recentContact.getContactId(), recentContact.getSessionType(), false);

                items.remove(recentContact);
                refreshMessages(true);
            }
        });
        //多选
        view.findViewById(R.id.select_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                if (conversationAdapter != null) {
                    // Edit mode makes row taps flip delete flags instead of opening chats. The
                    // delete bar stays visible until cancel or delete ends edit mode.
                    conversationAdapter.setEditMode(true);
                    getBinding().deleteLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        //置顶
        TextView top_text_spec = view.findViewById(R.id.black_list);
        if (recentContact != null) {
            boolean tagSet = isTagSet(recentContact, 1L);
            // The label reflects the current pin state, so the same button both pins and unpins.
            top_text_spec.setText(tagSet ? getString(R.string.main_msg_list_clear_sticky_on_top) : getString(R.string.main_msg_list_sticky_on_top));
        }
        view.findViewById(R.id.black_list).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                if (recentContact != null) {
                    if (isTagSet(recentContact, 1L)) {
                        removeTag(recentContact, 1L);
                    } else {
                        addTag(recentContact, 1L);
                    }
                    NIMClient.getService(MsgService.class).updateRecent(recentContact);
                    refreshMessages(false);
                }
            }
        });
        return view;
    }

    /**
     * 筛选方式显示popupView
     */
    private void showFilterPopup() {
        // While the filter popup is open, the activity window is dimmed to alpha 0.7, and the
        // dismiss listener restores it to 1. Each option dismisses the popup, sets sortMode and
        // rebuilds the list.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.popup_filter, null);
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        TextView df = view.findViewById(R.id.tv_default_filter);
        df.setOnClickListener(it -> onDefaultSortClick(popupWindow, it));
        TextView rf = view.findViewById(R.id.tv_relation_filter);
        rf.setOnClickListener(it -> onRelationSortClick(popupWindow, it));
        TextView of = view.findViewById(R.id.tv_online_filter);
        of.setOnClickListener(it -> onOnlineSortClick(popupWindow, it));
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        WindowManager.LayoutParams layoutParams = mContext.getWindow().getAttributes();
        layoutParams.alpha = 0.7f;
        mContext.getWindow().setAttributes(layoutParams);
        popupWindow.showAsDropDown(getBinding().llFilterGroup);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams layoutParams2 = mContext.getWindow().getAttributes();
                layoutParams2.alpha = 1f;
                mContext.getWindow().setAttributes(layoutParams2);
            }
        });
    }

    /**
     * 点击触发的排序列表
     * 默认排序
     */
    private void onDefaultSortClick(PopupWindow window, View e) {
        window.dismiss();
        getBinding().tvFilter.setText("默认排序");
        // Mode 0 makes setMessageData skip sorting, so the list keeps the order the SDK delivered.
        sortMode = 0;
        refreshMessages(true);

    }

    /**
     * 点击触发的排序列表
     * 按亲密度排序
     */
    private void onRelationSortClick(PopupWindow window, View e) {
        window.dismiss();
        getBinding().tvFilter.setText("按亲密度排序");
        // Mode 2 sorts by relationpoint, highest first.
        sortMode = 2;
        refreshMessages(true);
    }

    /**
     * 点击触发的排序列表
     * 按在线排序
     */
    private void onOnlineSortClick(PopupWindow window, View e) {
        window.dismiss();
        getBinding().tvFilter.setText("按在线排序");
        // Mode 3 moves contacts whose online text marks them online or busy ahead of the rest.
        sortMode = 3;
        refreshMessages(true);
    }

    /**
     * 游戏通知：重新读取本地保存的 yfl_system 游戏通知会话，刷新头部的中奖通知一栏。
     */
    private void insertQueueGameNotify() {
        // Rereads the game-notify row from the database and redraws both header items. headView
        // must already exist, which createHeadView guarantees in initData.
        gameNotifyConversation = DaoUtil.getInstance().getQueryConversationModel("yfl_system", ContentType.GAME_NOTIFY.getValue());
        headView.updateMatchAndPrizeItems(systemConversation, gameNotifyConversation);
    }

    private View createHeadView() {
        // headView is assigned here and used by other methods, so this must run before any header
        // update. Both conversations are read before the first update so the header starts with
        // stored values.
        headView = new ConversationHeadView(getContext());
        systemConversation = DaoUtil.getInstance().getQueryConversationModel("yfl_system", ContentType.STARTRECHARGE.getValue());
        //游戏消息通知
        gameNotifyConversation = DaoUtil.getInstance().getQueryConversationModel("yfl_system", ContentType.GAME_NOTIFY.getValue());
        headView.updateMatchAndPrizeItems(systemConversation, gameNotifyConversation);
        headView.setClickLister(new ConversationHeadView.ClickLister() {
            @Override
            public void onSuggestionClick() {
                //投诉建议
                currentUser = UserUtil.getInstance().getUserInfo();
                if (currentUser == null) {
                    return;
                }
                //客服id为空、0或2时使用默认客服
                if (TextUtils.isEmpty(currentUser.customerServiceid) || TextUtils.equals("0", currentUser.customerServiceid) || TextUtils.equals("2", currentUser.customerServiceid)) {
                    // Falls back to the "yfl_customerservice" account with session type 9 when the
                    // user's customer-service id is empty, "0" or "2".
                    SessionHelper.startP2PSession(getContext(), "yfl_customerservice", 9, getString(R.string.complaint_suggestions), null);
                } else {
                    SessionHelper.startP2PSession(getContext(), currentUser.customerServiceid, 9, getString(R.string.complaint_suggestions), null);
                }

            }

            @Override
            public void onSystemMessageClick(int selectCount) {
                // Opens the system message screen for "yfl_system" and passes the selected tab
                // index through.
                ARouter.getInstance().build("/activity/SystemMessageActivity").withString("userId", "yfl_system").withInt("selectCount", selectCount).navigation();
            }


            @Override
            public void onMessageTypeClick(int selectCount) {
                // 0 opens the system conversation and 1 the game-notify conversation. After
                // navigating, readCount is set to 0 locally so the header badge clears at once,
                // and a null conversation does nothing.
                if (selectCount == 0) {
                    if (systemConversation != null) {
                        //跳转到对应的页面
                        ARouter.getInstance().build("/activity/ChatActivity").withString("userId", systemConversation.sessionId)
                                .withString("contentType", systemConversation.messageType).navigation();
                        systemConversation.readCount = 0;
                        headView.updateMatchAndPrizeItems(systemConversation, gameNotifyConversation);

                    }
                } else if (selectCount == 1) {
                    if (gameNotifyConversation != null) {
                        //跳转到对应的页面
                        ARouter.getInstance().build("/activity/ChatActivity").withString("userId", gameNotifyConversation.sessionId)
                                .withString("contentType", gameNotifyConversation.messageType).navigation();
                        gameNotifyConversation.readCount = 0;
                        headView.updateMatchAndPrizeItems(systemConversation, gameNotifyConversation);
                    }
                }
            }
        });
        return headView;
    }

    @Override
    public void onClick(View view) {
        // Handles every view registered in setListener; the scroll layout has its own lambda.
        switch (view.getId()) {
            case R.id.btn_commit_per:
                NotificationPermissionUtils.startNotification(MyApplication.getInstance().currentActivity);
                break;
            case R.id.iv_dismiss:
                //取消提示框
                getBinding().notificationHintLayout.setVisibility(View.GONE);
                break;
            case R.id.bt_open_clock:
                //充值提示 下直接点击按钮的操作
                if (currentUser != null) {
                    CallUtil.getInstance().showHintImAd(getChildFragmentManager(), currentUser.id, "", getString(R.string.im_no_pay), getString(R.string.close), getString(R.string.recharge));
                }
                break;
            case R.id.delete_message_cancle:
                //删除消息的取消
                getBinding().deleteLayout.setVisibility(View.GONE);
                conversationAdapter.setEditMode(false);
                refreshMessages(true);
                break;
            case R.id.delete_message_reverse:
                //删除消息的反选
                for (int i = 0; i < userInfos.size(); i++) {
                    // Inverts every row's flag, so selected rows become unselected and the rest
                    // become selected.
                    userInfos.get(i).isMessageDelete = !userInfos.get(i).isMessageDelete;
                }
                conversationAdapter.notifyDataSetChanged();
                break;
            case R.id.delete_message:
                //删除选择的消息
                for (int i = 0; i < userInfos.size(); i++) {
                    UserInfo userInfo = userInfos.get(i);
                    boolean isMessageDelete = userInfo.isMessageDelete;
                    if (isMessageDelete) {
                        // This is the RecentContact stored on the row by setMessageData.
                        RecentContact recentContact = userInfo.recentContact;
                        //删除会话
                        NIMClient.getService(MsgService.class).deleteRecentContact(recentContact);
                        //删除聊天记录
                        NIMClient.getService(MsgService.class).clearChattingHistory(recentContact.getContactId(), recentContact.getSessionType(), false);
                        items.remove(recentContact);
                    }
                }

                getBinding().deleteLayout.setVisibility(View.GONE);
                conversationAdapter.setEditMode(false);
                refreshMessages(true);

                break;
            case R.id.search_button:
                startActivity(new Intent(getActivity(), SearchActivity.class));
                break;
            case R.id.ll_filter_group:
                showFilterPopup();
                break;
            default:
                break;
        }
    }

    @Subscribe
    public void refresh(ConversationModel conversationModel) {
        if (conversationModel != null) {
            if (TextUtils.equals(conversationModel.messageType, ContentType.STARTRECHARGE.getValue())) {
                systemConversation = conversationModel;
            } else if (TextUtils.equals(conversationModel.messageType, ContentType.GAME_NOTIFY.getValue())) {
                //游戏通知
                gameNotifyConversation = conversationModel;
            }
            headView.updateMatchAndPrizeItems(systemConversation, gameNotifyConversation);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventBusModel eventBusModel) {
        // Type 1 empties the main list and wipes the whole IM message database. greetUserInfos is
        // not cleared here, so the strip is only re-notified.
        if (eventBusModel != null && eventBusModel.getType() == 1) {
            //清空所有会话列表
            userInfos.clear();
            if (conversationAdapter != null) {
                conversationAdapter.notifyDataSetChanged();
            }
            if (greetAdapter != null) {
                greetAdapter.notifyDataSetChanged();
            }
            //清空所有的会话
            NIMClient.getService(MsgService.class).clearMsgDatabase(true);
        }
    }

    /**
     * 首次打开消息标记  弹窗一次未回复标记的弹窗  -- 这里是防止弹窗多次弹出。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setFirstMessage(FirstMessageBean firstMessageBean) {
        // "fristMessage-" plus the user id is set by setMessageReceiver for anchors. The reply
        // dialog is then shown once per user, and the second key records that it was shown.
        boolean hasTip = SharedPreferenceUtil.getBoolean("fristMessage-" + currentUser.id, false);
        boolean hasDialogTips = SharedPreferenceUtil.getBoolean("fristMessageDialog-" + currentUser.id, false);
        if (hasTip) {
            if (!hasDialogTips) {
                //弹窗提示
                if (replyMessageDialog == null) {
                    replyMessageDialog = new ReplyMessageDialog();
                }
                replyMessageDialog.show(getChildFragmentManager(), "replyMessageDialog");
                //保存打点的提示
                SharedPreferenceUtil.putBoolean("fristMessageDialog-" + currentUser.id, true);
            }
        }
        //是否是付费超过两天用户
        if (CommonUtil.getInstance().isValidUser() && !CommonUtil.getInstance().isValidBalance()) {
            LogUtils.e("--------------非付费用户超过两天-------------");
            getBinding().btOpenClock.setVisibility(View.VISIBLE);
            conversationAdapter.setEnableAlpha(false);
        } else {
            getBinding().btOpenClock.setVisibility(View.GONE);
            conversationAdapter.setEnableAlpha(true);
        }
    }

    /**
     * 置顶
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void stickMessage(StickEvent stickEvent) {
        // Toggles the pin on every contact whose id matches, shows the result as a toast and
        // rebuilds the list after each toggle.
        String sessionId = stickEvent.userId;
        for (RecentContact recentContact : items) {
            if (TextUtils.equals(recentContact.getContactId(), sessionId)) {
                if (isTagSet(recentContact, 1L)) {
                    removeTag(recentContact, 1L);
                    ToolsHelper.showToast("取消置顶成功");
                } else {
                    addTag(recentContact, 1L);
                    ToolsHelper.showToast("置顶成功");
                }
                NIMClient.getService(MsgService.class).updateRecent(recentContact);
                refreshMessages(false);
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notificationPermission(NotificationPermissionEvent event) {
        if (!event.isNotifyEnabled()) {
            getBinding().notificationHintLayout.setVisibility(View.VISIBLE);
        } else {
            getBinding().notificationHintLayout.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void postTipsEvent(MyTipsEvent event) {
        loadMyTips();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteRecentEvent(DeleteRecentEvent deleteRecentEvent) {
        // Every matching contact is deleted from the SDK, but only the last match is kept and
        // removed from items. The list is rebuilt only if some contact matched.
        RecentContact recentContact = null;
        for (RecentContact recentContact1 : items) {
            if (TextUtils.equals(recentContact1.getContactId(), deleteRecentEvent.sessionId)) {
                //删除会话
                NIMClient.getService(MsgService.class).deleteRecentContact(recentContact1);
                //删除聊天记录
                NIMClient.getService(MsgService.class).clearChattingHistory(recentContact1.getContactId(), recentContact1.getSessionType(), false);
                recentContact = recentContact1;
            }
        }
        if (recentContact != null) {
            items.remove(recentContact);
            refreshMessages(true);
        }
    }

    @Subscribe()
    public void upDataInfo(EventRecharge eventRecharge) {
        // A recharge event asks the header to hide its banner if it was already shown today.
        headView.hideBannerIfShownToday();
    }

    @Override
    public void notifyDataSetChanged() {
        if (conversationAdapter != null) {
            LogUtils.e("wsk------------刷新消息");
            conversationAdapter.notifyDataSetChanged();
        }
        if (greetAdapter != null) {
            greetAdapter.notifyDataSetChanged();
        }
        //开始检测间隔时间
        if (DoubleClick.isLongFastClick()) {
            return;
        }
        LogUtils.e("wsk------------两次刷新消息间隔大于5秒，开始更新数据");
        // A chain is started only when this offer makes the size 1. If a chain is already running,
        // it reaches this entry after the entries ahead of it.
        globalQueue.offer(new Object());
        if (globalQueue.size() == 1) {
            scheduleNextRefresh();
        }
    }

    /**
     * An empty queue ends the chain. Otherwise, after 2000 ms it refreshes profiles for the
     * current accountIds, polls the head and calls itself again for any remaining entries.
     */
    private void scheduleNextRefresh() {
        if (globalQueue.size() == 0) {
            return;
        }

        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshUserInfos(accountIds);

                LogUtils.e("wsk------------2000ms刷新消息");
                globalQueue.peek();
                startNextGlobal();

            }
        }, 2000);
    }

    // 移除队首
    public void pollGlobalQueue() {
        if (globalQueue != null) {
            globalQueue.poll();
        }
    }

    public void startNextGlobal() {
        pollGlobalQueue();
        scheduleNextRefresh();
    }


    /**
     * Reads cached profiles from the database in chunks of 50 ids; 120 ids, for example, query as
     * 50, 50 and 20. It copies them onto matching rows and caches them. Ids not found locally go
     * to the server, and the reply is written to the database, so a later pass picks them up.
     */
    private void refreshUserInfos(List<String> accountIds) {
        List<String> queryList = new ArrayList<>();
        List<DBUserInfoModel> useInfoLists = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < accountIds.size(); i++) {
            ids.add(accountIds.get(i));
            if (ids.size() == 50) {
                LogUtils.e("---------------------ids---" + ids.size());
                //查询数据库
                useInfoLists.addAll(MyApplication.getDaoSession().getDBUserInfoModelDao().queryBuilder().where(
                        DBUserInfoModelDao.Properties.Id.in(ids)).build().list());
                ids.clear();
            }
        }
        if (!ids.isEmpty()) {
            //查询数据库
            useInfoLists.addAll(MyApplication.getDaoSession().getDBUserInfoModelDao().queryBuilder().where(
                    DBUserInfoModelDao.Properties.Id.in(ids)).build().list());
        }
        for (int i = 0; i < userInfos.size(); i++) {
            UserInfo userInfo1 = userInfos.get(i);
            boolean queryState = false;
            for (int j = 0; j < useInfoLists.size(); j++) {
                DBUserInfoModel userInfo = useInfoLists.get(j);
                // Matching compares the string row id with the database id converted to a string,
                // so a numeric id such as 1001 matches "1001".
                if (TextUtils.equals(userInfo1.id, String.valueOf(userInfo.getId()))) {
                    userInfo1.anchor = userInfo.getAnchor();
                    userInfo1.star = userInfo.getStar();
                    userInfo1.viplevel = userInfo.getViplevel();
                    userInfo1.headerImg = userInfo.getHeaderImg();
                    userInfo1.nickname = userInfo.getNickname();
                    userInfo1.online = userInfo.getOnline();
                    userInfo1.followed = userInfo.getFollowed();
                    userInfo1.friend = userInfo.getFriend();
                    userInfo1.alias = userInfo.alias;
                    userInfo1.payed = userInfo.getPayed();
                    userInfo1.enablevideo = userInfo.getEnablevideo();
                    userInfo1.enablevoice = userInfo.getEnablevoice();
                    userInfo1.createdDate = userInfo.getCreatedDate();
                    userInfo1.headerImgReal = userInfo.getHeaderImgReal();
                    userInfo1.relationpoint = userInfo.getRelationpoint();
                    userInfo1.userLevel = userInfo.getUserLevel();
                    userInfo1.videoprice = userInfo.getVideoprice();
                    userInfo1.tags = GsonImplHelp.getInstance().toList(userInfo.getTags(), TagsBean.class);
                    AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
                    // When settings are missing or freeUserImLocked is non-zero, a paying current
                    // user is never locked and a non-paying one takes the stored imLocked value.
                    // When the setting is 0, every row is unlocked.
                    if (appSettingBean == null || appSettingBean.getFreeUserImLocked() != 0) {
                        if (UserUtil.getInstance().getUserInfo().payed) {
                            userInfo1.imLocked = false;
                        } else {
                            userInfo1.imLocked = userInfo.imLocked;
                        }
                    } else {
                        userInfo1.imLocked = false;
                    }
                    userInfoCache.put(userInfo1.id, userInfo1);
                    queryState = true;
                }
            }
            if (!queryState) {
                queryList.add(userInfo1.id);
            }
        }
        //请求服务器接口
        if (queryList.size() > 0) {
            // 每次最多请求50个
            if (queryList.size() > 50) {
                // Only the first 50 missing ids are requested per pass. The rest stay missing and
                // are requested on later passes.
                queryList = queryList.subList(0, 50);
            }
            //网络请求
            mLangService.getUserBatch(queryList).compose(this.bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new HttpSubscriber() {
                @Override
                public void onNext(Object o) {
                    // The reply is treated as a map from account id to DBUserInfoModel, and each
                    // value is inserted or replaced in the local user table.
                    saveUserInfos((HashMap<String, DBUserInfoModel>) o);

                }

                //保存到数据库
                public void saveUserInfos(HashMap<String, DBUserInfoModel> userInfoModel) {
                    Set<String> strings = userInfoModel.keySet();
                    Iterator<String> iterator = strings.iterator();
                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        DBUserInfoModel dbUserInfoModel = userInfoModel.get(key);
                        long index = MyApplication.getDaoSession().getDBUserInfoModelDao().insertOrReplace(dbUserInfoModel);
                        LogUtils.e("插入用户成功---------" + index);
                    }
                }
            });
        }

    }


    @Override
    public void setMessageReceiver() {
        super.setMessageReceiver();
        if (null != currentUser) {
            // An anchor's first received message sets the per-user flag that setFirstMessage
            // checks before showing the reply dialog.
            boolean hasTip = SharedPreferenceUtil.getBoolean("fristMessage-" + currentUser.id, false);
            if (!hasTip) {
                if (currentUser.anchor) {
                    //保存 有一条新的消息标记
                    SharedPreferenceUtil.putBoolean("fristMessage-" + currentUser.id, true);
                }
            }
        }
    }

    @Override
    public void notifyItemChanged(int index) {
        if (null != conversationAdapter) {
            // Offsets the index by 1 for the header, which matches the data index.
            conversationAdapter.notifyItemChanged(index + 1);
        }
        if (greetAdapter != null) {
            greetAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setMessageData(List<RecentContact> recentContacts) {
        //是否需要弹出接收消息弹窗
        if (CommonUtil.getInstance().isAcceptMessageDialog()) {
            //说明需要弹窗
            if (acceptMessageDialog == null) {
                acceptMessageDialog = new AcceptMessageDialog();
                acceptMessageDialog.showNow(getChildFragmentManager(), "acceptMessageDialog");
                acceptMessageDialog.setHintListener(new AcceptMessageDialog.HintListener() {
                    @Override
                    public void onLeftClick() {
                        acceptMessageDialog.dismissAllowingStateLoss();
                    }

                    @Override
                    public void onRightClick() {
                        SharedPreferenceUtil.putBoolean("isAcceptMessage", true);
                        acceptMessageDialog.dismissAllowingStateLoss();
                    }


                    @Override
                    public void onClose() {
                        acceptMessageDialog.dismissAllowingStateLoss();
                    }
                });
            } else if (!acceptMessageDialog.isAdded() && !acceptMessageDialog.isVisible() && acceptMessageDialog.isRemoving()) {
                return;
            }
            return;
        };
        //判断当前用户是否正常,是否是余额不足了
        if (CommonUtil.getInstance().isValidUser() && !CommonUtil.getInstance().isValidBalance()) {
            LogUtils.e("--------------非付费用户超过两天-------------");
            getBinding().btOpenClock.setVisibility(View.VISIBLE);
            if (null != conversationAdapter) {
                conversationAdapter.setEnableAlpha(false);
            }
        } else {
            if (null != conversationAdapter) {
                getBinding().btOpenClock.setVisibility(View.GONE);
                conversationAdapter.setEnableAlpha(true);
            }

        }
        // Rebuilt from scratch on every call. The adapter holds these same list instances, and
        // unreadCount is recomputed in updateMessageState.
        userInfos.clear();
        accountIds.clear();
        if (greetUserInfos != null) {
            greetUserInfos.clear();
        }
        unreadCount = 0;
        List<String> deleteKey = new ArrayList<>();
        for (int i = 0; i < recentContacts.size(); i++) {
            //删除超过一周的会话
            RecentContact recentContact = recentContacts.get(i);

            long messageTime = recentContact.getTime();
            // A contact for which TimeUtil.getTimeHasWeek is false is deleted from the SDK, its
            // history is cleared, and it is skipped.
            if (!TimeUtil.getTimeHasWeek(messageTime)) {
                //删除会话
                NIMClient.getService(MsgService.class).deleteRecentContact(recentContact);
                //删除聊天记录
                NIMClient.getService(MsgService.class).clearChattingHistory(recentContact.getContactId(), recentContact.getSessionType(), false);
                continue;
            }
            UserInfo userInfo = new UserInfo();
            userInfo.id = recentContact.getContactId();
            userInfo.messageContent = recentContact.getContent();
            userInfo.viplevel = 0;
            userInfo.sessionTypeEnum = recentContact.getSessionType();
            userInfo.messageTime = recentContact.getTime();
            userInfo.msgTypeEnum = recentContact.getMsgType();
            userInfo.msgAttachment = recentContact.getAttachment();
            userInfo.getFromAccount = recentContact.getFromAccount();
            userInfo.msgStatusEnum = recentContact.getMsgStatus();
            userInfo.unreadNum = recentContact.getUnreadCount();
            // Tag value 1 is the pin set by addTag(…, 1L), so a contact carrying only that tag
            // shows as pinned.
            if (recentContact.getTag() == 1) {
                userInfo.isMessageTop = true;
            } else {
                userInfo.isMessageTop = false;
            }
            userInfo.recentContact = recentContact;
            // Non-service accounts become list rows. Of the service accounts, "yfl_system" feeds
            // the header and posts its unread count, the customer-service accounts fill the
            // complaint item, and any other service account is not listed.
            if (!CommonUtil.getInstance().isServeImSend(userInfo.id)) {
                userInfo.online = getOnlineStateContent(userInfo);

                accountIds.add(userInfo.id);
                // Only contacts that already have a cached profile can be pruned below. An
                // uncached contact is always listed with default fields until a refresh caches it.
                UserInfo userInfo1 = userInfoCache.get(userInfo.id);
                boolean queryState = false;
                if (userInfo1 != null) {
                    userInfo.anchor = userInfo1.anchor;
                    userInfo.star = userInfo1.star;
                    userInfo.viplevel = userInfo1.viplevel;
                    userInfo.headerImg = userInfo1.headerImg;
                    userInfo.nickname = userInfo1.nickname;
                    userInfo.followed = userInfo1.followed;
                    userInfo.friend = userInfo1.friend;
                    userInfo.alias = userInfo1.alias;
                    userInfo.payed = userInfo1.payed;
                    userInfo.enablevideo = userInfo1.enablevideo;
                    userInfo.enablevoice = userInfo1.enablevoice;
                    userInfo.createdDate = userInfo1.createdDate;
                    userInfo.headerImgReal = userInfo1.headerImgReal;
                    userInfo.relationpoint = userInfo1.relationpoint;
                    userInfo.userLevel = userInfo1.userLevel;
                    userInfo.videoprice = userInfo1.videoprice;
                    userInfo.tags = userInfo1.tags;
                    AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
                    if (appSettingBean == null || appSettingBean.getFreeUserImLocked() != 0) {
                        if (UserUtil.getInstance().getUserInfo().payed) {
                            userInfo.imLocked = false;
                        } else {
                            userInfo.imLocked = userInfo1.imLocked;
                        }
                    } else {
                        userInfo.imLocked = false;
                    }
                    //判断亲密度  和三天之前的删除信息
                    LogUtils.e("----nickname------" + userInfo.nickname + "--------userInfo.relationpoint---" + userInfo.relationpoint + "------getTimeHasTwoHour----" + TimeUtil.getTimeHasTwoHour(messageTime));
                    // Pruning order: relationpoint at most 0.1 together with getTimeHasTwoHour
                    // true deletes the contact; otherwise getTimeHasThreeDay false keeps it;
                    // otherwise it is deleted. A contact at 0.05 is checked by the two-hour rule
                    // first, one at 0.5 only by the three-day rule.
                    if (userInfo.relationpoint <= 0.1 && TimeUtil.getTimeHasTwoHour(messageTime)) {
                        LogUtils.e("符合要求进行删除------------" + userInfo.nickname);
                        //删除会话
                        NIMClient.getService(MsgService.class).deleteRecentContact(recentContact);
                        //删除聊天记录
                        NIMClient.getService(MsgService.class).clearChattingHistory(recentContact.getContactId(), recentContact.getSessionType(), false);
                        //收集key
                        deleteKey.add(recentContact.getContactId());
                        queryState = true;
                        continue;
                    } else if (!TimeUtil.getTimeHasThreeDay(messageTime)) {
                        if (!queryState) {
                            userInfos.add(userInfo);
                        }
                        continue;
                    } else {
                        LogUtils.e("符合要求进行删除-------符合要求进行删除-----" + userInfo.nickname);
                        //删除会话
                        NIMClient.getService(MsgService.class).deleteRecentContact(recentContact);
                        //删除聊天记录
                        NIMClient.getService(MsgService.class).clearChattingHistory(recentContact.getContactId(), recentContact.getSessionType(), false);
                        //收集key
                        deleteKey.add(recentContact.getContactId());
                        queryState = true;
                        continue;
                    }
                }
                if (!queryState) {
                    userInfos.add(userInfo);
                }
            } else if (TextUtils.equals(recentContact.getContactId(), "yfl_system")) {
                int unreadNum = recentContact.getUnreadCount();
                EventBus.getDefault().post(new SystemMessageModel(unreadNum));
                // The header shows the system session's latest message, and the unread count goes
                // to subscribers of SystemMessageModel.
                headView.setSystemItem(recentContact);
            } else if (TextUtils.equals(recentContact.getContactId(), "yfl_customerservice") || TextUtils.equals(recentContact.getContactId(), currentUser.customerServiceid)) {
                headView.setComplaintItem(recentContact);
            }

        }

        // Sorting follows the mode at call time. Changing the mode takes effect on the next
        // refreshMessages.
        int sortMode = this.sortMode;

        if (sortMode == 2) {
            Collections.sort(userInfos, new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    return compareByRelation((UserInfo) o1, (UserInfo) o2);
                }

                public int compareByRelation(UserInfo info1, UserInfo info2) {
                    // Compares info2 to info1, so higher relationpoint comes first; 3.5 sorts
                    // before 1.2. Collections.sort is stable, so ties keep their SDK order.
                    return new Double(info2.relationpoint).compareTo(new Double(info1.relationpoint));
                }
            });
        } else if (sortMode == 3) {
            Collections.sort(userInfos, new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    return compareByOnline((UserInfo) o1, (UserInfo) o2);
                }

                public int compareByOnline(UserInfo info1, UserInfo info2) {
                    // A contact counts as online when its online text contains either status word.
                    // The comparator returns -1 when only info1 is online, placing it first, and
                    // the stable sort keeps SDK order within each group.
                    boolean b1 = info1.online.contains("在线") || info1.online.contains("忙碌");
                    boolean b2 = info2.online.contains("在线") || info2.online.contains("忙碌");
                    return b1 == b2 ? 0 : b2 ? 1 : -1;
                }
            });
        }


        if (!deleteKey.isEmpty()) {
            //退订在线状态事件
            OnlineStateEventSubscribe.unSubscribeOnlineStateEvent(deleteKey);
        }

        // Ids are gathered from every contact passed in, including those deleted above, so
        // updateMessageState also scans their latest messages.
        List<String> ids = new ArrayList<>();
        for (RecentContact recentContact : recentContacts) {
            ids.add(recentContact.getRecentMessageId());
        }
        //处理解析数据
        updateMessageState(ids);

    }

    /**
     * 更新消息会话列表的动态数据集合列表
     */
    private void updateMessageState(List<String> list) {
        // Starts from the greeting session ids already stored in the database. It adds the session
        // of any latest message whose remote extension has "sayHello", "serversend" or contentType
        // "sayHello", then uses the combined set to decide which rows move into the greeting
        // strip.
        List<DBShowMessageListModel> dbShowMessageListModels = MyApplication.getDaoMaster().newSession().getDBShowMessageListModelDao().queryBuilder().build().list();
        List<Long> showMessagelist = new ArrayList<Long>();
        for (DBShowMessageListModel projectListModel : dbShowMessageListModels) {
            showMessagelist.add(projectListModel.getId());
        }

        List<IMMessage> imMessages = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(list);

        for (IMMessage imMessage : imMessages) {
            //匹配弹窗显示时随机设置一条消息
            if (!CommonUtil.getInstance().isServeImSend(imMessage.getSessionId())) {
                if (matchDialog != null) {
                    if (matchDialog.isResumed()) {
                        // While the match dialog is resumed, each non-service message triggers a
                        // pick of one random message from the whole batch to display, so the last
                        // pick wins.
                        int index = new Random().nextInt(imMessages.size());
                        //设置消息内容的操作
                        IMMessage newImMessage = imMessages.get(index);
                        matchDialog.setMessage(newImMessage);

                    }
                }
            }
            Map<String, Object> remoteExtension = imMessage.getRemoteExtension();
            boolean sayHello = false;
            if (remoteExtension != null) {
                if (remoteExtension.get("sayHello") != null) {
                    sayHello = true;
                }
                if (remoteExtension.get("serversend") != null) {
                    sayHello = true;
                }
                if (remoteExtension.get("contentType") != null && TextUtils.equals((String) remoteExtension.get("contentType"), "sayHello")) {
                    sayHello = true;
                }
            }
            if (sayHello && !CommonUtil.getInstance().isServeImSend(imMessage.getSessionId())) {
                DBShowMessageListModel newDbShowMessageListModel = new DBShowMessageListModel();
                // Service sessions are excluded by the check above before the id is parsed as a
                // number and stored.
                newDbShowMessageListModel.setId(Long.parseLong(imMessage.getSessionId()));
                MyApplication.getDaoSession().getDBShowMessageListModelDao().insertOrReplace(newDbShowMessageListModel);
                showMessagelist.add(Long.parseLong(imMessage.getSessionId()));
            }
        }
        //去重操作
        Set<Long> longSet = new HashSet<>(showMessagelist);
        LogUtils.e("queryMessageListByUuidBlock---------------" + longSet.toString());
        if (currentUser != null) {
            // Only a user who is neither an anchor nor paying gets the strip. A row moves there
            // when it is not a service account, has relationpoint at most 0, has an all-digit id
            // and is absent from the greeting set.
            if (!currentUser.anchor && !currentUser.payed) {
                Iterator<UserInfo> iterator = userInfos.iterator();
                while (iterator.hasNext()) {
                    UserInfo userInfo = iterator.next();
                    //排除所有的系统账户
                    if (CommonUtil.getInstance().isServeImSend(userInfo.id)) {
                        continue;
                    }
                    if (userInfo.relationpoint > 0) {
                        continue;
                    }
                    // Ids containing letters are skipped here, before Long.parseLong would see
                    // them.
                    if (StringUtils.isContainsLetter(userInfo.id)) {
                        continue;
                    }
                    //判断是否是招呼账户
                    boolean hasAccoundGreet = false;
                    for (Long shows : longSet) {
                        if (Long.parseLong(userInfo.id) == shows) {
                            hasAccoundGreet = true;
                        }
                    }
                    if (!hasAccoundGreet) {
                        greetUserInfos.add(userInfo);
                        iterator.remove();
                    }
                }
            }
        }
        // Only rows left in userInfos are counted, so contacts moved to the greeting strip add
        // nothing to the unread total.
        for (UserInfo userInfo : userInfos) {
            if (!TextUtils.equals(userInfo.id, "yfl_customerservice") && !TextUtils.equals(userInfo.id, currentUser.customerServiceid) && !TextUtils.equals(userInfo.id, "yfl_notification")) {
                unreadCount += userInfo.unreadNum;
            }
        }
        UnReadEvent unReadEvent = new UnReadEvent();
        unReadEvent.unReadCount = unreadCount;
        BusFactory.getBus().post(unReadEvent);
        // The strip and its title are shown only when at least one greeting contact exists.
        if (greetUserInfos.size() == 0) {
            getBinding().greetRecyclerView.setVisibility(View.GONE);
            getBinding().greetTitle.setVisibility(View.GONE);
        } else {
            getBinding().greetRecyclerView.setVisibility(View.VISIBLE);
            getBinding().greetTitle.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // While the list is visible, the SDK chatting account is set to "all"; onPause resets it
        // to MSG_CHATTING_ACCOUNT_NONE.
        NIMClient.getService(MsgService.class).setChattingAccount("all", SessionTypeEnum.None);
    }

    @Override
    public void onPause() {
        super.onPause();
        NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
    }

    /**
     * Linear search of items by contact id. It returns the first match, or null when items is
     * null, empty or has no match.
     */
    private RecentContact findRecentContact(UserInfo tag) {
        if (items != null && items.size() != 0) {
            for (RecentContact recentContact : items) {
                if (TextUtils.equals(recentContact.getContactId(), tag.id)) {
                    return recentContact;
                }
            }
        }
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //清除所有队列
        mHandler.removeMessages(0);
        //停止滚动播放
        getBinding().scrollLayout.stopPlay();

    }

    @Override
    public void startMon(String moneyStr) {
        //这里显示领取金币的操作
        UserTaskRewardView userTaskRewardView = new UserTaskRewardView(getContext(), 1);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.height = UiUtil.getDisplayHeight();
        ViewGroup decorView = (ViewGroup) MyApplication.getInstance().currentActivity.getWindow().getDecorView();
        decorView.addView(userTaskRewardView, decorView.getChildCount(), layoutParams);
        userTaskRewardView.playRewardAnim(moneyStr, new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                decorView.removeView(userTaskRewardView);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    @Override
    protected void checkmessage(UserInfo userInfo, IMMessage imMessage, MsgTypeEnum msgType, MsgAttachment attachment) {
        //判断过滤
        Map<String, Object> remoteExtension = imMessage.getRemoteExtension();
        // Messages from an anchor that are neither tip nor custom are checked. A gift goes
        // straight to extracted; any other message with a remote extension first calls
        // checkmessage on the server with its "sessionId". Both success and error call extracted,
        // so every path reaches it.
        if (userInfo != null && userInfo.anchor && msgType.getValue() != MsgTypeEnum.tip.getValue() && msgType.getValue() != MsgTypeEnum.custom.getValue()) {
            if (attachment instanceof GiftAttachment) {
                extracted(userInfo, imMessage, msgType, attachment);
            } else {
                if (remoteExtension != null) {
                    String sessionId = (String) remoteExtension.get("sessionId");
                    mLangService.checkmessage(sessionId).compose(this.bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String s) {
                            extracted(userInfo, imMessage, msgType, attachment);
                        }

                        @Override
                        public void onError(Throwable e) {
                            extracted(userInfo, imMessage, msgType, attachment);
                        }
                    });

                } else {
                    extracted(userInfo, imMessage, msgType, attachment);
                }
            }
        } else {
            extracted(userInfo, imMessage, msgType, attachment);
        }

    }

    @Override
    protected void isShowGift(GiftAttachment giftAttachment, IMMessage imMessage) {
        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
        if (userInfo != null) {
            // Only a successful server check queues the big gift animation and reposts the message
            // on the bus; on error the gift is not shown.
            mLangService.checkgivegift(imMessage.getFromAccount(), userInfo.id, giftAttachment.gift.id).compose(this.bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    BigGiftAnimUtil.getInstance().addQueueGift(giftAttachment.gift);
                    BusFactory.getBus().post(imMessage);
                }

                @Override
                public void onError(Throwable throwable) {
                }
            });
        }
    }

    protected String getOnlineStateContent(UserInfo userInfo) {
        // Applies only to P2P sessions when the UI kit's online state is enabled, and "yfl_system"
        // gets an empty string. Any other case returns an empty string.
        if (userInfo.sessionTypeEnum == SessionTypeEnum.P2P && NimUIKitImpl.enableOnlineState()) {
            if (TextUtils.equals(userInfo.id, "yfl_system")) {
                return "";
            }
            String onlineState = NimUIKitImpl.getOnlineStateContentProvider().getSimpleDisplay(userInfo.id);
            DBUserOnLineModel dbUserOnLineModel = DaoUtil.getInstance().getDBUserOnLineModel(Long.parseLong(userInfo.id));

            if (dbUserOnLineModel == null) {
                dbUserOnLineModel = new DBUserOnLineModel();
                dbUserOnLineModel.setId(Long.parseLong(userInfo.id));
                dbUserOnLineModel.setOnlineTime(System.currentTimeMillis());
                dbUserOnLineModel.setOnLine(onlineState);
                DaoUtil.getInstance().insertOrReplaceDBUserOnLineModel(dbUserOnLineModel);
                return onlineState;
            }
            long onlineTime = dbUserOnLineModel.getOnlineTime();
            String onLine = dbUserOnLineModel.getOnLine();
            // A stored state is reused if it is at most 120000 ms old (2 × 60 × 1000), non-empty
            // and not the offline text. At 90 s it is reused; at 150 s the fresh SDK value is
            // stored with the current time and returned.
            if ((System.currentTimeMillis() - onlineTime <= 2 * 60 * 1000) && !TextUtils.isEmpty(onLine) && !"[离线]".equals(onLine)) {
                return onLine;
            } else {
                dbUserOnLineModel.setId(Long.parseLong(userInfo.id));
                dbUserOnLineModel.setOnlineTime(System.currentTimeMillis());
                dbUserOnLineModel.setOnLine(onlineState);
                DaoUtil.getInstance().insertOrReplaceDBUserOnLineModel(dbUserOnLineModel);
                return onlineState;
            }
        }
        return "";
    }

    /**
     * 过滤
     */
    @Subscribe()
    public void AntispamWarnEvent(AntispamWarnEvent antispamWarnEvent) {
        // Sends a custom message to the warned user with masked content and anti-spam disabled.
        // Its remote extension merges the EarningsInfo remark fields with from_ and to_ profile
        // fields, and the local copy is deleted right after sending.
        AntispamWarnAttachment antispamWarnAttachment = new AntispamWarnAttachment();
        IMMessage customMessage = MessageBuilder.createCustomMessage(antispamWarnEvent.getUserId(), SessionTypeEnum.P2P,
                "", antispamWarnAttachment);
        customMessage.setContent("********");
        NIMAntiSpamOption option = new NIMAntiSpamOption();
        option.enable = false;
        customMessage.setNIMAntiSpamOption(option);
        EarningsInfo entity = new EarningsInfo();
        entity.remark = "immessage_antispam";
        entity.remarkContent = "[该消息包含敏感词，已被系统屏蔽]";
        // fastjson turns the entity into a JSONObject, and its inner map becomes the base map that
        // the profile fields are merged into.
        JSONObject o1 = (JSONObject) JSON.toJSON(entity);
        Map<String, Object> map = o1.getInnerMap();
        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
        HashMap<String, Object> fieldMap = new HashMap<>();
        String otherSideUserInfoStr = SendAuthAgent.getOtherSideUserInfo(antispamWarnEvent.getUserId());
        // When the other side's stored info is empty, only from_relationpoint 0.00 is sent, and no
        // to_ fields are added.
        if (!TextUtils.isEmpty(otherSideUserInfoStr)) {
            JSONObject jsonObject = JSON.parseObject(otherSideUserInfoStr);
            fieldMap.put("from_relationpoint", jsonObject.getDoubleValue("relationpoint"));
            fieldMap.put("to_nickname", jsonObject.getString("nickname"));
            fieldMap.put("to_isanchor", jsonObject.getBooleanValue("anchor"));
            fieldMap.put("to_viplevel", jsonObject.getDoubleValue("userLevel"));
            fieldMap.put("to_star", jsonObject.getIntValue("star"));
            fieldMap.put("to_tags", jsonObject.getString("tags"));
            fieldMap.put("to_ispayed", jsonObject.getBooleanValue("payed"));
            fieldMap.put("to_createtime", jsonObject.getString("createdDate"));
            fieldMap.put("to_headimgreal", jsonObject.getBooleanValue("headerImgReal"));
            fieldMap.put("to_alias", "");
        } else {
            fieldMap.put("from_relationpoint", 0.00);
        }
        fieldMap.put("from_nickname", userInfo.nickname);
        fieldMap.put("from_isanchor", userInfo.anchor);
        fieldMap.put("from_viplevel", userInfo.userLevel);
        fieldMap.put("from_star", userInfo.star);
        fieldMap.put("from_tags", GsonImplHelp.getInstance().toJson(userInfo.tags));
        fieldMap.put("from_ispayed", userInfo.payed);
        fieldMap.put("from_createtime", userInfo.createdDate);
        fieldMap.put("from_headimgreal", userInfo.headerImgReal);
        fieldMap.put("from_alias", "");

        map.putAll(fieldMap);
        customMessage.setRemoteExtension(map);
        NIMClient.getService(MsgService.class).sendMessage(customMessage, false);
        NIMClient.getService(MsgService.class).deleteChattingHistory(customMessage);

    }

    private void onTeachHintDismissed() {
    }

    public void showDeleteMode() {
        // Enters edit mode with every row already flagged, so delete_message removes them all
        // unless some are unselected first.
        getBinding().deleteLayout.setVisibility(View.VISIBLE);
        conversationAdapter.setEditMode(true);
        //全选所有内容
        for (int i = 0; i < userInfos.size(); i++) {
            userInfos.get(i).isMessageDelete = true;
        }
        conversationAdapter.notifyDataSetChanged();
    }
}
