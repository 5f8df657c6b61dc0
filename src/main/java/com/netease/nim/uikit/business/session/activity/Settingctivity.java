/*
 * Shows the settings page for a one-to-one chat with another user, built on a base list activity.
 * initData wires the header, the follow and friend buttons and two lists: a friend list holding
 * the alias and group rows, and the base class's main list holding the chat options. requestData
 * rebuilds both lists from status codes that SendAuthAgent.getStatus returns for the user. Actions
 * run through SendAuthAgent or ImService and then call loadData(false) or notify an adapter so
 * that rows and buttons show the new state. An alias changed here is returned to the caller when
 * the page closes.
 */
package com.netease.nim.uikit.business.session.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belraren.common.base.ui.BaseListActivity;
import com.belraren.common.bus.BusFactory;
import com.belraren.common.event.StickEvent;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.utils.image.ImageDisplayHelper;
import com.belraren.common.view.ApplyLinkDialog;
import com.belraren.common.view.widget.DrawableVerticalButton;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.GroupingDialog;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.model.GroupingListModel;
import com.netease.nim.uikit.model.SettingInfo;
import com.netease.nim.uikit.model.UserInfoRequestBean;
import com.netease.nim.uikit.net.provider.ImService;
import com.netease.nim.uikit.net.provider.ImServiceImpl;
import com.netease.nim.uikit.purview.CallBackListener;
import com.netease.nim.uikit.purview.GetSelfIdenListener;
import com.netease.nim.uikit.purview.SendAuthAgent;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Many rows and actions are hidden or skipped for the ids that isAdmin recognises. Status fields
 * hold 1 for an active relation and any other value for an inactive one.
 */
public class Settingctivity extends BaseListActivity {
    private DrawableVerticalButton btAddFriend;
    private DrawableVerticalButton btAddAttention;
    /**
     * Backs friendAdapter. It is cleared and refilled with the alias row (id 1) and the group row
     * (id 2) on each requestData.
     */
    private ArrayList friendSettingInfoList;
    /**
     * The friend row clicked last. Both the alias callback and the group-move callback write into
     * this same object, so a click must set it before either callback runs.
     */
    private SettingInfo friendSettingInfo;
    private SettingAdapter friendAdapter;
    /**
     * Status codes that requestData reads through SendAuthAgent.getStatus with kinds 1, 2, 3 and
     * 4, in that order. The button callbacks may overwrite them until the next refresh.
     */
    private int attentionStatus;
    private int status2;
    private int friendStatus;
    private int friendStatus3;
    private int followMeStatus;
    private String name,nameGroup;
    private String userId;
    /**
     * Set only after the server accepts a new alias. When it is non-empty, it is sent back as the
     * "name" extra when the page closes.
     */
    private String mAlias;
    private SettingAdapter mSettingAdapter;
    private SettingInfo mSettingInfo;
    /**
     * Rows for the main settings list. requestData rebuilds it and passes it to onDataSuccess.
     */
    private List<SettingInfo> mSettingInfoList;


    private GroupingDialog mApplyLinkDialog;
    /**
     * Group names shown in the picker, kept in the same order as groupingList. Because of this,
     * the index the picker reports can be used directly on groupingList.
     */
    private ArrayList<String> mspanscommit = new ArrayList<>();
    ImService imService;

