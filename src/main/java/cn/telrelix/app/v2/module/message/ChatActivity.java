/*
 * Screen listing locally stored push messages for one userId and contentType. The title is chosen
 * by contentType. Rows come from DaoUtil, are reversed, capped at 60 (older surplus rows are
 * deleted from storage), and passed to the base list via onDataSuccess. Tapping a row re-parses
 * its JSON content into a PushInfo and hands it to AnalysisMessageUtil.
 */
package cn.telrelix.app.v2.module.message;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.ActChatBinding;
import cn.telrelix.app.v2.greendaobean.MessageModel;
import cn.telrelix.app.v2.module.message.model.ContentType;
import cn.telrelix.app.v2.module.message.model.PushInfo;
import cn.telrelix.app.v2.util.AnalysisMessageUtil;
import cn.telrelix.app.v2.util.DaoUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belraren.common.base.ui.BaseListActivity;
import com.belraren.common.utils.LayoutManagerUtil;
import com.belraren.common.utils.json.GsonImplHelp;
import com.belraren.common.view.adapter.LinearLayoutColorDivider;

import java.util.Collections;
import java.util.List;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

@Route(path = RoutConstants.Activity.CHAT_ACTIVITY)
public class ChatActivity extends BaseListActivity<MessageModel, ActChatBinding> {

    /**
     * Filled from the "userId" extra. Empty or null becomes the literal "userId" in initData.
     */
    String userId;

    String contentType;
    private ChatMessageAdapter messageAdapter;
    /**
     * Upper bound on rows kept. Rows past it in the reversed query result are deleted, not just
     * hidden.
     */
    private int maxMessageCount = 60;

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return LayoutManagerUtil.createVerticalLinearLayoutManager(this);
    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {

        // Kept in a field because initData attaches the click listener to it, so this must have
        // run before that point. It renders the base class's shared mList.
        messageAdapter = new ChatMessageAdapter(mList);
        return messageAdapter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_chat;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // TextUtils.isEmpty covers both null and "", so a missing extra gets a default instead of
        // querying with null.
        if (TextUtils.isEmpty(userId)) {
            userId = "userId";
        }

        if (TextUtils.isEmpty(contentType)) {
            contentType = ContentType.STARTRECHARGE.getValue();
        }
        // STARTRECHARGE shows the system-match title and GAME_NOTIFY shows the winning-notice
        // title. Any other type keeps the layout's default title.
        if (TextUtils.equals(contentType, ContentType.STARTRECHARGE.getValue())) {
            getBinding().commonHead.titleText.setText(R.string.system_match_message);
        } else if (TextUtils.equals(contentType, ContentType.GAME_NOTIFY.getValue())) {
            getBinding().commonHead.titleText.setText(R.string.winning_notice_message);
        }

        getBinding().recyclerView.addItemDecoration(new LinearLayoutColorDivider(this, R.color.transparency, R.dimen.space_15, 1));
        // Load-more is off because requestData returns the whole capped set in one query.
        getBinding().smartRefreshLayout.setEnableLoadMore(false);
        messageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Relies on ChatMessageAdapter tagging each row view with its MessageModel.
                MessageModel bean = (MessageModel) view.getTag();
                PushInfo temp = GsonImplHelp.getInstance().fromJson(bean.content, PushInfo.class);
                // The stored row's time overwrites whatever time the parsed JSON carried.
                temp.time = bean.time;
                AnalysisMessageUtil.getInstance().resolverPush(temp);

            }
        });
        // The DAO is set up for this user and type before loadData triggers requestData, which
        // queries with the same pair.
        DaoUtil.getInstance().setUpData(userId,contentType);
        loadData(false);
    }

    @Override
    protected void requestData(boolean isRefresh) {


        List<MessageModel> messageModelList = DaoUtil.getInstance().getQueryMessageModel(userId,contentType);
        // The list is reversed before capping, so the kept rows are the first 60 of the reversed
        // order. With 75 rows, indices 60–74 (15 rows) are deleted and 0–59 are shown.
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
    protected boolean isDark() {
        return true;
    }
}
