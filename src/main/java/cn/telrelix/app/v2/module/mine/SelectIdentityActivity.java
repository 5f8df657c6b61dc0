/*
 * Lists the children of one user dictionary group as toggleable rows and saves the chosen labels
 * through UserDictionaryPresenter. The name extra selects the group, the title and which prior tag
 * list pre-selects rows. initData creates the presenter and starts loading, and handleMessage
 * takes the presenter's replies and fills mList. The back key or the header back button submits
 * the selection, and the screen closes either on an empty selection or after a save reply.
 */
package cn.telrelix.app.v2.module.mine;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.ActivitySelectIdentityBinding;
import cn.telrelix.app.v2.module.UserDictionaryPresenter;
import cn.telrelix.app.v2.module.mine.model.UserDictionaryModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.gyf.immersionbar.ImmersionBar;
import com.belraren.common.base.ui.BaseListActivity;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

@Route(path = RoutConstants.Activity.SELECT_IDENTITY_ACTIVITY)
public class SelectIdentityActivity extends BaseListActivity<UserDictionaryModel, ActivitySelectIdentityBinding> implements IView {

    /**
     * Group key from the intent, matched against dictionary values and sent as the setting key on
     * save.
     */
    String name;

    /**
     * Prior choices; only the list that matches name is consulted when pre-selecting rows.
     */
    ArrayList<String> likeTagList;
    ArrayList<String> myTagList;
    private UserDictionaryPresenter presenter;
    /**
     * setListener and handleMessage use this instance, so getBaseQuickAdapter must have run first.
     */
    private SelectIdentityAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_identity;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mContext);
    }

    @Override
    protected void requestData(boolean isRefresh) {
        presenter.loadUserDictionary();
    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        adapter = new SelectIdentityAdapter(mList);
        return adapter;
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        // Created before loadData, since requestData calls it; the transformer ends its work at
        // DESTROY.
        presenter = new UserDictionaryPresenter(this, this, bindUntilEvent(ActivityEvent.DESTROY));
        loadData(false);

        if (name.equals("liketag")) {
            getBinding().commonHeadBinding.titleText.setText("兴趣爱好");
        }
        if (name.equals("mytag")) {
            getBinding().commonHeadBinding.titleText.setText("选择标签");
        }

    }

    @Override
    public void setListener() {
        super.setListener();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The model comes from the tag that bindModel set on itemView; notifying the
                // position rebinds the row in its new style.
                UserDictionaryModel model = (UserDictionaryModel) view.getTag();
                model.isSelect = !model.isSelect;
                adapter.notifyItemChanged(position);
            }
        });
        getBinding().commonHeadBinding.back.setOnClickListener(v -> submitSelection());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // back key submits the selection instead of closing directly
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            submitSelection();
            // Returning false without calling super leaves closing to the paths in
            // submitSelection.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void submitSelection() {
        // Selected labels in list order, e.g. rows A (selected), B, C (selected) give [A, C].
        List<String> result = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).isSelect) {
                result.add(mList.get(i).label);
            }
        }
        // With nothing selected the screen closes at once; otherwise it waits for reply 2.
        if (result.size() > 0) {
            presenter.saveUserSetting(name, result);
        } else {
            finish();
        }
    }


    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showMessage(int resId) {

    }

    @Override
    protected void setImmersionBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .statusBarDarkFont(isDark())
                .init();
    }

    @Override
    protected boolean isDark() {
        return true;
    }

    @Override
    public void handleMessage(MVPMessage msg) {
        // Reply codes: 1 carries the dictionary list, -1 a failed load, 2 a finished save.
        switch (msg.what) {
            case 1:
                hideLoadingView();
                List<UserDictionaryModel> model = (List<UserDictionaryModel>) msg.obj;
                for (int i = 0; i < model.size(); i++) {
                    // Only the first group whose value equals name is used. Each child is marked
                    // if its label appears in the matching prior list, e.g. liketag with [music]
                    // selects the child labelled music, and every child is appended whether marked
                    // or not.
                    if (model.get(i).value.equals(name)) {
                        for (UserDictionaryModel child : model.get(i).children) {
                            if (name.equals("liketag")) {
                                for (int j = 0; j < likeTagList.size(); j++) {
                                    if (child.label.equals(likeTagList.get(j))) {
                                        child.isSelect = true;
                                    }
                                }
                            } else if (name.equals("mytag")) {
                                for (int j = 0; j < myTagList.size(); j++) {
                                    if (child.label.equals(myTagList.get(j))) {
                                        child.isSelect = true;
                                    }
                                }
                            }
                            mList.add(child);
                        }
                        adapter.notifyDataSetChanged();
                        break;
                    }
                }

                break;
            case -1:
                hideLoadingView();
                break;
            case 2:
                finish();
                break;
        }
    }
}