    private List<GroupingListModel> groupingList = new ArrayList<>();
    /**
     * Called by the group picker with the index of the chosen group. It moves the user into that
     * group and, once the server answers, shows the text under the group row and posts the
     * friend-refresh event.
     */
    private FiltrateListerAnchor mFiltrateListerAnchor = new FiltrateListerAnchor() {
        @Override
        public void onSure(int position,  final String content) {
            // The position indexes groupingList, which getGroupList fills. Example: the server
            // returns groups A and B, so the list is [default "0", A, B]. Position 2 then moves
            // the user to B's id.
            imService.moveGrouping(groupingList.get(position).id,userId)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String message) {
                            ToastHelper.showToast(mContext,message);
                            friendSettingInfo.rightContent = content;
                            friendAdapter.notifyDataSetChanged();
                            EventBus.getDefault().post("刷新好友");

                        }
                    });
        }

    };

    /**
     * Opens the alias editor, pre-filled through the "name" argument with the current alias text.
     * Confirming with non-empty text calls setUserAlias. Confirming with empty or null text only
     * closes the dialog.
     */
    private void showDiaLog(String type) {
        mApplyLinkDialog = new GroupingDialog();
        mApplyLinkDialog.show(getSupportFragmentManager(), "applyLinkDialog");
        Bundle bundle = new Bundle();
        bundle.putString("type","2");
        bundle.putString("name",type);
        mApplyLinkDialog.setArguments(bundle);
        mApplyLinkDialog.setClickLister(new GroupingDialog.ClickLister() {
            @Override
            public void onCecal() {
                mApplyLinkDialog.dismissAllowingStateLoss();

            }

            @Override
            public void onSure(String hobby) {
                if (hobby != null && hobby.length() !=0){
                    setUserAlias(hobby);
                }

                mApplyLinkDialog.dismissAllowingStateLoss();

            }

        });

    }

    /**
     * Asks the user to add the other user as a friend first. This dialog's onCecal callback sends
     * the add-friend request with the current friendStatus3 and refreshes. Its onSure callback
     * only closes the dialog.
     */
    private void showTipDialog(String title ,String left,String right) {
        ApplyLinkDialog applyLinkDialog = new ApplyLinkDialog();
        Bundle bundle = new Bundle();
        bundle.putString("titlename",title);
        bundle.putString("rightText",left);
        bundle.putString("leftText",right);
        applyLinkDialog.setArguments(bundle);
        applyLinkDialog.showNow(getSupportFragmentManager(), "applyLinkDialog");
        applyLinkDialog.setClickLister(new ApplyLinkDialog.ClickLister() {

            @Override
            public void onCecal() {
                SendAuthAgent.addFriend(userId, friendStatus3, new CallBackListener() {
                    @Override
                    public void OnSuccess(String result) {
                        // A result of "1" means the friend relation now exists. Any other result,
                        // including null, is stored as 0.
                        if(TextUtils.equals("1",result)){
                            friendStatus3 = 1;
                        }else{
                            friendStatus3 = 0;
                        }
                        loadData(false);
                    }

                    @Override
                    public void OnError(String error) {

                    }

                });
                applyLinkDialog.dismissAllowingStateLoss();
            }

            @Override
            public void onSure() {
                applyLinkDialog.dismissAllowingStateLoss();

            }
        });


    }
    /**
     * 1 when online push alerts are on for this user. It starts at 1 until getRelationSetting
     * answers and feeds the selectStatus of row 12 in requestData.
     */
    private int onlinePusheStatus =1;

    /**
     * Sends the new alias. Local state changes only on success: the row text, mAlias (later
     * returned to the caller) and the refresh event. A failed request leaves the old alias in
     * place.
     */
    private void setUserAlias(final String alias) {
        UserInfoRequestBean bean = new UserInfoRequestBean();
        bean.setAlias(alias);
        imService.friendStting(userId, bean)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String message) {
                        friendSettingInfo.rightContent = alias;
                        mAlias = alias;
                        ToastHelper.showToast(mContext,message);
                        EventBus.getDefault().post("刷新好友");
                        friendAdapter.notifyDataSetChanged();
                    }
                });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_settingctivity;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        // Keeps a reference to the base class's adapter so that initData can attach the click
        // handler for the settings rows.
        mSettingAdapter = new SettingAdapter(mList);
        return mSettingAdapter;
    }
    @Override
    protected boolean isDark() {
        return true;
    }
    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        ImageView head = findViewById(R.id.end_head);
        TextView tvNickName = findViewById(R.id.nick_name);
        LinearLayout llGradeBg = findViewById(R.id.ll_grade_bg);
        TextView tvGradeStr = findViewById(R.id.tv_grade_str);
        TextView tvLvGradeStr = findViewById(R.id.tv_lv_grade_str);
        TextView tvId = findViewById(R.id.tv_id);
        TextView tvAddress = findViewById(R.id.tv_address);
        TextView tvRealName = findViewById(R.id.tv_real_name);
        TextView tvAuthenticate = findViewById(R.id.tv_authenticate);
        btAddFriend = findViewById(R.id.bt_add_friend);
        btAddAttention = findViewById(R.id.bt_add_attention);
        RecyclerView recyclerView1 = findViewById(R.id.friend_recyclerView);
        recyclerView1.setLayoutManager( new LinearLayoutManager(this));
        // The friend list uses its own RecyclerView and adapter, apart from the base list.
        // requestData must fill it before the alias and group rows appear.
        friendSettingInfoList = new ArrayList();
        friendAdapter = new SettingAdapter(friendSettingInfoList);
        recyclerView1.setAdapter(friendAdapter);
        LinearLayout llPerson = findViewById(R.id.ll_person);

        // imService must exist before loadData and before any click handler, because they all call
        // it.
        imService = new ImServiceImpl();
        imService.init(mContext);

        Intent intent = getIntent();
        name = intent.getStringExtra("name");
        nameGroup = intent.getStringExtra("nameGroup");
        userId = intent.getStringExtra("userId");
        friendStatus = intent.getIntExtra("friendStatus",0);
        mSettingInfoList = new ArrayList<>();
        // The back button and onBackPressed do the same thing: return the alias if one was set,
        // call diss, and finish. -1 is Activity.RESULT_OK.
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(mAlias)){
                    Intent intent = new Intent();
                    intent.putExtra("name",mAlias);
                    setResult(-1,intent);
                }
                CommonUtil.getInstance().diss();
                finish();

            }
        });
        // Fills both lists once with the default onlinePusheStatus of 1. The getRelationSetting
        // request at the end of initData refreshes them again with the server value.
        loadData(false);
        friendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows are read from the view tag rather than from the position, so the adapter
                // must tag each item view with its SettingInfo.
                friendSettingInfo = (SettingInfo) view.getTag();
                switch (friendSettingInfo.id){
                    case 1:
                        // Alias and group can be edited only while friendStatus3 is 1 and status2
                        // is not 1. This is the same test that makes requestData show the
                        // delete-friend button. Otherwise the add-friend prompt opens.
                        if (friendStatus3 == 1 && status2 != 1) {
                            showDiaLog(friendSettingInfo.rightContent);
                        } else {
                            showTipDialog("请先添加好友", "取消", "加好友");
                        }
                        break;
                    case 2:
                        if (friendStatus3 == 1 && status2 != 1){
                            showLoadingView();
                            getGroupList();
                        }else{
                            showTipDialog("请先添加好友", "取消", "加好友");
                        }
                        break;

                }


            }
        });
        // Handles the main settings rows by their id. requestData creates rows 3, 12, 9, 6 and 7;
        // the other ids are handled here as well.
        mSettingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final BaseQuickAdapter adapter, View view, int position) {
                mSettingInfo = (SettingInfo) view.getTag();
                switch (mSettingInfo.id){
                    case 1:
                        showDiaLog(mSettingInfo.rightContent);
                        break;
                    case 2:
                        showLoadingView();
                        getGroupList();
                        break;
                    // Only flips the switch shown on screen and posts a StickEvent carrying the
                    // user id. This activity never changes the contact's tag itself, so the next
                    // requestData shows whatever the tag then holds.
                    case 3:
                        if (mSettingInfo.selectStatus == 1){
                            mSettingInfo.selectStatus = 0;
                        }else{
                            mSettingInfo.selectStatus = 1;
                        }
                        StickEvent event = new StickEvent();
                        event.userId = userId;
                        BusFactory.getBus().post(event);
                        adapter.notifyDataSetChanged();
                        break;
                    case 4:

                        SendAuthAgent.lookWeChat(userId,Settingctivity.this);
                        break;
                    case 5:
                        SendAuthAgent.lookQQ(userId,Settingctivity.this);
                        break;
                    case 6:
                      startActivity(new Intent(Settingctivity.this,ChatBgSetActivity.class));
                        break;
                    case 7:
                        ApplyLinkDialog applyLinkDialog = new ApplyLinkDialog();
                        applyLinkDialog.showNow(getSupportFragmentManager(), "applyLinkDialog");
                        applyLinkDialog.setTitleText("确定删除所有消息吗");
                        applyLinkDialog.setClickLister(new ApplyLinkDialog.ClickLister() {

                            @Override
                            public void onCecal() {
                                applyLinkDialog.dismissAllowingStateLoss();
                            }

                            @Override
                            public void onSure() {
                                // Clears the local P2P chat history with this user through the NIM
                                // MsgService, and only after the user confirms.
                                NIMClient.getService(MsgService.class).clearChattingHistory(userId, SessionTypeEnum.P2P);
                                applyLinkDialog.dismissAllowingStateLoss();
                            }
                        });
                        break;
                    case 8:
                        // Sends the current switch value and then stores the state from the
                        // result: "1" means on, anything else means off. The row is then rebuilt
                        // through loadData.
                        SendAuthAgent.blackList(userId,mSettingInfo.selectStatus, new CallBackListener() {
                            @Override
                            public void OnSuccess(String result) {
                                if(TextUtils.equals("1",result)){
                                    mSettingInfo.selectStatus = 1;
                                }else{
                                    mSettingInfo.selectStatus = 0;
                                }
                                loadData(false);
                            }

                            @Override
                            public void OnError(String error) {

                            }

                        });
                        break;
                    case 9:
                        SendAuthAgent.startReport(userId);
                        break;
                    case 10:
                        // Unlike rows 8 and 11, this only notifies the adapter, so the follow
                        // button in the header is not restyled until the next refresh.
                        SendAuthAgent.attention(userId,mSettingInfo.selectStatus, new CallBackListener() {
                            @Override
                            public void OnSuccess(String result) {
                                if(TextUtils.equals("1",result)){
                                    mSettingInfo.selectStatus = 1;
                                }else{
                                    mSettingInfo.selectStatus = 0;
                                }
                                adapter.notifyDataSetChanged();
                            }

                            @Override
                            public void OnError(String error) {

                            }

                        });
                        break;
                    case 11:
                        SendAuthAgent.addFriend(userId,mSettingInfo.selectStatus, new CallBackListener() {
                            @Override
                            public void OnSuccess(String result) {
                                if(TextUtils.equals("1",result)){
                                    mSettingInfo.selectStatus = 1;
                                }else{
                                    mSettingInfo.selectStatus = 0;
                                }
                                loadData(false);
                            }

                            @Override
                            public void OnError(String error) {

                            }

                        });
                        break;
                    // Turns the current switch state into its opposite. Example: selectStatus 1
                    // sends value false and sets onlinePusheStatus to 0. The refresh after success
                    // shows 0. If the request fails, the loading view is hidden and
                    // onlinePusheStatus keeps the new value until the next refresh.
                    case 12:
                        showLoadingView();
                        HashMap<String, Object> map1 = new HashMap<>();
                        if (mSettingInfo.selectStatus == 1){
                            onlinePusheStatus = 0;
                            map1.put("type", "onlinePush");
                            map1.put("value", false);

                        }else{
                            onlinePusheStatus = 1;
                            map1.put("type", "onlinePush");
                            map1.put("value", true);
                        }

                        imService.postRelationSetting(userId,map1)
                                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                                .subscribe(new HttpSubscriber<String>() {
                                    @Override
                                    public void onNext(String message) {
                                        hideLoadingView();
                                        loadData(false);
                                    }


                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                        hideLoadingView();

                                    }
                                });
                        break;
                    default:
                        break;
                }
            }
        });
        // The profile header is shown and loaded only for ids that isAdmin does not list. Tapping
        // it opens the VIP page for this user.
        if (!isAdmin(userId)) {
            llPerson.setVisibility(View.VISIBLE);
            SendAuthAgent.getPersonInfo(userId,new CallBackListener() {
                @Override
                public void OnSuccess(String result) {
                    // Parses the profile with fastjson. A set alias takes priority over the
                    // nickname for the displayed name.
                    JSONObject json = JSON.parseObject(result);
                    String city = json.getString("city");
                    String nickName = json.getString("nickname");
                    boolean headerImgReal = json.getBoolean("headerImgReal");
                    boolean realPersonAuthOk = json.getBoolean("realpersonauthok");
                    boolean showTrueFaceAuthok = json.getBoolean("truefaceauthok");
                    boolean isAncher = json.getBoolean("anchor");
                    String headerImg = json.getString("headerImg");
                    String alias = json.getString("alias");
                    String online = json.getString("online");
                    int yuanfenhao = json.getInteger("yuanfenhao");


                    ImageDisplayHelper.getInstance().loadRoundCircleImage(Settingctivity.this, headerImg, head, UiUtil.dip2px(5.0F));
                    if (!TextUtils.isEmpty(alias)) {
                        tvNickName.setText(alias);
                    } else {
                        tvNickName.setText(nickName);
                    }

                    int viplevel;

                    // Anchors are graded by "star", and the city and grade background are hidden.
                    // Other users are graded by "userLevel" truncated to an int, for example 3.7
                    // becomes 3, and the city is shown.
                    if (isAncher) {
                        tvAddress.setVisibility(View.GONE);
                        int star = json.getInteger("star");
                        CommonUtil.getInstance().setGrade(isAncher,
                                star, llGradeBg);
                        CommonUtil.getInstance().setGradeStr(isAncher, star, tvGradeStr, tvLvGradeStr);
                        llGradeBg.setVisibility(View.GONE);
                    } else {
                        viplevel = json.getInteger("viplevel");
                        double userLevel = json.getDouble("userLevel");
                        CommonUtil.getInstance().setGrade(isAncher, (int) userLevel, llGradeBg);
                        CommonUtil.getInstance().setGradeStr(isAncher, (int) userLevel, tvGradeStr, tvLvGradeStr);
                        tvAddress.setVisibility(View.VISIBLE);
                        tvAddress.setText(city);                }
                    tvId.setText("ID:" + yuanfenhao);

                    CommonUtil.getInstance().setShowTrueFaceAuthok(showTrueFaceAuthok,tvAuthenticate);
                    CommonUtil.getInstance().setShowRealPersonAuthok(realPersonAuthOk,tvRealName);
                }

                @Override
                public void OnError(String error) {

                }

            });
            llPerson.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SendAuthAgent.skipVip(userId);
                }

            });

        }

        // Toggles friendship using the cached friendStatus3. The result "1" marks the user as a
        // friend, any other result marks them as not a friend, and loadData then restyles the
        // button.
        btAddFriend.setOnClickListener(v -> {
            SendAuthAgent.addFriend(userId,friendStatus3, new CallBackListener() {
                @Override
                public void OnSuccess(String result) {
                    if(TextUtils.equals("1",result)){
                        friendStatus3 = 1;
                    }else{
                        friendStatus3 = 0;
                    }
                    loadData(false);
                }

                @Override
                public void OnError(String error) {

                }

            });
        });
        // Toggles following using attentionStatus. The result is mapped to 1 or 0 in the same way,
        // and loadData redraws the button, including the mutual-follow text.
        btAddAttention.setOnClickListener(v -> {
            SendAuthAgent.attention(userId,attentionStatus, new CallBackListener() {
                @Override
                public void OnSuccess(String result) {
                    if(TextUtils.equals("1",result)){
                        attentionStatus = 1;
                    }else{
                        attentionStatus = 0;
                    }
                    loadData(false);
                }

                @Override
                public void OnError(String error) {

                }

            });
        });
        // Reads the online push setting for this user. Success stores true as 1 and false as 0. An
        // error stores 0. Both paths hide the loading view and rebuild the lists.
        showLoadingView();
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", "onlinePush");
         imService.getRelationSetting(userId,map)
                 .compose(bindUntilEvent(ActivityEvent.DESTROY))
                 .subscribe(new HttpSubscriber<Boolean>() {
                     @Override
                     public void onNext(Boolean aBoolean) {
                         hideLoadingView();
                         onlinePusheStatus =  aBoolean ?  1: 0;
                         loadData(false);

                     }


                     @Override
                     public void onError(Throwable e) {
                         hideLoadingView();
                         onlinePusheStatus =  0;
                         loadData(false);

                     }
                 });




    }
    @Override
    public void onBackPressed() {

        if (!TextUtils.isEmpty(mAlias)){
            Intent intent = new Intent();
            intent.putExtra("name",mAlias);
            setResult(-1,intent);
        }
        CommonUtil.getInstance().diss();
        finish();

    }
    /**
     * Loads the user's groups and opens the picker. A default group named 我的好友 with id "0" is
     * always put first, ahead of the server's groups. The loading view shown by the caller is
     * hidden only when the request succeeds.
     */
    public void getGroupList() {

        imService.getGroupingList()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<List<GroupingListModel>>() {
                    @Override
                    public void onNext(List<GroupingListModel> messageList) {
                        hideLoadingView();
                        // Both lists are cleared together so that names and models stay aligned
                        // index for index across repeated openings.
                        mspanscommit.clear();
                        groupingList.clear();
                        GroupingListModel model = new GroupingListModel();
                        model.name = "我的好友";
                        model.id = "0";
                        groupingList.add(model);
                        groupingList.addAll(messageList);
                        mspanscommit.add("我的好友");
                        for (GroupingListModel listModel : messageList){
                            mspanscommit.add(listModel.name);
                        }
                        CommonUtil.getInstance().showComm(mContext, mspanscommit, mFiltrateListerAnchor);
                    }
                });
    }
    @Override
    public void setListener() {
        super.setListener();



    }

    @Override
    protected void requestData(final boolean isLoadMore) {
        mSettingInfoList.clear();
        attentionStatus =  SendAuthAgent.getStatus(userId,1);
        status2 =  SendAuthAgent.getStatus(userId,2);
        friendStatus3 =  SendAuthAgent.getStatus(userId,3);
        followMeStatus =  SendAuthAgent.getStatus(userId,4);
    if(isAdmin(userId)){
        btAddAttention.setVisibility(View.GONE);
    }
        if(isAdmin(userId)){
            btAddFriend.setVisibility(View.GONE);
        }
        // Following is shown with grey styling and a trailing icon. If followMeStatus is also 1,
        // the text becomes 互相关注. Otherwise the button has coloured styling and a leading icon.
        if(attentionStatus==1){
            btAddAttention.setBackgroundResource(R.drawable.shape_14_b7b2b2);
            btAddAttention.setText("已关注");
            final Drawable drawable1=getResources().getDrawable(R.drawable.ic_other_page_attention_down);
            btAddAttention.setCompoundDrawablesWithIntrinsicBounds(null, null,  drawable1,null);
            if(followMeStatus==1){
                btAddAttention.setText("互相关注");
            }
        }else{
            btAddAttention.setBackgroundResource(R.drawable.shape_14_f16777_ff755c);
            btAddAttention.setText("关注");
            final Drawable drawable1=getResources().getDrawable(R.drawable.ic_other_page_attention);
            btAddAttention.setCompoundDrawablesWithIntrinsicBounds(drawable1, null,  null,null);

        }
        friendSettingInfoList.clear();
        // The alias and group rows take their text from the intent extras name and nameGroup.
        // After a successful edit, the next refresh resets the displayed text to these extras.
        SettingInfo beizhu = createItem(1, "备注", name, false, false);
        SettingInfo hobby = createItem(2, "分组", nameGroup, false, false);
        friendSettingInfoList.add(beizhu);
        friendSettingInfoList.add(hobby);

        // The friend button means delete only when friendStatus3 is 1 and status2 is not 1. Every
        // other combination, for example 1 and 1, shows the add-friend style.
        if(friendStatus3==1 && status2 != 1){
            btAddFriend.setBackgroundResource(R.drawable.shape_14_b7b2b2);
            final Drawable drawable1=getResources().getDrawable(R.drawable.ic_other_page_attention_down);
            btAddFriend.setCompoundDrawablesWithIntrinsicBounds(null, null,  drawable1,null);
            btAddFriend.setText("删除好友");
        }else{
            btAddFriend.setBackgroundResource(R.drawable.shape_14_ff53ac_f06186);
            final Drawable drawable1=getResources().getDrawable(R.drawable.ic_add_friend_nim);
            btAddFriend.setCompoundDrawablesWithIntrinsicBounds(drawable1, null,  null,null);
            btAddFriend.setText("加好友");
        }
       friendAdapter.notifyDataSetChanged();

        SettingInfo sticky = createItem(3, "置顶聊天", "", true, false);
        RecentContact recentContact = null;
        // The pin state comes from tag bit 1 on the recent contact. When no recent contact exists
        // the row shows off.
        recentContact = NIMClient.getService(MsgService.class).queryRecentContact(userId, SessionTypeEnum.P2P);
        boolean sticky2 = false;
        if (recentContact != null) {
            sticky2 = com.netease.nim.uikit.common.CommonUtil.isTagSet(recentContact, 1L);
        }
        if (sticky2){
            sticky.selectStatus = 1;
        }else{
            sticky.selectStatus = 0;
        }


        mSettingInfoList.add(sticky);

        // Online reminder and report rows are added only for ids that isAdmin does not list. The
        // inner repeat of the check gives the same result.
        if (!isAdmin(userId)) {
            SettingInfo onlineRemind = createItem(12, "上线提醒", "", true, false);
            onlineRemind.selectStatus = onlinePusheStatus;

            mSettingInfoList.add(onlineRemind);
            SettingInfo report = createItem(9, "举报", "", false, false);
            if (!isAdmin(userId)) {
                mSettingInfoList.add(report);
            }
        }


        // The chat background row is added only when getSelfIdentity reports anchor and the other
        // user is not in the isAdmin list. Where it lands relative to the clear-history row
        // depends on when this callback runs.
        SendAuthAgent.getSelfIdentity(new GetSelfIdenListener() {
            @Override
            public void getSelfIdentity(boolean anchor,int isVip) {
                if(anchor){
                    if(!isAdmin(userId)){
                        SettingInfo chatBg = createItem(6, "设置聊天背景", "", false, false);
                        if (anchor ) {
                            mSettingInfoList.add(chatBg);
                        }
                    }



                }
            }
        });


        SettingInfo clear = createItem(7, "清空聊天记录", "", false, false);
        mSettingInfoList.add(clear);

        // Hands the rebuilt list to the base class, which displays it through mSettingAdapter.
        onDataSuccess(mSettingInfoList);
    }

    /**
     * Builds one row. id selects the click branch. isSelect marks the row as a switch whose state
     * is kept in selectStatus.
     */
    private SettingInfo createItem(int id, String name, String rightContent, boolean isSelect, boolean isShowLine ) {
        SettingInfo e = new SettingInfo();

        e.id = id;
        e.name = name;
        e.rightContent = rightContent;
        e.isSelect = isSelect;
        e.isShowLine = isShowLine;
        return e;
    }

    /**
     * True for exactly the five listed ids, including "2". Any other value, including null,
     * returns false.
     */
    private boolean isAdmin(String userId){
        if (TextUtils.equals("yfl_customerservice", userId) || TextUtils.equals("yfl_system", userId)
                || TextUtils.equals("yfl_pay", userId) || TextUtils.equals("yfl_notification", userId)||TextUtils.equals("2", userId)) {
            return true;
        }
        return false;
    }
}
