/*
 * Shows the user's backpack as a three-column grid of items fetched from LangService.myBag.
 * Tapping an item opens a BagDialog whose text and button label are chosen from the item's catalog
 * name or name. requestData hands the fetched list, or null on failure, to the base list class
 * through onDataSuccess, and also stores the list in the GiftUtil singleton. The dialog's button
 * routes to the main activity with a TaskGoToUrlModel whose position pair depends on the item.
 * Result code 100 is set both when the screen starts and when it is destroyed.
 */
package cn.telrelix.app.v2.module.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.TaskGoToUrlModel;
import cn.telrelix.app.v2.databinding.ActBagBinding;
import cn.telrelix.app.v2.model.BagGiftInfo;
import cn.telrelix.app.v2.model.BagGiftOutInfo;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.GiftUtil;
import cn.telrelix.app.v2.view.ListEmptyView;
import cn.telrelix.app.v2.view.dialog.BagDialog;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belraren.common.base.ui.BaseListActivity;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.view.adapter.GridSpacingItemDecoration;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.List;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

@Route(path = RoutConstants.Activity.MINE_BAG_ACTIVITY)
public class MineBagActivity extends BaseListActivity<BagGiftInfo, ActBagBinding> {
    /**
     * Assigned only as a side effect of getBaseQuickAdapter; initData dereferences it after
     * super.initData, so the base class must have built the adapter by then.
     */
    private MineBagAdapter adapter;
    /**
     * Filled by MineBagActivity$$ARouter$$Autowired through ARouter; requestData calls it, so
     * injection has to happen before the first load.
     */
    @Autowired
    LangService mLangService;

    @Override
    public int getLayoutId() {
        return R.layout.act_bag;
    }

