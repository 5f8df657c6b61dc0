/*
 * Opens a one-to-one chat. start puts the extras that also become the MessageFragment's arguments,
 * and onCreate wires the header buttons to SendAuthAgent. For accounts other than self-service
 * ones, getUserInfo's callback runs showPeer, which reads the peer's state from SendAuthAgent to
 * set the relation text, button labels, the follow bar, the unlock entry, the background and the
 * profile. refresh() returns a listener that runs showPeer again after a follow, friend or block
 * action succeeds. Further requests fill in the photo list, the fragment's lucky-gift flag and an
 * opening topic.
 */
package com.netease.nim.uikit.business.session.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belraren.common.utils.image.ImageDisplayHelper;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nim.uikit.business.session.view.P2PUserInfoView;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.purview.CallBackListener;
import com.netease.nim.uikit.purview.GetConcernListener;
import com.netease.nim.uikit.purview.SendAuthAgent;
import com.netease.nim.uikit.purview.view.AttentionView;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * 单聊：对方的资料头（P2PUserInfoView、关注、加好友、拉黑、亲密度、设置）在会话的 MessageFragment 之上；
 * 打开时经 SendAuth 载入对方资料，之后按资料显示聊天背景、上锁提示和解锁入口，并查询可玩的幸运礼物。
 */
public class P2PMessageActivity extends AppCompatActivity {
    /**
     * Matched in onActivityResult to read back the settings screen's result.
     */
    private static final int REQUEST_SETTING = 1;

    private String account;
    /**
     * Stays false until getValidState arrives, so a relation tap before then passes false.
     */
    private boolean peerAnchor;
    private MessageFragment fragment;
    private TextView titleView, relationView, addFriendView, blackView, unlockView;
    private AttentionView attentionView;
    private P2PUserInfoView userInfoView;

    public static void start(Context context, String contactId, SessionCustomization customization, IMMessage anchor) {
        Intent intent = new Intent(context, P2PMessageActivity.class);
        intent.putExtra("account", contactId);
        intent.putExtra("type", SessionTypeEnum.P2P);
        intent.putExtra("customization", customization);
        intent.putExtra("anchor", anchor);
        // Starting an activity from a context that is not an Activity needs a new task.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        account = getIntent().getStringExtra("account");
        setContentView(R.layout.activity_p2p_message);
        titleView = findViewById(R.id.tv_chat_title);
        relationView = findViewById(R.id.tv_relation);
        addFriendView = findViewById(R.id.tv_add_friend);
        blackView = findViewById(R.id.tv_black);
        unlockView = findViewById(R.id.tv_unlock);
        attentionView = findViewById(R.id.attention_view);
        userInfoView = findViewById(R.id.user_info_view);
        titleView.setText(UserInfoHelper.getUserTitleName(account, SessionTypeEnum.P2P));
        // After recreation the fragment manager has already restored the fragment, so it is looked
        // up; adding it again would give two fragments.
        if (savedInstanceState == null) {
            fragment = new MessageFragment();
            fragment.setArguments(getIntent().getExtras());
            // commitNow puts the fragment in place at once, before the callbacks below use the
            // fragment field.
            getSupportFragmentManager().beginTransaction().add(R.id.message_fragment_container, fragment).commitNow();
        } else {
            fragment = (MessageFragment) getSupportFragmentManager().findFragmentById(R.id.message_fragment_container);
        }

        findViewById(R.id.tv_back).setOnClickListener(v -> finish());
        // Passes the current title; a changed name comes back in onActivityResult.
        findViewById(R.id.tv_chat_setting).setOnClickListener(v -> startActivityForResult(new Intent(this, Settingctivity.class)
                .putExtra("userId", account).putExtra("name", titleView.getText().toString()).putExtra("nameGroup", ""), REQUEST_SETTING));
        relationView.setOnClickListener(v -> SendAuthAgent.JumpRelationActivity(account, peerAnchor));
        // Status kind 3 goes with the friend action, 2 with block and 1 with follow. Each action
        // gets the current status and a new refresh() listener.
        addFriendView.setOnClickListener(v -> SendAuthAgent.addFriend(account, SendAuthAgent.getStatus(account, 3), refresh()));
        blackView.setOnClickListener(v -> SendAuthAgent.blackList(account, SendAuthAgent.getStatus(account, 2), refresh()));
        unlockView.setOnClickListener(v -> SendAuthAgent.unlockShow(0, account, new CallBackListener() {
            @Override
            public void OnSuccess(String custom) {
                // A successful unlock only hides the entry and does not rerun showPeer.
                unlockView.setVisibility(View.GONE);
            }

            @Override
            public void OnError(String msg) {
            }
        }));
        attentionView.setClickListener(new AttentionView.ClickListener() {
            @Override
            public void onClose() {
                attentionView.setVisibility(View.GONE);
            }

            @Override
            public void onAttention() {
                SendAuthAgent.attention(account, SendAuthAgent.getStatus(account, 1), refresh());
            }
        });
        if (SendAuthAgent.isShowAnnouncement()) {
            View announcement = findViewById(R.id.tv_announcement);
            announcement.setVisibility(View.VISIBLE);
            announcement.setOnClickListener(v -> SendAuthAgent.startAnnouncement());
        }
        // 客服和系统账号没有资料、亲密度和游戏
        if (SendAuthAgent.isSelfService(account)) {
            // Skips the profile, photos, game flags and topic card, so showPeer never runs for
            // these accounts.
            return;
        }
        userInfoView.setAnchorUserId(account);
        SendAuthAgent.getUserInfo(account, new GetConcernListener() {
            @Override
            public void getUserState(boolean anchor, int userLevel, boolean payed, String online, String location, double distance, boolean headerImgReal) {
                // 对方资料已存入本地库
                showPeer();
                // The lock query is only made once the peer's info has arrived.
                SendAuthAgent.getImLocked(account, null);
            }

            @Override
            public void getValidState(boolean valid, boolean anchor, String name, String avatar, String myAvatar, double relationPoint, String tags) {
                peerAnchor = anchor;
                // An empty name keeps the title from UserInfoHelper.
                if (!TextUtils.isEmpty(name)) {
                    titleView.setText(name);
                }
            }
        });
        // 余额不够聊天的用户先看到充值提示
        SendAuthAgent.getImUserIsPay(null);
        SendAuthAgent.getAnchorUserPhoto(account, photos -> {
            if (photos != null) {
                userInfoView.setPhotoList(photos);
            }
        });
        // Of the four flags, only luckyGift is used; it is stored on the fragment's container.
        SendAuthAgent.allowPlayGame(account, (game, videoChat, voiceChat, luckyGift) -> fragment.getContainer().mLuckyGift = luckyGift);
        // 初次搭讪时本地放一张话题卡，并请对方挑一个话题发出
        SendAuthAgent.lookSendMessageCount(account, new CallBackListener() {
            @Override
            public void OnSuccess(String custom) {
                SendAuthAgent.showTopicDialog(account, new CallBackListener() {
                    @Override
                    public void OnSuccess(String topic) {
                        // The chosen topic is sent as ordinary text through the fragment.
                        fragment.sendText(topic, null);
                    }

                    @Override
                    public void OnError(String msg) {
                    }
                });
            }

            @Override
            public void OnError(String msg) {
            }
        });
    }

