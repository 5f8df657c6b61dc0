/*
 * initData copies one cached topic group into allTopics and fills displayedTopics with a random
 * pick of at most five. The adapter is created only when that pick is non-empty. setListener wires
 * the close icon and the change button, and wires item clicks only if the adapter exists. Change
 * reshuffles allTopics, refills displayedTopics in place and calls notifyDataSetChanged on the
 * adapter built from that list.
 */
package cn.telrelix.app.v2.view.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogSelectOneKeyLikeMessageBinding;
import cn.telrelix.app.v2.model.TopicBean;
import cn.telrelix.app.v2.model.TopicContentEvent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belraren.common.base.ui.BaseDialogFragment;
import com.belraren.common.bus.BusFactory;
import com.belraren.common.utils.RxViewUtil;
import com.belraren.common.utils.UiUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Bottom sheet showing up to five random topics from the "初认识" group of the shared topic cache. Tapping
 * one posts its content on the bus and closes the sheet.
 */
public class SelectOneKeyLikeMessageDialog extends BaseDialogFragment<DialogSelectOneKeyLikeMessageBinding> implements View.OnClickListener {

    private SelectOneKeyLikeMessageAdapter topicAdapter;
    private List<TopicBean> allTopics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.CloseOnTouchAlertDialogStyle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_select_one_key_like_message;
    }

    @Override
    public void initData(Bundle bundle) {
        // When the cache is empty, neither list nor the adapter is created. The guards in
        // setListener and on the change button then skip all list handling.
        if (MyApplication.topicCache == null || MyApplication.topicCache.size() == 0) return;

        allTopics = new ArrayList<>();
        displayedTopics = new ArrayList<>();
        // A missing group leaves allTopics empty, which leads to the early return below.
        ArrayList<TopicBean> children = MyApplication.topicCache.get("初认识");

        if (children != null) allTopics.addAll(children);
        // 随机取 5 条展示
        if (allTopics.size() > 5) {
            // Shuffle, then take the first five. With 12 topics, 5 random ones show; with 5 or
            // fewer, all show in cache order.
            Collections.shuffle(allTopics);
            displayedTopics.addAll(allTopics.subList(0, 5));
        } else {
            displayedTopics.addAll(allTopics);
        }

        // An empty pick means no adapter is built, so no item clicks are wired.
        if (displayedTopics == null || displayedTopics.size() == 0) return;

        topicAdapter = new SelectOneKeyLikeMessageAdapter(displayedTopics);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        getBinding().recyclerView.setAdapter(topicAdapter);
    }

    @Override
    public void setListener() {
        RxViewUtil.throttleClick(getBinding().ivDismiss, this);
        getBinding().tvChange.setOnClickListener(this);
        // The item click is attached only when initData built the adapter; otherwise the list has
        // no click handling.
        if (topicAdapter != null) topicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The bean comes from the tag set by SelectOneKeyLikeMessageAdapter, not from the
                // position.
                TopicBean tag = (TopicBean) view.getTag();
                // Only the content text is posted, wrapped in a TopicContentEvent.
                BusFactory.getBus().post(new TopicContentEvent(tag.getContent()));
                dismissAllowingStateLoss();
            }
        });
    }

    @Override
    public void updateData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = UiUtil.getDisplayWidth();
            lp.gravity = Gravity.BOTTOM;
            // The bottom-sheet window animation is set together with width and gravity, before the
            // attributes are applied.
            dialogWindow.setWindowAnimations(R.style.BottomAnimation);
            dialogWindow.setAttributes(lp);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_dismiss:
                dismissAllowingStateLoss();
                break;
            case R.id.tv_change:
                // This guard covers every early return in initData, including the one where
                // allTopics was never created.
                if (topicAdapter == null) break;
                displayedTopics.clear();

                // Same pick rule as initData. With 5 or fewer topics, the list is refilled with
                // the same entries.
                if (allTopics.size() > 5) {
                    Collections.shuffle(allTopics);
                    displayedTopics.addAll(allTopics.subList(0, 5));
                } else {
                    displayedTopics.addAll(allTopics);
                }

                topicAdapter.notifyDataSetChanged();
            default:
                break;
        }
    }

    private List<TopicBean> displayedTopics;
}
