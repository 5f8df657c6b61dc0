/*
 * Lists gifts in a paged grid with a dot indicator and passes the user's choice around through an
 * event bus. updateData shows a supplied giftList, or otherwise requests the bag from mLangService
 * and drops gifts whose allowScene does not fit giftScene. Both paths end in loadGiftPages, which
 * stamps every item with this instance's index, then builds the adapter and the indicator. Taps
 * are posted on the bus, and the handlers accept only wrappers or ChangeBagEvents carrying the
 * same index, so several instances can share the bus.
 */
package cn.telrelix.app.v2.module.message.gift.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.FragmentGiftClassBinding;
import cn.telrelix.app.v2.model.BagGiftInfo;
import cn.telrelix.app.v2.model.BagGiftOutInfo;
import cn.telrelix.app.v2.model.GiftInfo;
import cn.telrelix.app.v2.module.message.gift.optimize.GiftWrapper;
import cn.telrelix.app.v2.module.message.gift.optimize.LiveGiftPagerAdapter;
import cn.telrelix.app.v2.module.message.gift.optimize.OnCommonGiftSelectedListener;
import cn.telrelix.app.v2.module.message.gift.pagerlayout.PagerGridLayoutManager;
import cn.telrelix.app.v2.module.message.model.ChangeBagEvent;
import cn.telrelix.app.v2.module.message.model.GiftSceneEnum;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.GiftUtil;
import cn.telrelix.app.v2.util.TimeUtils;

import com.belraren.common.base.ui.BaseFragment;
import com.belraren.common.bus.BusFactory;
import com.belraren.common.log.LogUtils;
import com.belraren.common.model.KeyBoardInfo;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.view.widget.ScaleCircleNavigator;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import org.greenrobot.eventbus.Subscribe;

public class GiftClassTestFragment extends BaseFragment<FragmentGiftClassBinding> {
    /**
     * If non-null, shown directly and no bag request is made.
     */
    ArrayList<GiftInfo> giftList;
    /**
     * Instance tag written into each wrapper and checked against every bus event.
     */
    int index;
    /**
     * Compared with GiftSceneEnum values when filtering the bag.
     */
    String giftScene;
    private List<KeyBoardInfo> giftItems;
    LangService mLangService;
    /**
     * Recreated by each loadGiftPages call.
     */
    private LiveGiftPagerAdapter pagerAdapter;
    /**
     * Holds the most recent pick for this instance; only getSelectKeyInfo sets it.
     */
    private GiftWrapper selectedGift;
    private PagerGridLayoutManager layoutManager;

    public void setSelectedGift(GiftWrapper selectedGift) {
        this.selectedGift = selectedGift;
    }

    public GiftWrapper getSelectedGift() {
        return selectedGift;
    }

    @Override
    public void updateData() {
        // A new list on every call keeps old items out of the new load.
        giftItems = new ArrayList<>();
        if (giftList != null) {
            giftItems.addAll(giftList);
            loadGiftPages();
        } else {
            // The bag path is asynchronous, so pages appear once the request completes.
            loadBagGifts();
        }
    }

