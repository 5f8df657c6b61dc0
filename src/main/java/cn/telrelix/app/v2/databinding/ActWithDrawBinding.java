/*
 * Maps the views of R.layout.act_with_draw into typed final fields: a top row with number and bind
 * texts, an amount row with an edit box and an all button, hint and details texts, a list and an
 * apply button. Static factories inflate the layout or wrap an existing view, each finishing in
 * the data binding library, which builds the concrete subclass. The header comes through as the
 * child binding titleBar.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;

/**
 * Typed holder for the views of R.layout.act_with_draw, including the included
 * common_head_white_bg header as titleBar.
 */
public abstract class ActWithDrawBinding extends ViewDataBinding {
    /**
     * The subclass passes 1 for _localFieldCount so the base class keeps one observed slot for
     * titleBar; all other views arrive already cast.
     */
    protected ActWithDrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CommonHeadWhiteBgBinding titleBar, EditText editPrice, RecyclerView recyclerView,
        RelativeLayout rlCount, RelativeLayout rlTop, TextView tvAll, TextView tvApplyNow,
        TextView tvBind, TextView tvCash, TextView tvDetails, TextView tvHint, TextView tvNumber,
        View viewLine, View viewLineTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.editPrice = editPrice;
        this.recyclerView = recyclerView;
        this.rlCount = rlCount;
        this.rlTop = rlTop;
        this.tvAll = tvAll;
        this.tvApplyNow = tvApplyNow;
        this.tvBind = tvBind;
        this.tvCash = tvCash;
        this.tvDetails = tvDetails;
        this.tvHint = tvHint;
        this.tvNumber = tvNumber;
        this.viewLine = viewLine;
        this.viewLineTwo = viewLineTwo;
    }
    /**
     * A full binding for the header, not a View; its own views are reached through its fields.
     */
    public final CommonHeadWhiteBgBinding titleBar;
    /**
     * Reading or writing the amount text is left to callers; this binding sets no text on it.
     */
    public final EditText editPrice;
    public final RecyclerView recyclerView;
    public final RelativeLayout rlCount;
    public final RelativeLayout rlTop;
    public final TextView tvAll;
    public final TextView tvApplyNow;
    public final TextView tvBind;
    public final TextView tvCash;
    public final TextView tvDetails;
    public final TextView tvHint;
    public final TextView tvNumber;
    public final View viewLine;
    public final View viewLineTwo;

    /**
     * Uses the default component; attachToRoot chooses whether the tree is added to root or root
     * only supplies layout parameters.
     */
    public static ActWithDrawBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates act_with_draw with the given component and casts the result to this type.
     */
    @Deprecated
    public static ActWithDrawBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        Object component) {
        return (ActWithDrawBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_with_draw, root,
            attachToRoot, component);
    }

    /**
     * Inflates without a parent, so layout parameters are applied only when the caller adds the
     * root to a container.
     */
    public static ActWithDrawBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActWithDrawBinding inflate(LayoutInflater inflater, Object component) {
        return (ActWithDrawBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_with_draw, null, false,
            component);
    }

    /**
     * view must be an act_with_draw root, since the result is cast to this class.
     */
    public static ActWithDrawBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The untyped component is passed straight to the base bind call together with the
     * act_with_draw id.
     */
    @Deprecated
    public static ActWithDrawBinding bind(View view, Object component) {
        return (ActWithDrawBinding) bind(component, view, R.layout.act_with_draw);
    }
}
