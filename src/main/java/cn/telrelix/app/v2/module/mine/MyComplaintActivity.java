/*
 * Lists the user's complaints page by page and opens the conversation for a tapped one.
 * requestData asks ComplaintPresenter for page mPage in pages of 20, and the presenter answers
 * through handleMessage with what 1, which passes the list to onDataSuccess. A result that leaves
 * the list empty sends the user to the new-complaint screen and closes this one. An EventBus
 * subscriber removes complaints by id and refreshes the adapter.
 */
package cn.telrelix.app.v2.module.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.ActMyComplainBinding;
import cn.telrelix.app.v2.module.mine.model.ComplaintInfo;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.belraren.common.base.ui.BaseListActivity;
import com.belraren.common.utils.LayoutManagerUtil;
import com.belraren.common.utils.RxViewUtil;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.view.adapter.RecycleViewDivider;

import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

@Route(path = RoutConstants.Activity.MY_COMPLAINT_ACTIVITY)
public class MyComplaintActivity extends BaseListActivity<ComplaintInfo, ActMyComplainBinding>
        implements View.OnClickListener, IView {
    private ComplaintPresenter complaintPresenter;
    private ComplaintAdapter complaintAdapter;
    /**
     * Filled from the Intent by the injector, and forwarded to NewComplaintAdviceActivity from
     * both onClick and handleMessage.
     */
    @Autowired
    String userId;

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return LayoutManagerUtil.createVerticalLinearLayoutManager(this);
    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        // The adapter is backed by mList, so the removals in updateComplaintInfo show up once the
        // adapter is notified.
        complaintAdapter = new ComplaintAdapter(mList);
        return complaintAdapter;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        getBinding().titleBar.titleText.setText(R.string.suggestions);
        RxViewUtil.throttleClick(getBinding().titleBar.back, this);
        RxViewUtil.throttleClick(getBinding().rtvComplain, this);

        // requestData dereferences complaintPresenter, so the presenter has to exist before
        // loadData(false) starts a load.
        complaintPresenter = new ComplaintPresenter(this, this);
        loadData(false);
        // Adds a 0.5 dp divider line between rows in color_EEEEEE.
        getBinding().recyclerView.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL,
                UiUtil.dip2px(0.5f), ContextCompat.getColor(mContext, R.color.color_EEEEEE)));

        complaintAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The complaint comes from the clicked view's tag, not from mList at position; a
                // view whose tag is not a ComplaintInfo throws ClassCastException.
                ComplaintInfo complaintInfo = (ComplaintInfo) view.getTag();
                ARouter.getInstance().build("/activity/ComplaintConversationActivity")
                        .withParcelable("complaintInfo", complaintInfo)
                        .navigation();
            }
        });
    }

    @Override
    protected void requestData(boolean isLoadMore) {
        // isLoadMore is not used; the page number comes only from mPage.
        complaintPresenter.loadComplaints(mPage, 20);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_my_complain;
    }

    @Override
    protected boolean isDark() {
        return true;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void showMessage(int res) {
    }

    @Override
    public void showMessage(String message) {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.rtv_complain:
                ARouter.getInstance().build("/activity/NewComplaintAdviceActivity").withString("userId", userId).navigation();
                break;
        }
    }

    @Override
    public void handleMessage(MVPMessage mvpMessage) {
        switch (mvpMessage.what) {
            case 1:
                // An unchecked cast: the presenter must send a List of ComplaintInfo with what 1.
                List<ComplaintInfo> infos = (List<ComplaintInfo>) mvpMessage.obj;
                onDataSuccess(infos);
                // A null or empty page with nothing already listed sends the user to the
                // new-complaint screen and closes this list.
                if ((null == infos || infos.size() == 0) && mList.isEmpty()) {
                    ARouter.getInstance().build("/activity/NewComplaintAdviceActivity").withString("userId", userId).navigation();
                    finish();
                }
                break;
            default:
                break;
        }
    }

    @Subscribe
    public void updateComplaintInfo(ComplaintInfo complaintInfo) {
        // The iterator's own remove is used so that entries can be deleted during the loop without
        // a ConcurrentModificationException. Every entry whose id matches is removed, including
        // duplicates.
        Iterator<ComplaintInfo> iterator = mList.iterator();
        while (iterator.hasNext()) {
            ComplaintInfo info = iterator.next();
            if (TextUtils.equals(complaintInfo.id, info.id)) {
                iterator.remove();
            }
        }
        // Runs even when nothing matched, which just redraws the list unchanged.
        complaintAdapter.notifyDataSetChanged();
    }
}
