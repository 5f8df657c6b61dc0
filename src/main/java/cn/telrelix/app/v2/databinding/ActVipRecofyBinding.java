/*
 * Exposes the views of R.layout.act_vip_recofy as typed final fields and offers static factories
 * that either inflate that layout or wrap a view already inflated from it. Every factory ends in
 * the data binding library, which returns the concrete subclass. The included header is reached as
 * the child binding titleBar rather than as a plain view, so its own fields are one level deeper.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;

import com.belraren.common.view.widget.roundtextview.RoundTextView;

public abstract class ActVipRecofyBinding extends ViewDataBinding {
    /**
     * Receives views the subclass has already located; _localFieldCount is how many observed slots
     * the base class reserves, and the subclass passes 1 so slot 0 can track titleBar.
     */
    protected ActVipRecofyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CommonHeadWhiteBgBinding titleBar, RecyclerView recyclerView,
        RelativeLayout rlBottom, RoundTextView tvPay, TextView tvPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.recyclerView = recyclerView;
        this.rlBottom = rlBottom;
        this.tvPay = tvPay;
        this.tvPrice = tvPrice;
    }
    public final CommonHeadWhiteBgBinding titleBar;
    public final RecyclerView recyclerView;
    public final RelativeLayout rlBottom;
    public final RoundTextView tvPay;
    public final TextView tvPrice;

    /**
     * Uses the default binding component; with attachToRoot true the new tree is added to root,
     * otherwise root only supplies layout parameters.
     */
    public static ActVipRecofyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActVipRecofyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        Object component) {
        return (ActVipRecofyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_vip_recofy, root,
            attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned root carries no layout parameters until the caller
     * adds it to a container.
     */
    public static ActVipRecofyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActVipRecofyBinding inflate(LayoutInflater inflater, Object component) {
        return (ActVipRecofyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_vip_recofy, null, false,
            component);
    }

    /**
     * The cast assumes the library maps act_vip_recofy to this class, so view must be the root of
     * that layout.
     */
    public static ActVipRecofyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActVipRecofyBinding bind(View view, Object component) {
        return (ActVipRecofyBinding) bind(component, view, R.layout.act_vip_recofy);
    }
}
