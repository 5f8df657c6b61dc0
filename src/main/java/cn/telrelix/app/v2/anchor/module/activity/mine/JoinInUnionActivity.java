/*
 * Lets the user join a guild by its number. A non-empty number is looked up with getGuildInfo, and
 * a found guild is shown in a reusable confirm dialog. Confirming sends putAddGuild. On success
 * the screen shows the server message, posts MineRefreshEventBean on the bus and closes. Every
 * request raises the loading view and hides it again on success or error, and the requests are
 * bound to the destroy event.
 */
package cn.telrelix.app.v2.anchor.module.activity.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.GuildInfoModel;
import cn.telrelix.app.v2.anchor.model.MineRefreshEventBean;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.databinding.ActivityJoinInUnionBinding;
import cn.telrelix.app.v2.net.provider.LangService;

import com.gyf.immersionbar.ImmersionBar;
import com.belraren.common.base.ui.BaseActivity;
import com.belraren.common.bus.BusFactory;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.view.ApplyLinkDialog;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

/**
 * 加入工会
 */
@Route(path = RoutConstants.Activity.JOIN_IN_UNION_ACTIVITY)
public class JoinInUnionActivity extends BaseActivity<ActivityJoinInUnionBinding> {
    /**
     * Filled by the matching injector's inject before the commit button can trigger any request.
     */
    LangService mLangService;
    /**
     * Created on first use and kept for later lookups, so repeated submissions reuse one dialog
     * instance.
     */
    private ApplyLinkDialog mApplyLinkDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_join_in_union;
    }

    @Override
    protected boolean isDark() {
        return true;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        getBinding().titleBar.titleText.setText("加入工会");
    }

    @Override
    public void setListener() {
        super.setListener();
        getBinding().titleBar.back.setOnClickListener(view -> finish());
        getBinding().btnCommit.setOnClickListener(view -> submitGuildNumber(view));
    }

    private void submitGuildNumber(View view) {
        String gudildNumber = getBinding().etContent.getText().toString().trim();
        // Only an empty or all-whitespace entry is rejected here. Any other text goes to the
        // server as the guild id.
        if (TextUtils.isEmpty(gudildNumber)) {
            MessageToast.show(mContext, "请输入工会号");
            return;
        }
        queryGuildInfo(gudildNumber);
    }

    /**
     * 查询公会信息
     */
    private void queryGuildInfo(String guildId) {
        // Hidden again in showGuildInfo or onError, so the loading view does not stay up after the
        // lookup ends.
        showLoadingView();
        mLangService.getGuildInfo(guildId).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new HttpSubscriber<GuildInfoModel>() {
            @Override
            public void onNext(GuildInfoModel guildInfoModel) {
                showGuildInfo(guildInfoModel);
            }

            private void showGuildInfo(GuildInfoModel guildInfoModel) {
                hideLoadingView();
                // A null result just ends the flow with the loading view hidden and no dialog.
                if (guildInfoModel != null) {
                    showApplyDialog(guildInfoModel);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hideLoadingView();
            }
        });
    }

    private void showApplyDialog(GuildInfoModel guild) {
        if (mApplyLinkDialog == null) {
            mApplyLinkDialog = new ApplyLinkDialog();
        }
        // If the reused dialog is still attached or being removed, it is dismissed first, so show
        // is called on a detached fragment.
        if (mApplyLinkDialog.isAdded() || mApplyLinkDialog.isVisible() || mApplyLinkDialog.isRemoving()) {
            mApplyLinkDialog.dismissAllowingStateLoss();
        }
        mApplyLinkDialog.show(getSupportFragmentManager(), "applyLinkDialog");
        Bundle args = new Bundle();
        // The title asks the user to confirm joining the guild by name and is passed to the dialog
        // under the "titlename" key.
        args.putString("titlename", String.format("您确认加入%s吗？", guild.getName()));
        mApplyLinkDialog.setArguments(args);
        mApplyLinkDialog.setClickLister(new ApplyLinkDialog.ClickLister() {
            @Override
            public void onCecal() {
                mApplyLinkDialog.dismissAllowingStateLoss();
            }

            @Override
            public void onSure() {
                // The join uses the id from the lookup result, not the text the user typed.
                joinGuild(guild.getId());
                mApplyLinkDialog.dismissAllowingStateLoss();
            }
        });
    }

    private void joinGuild(String guild) {
        showLoadingView();
        mLangService.putAddGuild(guild).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new HttpSubscriber<String>() {

            @Override
            public void onNext(String s) {
                hideLoadingView();
                MessageToast.show(mContext, s);
                // Tells subscribers on the shared bus that the "mine" data changed, before this
                // screen closes.
                BusFactory.getBus().post(new MineRefreshEventBean());
                finish();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hideLoadingView();
            }
        });
    }

    @Override
    protected void setImmersionBar() {
        // The bar is white, the layout fits the system windows, and dark status-bar icons follow
        // isDark, which is always true here.
        ImmersionBar.with(this).barColor(R.color.white).fitsSystemWindows(true).statusBarDarkFont(isDark()).init();
    }
}
