/*
 * Shows one page of gifts as a vertical grid and reports taps to a listener. setGifts builds the
 * RecyclerView with a NewKeyGiftTestAdapter over the given list. The page subscribes to the event
 * bus on construction and unsubscribes when detached from the window, and bag-gift count updates
 * from the bus edit the same list and redraw the grid.
 */
package cn.telrelix.app.v2.module.message.gift.optimize;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.BagGiftInfo;
import cn.telrelix.app.v2.module.game.model.UpdateCountEvent;
import cn.telrelix.app.v2.util.GridSpacingItemDecoration;

import com.belraren.common.bus.BusFactory;
import com.belraren.common.utils.LayoutManagerUtil;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.view.adapter.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.Iterator;

import org.greenrobot.eventbus.Subscribe;

public class GiftSelectorPage extends FrameLayout {

    /**
     * Public so an owner such as LiveGiftPagerAdapter can redraw this page's rows after a
     * selection change.
     */
    public NewKeyGiftTestAdapter adapter;
    private OnCommonGiftSelectedListener listener;
    private RecyclerView recyclerView;
    private Context mContext;
    private ArrayList<GiftWrapper> gifts;

    /**
     * Background drawable for a selected cell; it must be set through setSelectRlBg before
     * setGifts, since the adapter receives it only when it is created.
     */
    private int selectBg = R.drawable.item_selector;

    public GiftSelectorPage(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
        BusFactory.getBus().register(this);
    }

    public void setSelectRlBg(int selectRlBg){
        this.selectBg=selectRlBg;
    }

    public GiftSelectorPage(@NonNull Context context) {
        this(context, null);
    }

    public GiftSelectorPage(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initView(){
        View rootView = View.inflate(mContext, R.layout.view_list, this);
        recyclerView = rootView.findViewById(R.id.viewRecyclerView);
    }

    /**
     * pageIndex is not used, and pageSize becomes the grid's column count. A null list leaves the
     * page without an adapter.
     */
    public void setGifts(ArrayList<GiftWrapper> gifts, int pageIndex, int pageSize){
        if (gifts == null) {
            return;
        }

        this.gifts = gifts;
        initRecyclerView(gifts, pageSize);
    }

    private void initRecyclerView(ArrayList<GiftWrapper> gifts, int pageSize) {
        GridLayoutManager mLayoutManager = LayoutManagerUtil.createVerticalGridLayoutManager(getContext(), pageSize);
        mLayoutManager.setInitialPrefetchItemCount(4);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);

        recyclerView.addItemDecoration(new GridSpacingItemDecoration(pageSize, UiUtil.dip2px(7.0F), true));

        adapter = new NewKeyGiftTestAdapter(getContext(), gifts);
        adapter.setSelectBg(selectBg);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Reads the GiftWrapper that the adapter stored as the row view's tag and always
                // reports index 0; the listener must be set before any tap.
                GiftWrapper tag = (GiftWrapper) view.getTag();
                listener.onGiftSelected(tag, 0);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @Subscribe
    public void updateCountEvent(UpdateCountEvent event) {
        // gifts is non-null only after setGifts has run initRecyclerView, so adapter is also set
        // once past this check.
        if (gifts == null) {
            return;
        }
        BagGiftInfo bagGiftInfo = event.bagGiftInfo;
        Iterator<GiftWrapper> iterator = gifts.iterator();
        while (iterator.hasNext()) {
            GiftWrapper gift = iterator.next();
            if (gift.keyBoardInfo instanceof BagGiftInfo) {
                BagGiftInfo tmp = (BagGiftInfo) gift.keyBoardInfo;
                // Matches bag gifts by id. A count of 3 reduced by an event count of 1 leaves 2,
                // and only an exact 0 removes the wrapper, through the iterator so the loop stays
                // valid.
                if (TextUtils.equals(tmp.id, bagGiftInfo.id)) {
                    tmp.count -= event.count;

                    tmp.goodsInfo.is_selected = true;

                    if (tmp.count == 0) {
                        iterator.remove();
                    }

                    // Marks the matched gift selected on both the wrapper and its goods info
                    // before redrawing the grid.
                    gift.is_selected = true;
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    public void setOnCommonSelectedListener(OnCommonGiftSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        BusFactory.getBus().unregister(this);
    }
}