    @Override
    protected boolean isDark() {
        return true;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new GridLayoutManager(this, 3);
    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        // The adapter is built over the base class's mList, so the grid shows whatever the base
        // class keeps in that list.
        return adapter = new MineBagAdapter(mList);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Setting result code 100 at startup means a caller waiting for a result gets 100 even
        // when the user just backs out.
        setResult(100, new Intent());
        getBinding().titleBar.titleText.setText(R.string.backpack);
        getBinding().tvBagHint.setVisibility(View.VISIBLE);
        mRecycleView.addItemDecoration(new GridSpacingItemDecoration(4, UiUtil.dip2px(10), true));
        loadData(false);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked item comes from the view's tag, which MineBagAdapter.bindGiftItem
                // sets to the row's BagGiftInfo; the position argument is not used.
                final BagGiftInfo bagGiftInfo = (BagGiftInfo) view.getTag();
                BagDialog bagDialog = new BagDialog();
                // showNow commits the dialog transaction immediately, so the dialog is attached
                // before the setters below run.
                bagDialog.showNow(getSupportFragmentManager(), "bagDialog");
                bagDialog.setName(bagGiftInfo.goodsInfo.catalogname);
                bagDialog.loadGiftImage(bagGiftInfo.goodsInfo.iconUrl);
                // The first four cases compare catalogname exactly and the next three look for a
                // substring of name; the first match wins, and any other item falls through to the
                // gift text.
                if (TextUtils.equals("搭讪卡", bagGiftInfo.goodsInfo.catalogname)) {
                    bagDialog.setContentText("搭讪卡可用于喜欢使用，每张搭讪卡抵扣一次喜欢（等值1金币）；有效期至当日24点");
                    bagDialog.setButtonText("搭讪女神");
                } else if (TextUtils.equals("女神之钥", bagGiftInfo.goodsInfo.catalogname)) {
                    bagDialog.setContentText("女神之钥可用于解锁心动女神，解锁之后可免费畅聊");
                    bagDialog.setButtonText("解锁女神");
                } else if (TextUtils.equals("语音卡", bagGiftInfo.goodsInfo.catalogname)) {
                    bagDialog.setContentText("语音卡可用于跟女用户语音通话1分钟；有效期至当日24点");
                    bagDialog.setButtonText("与女神语音通话");
                } else if (TextUtils.equals("视频卡", bagGiftInfo.goodsInfo.catalogname)) {
                    bagDialog.setContentText("视频卡可用于跟女用户视频通话1分钟；有效期至当日24点");
                    bagDialog.setButtonText("与女神视频通话");
                } else if (bagGiftInfo.goodsInfo.name.contains("音视频月卡")) {
                    bagDialog.setContentText("音视频月卡可跟优选女用户不限时免费畅聊\n时间30天");
                    bagDialog.setButtonText("与女神视频通话");
                } else if (bagGiftInfo.goodsInfo.name.contains("音视频周卡")) {
                    bagDialog.setContentText("音视频周卡可跟优选女用户不限时免费畅聊\n时间7天");
                    bagDialog.setButtonText("与女神视频通话");
                } else if (bagGiftInfo.goodsInfo.name.contains("免费畅聊卡")) {
                    bagDialog.setContentText("免费畅聊卡可跟女用户文字消息聊天免费");
                    bagDialog.setButtonText("与女神文字聊天");
                } else {
                    // Gifts show their own name, replacing the catalog name set above.
                    bagDialog.setName(bagGiftInfo.goodsInfo.name);
                    bagDialog.setContentText("可送给心仪的Ta哟");
                    bagDialog.setButtonText("送Ta去");
                }
                bagDialog.setBagListener(new BagDialog.BagListener() {
                    @Override
                    public void onOpenClick() {
                        // The target depends only on catalogname: 搭讪卡 sends position 0 with child
                        // 0, 女神之钥 sends position 2 with child 0, and every other item, call cards
                        // and gifts included, sends position 0 with child 2.
                        if (TextUtils.equals("搭讪卡", bagGiftInfo.goodsInfo.catalogname)) {
                            TaskGoToUrlModel taskGoToUrlModel = new TaskGoToUrlModel();
                            taskGoToUrlModel.setPosition(0);
                            taskGoToUrlModel.setChildPosition(0);
                            // The model travels as the parcelable extra "taskGoToUrlModel" to the
                            // "/activity/MainActivity" route.
                            ARouter.getInstance().build("/activity/MainActivity")
                                    .withParcelable("taskGoToUrlModel", taskGoToUrlModel)
                                    .navigation();
                        } else if (TextUtils.equals("女神之钥", bagGiftInfo.goodsInfo.catalogname)) {
                            TaskGoToUrlModel taskGoToUrlModel = new TaskGoToUrlModel();
                            taskGoToUrlModel.setPosition(2);
                            taskGoToUrlModel.setChildPosition(0);
                            ARouter.getInstance().build("/activity/MainActivity")
                                    .withParcelable("taskGoToUrlModel", taskGoToUrlModel)
                                    .navigation();
                        } else {
                            TaskGoToUrlModel taskGoToUrlModel = new TaskGoToUrlModel();
                            taskGoToUrlModel.setPosition(0);
                            taskGoToUrlModel.setChildPosition(2);
                            ARouter.getInstance().build("/activity/MainActivity")
                                    .withParcelable("taskGoToUrlModel", taskGoToUrlModel)
                                    .navigation();
                        }

                    }
                });
            }
        });
        CommonUtil.getInstance().enterStatisticsPage("我的背包页面", "packsackPage");

    }

    @Override
    protected void requestData(final boolean isRefresh) {
        // bindUntilEvent(DESTROY) ends the subscription when the activity is destroyed, so the
        // callbacks do not run on a destroyed screen; isRefresh is ignored and every load
        // refetches the whole bag.
        mLangService.myBag()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<List<BagGiftInfo>>() {

                    @Override
                    public void onNext(final List<BagGiftInfo> result) {
                        // The list goes to the base class first, then is wrapped in a
                        // BagGiftOutInfo and stored in GiftUtil.
                        onDataSuccess(result);
                        BagGiftOutInfo infoList = new BagGiftOutInfo();
                        infoList.bagGiftInfoList = result;
                        GiftUtil.getInstance().setBagGiftInfoList(infoList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // After the base error handling, null is reported through the same
                        // onDataSuccess path as a success; GiftUtil is not updated on failure.
                        onDataSuccess(null);
                    }
                });
    }

    @Override
    protected View getEmptyView() {
        // Empty-state view sized to fill its parent, with a placeholder image and the no-data
        // text.
        ListEmptyView view = new ListEmptyView(this);
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        view.setImage(R.drawable.icon_empty_dynamic);
        view.setBigText(R.string.no_data);
        return view;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Result 100 is set again with a fresh empty Intent as the activity goes away.
        setResult(100, new Intent());
    }
}
