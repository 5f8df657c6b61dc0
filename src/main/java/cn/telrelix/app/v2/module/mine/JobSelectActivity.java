/*
 * Lets the user pick an occupation from two linked lists. The left list shows the top-level
 * children of dict and highlights one category. The right list shows that category's children.
 * Tapping a child returns its label and value to the caller as the activity result and closes the
 * screen.
 */
package cn.telrelix.app.v2.module.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.ActJobSelectBinding;
import cn.telrelix.app.v2.module.mine.model.UserDictionaryModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belraren.common.base.ui.BaseListActivity;
import com.belraren.common.utils.LayoutManagerUtil;

import java.util.ArrayList;
import java.util.List;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

@Route(path = RoutConstants.Activity.JOB_SELECT_ACTIVITY)
public class JobSelectActivity extends BaseListActivity<UserDictionaryModel, ActJobSelectBinding> {

    /**
     * Adapter for the category list; its backing list is the base class's mList.
     */
    private JobLabelAdapter labelAdapter;

    UserDictionaryModel dict;

    /**
     * Backing list for the child adapter. It is cleared and refilled in place, so the adapter
     * keeps the same list object.
     */
    private List<UserDictionaryModel> childLabels;
    /**
     * Index of the highlighted category. Its default of 0 matches the setItemChecked(0) call
     * below.
     */
    private int selectedPosition;

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return LayoutManagerUtil.createVerticalLinearLayoutManager(this);
    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        labelAdapter = new JobLabelAdapter(mList);
        return labelAdapter;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        getBinding().commonHeadBinding.titleText.setText(R.string.choose_occupation);
        getBinding().commonHeadBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // mList is checked further down, so the first category is highlighted only if the list
        // already holds items after this call.
        loadData(false);

        childLabels = new ArrayList<>();
        // Starts the right-hand list on the children of the first category, matching the highlight
        // on row 0.
        childLabels.addAll(dict.children.get(0).children);

        getBinding().recyclerContent.setLayoutManager(LayoutManagerUtil.createVerticalLinearLayoutManager(this));
        JobLabelAdapter childAdapter = new JobLabelAdapter(childLabels);
        getBinding().recyclerContent.setAdapter(childAdapter);
        childAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's tag is the item set by JobLabelAdapter.convertLabel.
                UserDictionaryModel model = (UserDictionaryModel) view.getTag();
                Intent intent = new Intent();
                intent.putExtra("name", model.label);
                intent.putExtra("value", model.value);
                // Result code 1 carries the extras "name" and "value".
                setResult(1, intent);
                finish();
            }
        });

        if (mList.size() > 0) {
            labelAdapter.setItemChecked(0);
        }
        labelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                UserDictionaryModel model = (UserDictionaryModel) view.getTag();
                // Tapping the category that is already selected does nothing. Tapping, for
                // example, row 2 while row 0 is selected swaps in row 2's children and moves the
                // highlight from row 0 to row 2.
                if (selectedPosition != position) {
                    childLabels.clear();
                    childLabels.addAll(model.children);
                    labelAdapter.setItemChecked(position);
                    childAdapter.notifyDataSetChanged();
                    labelAdapter.notifyDataSetChanged();
                    selectedPosition = position;
                }
            }
        });
    }

    @Override
    protected void requestData(boolean isLoadMore) {
        // Feeds a copy of dict's children to onDataSuccess, so the category list does not share
        // dict's own list.
        List<UserDictionaryModel> tmp = new ArrayList<>();
        tmp.addAll(dict.children);
        onDataSuccess(tmp);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_job_select;
    }

    @Override
    protected boolean isDark() {
        return true;
    }
}
