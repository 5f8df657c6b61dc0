/*
 * Shows a vertical list of topic choices carried by a TopicSelectAttachment, with no avatar and
 * transparent bubbles. Tapping a topic marks it selected and asks SendAuthAgent to authorise
 * sending that topic's content as text to the same session. Either success callback sends the
 * resulting message through the container proxy. Each bind replaces the layout manager and
 * adapter, then refills the shared mTopicList from the attachment. A selection index stored in the
 * local extension is restored before the list is refreshed.
 */
package cn.telrelix.app.v2.module.message.chat.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.TopicBean;
import cn.telrelix.app.v2.module.message.chat.MessageSelectTopicAdapter;
import cn.telrelix.app.v2.module.message.chat.extension.TopicSelectAttachment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belraren.common.log.LogUtils;
import com.belraren.common.retrofit.model.EarningsInfo;
import com.belraren.common.retrofit.model.MessageType;
import com.belraren.common.utils.LayoutManagerUtil;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.purview.CallBackMessageListener;
import com.netease.nim.uikit.purview.MessageCallBackListener;
import com.netease.nim.uikit.purview.SendAuthAgent;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.NIMAntiSpamOption;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class MsgViewHolderTopicSelect extends MsgViewHolderBase {

    private TopicSelectAttachment mTopicSelectAttachment;

    private MessageSelectTopicAdapter selectTopicAdapter;
    /**
     * The backing list handed to each new adapter. It is cleared and refilled in place on every
     * bind, so the adapter sees the current attachment's topics.
     */
    private List<TopicBean> mTopicList = new ArrayList<>();
    private RecyclerView topicRecyclerView;

    public MsgViewHolderTopicSelect(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_topic_select;
    }

    @Override
    public void inflateContentView() {
        topicRecyclerView = view.findViewById(R.id.recyclerView);
    }

    @Override
    public void bindContentView() {

        // Without an attachment nothing is rebound, and the views keep whatever the previous bind
        // left.
        if (message.getAttachment() == null) {
            return;
        }
        // The layout manager and adapter are recreated on each bind, so selection state lives only
        // in the new adapter and in the local extension read below.
        topicRecyclerView.setLayoutManager(LayoutManagerUtil.createVerticalLinearLayoutManager(context));
        LogUtils.e("------------------------topic-----" + topicRecyclerView.getItemDecorationCount());
        selectTopicAdapter = new MessageSelectTopicAdapter(mTopicList);
        topicRecyclerView.setAdapter(selectTopicAdapter);
        selectTopicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                selectTopicAdapter.setSelect(position);
                // The clicked item view's tag must hold a TopicBean, whose content becomes the
                // text. Each attempt gets a fresh random UUID, and the session id targets the
                // bound message's conversation.
                SendAuthAgent.getSendAuth(((TopicBean) view.getTag()).getContent(), UUID.randomUUID().toString(), message.getSessionId(), MessageType.TEXT.getValue(), "", new CallBackMessageListener() {

                    @Override
                    public void OnSuccess(String content, String contentType, String joinId, String extension, EarningsInfo info) {
                        // This local message shadows the field. createTextMessage still reads the
                        // field, so the reply goes to the bound message's session with the
                        // authorised extension string as its body.
                        IMMessage message = createTextMessage(extension);
                        NIMAntiSpamOption option = new NIMAntiSpamOption();
                        option.enable = false;
                        message.setNIMAntiSpamOption(option);

                        // The EarningsInfo is converted by fastjson into a JSONObject, and its
                        // inner map becomes the remote extension of the outgoing message.
                        message.setRemoteExtension(((JSONObject) JSON.toJSON(info)).getInnerMap());
                        getMsgAdapter().getContainer().proxy.sendMessage(message);
                    }

                    @Override
                    public void OnError(String error) {

                    }

                    @Override
                    public void clearInputMessage() {

                    }
                }, new MessageCallBackListener() {
                    @Override
                    public void OnSuccess(IMMessage message) {
                        // This path receives an already-built IMMessage and sends it unchanged.
                        getMsgAdapter().getContainer().proxy.sendMessage(message);
                    }

                    @Override
                    public void OnError(String error) {

                    }
                });
            }
        });
        // The attachment must be a TopicSelectAttachment, or this cast throws.
        mTopicSelectAttachment = (TopicSelectAttachment) message.getAttachment();

        List<TopicBean> list = mTopicSelectAttachment.getTopicList();
        mTopicList.clear();
        mTopicList.addAll(list);

        Map<String, Object> objectMap = message.getLocalExtension();
        if (objectMap != null) {
            Object o = objectMap.get("selectTopicPosition");
            if (o != null) {
                // The stored value is unboxed as an int. It is applied after the list refill so
                // the index refers to the current topics.
                int position = (int) o;
                selectTopicAdapter.setSelect(position);
            }
        }
        selectTopicAdapter.notifyDataSetChanged();
    }

    protected IMMessage createTextMessage(String extension) {
        // Always builds a P2P text message, whatever the session type of the bound message.
        return MessageBuilder.createTextMessage(message.getSessionId(), SessionTypeEnum.P2P, extension);
    }

    @Override
    protected boolean isShowHeadImage() {
        return false;
    }

    @Override
    protected boolean shouldDisplayReceipt() {
        return false;
    }

    @Override
    protected int leftBackground() {
        return R.color.transparency;
    }

    @Override
    protected int rightBackground() {
        return R.color.transparency;
    }
}
