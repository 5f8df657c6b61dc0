/*
 * Lets the user pick one friend from a list fetched through LangService and hands that friend back
 * to the screen that opened it. initData sets up the header, builds the adapter over friendList,
 * subscribes to the friend request and registers the click handlers. A tap on a row or on its
 * check button marks that friend selected. It then finishes with result code 200 and the friend
 * stored under the extra key friendInfo.
 */
package cn.telrelix.app.v2.module.homepage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.FriendModel;
import cn.telrelix.app.v2.databinding.ActivitySelectFriendBinding;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.view.ListEmptyView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.belraren.common.base.ui.BaseActivity;
import com.belraren.common.retrofit.HttpSubscriber;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SelectFriendActivity extends BaseActivity<ActivitySelectFriendBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_friend;
    }

    @Override
    protected void setImmersionBar() {
        ImmersionBar.with(this).barColor(R.color.white).fitsSystemWindows(true).statusBarDarkFont(isDark()).init();
    }

    @Override
    protected boolean isDark() {
        return true;
    }


    /**
     * Backing list handed to the adapter; it starts empty, so the empty view shows until the
     * request delivers friends.
     */
    private List<FriendModel> friendList = new ArrayList<>();

    /**
     * Set by the ARouter injector; initData calls it without a null check, so injection must
     * happen first.
     */
    LangService mLangService;

    @Override
    public void initData(Bundle savedInstanceState) {
        getBinding().commonHead.titleText.setText("选择好友");
        getBinding().commonHead.back.setOnClickListener(view -> {
            finish();
        });
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        SelectFriendAdapter adapter = new SelectFriendAdapter(friendList);
        getBinding().recyclerView.setAdapter(adapter);
        // Bound to DESTROY so the response can no longer touch the list or adapter after the
        // activity is destroyed.
        mLangService.getFriendList().compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<List<FriendModel>>() {
                    @Override
                    public void onNext(List<FriendModel> friendModels) {
                        // Appends rather than replaces, then redraws the whole list.
                        friendList.addAll(friendModels);
                        adapter.notifyDataSetChanged();
                    }
                });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                friendList.get(position).isSelect = true;
                adapter.notifyItemChanged(position);
                Intent intent = new Intent();
                // The extra holds the whole FriendModel; the cast throws ClassCastException if it
                // is not Serializable.
                intent.putExtra("friendInfo", (Serializable) friendList.get(position));
                setResult(200, intent);
                finish();
            }
        });
        // Fires for the check_btn child the adapter registers, and returns the friend exactly as a
        // row tap does.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                friendList.get(position).isSelect = true;
                adapter.notifyItemChanged(position);
                Intent intent = new Intent();
                intent.putExtra("friendInfo", (Serializable) friendList.get(position));
                setResult(200, intent);
                finish();
            }
        });
        adapter.setEmptyView(getEmptyView());

        //进入页面
        CommonUtil.getInstance().enterPage("进入缘吧选择好友页面", "enterPage");
    }

    /**
     * Placeholder with the empty-user icon and the no-data text, shown while friendList is empty.
     */
    protected View getEmptyView() {
        ListEmptyView emptyView = new ListEmptyView(this);
        emptyView.setImage(R.drawable.icon_empty_user);
        emptyView.setBigText(R.string.no_data);
        return emptyView;
    }

}
