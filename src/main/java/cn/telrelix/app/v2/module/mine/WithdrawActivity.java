/*
 * Shows a withdrawal page: a list of past income records fetched from LangService under a fixed
 * header row, and a form whose apply button sends the shown account and the entered amount as a
 * cash withdrawal. mLangService must be injected before initData, because getData and the apply
 * button call it directly. userInfo is read once at start, and its id goes into both requests. The
 * bind button routes to another page by path.
 */
package cn.telrelix.app.v2.module.mine;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.databinding.ActWithDrawBinding;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.mine.model.IncomeInfo;
import cn.telrelix.app.v2.module.mine.model.InvateWithInfo;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.UserUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belraren.common.base.ui.BaseActivity;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.view.adapter.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

/***
 * 账户提现
 */
@Route(path = RoutConstants.Activity.WITHDRAW_ACTIVITY)
public class WithdrawActivity extends BaseActivity<ActWithDrawBinding> implements  View.OnClickListener {

    /**
     * The placeholder rows built in initData are cleared before display, so the list holds
     * only the server records.
     */
    private List<InvateWithInfo> withdrawRecords;
    /**
     * Adapter over withdrawRecords itself, so appending to that list and notifying is enough to
     * show new rows.
     */
    private InviteAwardAdapter awardAdapter;

    private UserInfo userInfo;
    @Autowired
    LangService mLangService;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Read once here. A null user would throw in getData and on apply.
        userInfo = UserUtil.getInstance().getUserInfo();
        getBinding().titleBar.titleText.setText(R.string.invitation_reward);
        withdrawRecords=new ArrayList<>();
        for(int i=0;i<4;i++){
            InvateWithInfo invateInfo=new InvateWithInfo();
            invateInfo.date="2020.1.1";
            invateInfo.amount="40";
            invateInfo.status=1;
            withdrawRecords.add(invateInfo);

        }
        withdrawRecords.clear();
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Draws half-dip color_EEEEEE divider lines between vertical rows.
        getBinding().recyclerView.addItemDecoration(new RecycleViewDivider(
                mContext, LinearLayoutManager.VERTICAL, UiUtil.dip2px(0.5f), ContextCompat.getColor(mContext, R.color.color_EEEEEE)));
        awardAdapter = new InviteAwardAdapter(withdrawRecords);
        getBinding().recyclerView.setAdapter(awardAdapter);
        // Inflated with a null parent, so its size comes only from the params below: full width
        // and 43 dip tall. The MATCH_PARENT height is overwritten.
        View inviteAwardHeaderView=getLayoutInflater().inflate(R.layout.item_invite_award,null);
        ViewGroup.LayoutParams params=new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        params.height=UiUtil.dip2px(43f);
        inviteAwardHeaderView.setLayoutParams(params);
        awardAdapter.addHeaderView(inviteAwardHeaderView);

        getData();
    }
    private void getData(){
        // Requests income details for this user with an empty second argument and type 2. Only
        // onNext is handled here.
        mLangService.incomeDetailed(userInfo.id,"",2).subscribe(new HttpSubscriber<List<IncomeInfo>>() {
            @Override
            public void onNext(List<IncomeInfo> incomeInfos) {
                // Each IncomeInfo maps time to date, count to amount text, and type to status; for
                // example, a count of 40 becomes "40". Rows are appended, so a repeated call adds
                // them again.
                for(int i=0;i<incomeInfos.size();i++){
                    InvateWithInfo invateInfo=new InvateWithInfo();
                    IncomeInfo incomeInfo=incomeInfos.get(i);
                    invateInfo.date=incomeInfo.time;
                    invateInfo.amount=incomeInfo.count+"";
                    invateInfo.status=incomeInfo.type;
                    withdrawRecords.add(invateInfo);
                }
                awardAdapter.notifyDataSetChanged();
            }

        });
    }

    @Override
    public void setListener() {
        super.setListener();
        getBinding().titleBar.back.setOnClickListener(this);
        getBinding().tvBind.setOnClickListener(this);
        getBinding().tvApplyNow.setOnClickListener(this);
        getBinding().tvApplyNow.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            finish();
        } else if(id==R.id.tv_apply_now){
            // The account is read from the bind button's own text. Showing the go_bind_now prompt,
            // or an empty text, stops the request with a toast.
            String payAccount=getBinding().tvBind.getText().toString().trim();
            // The amount is sent as typed after trimming, with no check here, so an empty amount
            // is still sent.
            String amount=getBinding().editPrice.getText().toString().trim();
            if(payAccount.equals(getResources().getString(R.string.go_bind_now))){
                MessageToast.showToast(mContext,"请填写支付宝账号");
                return;
            }
            if(payAccount.length()==0){
                MessageToast.showToast(mContext,"请填写支付宝账号");
                return;
            }
            // The reply is ignored; nothing on the page changes after the request.
            mLangService.cashWithdrawal(userInfo.id,payAccount,amount)
                    .subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                }
            });

        } else if(id==R.id.tv_bind){
            // Routes by a literal path rather than a RoutConstants entry.
            ARouter.getInstance().build("/activity/InviteAwardActivity").navigation();
        }

    }

    @Override
    public int getLayoutId() {
        return  R.layout.act_with_draw;
    }

    @Override
    protected boolean isDark() {
        return true;
    }
}
