/*
 * Declares typed references to fifteen views of the act_income_breakdown layout. Static factories
 * inflate that layout or bind a view already inflated from it, each returning a concrete binding
 * cast to this type. The fields are final and set once in the constructor, in the same order as
 * its parameters. The overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads.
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

import com.belraren.common.view.widget.roundtextview.RoundTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActIncomeBreakdownBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAdStab;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RoundTextView rightText;
    @NonNull
    public final RelativeLayout rlAdGroup;
    @NonNull
    public final RelativeLayout rlBar;
    @NonNull
    public final RelativeLayout rlTime;
    @Nullable
    public final SmartRefreshLayout smartRefreshLayout;
    @Nullable
    public final TextView tvIncome;
    @NonNull
    public final TextView tvIncomeCount;
    @Nullable
    public final TextView tvMonth;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvYear;
    @NonNull
    public final View view;
    @NonNull
    public final View viewBg;
    /**
     * Parameter order is the contract with subclasses, which pass their views in exactly this
     * sequence. Swapping two parameters of the same type, such as two of the five TextViews, would
     * still compile but would attach the wrong view.
     */
    protected ActIncomeBreakdownBinding(@NonNull Object _bindingComponent, @NonNull View _root, int localFieldCount,@NonNull ImageView ivAdStab, @NonNull ImageView ivBack, @NonNull RecyclerView recyclerView, @NonNull RoundTextView rightText, @NonNull RelativeLayout rlAdGroup, @NonNull RelativeLayout rlBar, @NonNull RelativeLayout rlTime,@Nullable SmartRefreshLayout smartRefreshLayout,@Nullable TextView tvIncome, @NonNull TextView tvIncomeCount,@Nullable TextView tvMonth, @NonNull TextView tvTitle, @NonNull TextView tvYear, @NonNull View view, @NonNull View viewBg) {
        // localFieldCount goes straight to ViewDataBinding as the number of observed fields the
        // subclass tracks.
        super(_bindingComponent, _root, localFieldCount);
        this.ivAdStab = ivAdStab;
        this.ivBack = ivBack;
        this.recyclerView = recyclerView;
        this.rightText = rightText;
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

    /**
     * When attachToRoot is true, the view is added to root; when it is false, root is used only
     * for layout parameters.
     */
    @NonNull
    public static ActIncomeBreakdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActIncomeBreakdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActIncomeBreakdownBinding>inflateInternal(inflater, R.layout.act_income_breakdown, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActIncomeBreakdownBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActIncomeBreakdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false mean the view is returned unattached.
        return ViewDataBinding.<ActIncomeBreakdownBinding>inflateInternal(inflater, R.layout.act_income_breakdown, null, false, bindingComponent);
    }
    /**
     * The view must be the root of an act_income_breakdown layout, because the binding is found by
     * that layout id and cast to this type.
     */
    public static ActIncomeBreakdownBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActIncomeBreakdownBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActIncomeBreakdownBinding)bind(bindingComponent, view, R.layout.act_income_breakdown);
    }
}
