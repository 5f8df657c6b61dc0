package cn.telrelix.app.v2.module.mine;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;

import com.belraren.common.utils.LayoutManagerUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class HourView extends LinearLayout {
    // Inflated on construction, whichever constructor is used
    private RecyclerView recyclerView = (RecyclerView) inflate(getContext(), R.layout.view_same_city, this)
            .findViewById(R.id.recyclerView);
    private List<String> mList;
    private HourCountAdapter hourAdapter;

    public HourView(Context context) {
        super(context);
    }

    public HourView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HourView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Each call starts a fresh list and adapter, so earlier items are discarded. The grid has 30
     * columns.
     */
    public void setListItem(List<String> list) {
        mList = new ArrayList<>();
        recyclerView.setLayoutManager(LayoutManagerUtil.createVerticalGridLayoutManager(getContext(), 30));
        hourAdapter = new HourCountAdapter(mList);
        recyclerView.setAdapter(hourAdapter);
        onDataSuccess(list);
    }

    protected void onDataSuccess(List<String> result) {
        // Nothing is shown until setListItem has created the adapter.
        if (hourAdapter == null || recyclerView == null) {
            return;
        }
        if (result != null && result.size() > 0) {
            int startPosition = mList.size();
            mList.addAll(result);
            // Repeated status codes are kept on every API level, one cell per hour, so the
            // inserted count equals the incoming size. For example, 30 existing items plus 30
            // incoming items with 10 repeats gives addCount 30. Older devices likewise keep
            // duplicates and report the raw size.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                List<String> distinctList = mList.stream().collect(Collectors.toList());
                mList.clear();
                mList.addAll(distinctList);
                int addCount = mList.size() - startPosition;
                // The header count is added so the positions line up with the adapter's rows.
                hourAdapter.notifyItemRangeInserted(startPosition + hourAdapter.getHeaderLayoutCount(), addCount);
            } else {
                hourAdapter.notifyItemRangeInserted(startPosition + hourAdapter.getHeaderLayoutCount(), result.size());
            }
        }
    }
}
