/*
 * Declares typed fields for the transfer layout: two text inputs inside two row containers, a
 * confirm button, two info rows, a plain view and the included header binding. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the ones that take a
 * component. Those build the binding from the act_transfer layout id through inflateInternal or
 * bind.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.view.CustomInfoEditTextView;

public abstract class ActTransferBinding extends ViewDataBinding {

    public final EditText etDataHao;

    public final EditText etPriceCount;

    public final RelativeLayout rlPass;

    public final RelativeLayout rlPhone;

    /**
     * Binding of the included header layout, through which the header's own views are reached.
     */
    public final CommonHeadWhiteBgBinding titleBar;
    
    /**
     * A plain View typed field, filled from the view with id view.
     */
    public final View view;


    public final AppCompatButton tvSureTransfer;

    public final CustomInfoEditTextView tvDetailsExpenditures;


    public final CustomInfoEditTextView tvIncomeBreakdown;

    /**
     * The parameter order differs from the field declaration order: titleBar comes first and view
     * comes last. The subclass casts its slots in exactly this order.
     */
    protected ActTransferBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonHeadWhiteBgBinding titleBar, EditText etDataHao, EditText etPriceCount
        , RelativeLayout rlPass, RelativeLayout rlPhone, CustomInfoEditTextView tvDetailsExpenditures
        , CustomInfoEditTextView tvIncomeBreakdown, AppCompatButton tvSureTransfer, View view
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.etDataHao = etDataHao;
        this.etPriceCount = etPriceCount;
        this.rlPass = rlPass;
        this.rlPhone = rlPhone;
        this.tvDetailsExpenditures = tvDetailsExpenditures;
        this.tvIncomeBreakdown = tvIncomeBreakdown;
        this.tvSureTransfer = tvSureTransfer;
        this.view = view;
    }
    /**
     * With attachToRoot true the inflated tree is added to root. Otherwise root only supplies
     * layout parameters.
     */
    public static ActTransferBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActTransferBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActTransferBinding)ViewDataBinding.<ActTransferBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.act_transfer, root, attachToRoot, bindingComponent);
    }
    public static ActTransferBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActTransferBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with a null parent, so the root has no parent layout parameters.
        return (ActTransferBinding)ViewDataBinding.<ActTransferBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.act_transfer, null, false, bindingComponent);
    }
    public static ActTransferBinding bindView(View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActTransferBinding bindView(View view, Object bindingComponent) {
        // The parameter named view shadows the field of the same name, which this static method
        // cannot reach anyway. The layout id selects the binding class for the given view.
        return (ActTransferBinding)bind(bindingComponent, view, cn.telrelix.app.v2.R.layout.act_transfer);
    }
}
