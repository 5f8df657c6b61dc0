// Stand-in for the NetEase NIM UIKit (an outside source module, not served): only the members this tree calls.
package com.netease.nim.uikit.business.session.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * One message row of the chat list: time, the two avatars and a content area the subclass fills
 * from its own layout (getContentResId / inflateContentView / bindContentView).
 */
public abstract class MsgViewHolderBase {
    protected final BaseMultiItemFetchLoadAdapter adapter;
    protected Context context;
    /** the whole row */
    protected View view;
    protected IMMessage message;
    protected FrameLayout contentContainer;
    protected TextView timeTextView;
    protected View.OnLongClickListener longClickListener;
    private HeadImageView avatarLeft;
    private HeadImageView avatarRight;
    private LinearLayout bodyRow;
    private TextView earningsTextView;

    public MsgViewHolderBase(BaseMultiItemFetchLoadAdapter adapter) {
        this.adapter = adapter;
    }

    protected abstract int getContentResId();

    protected abstract void inflateContentView();

    protected abstract void bindContentView();

    /** a notice in the middle of the list, without avatars */
    protected boolean isMiddleItem() {
        return false;
    }

    protected boolean isShowHeadImage() {
        return true;
    }

    /**
     * Returns 0 in this stub, and so does rightBackground, so bind never gives the content area a
     * bubble. In the UIKit, these return the drawables set in UIKitOptions.messageLeftBackground
     * and messageRightBackground.
     */
    protected int leftBackground() {
        return 0;
    }

    protected int rightBackground() {
        return 0;
    }

    /**
     * Nothing in this stub reads this flag, so rows never show a read receipt. The UIKit uses it
     * to decide whether a sent message shows its receipt.
     */
    protected boolean shouldDisplayReceipt() {
        return true;
    }

    protected void onItemClick() {
    }

    protected boolean onItemLongClick() {
        return false;
    }

    protected boolean isReceivedMessage() {
        return message.getDirect() == MsgDirectionEnum.In;
    }

    public BaseMultiItemFetchLoadAdapter getMsgAdapter() {
        return adapter;
    }

    protected final <T extends View> T findViewById(int id) {
        return view.findViewById(id);
    }

    /** the line under the bubble that shows what a message earned; hidden while both parts are empty */
    protected void setTvEarnings(String label, String value) {
        String text = (label == null ? "" : label) + (value == null ? "" : value);
        earningsTextView.setText(text);
        earningsTextView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    /** builds the row with the subclass's content layout inflated into it */
    public View createView(Context context) {
        this.context = context;
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        int pad = ScreenUtil.dip2px(8);
        row.setPadding(pad, pad / 2, pad, pad / 2);
        timeTextView = new TextView(context);
        timeTextView.setGravity(Gravity.CENTER);
        timeTextView.setTextColor(Color.GRAY);
        row.addView(timeTextView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        bodyRow = new LinearLayout(context);
        bodyRow.setOrientation(LinearLayout.HORIZONTAL);
        int head = ScreenUtil.dip2px(40);
        avatarLeft = new HeadImageView(context);
        avatarRight = new HeadImageView(context);
        contentContainer = new FrameLayout(context);
        bodyRow.addView(avatarLeft, new LinearLayout.LayoutParams(head, head));
        bodyRow.addView(contentContainer, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        bodyRow.addView(avatarRight, new LinearLayout.LayoutParams(head, head));
        row.addView(bodyRow, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        earningsTextView = new TextView(context);
        earningsTextView.setVisibility(View.GONE);
        row.addView(earningsTextView);
        int layout = getContentResId();
        if (layout != 0) {
            LayoutInflater.from(context).inflate(layout, contentContainer, true);
        }
        view = row;
        contentContainer.setOnClickListener(v -> onItemClick());
        longClickListener = v -> onItemLongClick();
        contentContainer.setOnLongClickListener(longClickListener);
        return row;
    }

    /** the subclass finds its views (inflateContentView) and fills them (bindContentView) for each message */
    public void bind(IMMessage message) {
        this.message = message;
        inflateContentView();
        timeTextView.setText(TimeUtil.getTimeShowString(message.getTime(), false));
        boolean middle = isMiddleItem();
        boolean received = isReceivedMessage();
        boolean heads = !middle && isShowHeadImage();
        avatarLeft.setVisibility(heads && received ? View.VISIBLE : View.GONE);
        avatarRight.setVisibility(heads && !received ? View.VISIBLE : View.GONE);
        if (heads) {
            (received ? avatarLeft : avatarRight).loadBuddyAvatar(message.getFromAccount());
        }
        bodyRow.setGravity(middle ? Gravity.CENTER_HORIZONTAL : received ? Gravity.START : Gravity.END);
        int background = middle ? 0 : received ? leftBackground() : rightBackground();
        if (background != 0) {
            contentContainer.setBackgroundResource(background);
        }
        bindContentView();
    }
}
