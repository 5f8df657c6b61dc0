/*
 * Shows a strip of sendable gifts with one selected, a button that hands the selected gift to an
 * OnCommonSelectedListener, and a side tab that slides the strip in and out. The constructors only
 * inflate the layout and find the views. setDemandData must be called next to wire the clicks,
 * load gifts from GiftUtil, drop chat-room-only gifts and preselect the first remaining one.
 * Selection lives in mSelectGift and in each gift's is_selected flag, and the item click handler
 * keeps the two in step.
 */
package cn.telrelix.app.v2.module.call.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.GiftInfo;
import cn.telrelix.app.v2.model.GiftOutInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.message.gift.KeyGiftAdapter;
import cn.telrelix.app.v2.module.message.gift.OnCommonSelectedListener;
import cn.telrelix.app.v2.module.message.model.GiftSceneEnum;
import cn.telrelix.app.v2.util.GiftUtil;
import cn.telrelix.app.v2.util.UserUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belraren.common.model.KeyBoardInfo;
import com.belraren.common.utils.LayoutManagerUtil;
import com.belraren.common.utils.RxViewUtil;

import java.util.ArrayList;
import java.util.List;

public class DemandGiftView extends LinearLayout implements View.OnClickListener {

    private TextView mTvDemand;
    private RecyclerView mRecyclerView;
    private KeyGiftAdapter mKeyGiftAdapter;
    private TextView mRtvGift;
    private OnCommonSelectedListener mOnCommonSelectedListener;

    /**
     * Stays null until setDemandData finds at least one gift that is not chat-room-only; while it
     * is null, the send button does nothing.
     */
    private GiftInfo mSelectGift;

    public DemandGiftView(Context context) {
        super(context);
        View inflate = inflate(getContext(), R.layout.view_gift_demand, this);
        mTvDemand = inflate.findViewById(R.id.tv_demand);
        mRecyclerView = inflate.findViewById(R.id.recyclerView);
        mRtvGift = inflate.findViewById(R.id.rtv_gift);
        // Top padding is in raw pixels, not dp.
        mRecyclerView.setPadding(0, 20, 0, 0);
    }

    public DemandGiftView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View inflate = inflate(getContext(), R.layout.view_gift_demand, this);
        mTvDemand = inflate.findViewById(R.id.tv_demand);
        mRecyclerView = inflate.findViewById(R.id.recyclerView);
        mRtvGift = inflate.findViewById(R.id.rtv_gift);
        mRecyclerView.setPadding(0, 20, 0, 0);
    }

    public DemandGiftView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View inflate = inflate(getContext(), R.layout.view_gift_demand, this);
        mTvDemand = inflate.findViewById(R.id.tv_demand);
        mRecyclerView = inflate.findViewById(R.id.recyclerView);
        mRtvGift = inflate.findViewById(R.id.rtv_gift);
        mRecyclerView.setPadding(0, 20, 0, 0);
    }


    public void setDemandData() {
        // Clicks are wired here rather than in the constructors, so they do nothing until
        // setDemandData runs; the send button is throttled against repeated taps.
        RxViewUtil.throttleClick(mTvDemand, 10L, this);
        mRtvGift.setOnClickListener(this);
        mRecyclerView.setLayoutManager(LayoutManagerUtil.createLinearLayoutManager(getContext(), true, false));
        GiftOutInfo giftInfoList = GiftUtil.getInstance().getGiftInfoList();
        // With no gift list or an empty one, no adapter is set and mSelectGift stays as it was.
        if (giftInfoList != null) {
            List<GiftInfo> giftInfos = giftInfoList.giftInfoList;
            List<GiftInfo> filterGiftInfo = new ArrayList<>();

            if (giftInfos.size() > 0) {
                for (int i = 0; i < giftInfos.size(); i++) {
                    // Flags are set by index in the unfiltered list, so only index 0 of giftInfos
                    // starts selected and all others are cleared.
                    giftInfos.get(i).is_selected = i == 0;
                    // 聊天室专用礼物不在此处展示
                    if (TextUtils.equals(giftInfos.get(i).allowScene, GiftSceneEnum.CHAT_ROOM.getValue())) {
                        continue;
                    }
                    filterGiftInfo.add(giftInfos.get(i));
                }

                mSelectGift = filterGiftInfo.isEmpty() ? null : filterGiftInfo.get(0);

                // The copy is a new list holding the same GiftInfo objects, so is_selected changes
                // made through the adapter's items land on the gifts from GiftUtil.
                List<GiftInfo> data = new ArrayList<>(filterGiftInfo);
                mKeyGiftAdapter = new KeyGiftAdapter(data);
                mKeyGiftAdapter.setItemBackgroundRes(R.drawable.item_selector);
                mRecyclerView.setAdapter(mKeyGiftAdapter);
                mKeyGiftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The clicked gift is taken from the row view's tag rather than from
                        // position.
                        KeyBoardInfo sendGiftInfo = (KeyBoardInfo) view.getTag();
                        if (mSelectGift != null && sendGiftInfo instanceof GiftInfo) {
                            GiftInfo gift = (GiftInfo) sendGiftInfo;
                            // Tapping the gift that is already selected returns early without a
                            // refresh.
                            if (mSelectGift == gift) return;
                            // The old selection is unflagged before the new one is flagged, and
                            // each step refreshes all rows.
                            mSelectGift.is_selected = false;
                            adapter.notifyDataSetChanged();
                        }

                        if (sendGiftInfo instanceof GiftInfo) {
                            mSelectGift = (GiftInfo) sendGiftInfo;
                            mSelectGift.is_selected = true;
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
            }
        }
        // Runs even when no gifts were loaded, so the button label is always set.
        initShowData();

    }

    private void initShowData() {
        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
        // Anchor accounts see the request label and everyone else sees the send label; a missing
        // user counts as non-anchor.
        if (userInfo != null && userInfo.anchor) {
            mTvDemand.setText("请求");
        } else {
            mTvDemand.setText("发送");
        }
    }

    public void setOnCommonSelectedListener(OnCommonSelectedListener onCommonSelectedListener) {
        mOnCommonSelectedListener = onCommonSelectedListener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rtv_gift:
                setShowGift();
                break;
            case R.id.tv_demand:
                if (mOnCommonSelectedListener != null && mSelectGift != null) {
                    // Each press sends a count of one, overwriting any earlier sendCount on the
                    // shared gift object, and position is always passed as 0.
                    mSelectGift.sendCount = 1;
                    mOnCommonSelectedListener.onItemSelected(mSelectGift, 0);
                }
                break;
        }
    }

    public void setShowGift() {
        // Visibility of the strip decides the direction. When it is visible, the strip and button
        // are hidden with a slide-out. Otherwise both reappear with a slide-in, and the tab slides
        // in too. The tab's vertical text switches between expand and collapse.
        if (mRecyclerView.getVisibility() == View.VISIBLE) {
            mRecyclerView.setVisibility(View.GONE);
            mRecyclerView.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.anim_slice_out_right));
            mTvDemand.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.anim_slice_out_right));
            mTvDemand.setVisibility(View.GONE);
            mRtvGift.setText("展\n开\n礼\n物");
        } else {
            mRecyclerView.setVisibility(View.VISIBLE);
            mTvDemand.setVisibility(View.VISIBLE);
            mRtvGift.setText("收\n起\n礼\n物");
            mRecyclerView.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.anim_slice_in_right));
            mTvDemand.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.anim_slice_in_right));
            mRtvGift.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.anim_slice_in_right));
        }

    }
}
