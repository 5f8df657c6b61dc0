/*
 * Shows gifts in a paged grid with a dot indicator and reports the user's pick over an event bus.
 * updateData picks the source: a supplied giftList, or the user's bag fetched through mLangService
 * and filtered by giftScene. Either path fills giftItems and calls loadGiftPages, which tags each
 * item with this fragment's index and builds the pager adapter and the indicator. A tapped gift is
 * posted on the bus, and getSelectKeyInfo keeps only wrappers with the same index, so several
 * instances can share one bus. A ChangeBagEvent with a matching index reloads the bag.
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
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

/**
 * ARouter registers this fragment under the route path, so callers can build it by path rather
 * than by class.
 */
@Route(path = RoutConstants.Fragment.GIFT_CLASS_FRAGMENT)
public class GiftClassFragment extends BaseFragment<FragmentGiftClassBinding> {
    /**
     * When non-null, these gifts are shown as given and the bag request is skipped.
     */
    ArrayList<GiftInfo> giftList;
    /**
     * Tag copied into every wrapper and compared with incoming bus events, so each instance reacts
     * only to its own gifts.
     */
    int index;
    /**
     * Scene value compared with GiftSceneEnum values to drop bag gifts that may not be used here.
     */
    String giftScene;
    private List<KeyBoardInfo> giftItems;
    LangService mLangService;
    /**
     * Replaced on every loadGiftPages call, together with its selection listener.
     */
    private LiveGiftPagerAdapter pagerAdapter;
    /**
     * Last gift picked in this instance, set only through getSelectKeyInfo.
     */
    private GiftWrapper selectedGift;

    public void setSelectedGift(GiftWrapper selectedGift) {
        this.selectedGift = selectedGift;
    }

    public GiftWrapper getSelectedGift() {
        return selectedGift;
    }

    @Override
    public void updateData() {
        // A fresh list each time, so items from an earlier load are never carried over.
        giftItems = new ArrayList<>();
        if (giftList != null) {
            giftItems.addAll(giftList);
            loadGiftPages();
        } else {
            // With no supplied list the bag is the source, and pages are built only when the
            // response arrives.
            loadBagGifts();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Only logs two timestamps; loading is left to updateData.
        LogUtils.e("dbg----------------GiftClassFragment-1--" + TimeUtils.getNowTimeString("yyyy-MM-dd HH:mm:ss.SSS"));
        LogUtils.e("dbg----------------GiftClassFragment-2--" + TimeUtils.getNowTimeString("yyyy-MM-dd HH:mm:ss.SSS"));
    }

    private void loadBagGifts() {
        // Binding to DESTROY disposes the request with the fragment, so a late response is dropped
        // instead of reaching the views.
        mLangService.myBag()
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new HttpSubscriber<List<BagGiftInfo>>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(List<BagGiftInfo> bagGiftInfoList) {
                        // The whole response is handed to GiftUtil before the filtering below
                        // runs.
                        BagGiftOutInfo bagGiftOutInfo = new BagGiftOutInfo();
                        bagGiftOutInfo.bagGiftInfoList = bagGiftInfoList;
                        GiftUtil.getInstance().setBagGiftInfoList(bagGiftOutInfo);
                        // Removing through the iterator filters the list in place; removing inside
                        // a for-each loop would throw ConcurrentModificationException.
                        Iterator<BagGiftInfo> iterator = bagGiftInfoList.iterator();
                        while (iterator.hasNext()) {
                            GiftInfo bagGiftInfo = iterator.next().goodsInfo;
                            // Gifts marked NONE are dropped in every scene. With giftScene
                            // CHAT_ROOM, a gift marked IM_AND_YUAN_BAR is dropped by the next
                            // check, while one marked CHAT_ROOM stays.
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
                        // Covers a response that arrives while giftItems is still null, such as a
                        // reload through changeBagEvent before updateData ran; otherwise the
                        // existing list is emptied and refilled.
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
        // Each item is stamped with this fragment's index so that selections can be matched back
        // to it.
        ArrayList<GiftWrapper> wrappers = buildWrappers(giftItems);
        LogUtils.e("dbg----------------加载数据-2--" + TimeUtils.getNowTimeString("yyyy-MM-dd HH:mm:ss.SSS"));
        // Eight items per page, rounded up: 13 wrappers give ceil(1.625) = 2 pages, and 0 wrappers
        // give 0.
        int pageCount = (int) Math.ceil(wrappers.size() / 8.0);
        LogUtils.e("dbg----------------创建adapter-1--" + TimeUtils.getNowTimeString("yyyy-MM-dd HH:mm:ss.SSS"));
        // The 8 matches the page size used for pageCount above.
        pagerAdapter = new LiveGiftPagerAdapter(getContext(), wrappers, 8, 4);
        LogUtils.e("dbg----------------创建adapter-2--" + TimeUtils.getNowTimeString("yyyy-MM-dd HH:mm:ss.SSS"));
        getBinding().viewPager.setAdapter(pagerAdapter);
        LogUtils.e("dbg----------------setAdapter-1--" + TimeUtils.getNowTimeString("yyyy-MM-dd HH:mm:ss.SSS"));
        // The adapter hands over the tapped wrapper, which goes onto the shared bus; the index
        // inside it tells receivers which instance it came from.
        pagerAdapter.setOnGiftSelectedListener(new OnCommonGiftSelectedListener() {
            @Override
            public void onGiftSelected(GiftWrapper wrapper, int position) {
                // 发布礼物点击消息
                BusFactory.getBus().post(wrapper);
            }
        });

        // 配置底部小圆点
        setupIndicator(pagerAdapter.getCount());

        // A limit equal to the page count keeps every page alive while swiping; ViewPager raises a
        // limit below 1, as with an empty list, to 1.
        getBinding().viewPager.setOffscreenPageLimit(pageCount);

    }

    /**
     * Builds one dot per pager item and links the dots to the pager in both directions.
     */
    private void setupIndicator(int count) {
        ScaleCircleNavigator navigator = new ScaleCircleNavigator(getContext());
        navigator.setCircleCount(count);
        // Unselected dots use a fixed light grey, and the selected dot takes the app colour
        // resource.
        navigator.setNormalCircleColor(0xFFCCCCCC);
        navigator.setSelectedCircleColor(ContextCompat.getColor(getContext(), R.color.color_EF1263));
        navigator.setCircleClickListener(new ScaleCircleNavigator.OnCircleClickListener() {
            @Override
            public void onClick(int position) {
                // Tapping a dot jumps the pager to that page.
                getBinding().viewPager.setCurrentItem(position);
            }
        });

        getBinding().magicIndicator.setNavigator(navigator);
        // Keeps the highlighted dot in step with swipes.
        ViewPagerHelper.bind(getBinding().magicIndicator, getBinding().viewPager);
    }
    /**
     * Keeps the order of the input, one wrapper per item, each stamped with the current index; an
     * empty list gives an empty result.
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

    /**
     * Bus handler for tapped gifts. With index 1 here, a wrapper tagged 0 leaves selectedGift
     * unchanged.
     */
    @Subscribe
    public void getSelectKeyInfo(GiftWrapper wrapper) {
        if (index == wrapper.index) {
            setSelectedGift(wrapper);
            // A newly picked gift starts at a count of one.
            wrapper.count = 1;
        }
    }

    /**
     * Reloads the bag when the event targets this index, even if this instance was given a
     * giftList, so the bag then replaces those items.
     */
    @Subscribe
    public void changeBagEvent(ChangeBagEvent event) {
        if (index == event.index) {
            loadBagGifts();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_gift_class;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }
}