    /** 按本地库里对方的资料显示资料头、关系按钮、背景和解锁入口 */
    private void showPeer() {
        relationView.setText("亲密度 " + SendAuthAgent.getRelationPoint(account));
        // A status value of 1 means the relation is active: following hides the follow bar, and
        // friend or block turn their buttons into the undo action.
        attentionView.setVisibility(SendAuthAgent.getStatus(account, 1) == 1 ? View.GONE : View.VISIBLE);
        addFriendView.setText(SendAuthAgent.getStatus(account, 3) == 1 ? "删除好友" : "加好友");
        blackView.setText(SendAuthAgent.getStatus(account, 2) == 1 ? "取消拉黑" : "拉黑");
        unlockView.setVisibility(SendAuthAgent.isShowGoddessKey(account) ? View.VISIBLE : View.GONE);
        String background = SendAuthAgent.getBackgroundImage(account);
        // With no background image, the chat background view is left as it is.
        if (!TextUtils.isEmpty(background)) {
            ImageDisplayHelper.getInstance().loadImage(this, background, (ImageView) findViewById(R.id.iv_chat_bg));
        }
        SendAuthAgent.getAnchorUserInfo(account, new CallBackListener() {
            @Override
            public void OnSuccess(String custom) {
                // getBooleanValue yields false for a missing key, so an absent auth flag reads as
                // not authenticated.
                JSONObject info = JSON.parseObject(custom);
                userInfoView.setUserInfo(info.getString("birthday"), info.getString("height"), info.getString("weight"), info.getString("slogan"),
                        SendAuthAgent.getStatus(account, 1) == 1, info.getBooleanValue("realpersonauthok"), info.getBooleanValue("truefaceauthok"));
            }

            @Override
            public void OnError(String msg) {
            }
        });
    }

    /** 关注、加好友、拉黑或解锁之后，按更新了的本地资料重画 */
    private CallBackListener refresh() {
        // Errors are ignored, so a failed action leaves the screen as it was.
        return new CallBackListener() {
            @Override
            public void OnSuccess(String custom) {
                showPeer();
            }

            @Override
            public void OnError(String msg) {
            }
        };
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The title changes only on RESULT_OK with data.
        if (requestCode == REQUEST_SETTING && resultCode == RESULT_OK && data != null) {
            titleView.setText(data.getStringExtra("name"));
        }
        // Redraws after any return from settings, whatever the result code.
        if (requestCode == REQUEST_SETTING && !SendAuthAgent.isSelfService(account)) {
            showPeer();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs on every destroy, including recreation on a configuration change.
        SendAuthAgent.closeClear();
    }
}
