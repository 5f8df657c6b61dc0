/*
 * Shows a titled list of system messages built in initData. Ten MessageItem objects, each with a
 * fixed time and numbered title and content text, go into a SystemMessageAdapter on a vertical
 * RecyclerView, and the title bar's back button closes the activity.
 */
package cn.telrelix.app.v2.anchor.module.fragment.message;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.MessageItem;
import cn.telrelix.app.v2.anchor.module.fragment.message.adapter.SystemMessageAdapter;
import cn.telrelix.app.v2.databinding.ActivitySystemMessageBinding;

import com.belraren.common.base.ui.BaseActivity;
import com.belraren.common.view.adapter.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class SystemMessageActivity extends BaseActivity<ActivitySystemMessageBinding> implements View.OnClickListener {

    /**
     * Taken from the data binding in initData.
     */
    private RecyclerView recyclerView;

    private SystemMessageAdapter messageAdapter;
    private List<MessageItem> messageItems;

    @Override
    public int getLayoutId() {
        return R.layout.activity_system_message;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        recyclerView = getBinding().recyclerView;
        getBinding().titleBar.back.setOnClickListener(this);
        getBinding().titleBar.titleText.setText("系统消息");
        messageItems = new ArrayList<>();
        // Builds exactly ten items, numbered 0 to 9 in their titles and contents.
        for (int i = 0; i < 10; i++) {
            MessageItem messageItem = new MessageItem();
            messageItem.setTime("2012.2.32");
            messageItem.setTitle("第" + i + "条消息");
            messageItem.setContent("第" + i
                    + "\u6761\u6d88\u606f\u5185\u5bb9\u6492\u5927\u58f0\u5730\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a");
            messageItems.add(messageItem);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // Passes 30 to SpacesItemDecoration as the spacing between rows.
        recyclerView.addItemDecoration(new SpacesItemDecoration(30));
        // messageItems is fully built before it is handed to the adapter.
        messageAdapter = new SystemMessageAdapter(messageItems);
        recyclerView.setAdapter(messageAdapter);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Only the back button, registered in initData, is handled, and it ends the activity.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
}
