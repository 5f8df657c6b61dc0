/*
 * A fixed-size dialog listing the current jackpot's prize items in a three-column grid. All data
 * comes from a GameMessageInfo passed in the arguments under "gameMessageInfo", plus a "gameScene"
 * string that is handed to the adapter; no request is made. initData reads the arguments, lets the
 * base list fragment set up, and then feeds the whole prize list once with refresh and load-more
 * turned off.
 */
package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogCurrentJackPotBinding;
import cn.telrelix.app.v2.module.game.model.GameMessageInfo;
import cn.telrelix.app.v2.module.game.model.PrizeItem;
import cn.telrelix.app.v2.util.GridSpacingItemDecoration;
import cn.telrelix.app.v2.view.adapter.CurrentJackPotAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belraren.common.base.ui.BaseListDialogFragment;
import com.belraren.common.log.LogUtils;
import com.belraren.common.utils.LayoutManagerUtil;
import com.belraren.common.utils.RxViewUtil;
import com.belraren.common.utils.UiUtil;

import java.lang.reflect.Field;

public class CurrentJackPotDialog extends BaseListDialogFragment<PrizeItem, DialogCurrentJackPotBinding> implements View.OnClickListener {

    private String gameScene;

    private CurrentJackPotAdapter adapter;
    private GameMessageInfo gameMessageInfo;

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Three columns, matching the column count given to GridSpacingItemDecoration in initData,
        // so the two must change together.
        return LayoutManagerUtil.createVerticalGridLayoutManager(getContext(), 3);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public void initData(Bundle bundle) {

        Bundle arguments = getArguments();
        // Without arguments, the method returns before super.initData, so the base setup, the
        // title and the decoration are all skipped.
        if (arguments == null) return;

        gameMessageInfo = (GameMessageInfo) arguments.getSerializable("gameMessageInfo");
        gameScene = arguments.getString("gameScene");

        // gameScene is read before this call because getBaseQuickAdapter passes it to the adapter.
        super.initData(bundle);
        getBinding().tvTitle.setText("本期奖池");
        getBinding().smartRefreshLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
        getBinding().recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, UiUtil.dip2px(14f), true));
        // With no GameMessageInfo, the grid stays empty and refresh and load-more keep their
        // defaults.
        if(gameMessageInfo == null) return ;
        getBinding().smartRefreshLayout.setEnableLoadMore(false);
        getBinding().smartRefreshLayout.setEnableRefresh(false);
        loadData(false);
    }

    @Override
    protected void requestData(boolean isLoadMore) {
        // Answers every request with the full items list and ignores isLoadMore. It needs
        // gameMessageInfo to be non-null, which initData checks before calling loadData.
        onDataSuccess(gameMessageInfo.items);
    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        // The adapter shares mList with the base class and receives gameScene; the field keeps a
        // reference to it.
        adapter = new CurrentJackPotAdapter(mList, gameScene);
        return adapter;
    }

    @Override
    public void setListener() {
        RxViewUtil.throttleClick(getBinding().ivClose, this);
    }

    @Override
    public void updateData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // The width is the display width minus 100dp, and the height is a fixed 350dp. For
            // example, 1080px with dip2px(100)=300 gives 780px.
            layoutParams.width = UiUtil.getDisplayWidth() - UiUtil.dip2px(100);
            layoutParams.height = UiUtil.dip2px(350);
            window.setAttributes(layoutParams);
        }
    }


    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            Field mDismissedField = DialogFragment.class.getDeclaredField("mDismissed");
            mDismissedField.setAccessible(true);
            mDismissedField.set(this, false);
            Field mShownByMeField = DialogFragment.class.getDeclaredField("mShownByMe");
            mShownByMeField.setAccessible(true);
            mShownByMeField.set(this, true);
            // This overrides show rather than showNow and uses commitAllowingStateLoss, so the
            // fragment is added on a later pass rather than before show returns. Failures are only
            // logged.
            manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
        } catch (Throwable e) {
            LogUtils.e(TAG, e.toString());
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_close) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_current_jack_pot;
    }
}
