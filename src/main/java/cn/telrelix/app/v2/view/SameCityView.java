/*
 * Shows a list of users fetched with a count of 3 and the tag today. They come from a promotion
 * endpoint whose path is in the UI settings, or from the default quality-anchor query when that
 * path is missing or the settings call fails. Each loaded batch gets its isLike flag from
 * CommonUtil.isStrikeUp and goes through onDataSuccess into mList, the list the adapter was built
 * on. Row taps open a home page, the right button chats or greets, and the call button starts a
 * call. Greeting results come back through handleMessage from the CommonPresenter made in init,
 * acting on the currentUser and mPosition saved at click time.
 */
package cn.telrelix.app.v2.view;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.model.BagGiftInfo;
import cn.telrelix.app.v2.model.OnlineType;
import cn.telrelix.app.v2.model.UiSettingInfo;
import cn.telrelix.app.v2.model.UserBalanceInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.module.homepage.CommonPresenter;
import cn.telrelix.app.v2.module.homepage.UserSameViewAdapter;
import cn.telrelix.app.v2.module.message.chat.SessionHelper;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.UiSettingUtil;
import cn.telrelix.app.v2.util.UserUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.belraren.common.config.Constants;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.retrofit.model.EarningsInfo;
import com.belraren.common.retrofit.model.MessageType;
import com.belraren.common.utils.LayoutManagerUtil;
import com.belraren.common.utils.RxViewUtil;
import com.belraren.common.utils.json.GsonImplHelp;
import com.belraren.common.view.adapter.LinearLayoutColorDivider;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.trello.rxlifecycle3.LifecycleProvider;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Implements IView so CommonPresenter can report back through handleMessage, and OnClickListener
 * for the next-page button.
 */
public class SameCityView extends LinearLayout implements IView, View.OnClickListener {
    /**
     * Package-private so the ARouter injector in the same package can set it; each constructor
     * injects before getData, which calls it.
     */
    LangService mLangService;
    private RecyclerView recyclerView;
    private UserSameViewAdapter adapter;
    /**
     * Backing list handed to UserSameViewAdapter; it is changed in place and never replaced, so
     * the adapter always sees the current rows.
     */
    private List<UserInfo> mList;
    private List<UserInfo> userCache;

    private RelativeLayout topLayout;
    private TextView nextPageView;
    /**
     * Null until init runs; the right-button branch checks for this, while handleMessage assumes
     * it is set.
     */
    private CommonPresenter presenter;
    /**
     * User of the last row-button click; every handleMessage case applies its result to this user.
     */
    private UserInfo currentUser;
    /**
     * Chosen while handling message 2 and kept so message -3 can retry the greeting with the same
     * card.
     */
    private BagGiftInfo chatCardGift;
    private Map<String, Object> map;
    /**
     * Set to true before each non-empty load and never reset in this class, so from the first load
     * on every onDataSuccess call empties the list first.
     */
    private boolean isClearList;
    private ObservableTransformer mObservableTransformer;
    /**
     * Adapter position of the last row-button click, redrawn when an asynchronous greeting result
     * arrives.
     */
    private int mPosition;
    private LifecycleProvider lifecycleProvider;
    private FragmentManager mFragmentManager;

