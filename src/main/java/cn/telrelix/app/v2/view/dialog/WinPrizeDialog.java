/*
 * Shows the prize result of a game round from two arguments: the game's catalogue of prize items
 * and the list of win results. The layout depends on the results. A single result with item id "0"
 * shows a no-win message. A single other result shows that item's icon and title. Any other count
 * merges duplicate ids into a list shown through WinAdapter. The footnote shows the coin total,
 * with an icon chosen by the goods type of the matched prizes, and the collect button closes the
 * dialog.
 */
package cn.telrelix.app.v2.view.dialog;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogWinPrizeBinding;
import cn.telrelix.app.v2.module.game.model.GameMessageInfo;
import cn.telrelix.app.v2.module.game.model.GameResultWinInfo;
import cn.telrelix.app.v2.module.game.model.PrizeItem;
import cn.telrelix.app.v2.view.adapter.WinAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belraren.common.base.ui.BaseListDialogFragment;
import com.belraren.common.log.LogUtils;
import com.belraren.common.utils.LayoutManagerUtil;
import com.belraren.common.utils.RxViewUtil;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.utils.image.ImageDisplayHelper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class WinPrizeDialog extends BaseListDialogFragment<PrizeItem, DialogWinPrizeBinding>
        implements View.OnClickListener {
    /**
     * Win results from the "result" argument; each entry carries an item id and a coin value.
     */
    private ArrayList<GameResultWinInfo> winResults;
    /**
     * Holds the catalogue whose items are matched against the result item ids.
     */
    private GameMessageInfo gameMessageInfo;
    /**
     * Starts empty, so when no matched item has prizes the footnote uses the non-gamecoin icon and
     * string.
     */
    private String goodsType = "";
    /**
     * Kept so initData can pass the goods type to the adapter created in getBaseQuickAdapter.
     */
    private WinAdapter winAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }


    @Override
    protected void requestData(boolean isLoadMore) {

    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return LayoutManagerUtil.createLinearLayoutManager(getContext(), false, false);
    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        // The adapter is built over the base class's mList and stored for the multi-prize branch
        // of initData.
        winAdapter = new WinAdapter(mList);
        return winAdapter;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // winAdapter must already exist when the multi-prize branch reaches setGoodsType, so
        // getBaseQuickAdapter has to have run before that point.
        super.initData(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        gameMessageInfo = (GameMessageInfo) bundle.getSerializable("gameMessageInfo");
        winResults = bundle.getParcelableArrayList("result");
        // Once a bundle exists, both arguments must be present, because the code below
        // dereferences them directly.
        List<PrizeItem> list = gameMessageInfo.items;
        // One result with item id "0" means nothing was won. The message is shown, and the title
        // and prize area are hidden while keeping their space.
        if (winResults.size() == 1 && TextUtils.equals(winResults.get(0).itemid, "0")) {
            //0就是未中奖
            getBinding().tvPrizeCount.setVisibility(View.VISIBLE);
            getBinding().tvTitle.setVisibility(View.INVISIBLE);
            getBinding().rootLayout.setVisibility(View.INVISIBLE);
            getBinding().tvPrizeCount.setText("很遗憾，差一点就中奖了，再玩一次就中了");
        } else if (winResults.size() == 1 && !TextUtils.equals(winResults.get(0).itemid, "0")) {
            //只中了一个奖,不是0未中奖
            getBinding().tvPrizeCount.setVisibility(View.GONE);
            getBinding().tvTitle.setVisibility(View.VISIBLE);
            getBinding().rootLayout.setVisibility(View.VISIBLE);
            // Each catalogue item with the matching id sets the icon, title and goods type, so
            // with duplicate ids the last match wins. The quantity shown is always 1.
            for (PrizeItem item : list) {
                if (TextUtils.equals(item.id, winResults.get(0).itemid)) {
                    if (item.prizes != null && item.prizes.size() > 0) {
                        goodsType = item.prizes.get(0).goodsInfo.goodsType;
                    }
                    ImageDisplayHelper.getInstance().loadImage(getContext(),
                            item.icon, getBinding().ivGiftImg);
                    getBinding().tvAction.setText(item.title + "x" + "1");
                }
            }
            // A "gamecoin" goods type selects the game-coin icon and string. Any other value,
            // including the empty default, selects the other pair.
            if (TextUtils.equals(goodsType, "gamecoin")) {
                Drawable drawable = getResources().getDrawable(R.drawable.ic_gold_beans_bag);
                getBinding().tvFootnote.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                // The single result's coinValue fills the format string directly.
                getBinding().tvFootnote.setText(String.format(getString(R.string.total_gamecoin), String.valueOf(winResults.get(0).coinValue)));
            } else {
                Drawable drawable = getResources().getDrawable(R.drawable.icon_egg_jinbi);
                getBinding().tvFootnote.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                getBinding().tvFootnote.setText(String.format(getString(R.string.total_langhua), String.valueOf(winResults.get(0).coinValue)));
            }

        } else {
            //中多个奖
            getBinding().rootLayout.setVisibility(View.INVISIBLE);
            double count = 0;
            // Counts how often each item id occurs while summing coin values. For example, ids A,
            // A, B with coin values 10, 10 and 5 give the map {A=2, B=1} and a count of 25.0,
            // shown as "25.0" because it is a double.
            Map<String, Integer> map = new HashMap<>();
            for (GameResultWinInfo info : winResults) {
                Integer value = map.get(info.itemid);
                if (value == null) {
                    map.put(info.itemid, 1);
                } else {
                    map.put(info.itemid, value + 1);
                }
                count += info.coinValue;
            }
            Set<String> set = map.keySet();
            List<PrizeItem> prizeItems = new ArrayList<>();
            // Output order follows the catalogue, not the results. Result ids missing from the
            // catalogue are left out of the list but still counted in the total.
            for (PrizeItem item : list) {
                for (String s : set) {
                    if (TextUtils.equals(item.id, s)) {
                        if (item.prizes != null && item.prizes.size() > 0) {
                            // This is overwritten on each match, so the last matched catalogue
                            // item with prizes decides the goods type for both the footnote and
                            // the adapter.
                            goodsType = item.prizes.get(0).goodsInfo.goodsType;
                        }
                        // Writes the tally into the catalogue's own PrizeItem object, which is
                        // then handed to the adapter.
                        item.count = map.get(s);
                        prizeItems.add(item);
                    }
                }
            }
            if (TextUtils.equals(goodsType, "gamecoin")) {
                Drawable drawable = getResources().getDrawable(R.drawable.ic_gold_beans_bag);
                getBinding().tvFootnote.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                getBinding().tvFootnote.setText(String.format(getString(R.string.total_gamecoin), String.valueOf(count)));
            } else {
                Drawable drawable = getResources().getDrawable(R.drawable.icon_egg_jinbi);
                getBinding().tvFootnote.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                getBinding().tvFootnote.setText(String.format(getString(R.string.total_langhua), String.valueOf(count)));
            }
            winAdapter.setGoodsType(goodsType);
            // The aggregated items go to the base list handling only after the adapter knows the
            // goods type.
            onDataSuccess(prizeItems);
        }
    }

    @Override
    public void setListener() {
        // The listener is on tvGetBag, which onClick handles by dismissing the dialog.
        RxViewUtil.throttleClick(getBinding().tvGetBag, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        Window dialogWindow = getDialog().getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            // The window is dip2px(100) narrower than the display and fixed at dip2px(350) high.
            layoutParams.width = UiUtil.getDisplayWidth() - UiUtil.dip2px(100);
            layoutParams.height = UiUtil.dip2px(350);
            dialogWindow.setAttributes(layoutParams);
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Sets DialogFragment's private mDismissed and mShownByMe flags as show itself would,
            // then commits with commitAllowingStateLoss so adding after the host saved its state
            // does not throw. Any failure is only logged and leaves the dialog unshown.
            Field dismissed = DialogFragment.class.getDeclaredField("mDismissed");
            dismissed.setAccessible(true);
            dismissed.set(this, false);
            Field shownByMe = DialogFragment.class.getDeclaredField("mShownByMe");
            shownByMe.setAccessible(true);
            shownByMe.set(this, true);
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        } catch (Throwable e) {
            LogUtils.e(TAG, e.toString());
        }
    }

    @Override
    public void onClick(View v) {
        // tv_get_bag is the only view registered, so every click that arrives here closes the
        // dialog.
        if (v.getId() == R.id.tv_get_bag) {
            dismissAllowingStateLoss();
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_win_prize;
    }

    @Override
    public void updateData() {

    }
}
