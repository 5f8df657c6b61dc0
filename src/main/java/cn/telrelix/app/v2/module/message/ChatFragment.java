/*
 * Fragment version of the stored push-message list for one userId and contentType, with no title
 * handling and no default values. DaoUtil is set up for the pair, then each load queries it,
 * reverses the rows, deletes those past 60 from storage and shows the rest. Row taps re-parse the
 * stored JSON into a PushInfo and hand it to AnalysisMessageUtil.
 */
package cn.telrelix.app.v2.module.message;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.FragmentSameCityBinding;
import cn.telrelix.app.v2.greendaobean.MessageModel;
import cn.telrelix.app.v2.module.message.model.PushInfo;
import cn.telrelix.app.v2.util.AnalysisMessageUtil;
import cn.telrelix.app.v2.util.DaoUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belraren.common.base.ui.BaseListFragment;
import com.belraren.common.utils.LayoutManagerUtil;
import com.belraren.common.utils.json.GsonImplHelp;
import com.belraren.common.view.adapter.LinearLayoutColorDivider;

import java.util.Collections;
import java.util.List;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

@Route(path = RoutConstants.Fragment.CHAT_FRAGMENT)
public class ChatFragment extends BaseListFragment<MessageModel, FragmentSameCityBinding> {

    /**
     * Set from the "userId" argument. Unlike ChatActivity, an empty value is used as is.
     */
    String userId;

    String contentType;
    private ChatMessageAdapter messageAdapter;
    /**
     * Cap on displayed rows. The surplus is removed from storage in requestData.
     */
    private int maxMessageCount = 60;

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return LayoutManagerUtil.createVerticalLinearLayoutManager(getContext());
    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {

        // Stored so initData can attach the click listener, so it must exist before that call.
        messageAdapter = new ChatMessageAdapter(mList);
        return messageAdapter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_same_city;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);


        getBinding().recyclerView.addItemDecoration(new LinearLayoutColorDivider(getContext(), R.color.transparency, R.dimen.space_15, 1));
        // Load-more is disabled because one query returns the whole capped list.
        getBinding().smartRefreshLayout.setEnableLoadMore(false);
        messageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The view tag is the MessageModel set in ChatMessageAdapter.bindMessage.
                MessageModel bean = (MessageModel) view.getTag();
                PushInfo temp = GsonImplHelp.getInstance().fromJson(bean.content, PushInfo.class);
                // The row's stored time replaces any time in the parsed payload.
                temp.time = bean.time;
                AnalysisMessageUtil.getInstance().resolverPush(temp);

            }
        });
        // Must precede loadData, whose requestData queries with the same userId and contentType.
        DaoUtil.getInstance().setUpData(userId,contentType);
        loadData(false);
    }

    @Override
    protected void requestData(boolean isRefresh) {


        List<MessageModel> messageModelList = DaoUtil.getInstance().getQueryMessageModel(userId,contentType);
        // Reversing first means subList(0, 60) keeps the head of the reversed order. For 61 rows,
        // only index 60 is deleted.
        Collections.reverse(messageModelList);
        if (messageModelList.size() > maxMessageCount) {
            //大于60条
            DaoUtil.getInstance().getDeleteMessageModelList(messageModelList.subList(maxMessageCount, messageModelList.size()));
            onDataSuccess(messageModelList.subList(0, maxMessageCount));
        } else {
            onDataSuccess(messageModelList);
        }

    }

    @Override
    public void updateData() {

    }

}
