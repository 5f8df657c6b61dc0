/*
 * Shows a four-column grid of seven daily sign-in entries in a dialog and passes the chosen entry
 * to a listener when the claim label is tapped. initData adds item spacing and a span lookup that
 * widens the last cell, then calls loadData, which leads into requestData. requestData builds the
 * entries locally, hands them to onDataSuccess for display, and records the first unclaimed day in
 * selectedIndex. onClick reads selectedIndex against the same signInList, so a claim only finds an
 * entry after requestData has run, and the listener must be set before the tap.
 */
package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogNewRevisionSigninBinding;
import cn.telrelix.app.v2.model.GiftInfo;
import cn.telrelix.app.v2.module.start.model.NewSignInInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belraren.common.base.ui.BaseListDialogFragment;
import com.belraren.common.utils.LayoutManagerUtil;
import com.belraren.common.utils.RxViewUtil;
import com.belraren.common.utils.ToolsHelper;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.view.adapter.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class NewRevisionSignInDialog extends BaseListDialogFragment<NewSignInInfo, DialogNewRevisionSigninBinding> implements View.OnClickListener{

    /**
     * Holds the entries built by requestData; onClick indexes into it with selectedIndex.
     */
    private List<NewSignInInfo> signInList;
    private NewRevisionSignInAdapter adapter;
    /**
     * Index of the first entry whose status is "0". It stays -1 until requestData finds one and is
     * never reset, so later calls keep the first value found.
     */
    private int selectedIndex = -1;
    private ClickClaimListener claimListener;

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return LayoutManagerUtil.createVerticalGridLayoutManager(getContext(), 4);
    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        // Kept in a field because the span lookup asks it for the item count on every layout pass.
        adapter = new NewRevisionSignInAdapter(mList);
        return adapter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        getBinding().recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, UiUtil.dip2px(7.0F), true));

        signInList = new ArrayList<>();
        GridLayoutManager layoutManager = (GridLayoutManager) getBinding().recyclerView.getLayoutManager();
        if(layoutManager != null){
            // The last cell takes 2 of the 4 columns. With 7 items the first row holds items 1 to
            // 4, and the second holds items 5 and 6 at one span each plus item 7 at two, which
            // fills exactly 4 columns.
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int i) {
                    if(i == adapter.getItemCount() - 1){
                        return 2;
                    }else{
                        return 1;
                    }
                }
            });
        }
        loadData(false);
    }

    @Override
    protected void requestData(boolean isRefresh) {
        // Entries 1 to 3 get status "1" and entries 4 to 7 get "0", so selectedIndex becomes 3,
        // the fourth entry.
        for (int i = 0; i < 7; i++) {
            NewSignInInfo info = new NewSignInInfo();
            info.id = String.valueOf(i + 1);
            if (i < 3) {
                info.status = "1";
            } else {
                info.status = "0";
                if (selectedIndex == -1) {
                    selectedIndex = i;
                }
            }
            GiftInfo giftInfo = new GiftInfo();
            giftInfo.iconUrl = "http://filecdn.example/goodsinfoicon/20200421/e12c67cebaa841daae1d2d6510b71c0d.png";
            giftInfo.name = "视频卡";
            info.gift = giftInfo;
            info.langCount = 10;
            signInList.add(info);
        }
        onDataSuccess(signInList);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_new_revision_signin;
    }

    @Override
    public void updateData() {

    }

    @Override
    public void setListener() {
        RxViewUtil.throttleClick(getBinding().tvLabelOne, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // 宽度
            params.width = UiUtil.getDisplayWidth() - UiUtil.dip2px(100.0F);
            window.setAttributes(params);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_label_one:
                // The claim and its toast happen only when a listener is set; without one the tap
                // does nothing.
                if(claimListener != null){
                    NewSignInInfo selectedInfo = signInList.get(selectedIndex);
                    claimListener.onClaim(selectedInfo);
                    ToolsHelper.showToast("成功领取了");
                }
                break;
        }
    }

    public void setClaimListener(ClickClaimListener claimListener) {
        this.claimListener = claimListener;
    }

    public interface ClickClaimListener{
        void onClaim(NewSignInInfo selectedInfo);
    }
}
