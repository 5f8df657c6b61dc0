/*
 * Shows a bottom sheet of report reasons passed in the arguments, lets the user mark at most one,
 * and reports that mark through SelectLister when the confirm button is tapped. initData reads and
 * sorts the list, adds a divider, starts loading and wires row taps, and requestData hands that
 * same list to onDataSuccess. Row taps keep the select flags in reasonList to a single marked item
 * and mirror it in selectedReason, which the confirm click reads.
 */
package cn.telrelix.app.v2.module.message;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogSelectReportBinding;
import cn.telrelix.app.v2.module.mine.model.ReasonCataLogInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belraren.common.base.ui.BaseListDialogFragment;
import com.belraren.common.utils.RxViewUtil;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.view.adapter.RecycleViewDivider;

import java.util.ArrayList;
import java.util.Collections;

public class SelectReportDialog extends BaseListDialogFragment<ReasonCataLogInfo, DialogSelectReportBinding>
        implements View.OnClickListener {
    private ArrayList<ReasonCataLogInfo> reasonList;
    /**
     * Built in getBaseQuickAdapter over mList; initData dereferences it, so it has to exist before
     * initData wires the row click listener.
     */
    private SelectReportAdapter adapter;
    private SelectLister selectLister;
    /**
     * The one reason currently marked, or null when nothing is; the row click handler keeps it in
     * step with the select flags.
     */
    private ReasonCataLogInfo selectedReason;

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate because a DialogFragment style only takes effect if it is set before the
        // dialog is created.
        setStyle(STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        adapter = new SelectReportAdapter(mList);
        return adapter;
    }

    @Override
    public void updateData() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        Bundle arguments = getArguments();
        // Without arguments nothing below runs: no divider, no loading and no row click handling.
        if (arguments == null) {
            return;
        }
        // May be null, in which case the sort is skipped and requestData passes null on. The sort
        // is in place and uses the natural order of ReasonCataLogInfo.
        reasonList = arguments.getParcelableArrayList("reasonCataLogInfoList");
        if (reasonList != null) {
            Collections.sort(reasonList);
        }
        mRecycleView.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL,
                UiUtil.dip2px(0.5f),
                ContextCompat.getColor(mContext, R.color.color_eeeeee)));

        loadData(false);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's item is read from the clicked view's tag rather than looked up by
                // position.
                ReasonCataLogInfo reasonCataLogInfo = (ReasonCataLogInfo) view.getTag();
                // Tapping the row that is already marked clears it, leaving no reason selected.
                if (reasonCataLogInfo.select) {
                    reasonCataLogInfo.select = false;
                    selectedReason = null;
                } else {
                    selectedReason = reasonCataLogInfo;
                    // Marks only items whose id equals the tapped one and clears the rest; e.g.
                    // with ids a, b, c and b marked, tapping c leaves a and b false and c true.
                    // TextUtils.equals also treats two null ids as equal.
                    for (ReasonCataLogInfo item : reasonList) {
                        if (TextUtils.equals(item.id, reasonCataLogInfo.id)) {
                            item.select = true;
                        } else {
                            item.select = false;
                        }
                    }
                }
                // Rebinds every row so a cleared mark disappears as well as the new one appearing.
                adapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_select_report;
    }

    @Override
    protected void requestData(boolean isLoadMore) {
        onDataSuccess(reasonList);
    }

    @Override
    public void setListener() {
        RxViewUtil.throttleClick(getBinding().tvLeftCancel, this);
        RxViewUtil.throttleClick(getBinding().tvRightSure, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_left_cancel:
                dismissAllowingStateLoss();
                break;
            case R.id.tv_right_sure:
                if (selectLister != null) {
                    // Passes the marked reason, or null if none is marked. The dialog
                    // stays open afterwards.
                    selectLister.onSelected(selectedReason);
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        if (window != null) {
            // Reapplied on every resume: the dialog is anchored to the bottom, as wide as the
            // display, with the backdrop dimmed to 0.3.
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = UiUtil.getDisplayWidth();
            layoutParams.dimAmount = 0.3f;
            window.setAttributes(layoutParams);//黑暗度
        }
    }

    public void setSelectLister(SelectLister selectLister) {
        this.selectLister = selectLister;
    }

    public interface SelectLister {
        void onSelected(ReasonCataLogInfo reasonCataLogInfo);
    }

}
