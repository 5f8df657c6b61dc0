/*
 * Keeps the recent conversations from the NIM SDK sorted with pinned ones first and the rest
 * newest first, and hands them to a subclass to display. Once the activity exists it registers two
 * observers and then queries the recent contacts. A changed contact is merged into items by
 * contact id and session type and the list is re-sorted. Each incoming message goes through
 * checkmessage and extracted to the isShowGift and updateAdapter hooks. Every sort replaces items
 * with a new list and then calls setMessageData and notifyDataSetChanged, and both observers are
 * unregistered in onDestroy.
 */
package cn.telrelix.app.v2.base;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.message.chat.extension.GiftAttachment;
import cn.telrelix.app.v2.util.UserUtil;

import com.belraren.common.base.ui.BaseImmersionFragment;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.uikit.common.CommonUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 会话列表页的基类：从云信读取最近会话（置顶的在前，其余按时间倒序），监听会话变化和新消息，
 * 由子类把会话显示成自己的列表。
 */
public abstract class IMBaseFragment<V extends ViewDataBinding> extends BaseImmersionFragment<V> {

    /**
     * 当前的最近会话；refreshMessages 会换成重新排好序的新列表。
     */
    protected List<RecentContact> items = new ArrayList<>();

    /**
     * Updates arrive as a batch. Each contact replaces the entry with the same contact id and
     * session type, or is appended when new, so a conversation keeps one row. The whole batch is
     * then re-sorted once from items, without a new SDK query.
     */
    private final Observer<List<RecentContact>> recentContactObserver = new Observer<List<RecentContact>>() {
        @Override
        public void onEvent(List<RecentContact> recentContacts) {
            for (RecentContact recentContact : recentContacts) {
                int index = indexOf(recentContact);
                if (index >= 0) {
                    items.set(index, recentContact);
                } else {
                    items.add(recentContact);
                }
            }
            refreshMessages(false);
        }
    };

    private final Observer<List<IMMessage>> incomingMessageObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> imMessages) {
            // The user info is read once per batch and shared by every message in it.
            UserInfo userInfo = UserUtil.getInstance().getUserInfo();
            for (IMMessage imMessage : imMessages) {
                checkmessage(userInfo, imMessage, imMessage.getMsgType(), imMessage.getAttachment());
            }
        }
    };

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setMessageReceiver();
        // Only this first load queries the SDK; later observer batches re-sort what is already in
        // items.
        refreshMessages(true);
    }

    /**
     * 注册最近会话和新消息的监听。
     */
    public void setMessageReceiver() {
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentContactObserver, true);
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingMessageObserver, true);
    }

    /**
     * 重新排序并交给子类显示。
     *
     * @param reload true 时先从云信重新读取最近会话
     */
    public void refreshMessages(boolean reload) {
        // Without reload the current items are re-sorted and shown as they are.
        if (!reload) {
            showMessages();
            return;
        }
        // The query answers asynchronously, so the display changes inside the callback, not by the
        // time this method returns.
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
            @Override
            public void onResult(int code, List<RecentContact> recents, Throwable exception) {
                // A null list, or a fragment no longer attached to an activity, leaves items and
                // the display unchanged; the result code is not checked.
                if (recents == null || getActivity() == null) {
                    return;
                }
                items = new ArrayList<>(recents);
                showMessages();
            }
        });
    }

    private void showMessages() {
        List<RecentContact> sorted = new ArrayList<>(items);
        // Pinned beats time, then the larger time comes first. For example, A pinned at 100, B
        // unpinned at 300 and C unpinned at 200 sort as A, B, C. Contacts equal on both keys keep
        // their earlier order, because Collections.sort is stable.
        Collections.sort(sorted, (o1, o2) -> {
            // Tag bit 1 marks a pinned conversation.
            boolean top1 = isTagSet(o1, 1L);
            boolean top2 = isTagSet(o2, 1L);
            if (top1 != top2) {
                return top1 ? -1 : 1;
            }
            return Long.compare(o2.getTime(), o1.getTime());
        });
        items = sorted;
        setMessageData(items);
        notifyDataSetChanged();
    }

    /**
     * Linear search that returns -1 when nothing matches. Both fields must match because one
     * contact id can appear under more than one session type, and TextUtils.equals also treats two
     * null ids as equal.
     */
    private int indexOf(RecentContact recentContact) {
        for (int i = 0; i < items.size(); i++) {
            RecentContact item = items.get(i);
            if (TextUtils.equals(item.getContactId(), recentContact.getContactId()) && item.getSessionType() == recentContact.getSessionType()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 收到消息后的检查，默认直接处理；子类可先做服务端检查再调用 extracted。
     */
    protected void checkmessage(UserInfo userInfo, IMMessage imMessage, MsgTypeEnum msgType, MsgAttachment attachment) {
        extracted(userInfo, imMessage, msgType, attachment);
    }

    /**
     * 处理一条收到的消息：礼物交给 isShowGift，再交给 updateAdapter。
     */
    protected void extracted(UserInfo userInfo, IMMessage imMessage, MsgTypeEnum msgType, MsgAttachment attachment) {
        // A gift message reaches isShowGift first and is still passed to updateAdapter like any
        // other message.
        if (attachment instanceof GiftAttachment) {
            isShowGift((GiftAttachment) attachment, imMessage);
        }
        updateAdapter(imMessage);
    }

    /**
     * 收到礼物消息时决定是否播放礼物动画。
     */
    protected void isShowGift(GiftAttachment giftAttachment, IMMessage imMessage) {
    }

    /**
     * 收到的消息，给显示聊天内容的子类。
     */
    protected void updateAdapter(IMMessage imMessage) {
    }

    public boolean isTagSet(RecentContact recent, long tag) {
        return CommonUtil.isTagSet(recent, tag);
    }

    public void addTag(RecentContact recent, long tag) {
        // OR keeps the other bits: tag 0b100 with 1 added becomes 0b101, and adding a bit already
        // set changes nothing. Only this object's tag changes; the list is not re-sorted here.
        recent.setTag(recent.getTag() | tag);
    }

    public void removeTag(RecentContact recent, long tag) {
        // AND with the complement clears only the given bits: 0b101 with 1 removed becomes 0b100.
        recent.setTag(recent.getTag() & ~tag);
    }

    @Override
    public void initImmersionBar() {
        // Subclasses can override setupImmersionBar to style the status bar differently.
        setupImmersionBar();
    }

    public void setupImmersionBar() {
        ImmersionBar.with(this).init();
    }

    @Override
    public void onDestroy() {
        // Passing false unregisters. It needs the same observer instances that were registered,
        // which is why they live in final fields.
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentContactObserver, false);
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingMessageObserver, false);
        super.onDestroy();
    }

    /**
     * 用排好序的最近会话重建列表数据。
     */
    public abstract void setMessageData(List<RecentContact> recentContacts);

    /**
     * showMessages calls this right after setMessageData.
     */
    public abstract void notifyDataSetChanged();

    public abstract void notifyItemChanged(int index);

    /**
     * 显示领取金币的动画。
     */
    public abstract void startMon(String moneyStr);
}