    /**
     * Inflates the layout, injects mLangService, binds the list to mList and starts loading at
     * once, before any caller has had a chance to run init.
     */
    public SameCityView(Context context) {
        super(context);
        inflate(getContext(), R.layout.view_same_city, this);
        // Must come before getData below, which dereferences mLangService.
        ARouter.getInstance().inject(this);

        recyclerView = findViewById(R.id.recyclerView);
        topLayout = findViewById(R.id.rl_top);
        nextPageView = findViewById(R.id.tv_next_page);

        mList = new ArrayList<>();
        map = new HashMap<>();
        recyclerView.setLayoutManager(LayoutManagerUtil.createLinearLayoutManager(getContext(), false, false));
        recyclerView.addItemDecoration(new LinearLayoutColorDivider(getContext(),
                R.color.transparency, R.dimen.space_10, 0));
        adapter = new UserSameViewAdapter(mList);
        recyclerView.setAdapter(adapter);
        getData();

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Takes the user from the clicked view's tag rather than from the position, so it
                // relies on the adapter having tagged each row view.
                UserInfo user = (UserInfo) view.getTag();
                CommonUtil.getInstance().startHomePageActivity(user.id, user.anchor);
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Saved in fields because greeting results arrive later in handleMessage, which
                // reads both.
                currentUser = (UserInfo) view.getTag();
                mPosition = position;
                switch (view.getId()) {
                    case R.id.rll_right:
                        if (currentUser.isLike == 1) {
                            // Conversation type is 2 for followed users or friends, 0 otherwise;
                            // the session title is the alias when non-empty, else the nickname.
                            int conversationType = (currentUser.followed || currentUser.friend) ? 2 : 0;
                            SessionHelper.startP2PSession(getContext(), currentUser.id, conversationType,
                                    TextUtils.isEmpty(currentUser.alias) ? currentUser.nickname : currentUser.alias, null);
                        } else if (presenter != null) {
                            // Anchors greet directly and the row is marked liked only if
                            // sendAnchorSayHello returns true; other users request their bag gifts
                            // and the flow continues in handleMessage.
                            if (UserUtil.getInstance().getUserInfo().anchor) {
                                if (presenter.sendAnchorSayHello(currentUser.id)) {
                                    currentUser.isLike = 1;
                                }
                            } else {
                                presenter.requestBagGifts();
                            }
                            // Redraws the row in both cases; for non-anchors isLike stays
                            // unchanged until a later message sets it.
                            adapter.notifyItemChanged(position);
                        }
                        break;
                    case R.id.rrl_call:
                        // Video call when the user allows video, audio otherwise; both cast the
                        // app's current activity to FragmentActivity and use the same source
                        // label.
                        if(currentUser.enablevideo){
                            CallUtil.getInstance().callClick((FragmentActivity) MyApplication.getInstance().currentActivity, currentUser, AVChatType.VIDEO.getValue(), "private_letters_video");
                        }else{
                            CallUtil.getInstance().callClick((FragmentActivity) MyApplication.getInstance().currentActivity, currentUser, AVChatType.AUDIO.getValue(), "private_letters_video");
                        }
                        break;
                }
            }
        });
        // Next-page clicks reach onClick through RxViewUtil, which reloads the list.
        RxViewUtil.throttleClick(nextPageView, this);
    }

    /**
     * Same setup as the one-argument constructor, with the XML attributes passed on to
     * LinearLayout.
     */
    public SameCityView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.view_same_city, this);
        ARouter.getInstance().inject(this);

        recyclerView = findViewById(R.id.recyclerView);
        topLayout = findViewById(R.id.rl_top);
        nextPageView = findViewById(R.id.tv_next_page);

        mList = new ArrayList<>();
        map = new HashMap<>();
        recyclerView.setLayoutManager(LayoutManagerUtil.createLinearLayoutManager(getContext(), false, false));
        recyclerView.addItemDecoration(new LinearLayoutColorDivider(getContext(),
                R.color.transparency, R.dimen.space_10, 0));
        adapter = new UserSameViewAdapter(mList);
        recyclerView.setAdapter(adapter);
        getData();

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                UserInfo user = (UserInfo) view.getTag();
                CommonUtil.getInstance().startHomePageActivity(user.id, user.anchor);
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                currentUser = (UserInfo) view.getTag();
                mPosition = position;
                switch (view.getId()) {
                    case R.id.rll_right:
                        // Already greeted: open the chat instead of greeting again.
                        if (currentUser.isLike == 1) {
                            int conversationType = (currentUser.followed || currentUser.friend) ? 2 : 0;
                            SessionHelper.startP2PSession(getContext(), currentUser.id, conversationType,
                                    TextUtils.isEmpty(currentUser.alias) ? currentUser.nickname : currentUser.alias, null);
                        } else if (presenter != null) {
                            if (UserUtil.getInstance().getUserInfo().anchor) {
                                if (presenter.sendAnchorSayHello(currentUser.id)) {
                                    currentUser.isLike = 1;
                                }
                            } else {
                                presenter.requestBagGifts();
                            }
                            adapter.notifyItemChanged(position);
                        }
                        break;
                    case R.id.rrl_call:
                        if(currentUser.enablevideo){
                            CallUtil.getInstance().callClick((FragmentActivity) MyApplication.getInstance().currentActivity, currentUser, AVChatType.VIDEO.getValue(), "private_letters_video");
                        }else{
                            CallUtil.getInstance().callClick((FragmentActivity) MyApplication.getInstance().currentActivity, currentUser, AVChatType.AUDIO.getValue(), "private_letters_video");
                        }
                        break;
                }
            }
        });
        RxViewUtil.throttleClick(nextPageView, this);
    }

    /**
     * Same setup again, also passing the default style attribute to LinearLayout.
     */
    public SameCityView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(getContext(), R.layout.view_same_city, this);
        ARouter.getInstance().inject(this);

        recyclerView = findViewById(R.id.recyclerView);
        topLayout = findViewById(R.id.rl_top);
        nextPageView = findViewById(R.id.tv_next_page);

        mList = new ArrayList<>();
        map = new HashMap<>();
        recyclerView.setLayoutManager(LayoutManagerUtil.createLinearLayoutManager(getContext(), false, false));
        recyclerView.addItemDecoration(new LinearLayoutColorDivider(getContext(),
                R.color.transparency, R.dimen.space_10, 0));
        adapter = new UserSameViewAdapter(mList);
        recyclerView.setAdapter(adapter);
        getData();

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                UserInfo user = (UserInfo) view.getTag();
                CommonUtil.getInstance().startHomePageActivity(user.id, user.anchor);
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                currentUser = (UserInfo) view.getTag();
                mPosition = position;
                switch (view.getId()) {
                    case R.id.rll_right:
                        if (currentUser.isLike == 1) {
                            int conversationType = (currentUser.followed || currentUser.friend) ? 2 : 0;
                            SessionHelper.startP2PSession(getContext(), currentUser.id, conversationType,
                                    TextUtils.isEmpty(currentUser.alias) ? currentUser.nickname : currentUser.alias, null);
                        } else if (presenter != null) {
                            if (UserUtil.getInstance().getUserInfo().anchor) {
                                if (presenter.sendAnchorSayHello(currentUser.id)) {
                                    currentUser.isLike = 1;
                                }
                            } else {
                                presenter.requestBagGifts();
                            }
                            adapter.notifyItemChanged(position);
                        }
                        break;
                    case R.id.rrl_call:
                        if(currentUser.enablevideo){
                            CallUtil.getInstance().callClick((FragmentActivity) MyApplication.getInstance().currentActivity, currentUser, AVChatType.VIDEO.getValue(), "private_letters_video");
                        }else{
                            CallUtil.getInstance().callClick((FragmentActivity) MyApplication.getInstance().currentActivity, currentUser, AVChatType.AUDIO.getValue(), "private_letters_video");
                        }
                        break;
                }
            }
        });
        RxViewUtil.throttleClick(nextPageView, this);
    }

    /**
     * Must be called before greetings work: builds the CommonPresenter with this view as its IView
     * plus the lifecycle and transformer for its requests; the FragmentManager is kept for
     * recharge dialogs.
     */
    public void init(LifecycleProvider lifecycleProvider,ObservableTransformer mObservableTransformer,FragmentManager fragmentManager){
        this.mObservableTransformer = mObservableTransformer;
        this.lifecycleProvider = lifecycleProvider;
        this.mFragmentManager = fragmentManager;
       presenter = new CommonPresenter(lifecycleProvider, this, mObservableTransformer);
    }

    /**
     * A cached UiSettingInfo with a non-empty promotionOnlineQualityRandom is used directly;
     * otherwise the settings are fetched, and a failed fetch falls back to getDefQualityData. Runs
     * again for each next-page click.
     */
    public void getData(){
        UiSettingInfo uiSettingInfo = UiSettingUtil.getInstance().getUiSettingInfo();
        if (uiSettingInfo != null && !TextUtils.isEmpty(uiSettingInfo.promotionOnlineQualityRandom)) {
            loadPromotion(uiSettingInfo);
        } else {
            mLangService.uiSetting()
                    .subscribe(new HttpSubscriber() {
                        @Override
                        public void onNext(Object o) {
                            // A fetched settings object with an empty path still falls back to the
                            // default query inside loadPromotion.
                            onUiSettingLoaded((UiSettingInfo) o);
                        }

                        public void onUiSettingLoaded(UiSettingInfo content) {
                            loadPromotion(content);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            getDefQualityData();
                        }
                    });
        }
    }

    /**
     * Requests base URL plus promotion path plus "/3?tag=today"; a null settings object or an
     * empty path goes to the default query instead.
     */
    private void loadPromotion(UiSettingInfo content) {
        if (content == null || TextUtils.isEmpty(content.promotionOnlineQualityRandom)) {
            getDefQualityData();
            return;
        }
        mLangService.commonPromotion(Constants.getSystemConfig().getBaseUrl() + content.promotionOnlineQualityRandom + "/3?tag=today")
                .subscribe(new HttpSubscriber<Object>() {
                    @Override
                    public void onNext(Object o) {
                        // Only a fastjson JSONArray is accepted: it is turned back into text with
                        // toString and parsed into UserInfo objects; any other body just hides the
                        // top bar and leaves the rows as they were.
                        if (o instanceof JSONArray) {
                            List<UserInfo> users = GsonImplHelp.getInstance().fromJsonList(o.toString(), UserInfo.class);
                            if (users != null && users.size() > 0) {
                                topLayout.setVisibility(VISIBLE);
                                for (UserInfo user : users) {
                                    user.isLike = CommonUtil.getInstance().isStrikeUp(user.id);
                                }
                                // Makes onDataSuccess replace the current rows instead of
                                // appending to them.
                                isClearList = true;
                                onDataSuccess(users);
                            } else {
                                topLayout.setVisibility(GONE);
                            }
                        } else {
                            topLayout.setVisibility(GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // With a null list, onDataSuccess clears rows only when isClearList is
                        // already true from an earlier load; otherwise the list stays as is.
                        onDataSuccess(null);
                        topLayout.setVisibility(GONE);
                    }
                });
    }

    /**
     * Fallback source: asks getQualityAnchor for 3 users tagged today and handles the result the
     * same way as a promotion list.
     */
    private void getDefQualityData() {
        mLangService.getQualityAnchor(3, "today")
                .subscribe(new HttpSubscriber<List<UserInfo>>() {
                    @Override
                    public void onNext(List<UserInfo> userList) {
                        if (userList != null && userList.size() > 0) {
                            topLayout.setVisibility(VISIBLE);
                            for (UserInfo user : userList) {
                                user.isLike = CommonUtil.getInstance().isStrikeUp(user.id);
                            }
                            isClearList = true;
                            onDataSuccess(userList);
                        } else {
                            // A null or empty result hides the top bar but keeps the old rows.
                            topLayout.setVisibility(GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        onDataSuccess(null);
                        topLayout.setVisibility(GONE);
                    }
                });
    }

    /**
     * Applies a loaded batch: clears first when isClearList is set, appends, then notifies only
     * the inserted range, offset by the adapter's header count.
     */
    private void onDataSuccess(List<UserInfo> users) {
        // Network callbacks can arrive at any time; without the adapter or list view there is
        // nothing to update.
        if (adapter == null || recyclerView == null) {
            return;
        }
        if (isClearList) {
            mList.clear();
            // The clear is announced at once so the range insert that follows starts from an empty
            // list.
            adapter.notifyDataSetChanged();
        }
        if (users != null && users.size() > 0) {
            // Size before appending, which is the index of the first new row.
            int count = mList.size();
            mList.addAll(users);
            // On API 24 and up the merged list is deduplicated before notifying; older devices
            // skip this and report every appended user.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // 去重后写回同一个列表，适配器持有的是这个列表
                List<UserInfo> distinctList = mList.stream().distinct().collect(Collectors.toList());
                mList.clear();
                mList.addAll(distinctList);
                // Rows actually added after deduplication. Example: 5 old rows plus 3 new with one
                // already present gives 8, then 7 after distinct, so count1 is 2, inserted at 5
                // plus headers. Stream.distinct keeps first occurrences by UserInfo.equals, so old
                // rows keep their positions.
                int count1 = mList.size() - count;
                adapter.notifyItemRangeInserted(count + adapter.getHeaderLayoutCount(), count1);
            } else {
                adapter.notifyItemRangeInserted(count + adapter.getHeaderLayoutCount(), users.size());
            }
        }
    }

    /**
     * True only for a non-null list of 10 or more users; null, empty or shorter lists give false.
     */
    protected boolean checkLoadMore(List<UserInfo> data) {
        return data != null && data.size() >= 10;
    }


    /**
     * Both showMessage overloads are empty, so text messages sent to this view are not displayed.
     */
    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showMessage(int messageId) {

    }

    /**
     * Handles presenter results for the greeting flow; each case acts on currentUser and mPosition
     * from the last row-button click, and values not listed are ignored.
     */
    @Override
    public void handleMessage(MVPMessage msg) {
        switch (msg.what) {

            case 2://搭讪卡
                // Bag gift list: chatCardGift ends as the first gift named 搭讪卡 with a positive
                // count, or null; the else branch resets it on each miss until a match breaks the
                // loop.
                List<BagGiftInfo> bagGifts = (List<BagGiftInfo>) msg.obj;
                if (bagGifts.size() > 0) {
                    for (BagGiftInfo gift : bagGifts) {
                        if (TextUtils.equals(gift.goodsInfo.name, "搭讪卡") && gift.count > 0) {
                            chatCardGift = gift;
                            break;
                        } else {
                            chatCardGift = null;
                        }
                    }
                } else {
                    chatCardGift = null;
                }
                // With a card, the check uses the card id and TASK_CARD type; without one, at
                // least 1 coin or more than 1 diamond sends a plain text check, else
                // requestSayHello. Example: 0 coins and 1 diamond goes to requestSayHello.
                if (chatCardGift != null) {
                    presenter.inspectMessage(currentUser.id, "", chatCardGift.id, MessageType.TASK_CARD.getValue());
                } else {
                    UserBalanceInfo balanceInfo = CallUtil.getInstance().getUserBalance();
                    if (balanceInfo.canUserCoin >= 1 || balanceInfo.diamond > 1) {
                        presenter.inspectMessage(currentUser.id, "", "", MessageType.TEXT.getValue());
                    } else {
                        presenter.requestSayHello(currentUser.id);
                    }
                }
                break;
            case 1:// 搭讪成功
                // Greeting succeeded: mark the row greeted and redraw it before sending the
                // follow-up messages.
                currentUser.isLike = 1;
                adapter.notifyItemChanged(mPosition);
                EarningsInfo info = (EarningsInfo) msg.obj;
                // When coin, diamond and point earnings are all zero, the like animation plays and
                // the accost message is sent; any non-zero value sends an earnings message
                // instead.
                if (info.coin == 0 && info.diamond == 0 && info.point == 0) {
                    presenter.showLikeAnimationOnActivity(null, getContext());
                    presenter.sendAccostMessage(currentUser.id, info, null);
                } else {
                    presenter.sendEarningsMessage(currentUser.id, info);
                }

                MessageToast.show(getContext(), "表白成功，请等待回复");
                // A null online field counts as offline for the statistics label.
                if (currentUser.online == null || TextUtils.equals(currentUser.online, OnlineType.OFFLINE.getValue())) {
                    presenter.reportAccostStatistics("女用户不在线,搭讪成功", "在首页附近页面");
                } else {
                    presenter.reportAccostStatistics("女用户在线搭讪成功", "在首页附近页面");
                }
                break;
            case -2:
                // Retries as a plain text message without a card.
                presenter.inspectMessage(currentUser.id, "", "", MessageType.TEXT.getValue());
                break;
            case 3:
                // Greeted without payment: same row update and toast as a success, with its own
                // statistics label.
                currentUser.isLike = 1;
                adapter.notifyItemChanged(mPosition);
                MessageToast.show(getContext(), "表白成功，请等待回复");
                presenter.reportAccostStatistics("用户没钱唤起助手", "在首页附近页面");
                break;
            case -3:
                // Reuses the card found during an earlier message 2, if any; otherwise shows the
                // recharge prompt.
                if (chatCardGift != null) {
                    presenter.inspectMessage(currentUser.id, "", chatCardGift.id, MessageType.TASK_CARD.getValue());
                } else {
                    CallUtil.getInstance().showHintRechargeMessage(mFragmentManager, "", "pay_home", "您的搭讪卡已用完，请开通VIP或充值");
                }
                break;
            case -1:// 提示充值
                // Shows the recharge prompt through the FragmentManager passed to init.
                CallUtil.getInstance().showHintRechargeMessage(mFragmentManager, "", "pay_home", "您的搭讪卡已用完，请开通VIP或充值");
                presenter.reportAccostStatistics("搭讪失败提示充值", "在首页附近页面");
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Only the next-page button is handled; it reruns getData, which replaces the rows.
        switch (v.getId()) {
            case R.id.tv_next_page:
                getData();
                break;
        }
    }
}
