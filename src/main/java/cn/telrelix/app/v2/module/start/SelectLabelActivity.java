/*
 * Shows a three-column grid of selectable labels in which at least three must stay selected, plus
 * a submit button and a back key that leads to the main screen. The item listener keeps the
 * minimum by toggling a label and reverting the change when needed. submitSelectedLabels gathers
 * the ids of the selected labels, and navigateToHome picks the main activity by the user's anchor
 * role. A type route extra of 11 changes the button text.
 */
package cn.telrelix.app.v2.module.start;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.databinding.ActSelectLabelBinding;
import cn.telrelix.app.v2.module.start.model.SelectLabelBean;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.UserUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.belraren.common.base.ui.BaseActivity;

import java.util.ArrayList;

/**
 * 选择标签
 */
@Route(path = "/activity/SelectLabelActivity")
public class SelectLabelActivity extends BaseActivity<ActSelectLabelBinding> implements View.OnClickListener {
    @Autowired
    LangService mLangService;
    private SelectLabelAdapter labelAdapter;
    /**
     * Backing list for labelAdapter; each SelectLabelBean holds its own selection state.
     */
    ArrayList<SelectLabelBean> labels=new ArrayList<>();
    @Autowired
    int type;

    @Override
    public int getLayoutId() {
        return R.layout.act_select_label;
    }

    @Override
    protected boolean isDark() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getBinding().commonHeadWhiteBg.titleText.setText(R.string.select_tag);
        // The header back button is hidden, so the back key handled in onKeyDown is how the user
        // leaves this screen.
        getBinding().commonHeadWhiteBg.back.setVisibility(View.GONE);
        getBinding().submit.setOnClickListener(this);
        getBinding().recyclerView.setLayoutManager(new GridLayoutManager(mContext,3));
        labelAdapter = new SelectLabelAdapter(labels);
        getBinding().recyclerView.setAdapter(labelAdapter);
        if (type==11){
            getBinding().submit.setText("下一步");
        }
        showLoadingView();
        CommonUtil.getInstance().enterPage("进入选择标签页面","enterSelectLabel");
    }

    @Override
    public void setListener() {
        super.setListener();
        labelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick( BaseQuickAdapter adapter, View view, int position) {
                // Toggles first, then counts. If a deselection leaves fewer than three selected, it
                // is reverted and a toast is shown.
                labels.get(position).setSelect(!labels.get(position).isSelect());
                // Selecting is never blocked. For example, with three selected, deselecting one
                // counts two and restores it; with four selected, deselecting one leaves three and
                // it stays off.
                int count=0;
                for (int i = 0; i < labels.size() ; i++) {
                    if (labels.get(i).isSelect()){
                        count++;
                    }
                }
                if (count<3 && !labels.get(position).isSelect()){
                    MessageToast.show(mContext,"最少选择三个");
                    labels.get(position).setSelect(!labels.get(position).isSelect());
                }
                // Redraws only the tapped cell, the only one whose state can change.
                adapter.notifyItemChanged(position);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_submit:
                submitSelectedLabels();
                break;
        }
    }

    /**
     * Collects the ids of the selected labels as strings, in list order, then shows the loading
     * view.
     */
    private void submitSelectedLabels() {
        ArrayList<String> selectLabels = new ArrayList<>();
        for (int i = 0; i < labels.size(); i++) {
            if (labels.get(i).isSelect()) {
                selectLabels.add( String.valueOf(labels.get(i).getId()));
            }
        }
        showLoadingView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // super is skipped for the back key, so the default back handling does not run and the
        // screen leaves through navigateToHome.
        if (keyCode== KeyEvent.KEYCODE_BACK){
            navigateToHome();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
    public void navigateToHome(){
        // Anchors go to AnchorMainActivity and other users to MainActivity, both with type 1, and
        // then this screen finishes.
        if (UserUtil.getInstance().getUserInfo().anchor){
            ARouter.getInstance().build("/activity/AnchorMainActivity").withInt("type",1).navigation();
        }else {
            ARouter.getInstance().build("/activity/MainActivity").withInt("type",1).navigation();
        }
        finish();
    }
    @Override
    protected void setImmersionBar() {
        ImmersionBar.with(this).barColor(R.color.white).fitsSystemWindows(true).statusBarDarkFont(isDark()).init();
    }
}
