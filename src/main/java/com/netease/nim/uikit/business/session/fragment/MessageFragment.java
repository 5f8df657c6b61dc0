/*
 * Shows one IM session as a fragment. onCreateView reads the arguments and builds the adapter, the
 * list, an optional action row and the input bar, and every later step works through the adapter
 * and list fields it sets. onViewCreated then pulls one page of history into the top of the list
 * and registers the incoming observer, which onDestroyView removes again. onResume and onPause
 * mark and unmark the session as the open chat. The send button goes through sendText to the
 * SendAuthAgent and, once approved, to sendMessage, which both sends through MsgService and
 * appends to the list. The Container built with this fragment as its ModuleProxy is shared with
 * every action.
 */
package com.netease.nim.uikit.business.session.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.ModuleProxy;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.purview.CallBackMessageListener;
import com.netease.nim.uikit.purview.MessageCallBackListener;
import com.netease.nim.uikit.purview.SendAuthAgent;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.NIMAntiSpamOption;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belraren.common.retrofit.model.EarningsInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * A chat's message list with its input: history from the IM store, new messages as they come, a
 * text box whose text is sent once the app's SendAuth approves it, and the session's action buttons. Arguments: "account", "type"
 * (SessionTypeEnum), "customization" (SessionCustomization), "anchor" (IMMessage),
 * "listPaddingTop" (px).
 */
public class MessageFragment extends Fragment implements ModuleProxy {
    /**
     * Size of the single history pull in onViewCreated; nothing in this class loads messages older
     * than these 20.
     */
    private static final int HISTORY_PAGE = 20;

    /**
     * Session id from the "account" argument; incoming messages are kept only when their session
     * id matches it, compared null-safely with TextUtils.equals.
     */
    private String account;
    private SessionTypeEnum sessionType;
    /**
     * Null when no "customization" argument is given; then no action row is built and
     * onActivityResult forwards nothing.
     */
    private SessionCustomization customization;
    /**
     * Set in onCreateView and used by every callback below, so none of them may run before the
     * view exists.
     */
    private BaseMultiItemFetchLoadAdapter adapter;
    private RecyclerView list;

    /**
     * A message is listed only if its session type and id both match this chat and
     * SendAuthAgent.parseMessage returns false for it; since && stops at the first false,
     * parseMessage sees only this chat's messages. Example: in a batch of three where one comes
     * from another chat and one is taken by parseMessage, one message is added.
     */
    private final Observer<List<IMMessage>> incoming = messages -> {
        for (IMMessage m : messages) {
            // what the app's SendAuth takes over (pushes, hidden cards) is not listed
            if (m.getSessionType() == sessionType && TextUtils.equals(m.getSessionId(), account) && !SendAuthAgent.parseMessage(m)) {
                adapter.addData(m);
            }
        }
        // Scrolls once per batch, after the loop, not once per added message.
        list.scrollToPosition(adapter.getItemCount() - 1);
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        Bundle args = requireArguments();
        account = args.getString("account");
        // A missing "type" falls back to P2P.
        sessionType = args.getSerializable("type") == null ? SessionTypeEnum.P2P : (SessionTypeEnum) args.getSerializable("type");
        customization = (SessionCustomization) args.getSerializable("customization");
        // The Container carries the activity, the session and this fragment as its ModuleProxy;
        // the same instance is handed to every action and returned by getContainer.
        adapter = new BaseMultiItemFetchLoadAdapter(new Container(requireActivity(), account, sessionType, this));

        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        // Bundle.getInt yields 0 when "listPaddingTop" is absent, so the list then has no top
        // padding.
        list.setPadding(0, args.getInt("listPaddingTop"), 0, 0);
        // Height 0 with weight 1 lets the list take whatever height the action row and input bar
        // leave.
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        if (customization != null && customization.actions != null) {
            LinearLayout actions = new LinearLayout(requireContext());
            for (final BaseAction action : customization.actions) {
                // Each action gets the container before its button is created, so onClick always
                // finds it set.
                action.setContainer(adapter.getContainer());
                Button b = new Button(requireContext());
                b.setText(action.getTitleId());
                b.setOnClickListener(v -> action.onClick());
                actions.addView(b);
            }
            root.addView(actions);
        }
        LinearLayout inputBar = new LinearLayout(requireContext());
        EditText input = new EditText(requireContext());
        // Width 0 with weight 1 gives the text box all the width the send button does not use.
        inputBar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(requireContext());
        send.setText(android.R.string.ok);
        send.setOnClickListener(v -> {
            String text = input.getText().toString();
            // with reply topics on, an anchor answers with a topic until the peer has replied
            if (!TextUtils.isEmpty(text.trim()) && SendAuthAgent.getOtherSideIsReply(account)) {
                sendText(text, input);
            }
        });
        inputBar.addView(send);
        root.addView(inputBar);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        IMMessage anchor = (IMMessage) requireArguments().getSerializable("anchor");
        if (anchor == null) {
            // Without an "anchor" argument, an empty message of this session with time 0 serves as
            // the anchor of the pull.
            anchor = MessageBuilder.createEmptyMessage(account, sessionType, 0);
        }
        NIMClient.getService(MsgService.class).pullMessageHistory(anchor, HISTORY_PAGE, true).setCallback(new RequestCallback<List<IMMessage>>() {
            @Override
            public void onSuccess(List<IMMessage> param) {
                // The page is copied before reversing, so the SDK's list is left as it was;
                // reversed, it reads oldest first like the adapter, and inserting at index 0 keeps
                // it above any live message the observer added while the pull was in flight.
                List<IMMessage> history = new ArrayList<>(param);
                Collections.reverse(history);
                adapter.addData(0, history);
                list.scrollToPosition(adapter.getItemCount() - 1);
            }

            // A failed or thrown pull leaves the list as it is; live messages still arrive through
            // the observer registered below.
            @Override
            public void onFailed(int code) {
            }

            @Override
            public void onException(Throwable exception) {
            }
        });
        // Registered with true here and removed with false in onDestroyView; both calls must pass
        // the same incoming instance.
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incoming, true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Marks this session as the chat on screen for as long as the fragment is resumed.
        NIMClient.getService(MsgService.class).setChattingAccount(account, sessionType);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clears the mark with the SDK's none values, so no session counts as open while this
        // fragment is paused.
        NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
    }

