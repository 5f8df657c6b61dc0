/*
 * Inflates a layout with a four-column grid and shows the received gifts through one
 * GiftReceivedAdapter, created with an empty list. setGiftList replaces its data and turns null
 * into an empty list, so the grid is cleared instead of getting null.
 */
package cn.telrelix.app.v2.view;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.GiftBoxBean;
import cn.telrelix.app.v2.anchor.module.fragment.mine.activity.GiftReceivedAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Footer of another user's data page: the wall of gifts the user received.
 */
public class NewDataInfoFooterView extends LinearLayout {

    private GiftReceivedAdapter adapter;

    public NewDataInfoFooterView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        inflate(context, R.layout.view_new_data_info_footer, this);
        RecyclerView rvGift = findViewById(R.id.rv_gift);
        rvGift.setLayoutManager(new GridLayoutManager(context, 4));
        adapter = new GiftReceivedAdapter(new ArrayList<>());
        rvGift.setAdapter(adapter);
    }

    public void setGiftList(List<GiftBoxBean> list) {
        adapter.replaceData(list == null ? new ArrayList<>() : list);
    }
}
