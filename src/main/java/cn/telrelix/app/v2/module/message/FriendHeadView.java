/*
 * A header view that inflates its own layout and passes taps on the chat-suggestion area to an
 * optional listener set through setClickLister. Each constructor repeats the same inflate-and-wire
 * steps, so a layout or id change must be made in all three.
 */
package cn.telrelix.app.v2.module.message;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import cn.telrelix.app.v2.R;

import com.belraren.common.view.widget.roundtextview.RoundRelativeLayout;

public class FriendHeadView extends LinearLayout implements View.OnClickListener {

    public FriendHeadView(Context context) {
        super(context);
        // With this view as root, inflate attaches the layout's children here and returns this
        // view, so the findViewById call below searches those new children.
        View root = inflate(getContext(), R.layout.view_friend_head, this);
        ((RoundRelativeLayout)root.findViewById(R.id.tv_chat_suggestion)).setOnClickListener(this);
    }

    public FriendHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View root = inflate(getContext(), R.layout.view_friend_head, this);
        ((RoundRelativeLayout)root.findViewById(R.id.tv_chat_suggestion)).setOnClickListener(this);
    }

    public FriendHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View root = inflate(getContext(), R.layout.view_friend_head, this);
        ((RoundRelativeLayout)root.findViewById(R.id.tv_chat_suggestion)).setOnClickListener(this);
    }

    private ClickLister clickLister;

    public void setClickLister(ClickLister clickLister) {
        this.clickLister = clickLister;
    }

    @Override
    public void onClick(View v) {
        // Only the chat-suggestion view is registered, but this id check is what decides; with no
        // listener set, taps do nothing.
        if(v.getId() == R.id.tv_chat_suggestion){
            if(clickLister != null){
                clickLister.onHeadClick();
            }
        }
    }

    public interface ClickLister {

        void onHeadClick();
    }
}
