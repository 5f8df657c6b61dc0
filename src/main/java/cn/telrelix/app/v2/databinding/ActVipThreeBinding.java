/*
 * Gives typed access to the views of R.layout.act_vip_three, which has two lists, a bottom bar
 * with a pay button and a title text, plus the included header as the child binding titleBar.
 * Static factories either inflate the layout or wrap an existing view of it, and each one defers
 * to the data binding library to build the concrete subclass.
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

public abstract class ActVipThreeBinding extends ViewDataBinding {
    /**
     * The subclass supplies every view already cast; recyclerView and recyclerViewVip are separate
     * lists that share a type, so their order in this parameter list is what keeps them apart.
     */
    protected ActVipThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CommonHeadWhiteBgBinding titleBar, RecyclerView recyclerView,
        RecyclerView recyclerViewVip, RelativeLayout rlBottom, RoundTextView tvPay,
        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.recyclerView = recyclerView;
        this.recyclerViewVip = recyclerViewVip;
        this.rlBottom = rlBottom;
        this.tvPay = tvPay;
        this.tvTitle = tvTitle;
    }
    public final CommonHeadWhiteBgBinding titleBar;
    public final RecyclerView recyclerView;
    public final RecyclerView recyclerViewVip;
    public final RelativeLayout rlBottom;
    public final RoundTextView tvPay;
    public final TextView tvTitle;

    /**
     * Delegates with the default component; attachToRoot decides whether the new tree is added to
     * root or root only lends layout parameters.
     */
    public static ActVipThreeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is passed through untyped to inflateInternal, which inflates act_vip_three and
     * casts the result.
     */
    @Deprecated
    public static ActVipThreeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        Object component) {
        return (ActVipThreeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_vip_three, root,
            attachToRoot, component);
    }

    /**
     * Inflates without a parent, so no layout parameters are applied to the root view.
     */
    public static ActVipThreeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActVipThreeBinding inflate(LayoutInflater inflater, Object component) {
        return (ActVipThreeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_vip_three, null, false,
            component);
    }

    /**
     * view must be the root of an act_vip_three layout for the cast to this class to hold.
     */
    public static ActVipThreeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActVipThreeBinding bind(View view, Object component) {
        return (ActVipThreeBinding) bind(component, view, R.layout.act_vip_three);
    }
}
