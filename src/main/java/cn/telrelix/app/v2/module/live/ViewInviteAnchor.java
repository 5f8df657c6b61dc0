/*
 * Shows an invite-anchor panel with a scrolling list of ten fixed UserInfo entries rendered by
 * InviteFriendAdapter. Tapping any registered child view in a row removes that row. The cancel
 * text forwards to an OnClickLisenter, and the invite text shows a toast.
 */
package cn.telrelix.app.v2.module.live;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.model.UserInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 邀请主播的view，好友列表
 */
public class ViewInviteAnchor extends LinearLayout implements View.OnClickListener {

    private TextView inviteAnchorView;
    private RecyclerView mRecyclerView;
    private List<UserInfo> inviteUsers;
    private TextView cecalView;
    /**
     * Assigned after initData runs in each constructor. It is only read later, in onClick.
     */
    private Context mContext;

    /**
     * All three constructors inflate view_invite_anchor, find the invite, list and cancel views,
     * and then call initData, which needs those views to be non-null.
     */
    public ViewInviteAnchor(Context context) {
        super(context);
        View view = inflate(getContext(), R.layout.view_invite_anchor, this);
        inviteAnchorView = view.findViewById(R.id.tv_invite_anchor);
        mRecyclerView = view.findViewById(R.id.recyclerView);
        cecalView = view.findViewById(R.id.tv_cecal);
        initData();
        mContext = context;
    }

    public ViewInviteAnchor(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = inflate(getContext(), R.layout.view_invite_anchor, this);
        inviteAnchorView = view.findViewById(R.id.tv_invite_anchor);
        mRecyclerView = view.findViewById(R.id.recyclerView);
        cecalView = view.findViewById(R.id.tv_cecal);
        initData();
        mContext = context;
    }

    public ViewInviteAnchor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = inflate(getContext(), R.layout.view_invite_anchor, this);
        inviteAnchorView = view.findViewById(R.id.tv_invite_anchor);
        mRecyclerView = view.findViewById(R.id.recyclerView);
        cecalView = view.findViewById(R.id.tv_cecal);
        initData();
        mContext = context;
    }

    /**
     * Fills inviteUsers with ten entries that share the same nickname, address and avatar URL,
     * then attaches a vertical LinearLayoutManager and the adapter.
     */
    private void initData() {
        inviteAnchorView.setOnClickListener(this);
        cecalView.setOnClickListener(this);
        inviteUsers = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            UserInfo info = new UserInfo();
            info.nickname = "美女";
            info.address = "北京";
            info.headerImg = "http://files.example/file/e95b8421-6db1-471b-ae75-5dcfa6968c81.jpg";
            inviteUsers.add(info);
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        InviteFriendAdapter adapter = new InviteFriendAdapter(inviteUsers);
        mRecyclerView.setAdapter(adapter);
        // Any child view registered by InviteFriendAdapter, such as the avatar or the invite text,
        // removes the row at the clicked position. The adapter shares inviteUsers, so that list
        // shrinks as well.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                UserInfo info = (UserInfo) view.getTag();
                adapter.remove(position);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Cancel does nothing if no listener was set. Invite shows a toast and has no listener
        // callback.
        switch (v.getId()) {
            case R.id.tv_cecal:
                if (clickListener != null) {
                    clickListener.onCecalClick();
                }
                break;
            case R.id.tv_invite_anchor:
                MessageToast.showToast(mContext, "发送了邀请主播的请求");

                break;
            default:
                break;
        }
    }

    public interface OnClickLisenter {
        void onCecalClick();
    }

    /**
     * Stays null until setOnClickLisenter is called, which onClick checks before use.
     */
    private OnClickLisenter clickListener;

    public void setOnClickLisenter(OnClickLisenter clickListener) {
        this.clickListener = clickListener;
    }
}
