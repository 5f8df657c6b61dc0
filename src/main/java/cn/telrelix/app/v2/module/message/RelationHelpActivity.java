/*
 * Lists every relation level with its icon and sample avatars. initData binds a
 * RelationHelpAdapter to the empty relationHeader list and starts loadRelationHeaders. On a new
 * thread, that method downloads and parses the same settings file and passes the parsed list to
 * handler as Message.obj. handler then replaces the list's contents in place and refreshes the
 * adapter.
 */
package cn.telrelix.app.v2.module.message;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.ActivityRelationHelpBinding;
import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.module.message.model.RelationHeaderModel;
import cn.telrelix.app.v2.util.AppSettingUtil;
import cn.telrelix.app.v2.util.DownLoadFileToStrUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.belraren.common.base.ui.BaseActivity;
import com.belraren.common.utils.json.GsonImplHelp;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/activity/RelationHelpActivity")
public class RelationHelpActivity extends BaseActivity<ActivityRelationHelpBinding> {
    /**
     * The adapter holds this same list object, so it is only cleared and refilled, never
     * reassigned.
     */
    private List<RelationHeaderModel.RelationHeaderDTO> relationHeader = new ArrayList<>();
    private RelationHelpAdapter relationAdapter;

    @Override
    public void initData(Bundle savedInstanceState) {
        getBinding().commonHead.whiteBgHeadBg.setBackgroundColor(Color.TRANSPARENT);
        getBinding().commonHead.back.setOnClickListener(v -> finish());
        getBinding().commonHead.titleText.setText("亲密关系说明");
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        relationAdapter = new RelationHelpAdapter(relationHeader);
        getBinding().recyclerView.setAdapter(relationAdapter);
        loadRelationHeaders();
    }

    /**
     * A Handler built without a Looper binds to the looper of the thread that creates it, here the
     * main thread where activities are created. handleMessage therefore updates the list and
     * adapter there, not on the download thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            //亲密关系图标列表
            List<RelationHeaderModel.RelationHeaderDTO> relationHeader = (List<RelationHeaderModel.RelationHeaderDTO>) msg.obj;
            //绑定adapter
            RelationHelpActivity.this.relationHeader.clear();
            // Clearing first means a repeated load replaces the rows rather than appending to
            // them.
            RelationHelpActivity.this.relationHeader.addAll(relationHeader);
            relationAdapter.notifyDataSetChanged();
        }
    };
    /**
     * Posts nothing if the settings, the header URL or the downloaded text is missing, or if the
     * text is the literal "ok"; the list then stays empty.
     */
    private void loadRelationHeaders() {
        Schedulers.newThread().scheduleDirect(new Runnable() {
            @Override
            public void run() {
                AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
                if(appSettingBean != null) {
                    String client_relationHeader = appSettingBean.getClient_relationHeader();
                    if(!TextUtils.isEmpty(client_relationHeader)) {
                        String fileToString = DownLoadFileToStrUtils.getFileToString(client_relationHeader);
                        if(!TextUtils.isEmpty(fileToString) && !TextUtils.equals(fileToString, "ok")) {
                            //获取了最新的亲密关系相关资料
                            RelationHeaderModel relationHeaderModel = new GsonImplHelp().fromJson(fileToString, RelationHeaderModel.class);

                            List<RelationHeaderModel.RelationHeaderDTO> relationHeader = relationHeaderModel.getRelationHeader();

                            // Message.obj carries the parsed list to handler; no other field of
                            // the message is used.
                            Message message = new Message();
                            message.obj = relationHeader;
                            handler.sendMessage(message);
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void setImmersionBar() {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarDarkFont(isDark()).init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_relation_help;
    }
}
