/*
 * Renders an assistant auto-reply chat item: the question title and a tappable list of answer
 * choices taken from the message's AssistantAttachment. A "select" flag in the message's local
 * extension decides whether the list is built; if reading the flag throws, the catch path builds
 * the same list. Tapping a choice posts key, step, msgid and sessionid through the injected
 * LangService. On success the handler marks the message as selected, appends the chosen answer as
 * a local-only text message through the container proxy, and empties the choices. The
 * constructor's ARouter injection must run before any click, since the handlers call mLangService.
 */
package cn.telrelix.app.v2.module.message.chat.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.RequestAnswerInfo;
import cn.telrelix.app.v2.module.message.chat.AnswerAdapter;
import cn.telrelix.app.v2.module.message.chat.extension.AssistantAttachment;
import cn.telrelix.app.v2.module.message.model.AnswerInfo;
import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belraren.common.log.LogUtils;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.view.adapter.RecycleViewDivider;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;
import java.util.Map;

/**
 * 聊天页列表中系统自动回复UI处理
 */
public class MsgViewHolderAssistant extends MsgViewHolderBase {
    private TextView mTvProblem;
    private RecyclerView mRecyclerView;
    /**
     * Reassigned on every bind and read when a click happens, so a handler uses the attachment of
     * whichever message this recycled holder showed last.
     */
    private AssistantAttachment mAssistantAttachment;

    @Autowired
    LangService mLangService;

    public MsgViewHolderAssistant(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
        // Runs MsgViewHolderAssistant$$ARouter$$Autowired.inject, which fills mLangService.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void inflateContentView() {
        mTvProblem = findViewById(R.id.tv_problem);
        mRecyclerView = findViewById(R.id.recyclerView);
    }

