/*
 * Declares typed references to twelve views of the act_income_integral layout. Static factories
 * inflate the layout or bind a view already inflated from it, each cast to this type. The fields
 * are final and set once in the constructor, from parameters in the same order. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated ones.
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

public abstract class ActIncomeIntegralBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout barLayout;
    @NonNull
    public final RelativeLayout timeLayout;
    @Nullable
    public final SmartRefreshLayout smartRefreshLayout;
    @Nullable
    public final TextView incomeText;
    @NonNull
    public final TextView incomeCountText;
    @Nullable
    public final TextView monthText;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView yearText;
    @NonNull
    public final View view;
    @NonNull
    public final View viewBg;
    /**
     * A subclass must pass its views in this order. The five TextView parameters share a type, so
     * a swap compiles yet binds the wrong view.
     */
    protected ActIncomeIntegralBinding(@NonNull Object _bindingComponent, @NonNull View _root, int localFieldCount,@NonNull ImageView backImage, @NonNull RecyclerView recyclerView, @NonNull RelativeLayout barLayout, @NonNull RelativeLayout timeLayout,@Nullable SmartRefreshLayout smartRefreshLayout,@Nullable TextView incomeText, @NonNull TextView incomeCountText,@Nullable TextView monthText, @NonNull TextView tvTitle, @NonNull TextView yearText, @NonNull View view, @NonNull View viewBg) {
        super(_bindingComponent, _root, localFieldCount);
        this.backImage = backImage;
        this.recyclerView = recyclerView;
        this.barLayout = barLayout;
        this.timeLayout = timeLayout;
        this.smartRefreshLayout = smartRefreshLayout;
        this.incomeText = incomeText;
        this.incomeCountText = incomeCountText;
        this.monthText = monthText;
        this.tvTitle = tvTitle;
        this.yearText = yearText;
        this.view = view;
        this.viewBg = viewBg;
    }

    /**
     * When attachToRoot is true, the view is added to root; when it is false, only root's layout
     * parameters are used.
     */
    @NonNull
    public static ActIncomeIntegralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActIncomeIntegralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates by layout id and returns the binding typed by the explicit type
        // argument.
        return ViewDataBinding.<ActIncomeIntegralBinding>inflateInternal(inflater, R.layout.act_income_integral, root, attachToRoot, bindingComponent);
    }
    /**
     * No parent is given, so the returned view is unattached.
     */
    @NonNull
    public static ActIncomeIntegralBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActIncomeIntegralBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActIncomeIntegralBinding>inflateInternal(inflater, R.layout.act_income_integral, null, false, bindingComponent);
    }
    /**
     * The view must be the root of an act_income_integral layout, because the result is found by
     * that layout id and cast to this type.
     */
    public static ActIncomeIntegralBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActIncomeIntegralBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActIncomeIntegralBinding)bind(bindingComponent, view, R.layout.act_income_integral);
    }
}
