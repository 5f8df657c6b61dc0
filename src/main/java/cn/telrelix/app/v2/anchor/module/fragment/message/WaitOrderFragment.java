/*
 * Lists pending tasks fetched from LangService.getTaskImecho and opens a P2P chat when a row is
 * tapped. Each successful fetch posts two unread-count events with the list size on the bus before
 * handing the list to the base class, and a failed fetch passes null. Once updateData has run,
 * needRefresh stays true, so every later onResume also triggers an auto-refresh. mLangService is
 * filled by ARouter injection and must be set before requestData runs.
 */
package cn.telrelix.app.v2.anchor.module.fragment.message;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.TaskImechoModel;
import cn.telrelix.app.v2.anchor.module.fragment.message.adapter.WaitOrderAdapter;
import cn.telrelix.app.v2.databinding.FragmentWaitOrderBinding;
import cn.telrelix.app.v2.model.TaskUnReadEvent;
import cn.telrelix.app.v2.module.message.chat.SessionHelper;
import cn.telrelix.app.v2.module.message.model.UnReadNumEvent;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.view.ListEmptyView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belraren.common.base.ui.BaseListFragment;
import com.belraren.common.bus.BusFactory;
import com.belraren.common.log.LogUtils;
import com.belraren.common.retrofit.HttpSubscriber;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.List;

/**
 * 等待接单的fragment
 */
public class WaitOrderFragment extends BaseListFragment<TaskImechoModel, FragmentWaitOrderBinding> {

    @Autowired
    LangService mLangService;

    private WaitOrderAdapter orderAdapter;
    private boolean needRefresh = false;

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mContext);
    }

    @Override
    protected void requestData(boolean isRefresh) {
        // The subscription is disposed when the fragment reaches DESTROY, so results arriving
        // later are not delivered.
        mLangService.getTaskImecho().compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new HttpSubscriber<List<TaskImechoModel>>() {
                    @Override
                    public void onNext(List<TaskImechoModel> s) {
                        BusFactory.getBus().post(new UnReadNumEvent(s.size()));
                        TaskUnReadEvent unReadEvent = new TaskUnReadEvent();
                        // For example, three tasks give unReadCount 3, and an empty list gives 0.
                        if (s != null && s.size() > 0) {
                            unReadEvent.unReadCount = s.size();
                        } else {
                            unReadEvent.unReadCount = 0;
                        }
                        BusFactory.getBus().post(unReadEvent);
                        onDataSuccess(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // After the default error handling, a failed fetch is reported as a null
                        // result.
                        onDataSuccess(null);
                    }
                });
    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        orderAdapter = new WaitOrderAdapter(mList);
        return orderAdapter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wait_order;
    }

    @Override
    public boolean useUpdate() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.e("------------WaitOrderFragment-------onResume");
        if (needRefresh) {
            mSmartRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void updateData() {
        // Refreshes now, keeps load-more off, and sets needRefresh so that onResume refreshes on
        // each later resume too.
        mSmartRefreshLayout.autoRefresh();
        mSmartRefreshLayout.setEnableLoadMore(false);
        needRefresh = true;
    }

    @Override
    public void setListener() {
        super.setListener();
        orderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TaskImechoModel taskImechoModel = (TaskImechoModel) view.getTag();
                int type;
                // Chat type is 2 for followed users or friends and 0 otherwise. The numeric user
                // id is converted to the string account used to open the session.
                if (taskImechoModel.getFollowed() || taskImechoModel.getFriend()) {
                    type = 2;
                } else {
                    type = 0;
                }
                SessionHelper.startP2PSession(mContext,
                        String.valueOf(taskImechoModel.getUserid()),
                        type, taskImechoModel.getNickname(), "");
            }
        });

    }

    @Override
    protected View getEmptyView() {
        // Shown when the list is empty, with an empty-user icon and a no-unfinished-tasks message.
        ListEmptyView listEmptyView = new ListEmptyView(mContext);
        listEmptyView.setImage(R.drawable.icon_empty_user);
        listEmptyView.setBigText("目前没有未完成的任务");
        return listEmptyView;
    }

}