    @Override
    public void bindContentView() {
        if (message.getAttachment() == null) {
            // The cast below needs an attachment, so binding stops here and the views keep
            // whatever they showed before.
            return;
        }
        // Any attachment other than an AssistantAttachment throws ClassCastException here, outside
        // the try.
        mAssistantAttachment = (AssistantAttachment) message.getAttachment();

        mTvProblem.setText(mAssistantAttachment.title);

        Map<String, Object> map = message.getLocalExtension();
        // The holder is recycled, so the old adapter and decorations are cleared first; a message
        // whose "select" is true ends up with an empty list.
        mRecyclerView.setAdapter(null);
        while (mRecyclerView.getItemDecorationCount() > 0) {
            mRecyclerView.removeItemDecorationAt(0);
        }
        try {
            // Unboxing throws NullPointerException when the map or the key is missing, and
            // ClassCastException when the value is not a Boolean; both land in the catch below, so
            // an unmarked message still gets its choices.
            if (!(boolean)map.get("select")) {
                mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
                // A transparent divider of dip2px(5) only adds a vertical gap between choices.
                RecycleViewDivider itemDecoration = new RecycleViewDivider(context, LinearLayoutManager.VERTICAL, UiUtil.dip2px(5), ContextCompat.getColor(context, R.color.transparent));
                // Each bind adds a decoration to the RecyclerView; earlier ones were removed above.
                mRecyclerView.addItemDecoration(itemDecoration);
                AnswerAdapter answerAdapter = new AnswerAdapter(mAssistantAttachment.answers);
                mRecyclerView.setAdapter(answerAdapter);
                answerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The answer comes from the clicked view's tag, not from position, so that
                        // tag must hold an AnswerInfo.
                        AnswerInfo answerInfo = (AnswerInfo) view.getTag();
                        RequestAnswerInfo requestAnswerInfo = new RequestAnswerInfo();
                        requestAnswerInfo.key = answerInfo.key;
                        requestAnswerInfo.step = mAssistantAttachment.step;
                        requestAnswerInfo.msgid = mAssistantAttachment.msgid;
                        requestAnswerInfo.sessionid = mAssistantAttachment.sessionid;
                        // Only onNext is handled here; on a failed request the message stays
                        // unselected and the choices stay visible.
                        mLangService.assistantAnswer(requestAnswerInfo).subscribe(new HttpSubscriber<String>() {
                            @Override
                            public void onNext(String s) {
                                //更新本地扩展字段
                                Map<String, Object> map = new HashMap<>();
                                map.put("select", true);
                                message.setLocalExtension(map);
                                // Persisting the flag makes later binds skip the list, because
                                // "select" is then true.
                                NIMClient.getService(MsgService.class).updateIMMessage(message);
                                IMMessage textMessage = createTextMessage(answerInfo.answer);
                                // The appended answer is marked as successfully sent; the
                                // catch-path handler leaves the status unset.
                                textMessage.setStatus(MsgStatusEnum.success);
                                CustomMessageConfig customMessageConfig = new CustomMessageConfig();
                                // All four flags are off, so the NIM SDK keeps this reply out of
                                // history, roaming, self-sync and unread counts.
                                customMessageConfig.enableHistory = false;
                                customMessageConfig.enableRoaming = false;
                                customMessageConfig.enableSelfSync = false;
                                customMessageConfig.enableUnreadCount = false;
                                textMessage.setConfig(customMessageConfig);

                                // The reply goes through the chat container's proxy, into the same
                                // session as the assistant message.
                                getMsgAdapter().getContainer().proxy.sendMessage(textMessage);
                                //把机器人问题清空
                                mAssistantAttachment.answers.clear();
                                // Refreshes the list after clearing so the tapped choices
                                // disappear at once.
                                answerAdapter.notifyDataSetChanged();
                            }
                        });
                    }
                });
            }
        } catch (Exception e) {
            // Logs the failure, then builds the list unconditionally.
            LogUtils.e(e);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            RecycleViewDivider itemDecoration = new RecycleViewDivider(context, LinearLayoutManager.VERTICAL, UiUtil.dip2px(5), ContextCompat.getColor(context, R.color.transparent));
            mRecyclerView.addItemDecoration(itemDecoration);
            AnswerAdapter answerAdapter = new AnswerAdapter(mAssistantAttachment.answers);
            mRecyclerView.setAdapter(answerAdapter);
            answerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    AnswerInfo answerInfo = (AnswerInfo) view.getTag();
                    RequestAnswerInfo requestAnswerInfo = new RequestAnswerInfo();
                    requestAnswerInfo.key = answerInfo.key;
                    requestAnswerInfo.step = mAssistantAttachment.step;
                    requestAnswerInfo.msgid = mAssistantAttachment.msgid;
                    requestAnswerInfo.sessionid = mAssistantAttachment.sessionid;
                    mLangService.assistantAnswer(requestAnswerInfo).subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String s) {
                            //更新本地扩展字段
                            Map<String, Object> map = new HashMap<>();
                            map.put("select", true);
                            message.setLocalExtension(map);
                            NIMClient.getService(MsgService.class).updateIMMessage(message);
                            // Unlike the handler above, this path does not set the message status.
                            IMMessage textMessage = createTextMessage(answerInfo.answer);
                            CustomMessageConfig customMessageConfig = new CustomMessageConfig();
                            customMessageConfig.enableHistory = false;
                            customMessageConfig.enableRoaming = false;
                            customMessageConfig.enableSelfSync = false;
                            customMessageConfig.enableUnreadCount = false;
                            textMessage.setConfig(customMessageConfig);
                            getMsgAdapter().getContainer().proxy.sendMessage(textMessage);
                            //把机器人问题清空
                            mAssistantAttachment.answers.clear();
                            answerAdapter.notifyDataSetChanged();
                        }
                    });
                }
            });
        }
    }

    protected IMMessage createTextMessage(String content) {
        // Always builds a P2P text message addressed to the bound message's session id.
        return MessageBuilder.createTextMessage(message.getSessionId(), SessionTypeEnum.P2P, content);
    }

    @Override
    public int getContentResId() {
        // Layout that holds tv_problem and the answer RecyclerView.
        return R.layout.nim_message_item_assitant;
    }

    @Override
    protected int leftBackground() {
        // Both bubble sides use a transparent background, so the item shows no chat bubble.
        return R.color.transparency;
    }

    @Override
    protected int rightBackground() {
        return R.color.transparency;
    }
}
