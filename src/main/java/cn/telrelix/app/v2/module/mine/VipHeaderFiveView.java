/*
 * Shows a titled vertical list of recharge options that keeps one option selected and tells a
 * listener which one was picked. A caller uses setDataListFree or setDataListVip, which install
 * VipFourBottomAdapter or VipThreeAdapter with their own title, over the same list the view keeps.
 * A tap marks the option whose id matches the tapped row, clears the others, rebinds all rows and
 * then notifies the listener. setTextShow only recolors the title.
 */
package cn.telrelix.app.v2.module.mine;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.module.mine.model.RechargeInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belraren.common.utils.LayoutManagerUtil;
import com.belraren.common.view.adapter.LinearLayoutColorDivider;

import java.util.List;

public class VipHeaderFiveView extends LinearLayout {

    private TextView mTvTitle;
    private RecyclerView mRecyclerView;

    /**
     * Shared with the adapter, so toggling isSelect on these objects changes what the rows display
     * after notifyDataSetChanged.
     */
    private List<RechargeInfo> rechargeList;
    private SelectListener selectListener;

    public VipHeaderFiveView(Context context) {
        super(context);
        inflate(getContext(), R.layout.view_vip_five_header, this);
        mTvTitle = findViewById(R.id.tv_title);
        mRecyclerView = findViewById(R.id.recyclerView);
    }

    public VipHeaderFiveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.view_vip_five_header, this);
        mTvTitle = findViewById(R.id.tv_title);
        mRecyclerView = findViewById(R.id.recyclerView);
    }

    public VipHeaderFiveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(getContext(), R.layout.view_vip_five_header, this);
        mTvTitle = findViewById(R.id.tv_title);
        mRecyclerView = findViewById(R.id.recyclerView);
    }


    /**
     * Only the adapter of the setData method that was called is assigned; the other stays null.
     */
    private VipFourBottomAdapter freeAdapter;
    private VipThreeAdapter vipAdapter;


    public void setDataListFree(List<RechargeInfo> rechargeListAll) {
        this.rechargeList = rechargeListAll;
        freeAdapter = new VipFourBottomAdapter(rechargeListAll);
        // RecyclerView keeps every added decoration, so calling a setData method twice stacks a
        // second divider.
        mRecyclerView.addItemDecoration(new LinearLayoutColorDivider(getContext(), R.color.transparency, R.dimen.space_15, LinearLayoutManager.VERTICAL));
        mRecyclerView.setLayoutManager(LayoutManagerUtil.createVerticalLinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(freeAdapter);
        freeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tag is the RechargeInfo that VipFourBottomAdapter set on the row. Without it
                // this is null, and the id read below throws.
                RechargeInfo rechargeInfo = (RechargeInfo) view.getTag();
                // Selection compares ids: with ids 4, 5 and 6, tapping 6 leaves only the third
                // entry selected, and duplicated ids would all be selected.
                for (RechargeInfo item :
                        rechargeList) {
                    if (item.id == rechargeInfo.id) {
                        item.isSelect = true;
                    } else {
                        item.isSelect = false;
                    }
                }
                // The full refresh redraws both the newly selected and the previously selected
                // backgrounds; only after that is the listener told, and only if one is set.
                adapter.notifyDataSetChanged();
                if (selectListener != null) {
                    selectListener.onSelect(rechargeInfo);
                }

            }
        });
        mTvTitle.setText("开通会员享受优选女用户免费畅聊");
    }

    public void setDataListVip(List<RechargeInfo> rechargeListAll) {
        this.rechargeList = rechargeListAll;
        vipAdapter = new VipThreeAdapter(rechargeListAll);
        mRecyclerView.addItemDecoration(new LinearLayoutColorDivider(getContext(), R.color.transparency, R.dimen.space_15, LinearLayoutManager.VERTICAL));
        mRecyclerView.setLayoutManager(LayoutManagerUtil.createVerticalLinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(vipAdapter);
        vipAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Assumes VipThreeAdapter tags each row with its RechargeInfo the same way.
                RechargeInfo rechargeInfo = (RechargeInfo) view.getTag();
                for (RechargeInfo item :
                        rechargeList) {
                    if (item.id == rechargeInfo.id) {
                        item.isSelect = true;
                    } else {
                        item.isSelect = false;
                    }
                }
                adapter.notifyDataSetChanged();
                if (selectListener!= null){
                    selectListener.onSelect(rechargeInfo);
                }
            }
        });
        mTvTitle.setText("开通会员享受9大权益");
    }

    /**
     * Takes a color int; the null check guards against a layout that lacks tv_title.
     */
    public void setTextShow(int textColor) {
        if (mTvTitle != null)
            mTvTitle.setTextColor(textColor);
    }


    /**
     * The handlers read this field when a click happens, so it may be set before or after the
     * data.
     */
    public void setOnSelectListener(SelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public interface SelectListener {
        void onSelect(RechargeInfo info);
    }


}