    @Override
    public void onDestroyView() {
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incoming, false);
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every action receives every result; nothing here filters by requestCode.
        if (customization != null && customization.actions != null) {
            for (BaseAction action : customization.actions) {
                action.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    public Container getContainer() {
        // Valid only after onCreateView has created the adapter.
        return adapter.getContainer();
    }

    /**
     * Typed text (or a picked topic, with no input box) goes through the app's SendAuth first; only
     * what it approves is sent, with the text it returns and its earnings as the message's remote
     * extension. A refusal is shown in the chat as a tip with its reason.
     */
    public void sendText(String text, EditText input) {
        // A fresh random UUID goes with each call, so two sends of the same text are separate
        // requests; the first listener takes the agent's verdict on the text, the second a message
        // the agent builds itself.
        SendAuthAgent.getSendAuth(text, UUID.randomUUID().toString(), account, "text", "", new CallBackMessageListener() {
            @Override
            public void OnSuccess(String msg, String toast, String showText, String content, EarningsInfo earningsInfo) {
                // The message carries content as returned by the agent, not the typed text.
                IMMessage message = MessageBuilder.createTextMessage(account, sessionType, content);
                if (earningsInfo != null) {
                    // With earnings info, the anti-spam check follows its needAntiSpam flag, and
                    // the whole object, turned into a map by fastjson, becomes the remote
                    // extension; without it a plain text message is sent.
                    NIMAntiSpamOption option = new NIMAntiSpamOption();
                    option.enable = earningsInfo.needAntiSpam;
                    message.setNIMAntiSpamOption(option);
                    message.setRemoteExtension(((JSONObject) JSON.toJSON(earningsInfo)).getInnerMap());
                }
                sendMessage(message);
                if (input != null) {
                    input.setText("");
                }
            }

            @Override
            public void OnError(String msg) {
                // An empty reason shows nothing.
                if (!TextUtils.isEmpty(msg)) {
                    IMMessage tip = MessageBuilder.createTipMessage(account, sessionType);
                    tip.setContent(msg);
                    // Marked success and saved locally so the tip stays in the stored history; it
                    // is also added to the list directly.
                    tip.setStatus(MsgStatusEnum.success);
                    NIMClient.getService(MsgService.class).saveMessageToLocal(tip, false);
                    adapter.addData(tip);
                    list.scrollToPosition(adapter.getItemCount() - 1);
                }
            }

            @Override
            public void clearInputMessage() {
                if (input != null) {
                    input.setText("");
                }
            }
        }, new MessageCallBackListener() {
            @Override
            public void OnSuccess(IMMessage imMessage) {
                // The agent's own message is only listed here, not passed to sendMessage.
                adapter.addData(imMessage);
                list.scrollToPosition(adapter.getItemCount() - 1);
            }

            @Override
            public void OnError(String msg) {
            }
        });
    }

    @Override
    public boolean sendMessage(IMMessage msg) {
        // false is the SDK's resend flag, so this is a first send; the message is listed at once
        // without waiting for the outcome, and the method returns true in every case.
        NIMClient.getService(MsgService.class).sendMessage(msg, false);
        adapter.addData(msg);
        list.scrollToPosition(adapter.getItemCount() - 1);
        return true;
    }

    @Override
    public void refreshMessage(IMMessage msg) {
        // Redraws the entry of a message already in the adapter.
        adapter.refresh(msg);
    }
}
