/*
 * Declares the typed view fields of a filterable list layout: a condition row with a label, a time
 * label and an icon. Below that are a container with a total TextView, a SmartRefreshLayout
 * wrapping a RecyclerView, and an included header binding. Static factories create the binding:
 * the inflate overloads reach inflateInternal with R.layout.activity_gift_income, and the bind
 * overloads reach the base bind call with that id. A concrete subclass supplies all nine views
 * through the protected constructor.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityGiftIncomeBinding extends ViewDataBinding {

    public final ImageView allTimeIv;
    public final TextView allTv;
    public final RelativeLayout conditionRl;
    public final TextView giftTotal;
    public final TextView giftsTimeTv;
    public final RecyclerView recyclerView;
    public final RelativeLayout rootLayout;
    /**
     * SmartRefreshLayout comes from the com.scwang smartrefresh library, not the Android SDK.
     */
    public final SmartRefreshLayout smartRefreshLayout;
    public final CommonHeadWhiteBgBinding titleBar;

    /**
     * Nine views are passed positionally, so their order must match the parameter list exactly,
     * and any layout change that adds a view must extend it; _localFieldCount is the number of
     * observed fields the base tracks.
     */
    protected ActivityGiftIncomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView allTimeIv
        , TextView allTv
        , RelativeLayout conditionRl
        , TextView giftTotal
        , TextView giftsTimeTv
        , RecyclerView recyclerView
        , RelativeLayout rootLayout
        , SmartRefreshLayout smartRefreshLayout
        , CommonHeadWhiteBgBinding titleBar
    ) {
        // The base constructor runs first; the field assignments that follow only store
        // references.
        super(_bindingComponent, _root, _localFieldCount);
        this.allTimeIv = allTimeIv;
        this.allTv = allTv;
        this.conditionRl = conditionRl;
        this.giftTotal = giftTotal;
        this.giftsTimeTv = giftsTimeTv;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.smartRefreshLayout = smartRefreshLayout;
        this.titleBar = titleBar;
    }

    public static ActivityGiftIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using DataBindingUtil's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGiftIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root gives layout parameters, and the new tree joins it only when attachToRoot is true.
        return (ActivityGiftIncomeBinding)inflateInternal(inflater, R.layout.activity_gift_income, root, attachToRoot, bindingComponent);
    }

    public static ActivityGiftIncomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGiftIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and false, so the result is detached.
        return (ActivityGiftIncomeBinding)inflateInternal(inflater, R.layout.activity_gift_income, null, false, bindingComponent);
    }

    public static ActivityGiftIncomeBinding bind(@NonNull View view) {
        // Binds a view tree already inflated from this layout instead of creating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGiftIncomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast depends on the view having come from R.layout.activity_gift_income.
        return (ActivityGiftIncomeBinding)bind(bindingComponent, view, R.layout.activity_gift_income);
    }

}
