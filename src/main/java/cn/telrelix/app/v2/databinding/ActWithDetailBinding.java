/*
 * Holds typed references to the views of R.layout.act_with_detail: a top bar with back button and
 * title, a time row with year, month and income texts, an ad group with its image, and a
 * pull-to-refresh container wrapping a list. No layout is included here, so every field is a plain
 * view. The static inflate and bind methods all hand off to the data binding library, which
 * returns the concrete subclass.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActWithDetailBinding extends ViewDataBinding {
    /**
     * The subclass passes 0 for _localFieldCount because nothing in this layout is observed; the
     * fourteen views arrive already cast.
     */
    protected ActWithDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivAdStab, ImageView ivBack, RecyclerView recyclerView,
        RelativeLayout rlAdGroup, RelativeLayout rlBar, RelativeLayout rlTime,
        SmartRefreshLayout smartRefreshLayout, TextView tvIncome, TextView tvIncomeCount,
        TextView tvMonth, TextView tvTitle, TextView tvYear, View view, View viewBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAdStab = ivAdStab;
        this.ivBack = ivBack;
        this.recyclerView = recyclerView;
        this.rlAdGroup = rlAdGroup;
        this.rlBar = rlBar;
        this.rlTime = rlTime;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvIncome = tvIncome;
        this.tvIncomeCount = tvIncomeCount;
        this.tvMonth = tvMonth;
        this.tvTitle = tvTitle;
        this.tvYear = tvYear;
        this.view = view;
        this.viewBg = viewBg;
    }
    public final ImageView ivAdStab;
    public final ImageView ivBack;
    public final RecyclerView recyclerView;
    public final RelativeLayout rlAdGroup;
    public final RelativeLayout rlBar;
    public final RelativeLayout rlTime;
    /**
     * SmartRefreshLayout from the smartrefresh library wraps the list; callers attach its refresh
     * and load listeners themselves.
     */
    public final SmartRefreshLayout smartRefreshLayout;
    public final TextView tvIncome;
    public final TextView tvIncomeCount;
    public final TextView tvMonth;
    public final TextView tvTitle;
    public final TextView tvYear;
    /**
     * The field is called view after the R.id.view it was found by; it is a plain View, not a
     * special marker.
     */
    public final View view;
    public final View viewBg;

    /**
     * With attachToRoot true the inflated tree is added to root; otherwise root only provides
     * layout parameters, and it may be null.
     */
    public static ActWithDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates act_with_detail through inflateInternal using the given component and casts the
     * result.
     */
    @Deprecated
    public static ActWithDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        Object component) {
        return (ActWithDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_with_detail, root,
            attachToRoot, component);
    }

    /**
     * Passes a null parent and false, so the root view has no layout parameters until it is added
     * somewhere.
     */
    public static ActWithDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActWithDetailBinding inflate(LayoutInflater inflater, Object component) {
        return (ActWithDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_with_detail, null, false,
            component);
    }

    /**
     * view must be the root of an act_with_detail layout for the cast to succeed.
     */
    public static ActWithDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component goes through untyped to the base bind call with the act_with_detail id.
     */
    @Deprecated
    public static ActWithDetailBinding bind(View view, Object component) {
        return (ActWithDetailBinding) bind(component, view, R.layout.act_with_detail);
    }
}
