// Stand-in for the NetEase NIM UIKit (an outside source module, not served): only the members this tree calls.
package com.netease.nim.uikit.common.ui.recyclerview.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderText;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat's message list: each message gets the row holder registered for its attachment (the tip
 * holder for tips, the text row otherwise).
 */
public class BaseMultiItemFetchLoadAdapter extends RecyclerView.Adapter<BaseMultiItemFetchLoadAdapter.Row> {
    public static final class Row extends RecyclerView.ViewHolder {
        final MsgViewHolderBase holder;

        Row(View itemView, MsgViewHolderBase holder) {
            super(itemView);
            this.holder = holder;
        }
    }

    private final List<IMMessage> data = new ArrayList<>();
    private final List<Class<? extends MsgViewHolderBase>> types = new ArrayList<>();
    private final Container container;

    public BaseMultiItemFetchLoadAdapter(Container container) {
        this.container = container;
    }

    public Container getContainer() {
        return container;
    }

    public List<IMMessage> getData() {
        return data;
    }

    public void addData(IMMessage message) {
        data.add(message);
        notifyItemInserted(data.size() - 1);
    }

    public void addData(int position, List<IMMessage> messages) {
        data.addAll(position, messages);
        notifyItemRangeInserted(position, messages.size());
    }

    /** shows the message again, in place if it is in the list */
    public void refresh(IMMessage message) {
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isTheSame(message)) {
                data.set(i, message);
                notifyItemChanged(i);
                return;
            }
        }
    }

    /**
     * A message with no registered holder, or a tip when no tip holder is registered, gets the
     * text row here, whereas the kit's own lookup gives its unknown-message holder for those cases
     * and keeps the text row for text messages.
     */
    private Class<? extends MsgViewHolderBase> holderOf(IMMessage message) {
        Class<? extends MsgViewHolderBase> holder = null;
        if (message.getMsgType() == MsgTypeEnum.tip) {
            holder = NimUIKitImpl.getTipViewHolder();
        } else if (message.getAttachment() != null) {
            holder = NimUIKitImpl.getViewHolder(message.getAttachment());
        }
        return holder == null ? MsgViewHolderText.class : holder;
    }

    @Override
    public int getItemViewType(int position) {
        Class<? extends MsgViewHolderBase> holder = holderOf(data.get(position));
        int type = types.indexOf(holder);
        if (type < 0) {
            types.add(holder);
            type = types.size() - 1;
        }
        return type;
    }

    @Override
    public Row onCreateViewHolder(ViewGroup parent, int viewType) {
        try {
            MsgViewHolderBase holder = types.get(viewType).getConstructor(BaseMultiItemFetchLoadAdapter.class).newInstance(this);
            View view = holder.createView(parent.getContext());
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new Row(view, holder);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + types.get(viewType), e);
        }
    }

    @Override
    public void onBindViewHolder(Row row, int position) {
        row.holder.bind(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
