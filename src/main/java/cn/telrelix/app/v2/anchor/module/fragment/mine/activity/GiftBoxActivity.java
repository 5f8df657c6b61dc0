/*
 * Shows the gifts the current user has received in a five-column grid, with their total count, and
 * lets the user switch whether gifts are shown. initData builds the list and adapter, reads
 * showGift from the cached UserInfo to draw the switch, then loads the gifts through mLangService,
 * which must already be injected. Tapping the switch posts the inverted flag. Only after the
 * server accepts it does the activity flip its own flag, redraw the switch and save the flag back
 * into the cached user info.
 */
package cn.telrelix.app.v2.anchor.module.fragment.mine.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.GiftBoxBean;
import cn.telrelix.app.v2.anchor.model.SetAnchorSettingModel;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.databinding.ActivityGiftBoxBinding;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.UserUtil;

import com.belraren.common.base.ui.BaseActivity;
import com.belraren.common.retrofit.HttpSubscriber;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

public class GiftBoxActivity extends BaseActivity<ActivityGiftBoxBinding> implements View.OnClickListener {
    /**
     * Assigned from outside by the ARouter injector and null until then.
     */
    LangService mLangService;
    /**
     * Mirrors the server-side setting; only the success callback of the toggle request changes it.
     */
    private boolean showGift;
    private UserInfo mUserInfo;
    private RecyclerView giftRecyclerView;
    private List<GiftBoxBean> giftList;
    private GiftReceivedAdapter giftAdapter;
    /**
     * Running sum of each GiftBoxBean's count. It starts at 0, and loadGiftBox is the only place
     * that adds to it.
     */
    private int totalGiftCount = 0;


    @Override
    protected boolean isDark() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_gift_box;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        giftRecyclerView = getBinding().recyclerView;
        getBinding().commonHeadWhiteBg.back.setOnClickListener(this);
        getBinding().commonHeadWhiteBg.rightIv.setOnClickListener(this);
        getBinding().commonHeadWhiteBg.titleText.setText("礼物盒");

        giftList = new ArrayList<>();
        GridLayoutManager layoutManager = new GridLayoutManager(this, 5);
        giftRecyclerView.setLayoutManager(layoutManager);
        // The adapter starts on an empty list; loadGiftBox replaces its data when the response
        // arrives.
        giftAdapter = new GiftReceivedAdapter(giftList);
        giftRecyclerView.setAdapter(giftAdapter);
        mUserInfo = UserUtil.getInstance().getUserInfo();
        // Open icon with the hide label when gifts are shown, closed icon with the show label
        // otherwise.
        showGift = mUserInfo.showGift;
        if (showGift) {
            getBinding().commonHeadWhiteBg.rightIv.setImageResource(R.drawable.ic_switch_open);
            getBinding().commonHeadWhiteBg.rightText.setText("是否隐藏");
        } else {
            getBinding().commonHeadWhiteBg.rightIv.setImageResource(R.drawable.ic_switch_close);
            getBinding().commonHeadWhiteBg.rightText.setText("是否显示");
        }
        getBinding().commonHeadWhiteBg.rightIv.setVisibility(View.VISIBLE);
        getBinding().commonHeadWhiteBg.rightText.setVisibility(View.VISIBLE);
        loadGiftBox();
    }

    private void loadGiftBox() {
        UserInfo mUserInfo = UserUtil.getInstance().getUserInfo();
        // bindUntilEvent(DESTROY) ends the subscription when the activity is destroyed, so onNext
        // never touches the binding of a destroyed activity.
        mLangService.getGiftBoxAll(mUserInfo.id).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<List<GiftBoxBean>>() {
                    @Override
                    public void onNext(List<GiftBoxBean> data) {
                      giftAdapter.replaceData(data);
                        for (GiftBoxBean giftBoxBean : data) {
                            // getSecond is the count of one kind of gift, so entries with counts 3
                            // and 2 give a total of 5.
                            totalGiftCount += giftBoxBean.getSecond();
                        }
                        getBinding().tvGiftAll.setText("礼物总数: " + totalGiftCount);
                        // The empty view follows the summed count rather than the list size, so a
                        // list whose counts add up to 0 still shows it.
                        if (totalGiftCount == 0) {
                            getBinding().emptyView.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.right_iv:
                // The loading view stays up until onNext or onError hides it.
                showLoadingView();
                SetAnchorSettingModel setAnchorSettingModel = new SetAnchorSettingModel();
                // The request carries the opposite of the current flag. With showGift true it
                // sends false, and on success showGift becomes false and the closed icon is shown.
                setAnchorSettingModel.setShowGift(!showGift);
                mLangService.postAnchorSetting(setAnchorSettingModel).compose(bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(new HttpSubscriber<Object>() {
                            @Override
                            public void onNext(Object data) {
                                hideLoadingView();
                                MessageToast.show(mContext, "设置成功");
                                showGift = !showGift;
                                if (showGift) {
                                    getBinding().commonHeadWhiteBg.rightIv.setImageResource(R.drawable.ic_switch_open);
                                    getBinding().commonHeadWhiteBg.rightText.setText("是否隐藏");
                                } else {
                                    getBinding().commonHeadWhiteBg.rightIv.setImageResource(R.drawable.ic_switch_close);
                                    getBinding().commonHeadWhiteBg.rightText.setText("是否显示");
                                }
                                // Writing the flag back into the cached UserInfo makes the next
                                // initData start from the new value.
                                mUserInfo.showGift = showGift;
                                UserUtil.getInstance().setUserInfo(mUserInfo);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                hideLoadingView();
                            }
                        });

                break;
        }
    }

}