    private void loadBagGifts() {
        // The subscription ends at DESTROY, so a response that comes after that is never applied
        // to the views.
        mLangService.myBag()
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new HttpSubscriber<List<BagGiftInfo>>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(List<BagGiftInfo> bagGiftInfoList) {
                        BagGiftOutInfo bagGiftOutInfo = new BagGiftOutInfo();
                        bagGiftOutInfo.bagGiftInfoList = bagGiftInfoList;
                        // GiftUtil receives the response before any items are removed below.
                        GiftUtil.getInstance().setBagGiftInfoList(bagGiftOutInfo);
                        // Filtering goes through the iterator so that removals are allowed during
                        // the walk.
                        Iterator<BagGiftInfo> iterator = bagGiftInfoList.iterator();
                        while (iterator.hasNext()) {
                            GiftInfo bagGiftInfo = iterator.next().goodsInfo;
                            // NONE gifts are always removed. With giftScene IM_AND_YUAN_BAR, a
                            // gift marked CHAT_ROOM is removed two checks down, while one marked
                            // IM_AND_YUAN_BAR is kept.
                            if (TextUtils.equals(bagGiftInfo.allowScene, GiftSceneEnum.NONE.getValue())) {
                                iterator.remove();
                            }
                            if (TextUtils.equals(giftScene, GiftSceneEnum.CHAT_ROOM.getValue()) && TextUtils.equals(bagGiftInfo.allowScene, GiftSceneEnum.IM_AND_YUAN_BAR.getValue())) {
                                iterator.remove();
                            }
                            if (TextUtils.equals(giftScene, GiftSceneEnum.IM_AND_YUAN_BAR.getValue()) && TextUtils.equals(bagGiftInfo.allowScene, GiftSceneEnum.CHAT_ROOM.getValue())) {
                                iterator.remove();
                            }
                        }
                        // giftItems may still be null if changeBagEvent triggered this load before
                        // updateData; otherwise it is cleared and refilled.
                        if (giftItems == null) {
                            giftItems = new ArrayList<>();
                        } else {
                            giftItems.clear();
                        }
                        giftItems.addAll(bagGiftInfoList);
                        loadGiftPages();
                    }
                });
    }
    private void loadGiftPages() {
        LogUtils.e("dbg----------------加载数据-1--" + TimeUtils.getNowTimeString("yyyy-MM-dd HH:mm:ss.SSS"));
        // Every wrapper carries this instance's index, which lets selections find their way back.
        ArrayList<GiftWrapper> wrappers = buildWrappers(giftItems);
        LogUtils.e("dbg----------------加载数据-2--" + TimeUtils.getNowTimeString("yyyy-MM-dd HH:mm:ss.SSS"));
        // Pages of eight, rounded up: 17 wrappers give ceil(2.125) = 3 pages.
        int pageCount = (int) Math.ceil(wrappers.size() / 8.0);
        LogUtils.e("dbg----------------创建adapter-1--" + TimeUtils.getNowTimeString("yyyy-MM-dd HH:mm:ss.SSS"));
        // The 8 here is the same page size as in pageCount.
        pagerAdapter = new LiveGiftPagerAdapter(getContext(), wrappers, 8, 4);
        LogUtils.e("dbg----------------创建adapter-2--" + TimeUtils.getNowTimeString("yyyy-MM-dd HH:mm:ss.SSS"));
        getBinding().viewPager.setAdapter(pagerAdapter);
        LogUtils.e("dbg----------------setAdapter-1--" + TimeUtils.getNowTimeString("yyyy-MM-dd HH:mm:ss.SSS"));
        // Selection flows out through the bus rather than a direct call, with the wrapper's index
        // naming its source.
        pagerAdapter.setOnGiftSelectedListener(new OnCommonGiftSelectedListener() {
            @Override
            public void onGiftSelected(GiftWrapper wrapper, int position) {
                // 发布礼物点击消息
                BusFactory.getBus().post(wrapper);
            }
        });

        // 配置底部小圆点
        setupIndicator(pagerAdapter.getCount());

        // Setting the limit to the page count keeps all pages built; ViewPager lifts values under
        // 1 to 1, which happens when the list is empty.
        getBinding().viewPager.setOffscreenPageLimit(pageCount);

    }

    /**
     * 设置小圆点
     *
     * @param count 小圆点数量
     */
    private void setupIndicator(int count) {
        // The dot count comes from the adapter's getCount.
        ScaleCircleNavigator navigator = new ScaleCircleNavigator(getContext());
        navigator.setCircleCount(count);
        // Fixed light grey for unselected dots, and the app colour resource for the selected dot.
        navigator.setNormalCircleColor(0xFFCCCCCC);
        navigator.setSelectedCircleColor(ContextCompat.getColor(getContext(), R.color.color_EF1263));
        navigator.setCircleClickListener(new ScaleCircleNavigator.OnCircleClickListener() {
            @Override
            public void onClick(int position) {
                // A dot tap moves the pager to that page.
                getBinding().viewPager.setCurrentItem(position);
            }
        });

        getBinding().magicIndicator.setNavigator(navigator);
        // Swipes move the highlighted dot.
        ViewPagerHelper.bind(getBinding().magicIndicator, getBinding().viewPager);
    }
    /**
     * Produces wrappers in input order, one for each item, all tagged with the current index.
     */
    public ArrayList<GiftWrapper> buildWrappers(List<KeyBoardInfo> giftItems) {
        ArrayList<GiftWrapper> wrappers = new ArrayList<>();
        for (KeyBoardInfo gift : giftItems) {

            GiftWrapper wrapper = new GiftWrapper();
            wrapper.keyBoardInfo = gift;
            wrapper.index = index;
            wrappers.add(wrapper);
        }
        return wrappers;
    }

    @Subscribe
    public void getSelectKeyInfo(GiftWrapper wrapper) {
        // Events tagged with another index are ignored, so each instance tracks its own pick.
        if (index == wrapper.index) {
            setSelectedGift(wrapper);
            // The picked gift's count starts at one.
            wrapper.count = 1;
        }
    }

    @Subscribe
    public void changeBagEvent(ChangeBagEvent event) {
        // A matching event always fetches the bag, replacing whatever list was shown.
        if (index == event.index) {
            loadBagGifts();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_gift_class;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public boolean useEventBus() {
        return true;
    }
}
