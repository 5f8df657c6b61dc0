/*
 * Declares the fields of layout act_my_wallet and the factories that inflate it or bind an
 * existing tree. titleBar is the binding of an included header layout, and the remaining sixteen
 * fields are views of eight widget types. Each overload without a component argument fetches
 * DataBindingUtil's default component and forwards to the deprecated overload taking one. That
 * overload hands R.layout.act_my_wallet to the library and casts the returned binding to this
 * type. The fields are final and are set once by the protected constructor, so a subclass must
 * supply all seventeen in field order.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.telrelix.app.v2.R;

public abstract class ActMyWalletBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final CommonHeadWhiteBgBinding titleBar;
    @NonNull
    public final android.widget.ImageView ivSee;
    @NonNull
    public final android.widget.LinearLayout llAnchorBalanceGroup;
    @NonNull
    public final android.widget.RelativeLayout rlTop;
    @NonNull
    public final android.widget.RelativeLayout rlUserBalanceGroup;
    @NonNull
    public final com.belraren.common.view.widget.roundtextview.RoundLinearLayout rllCenter;
    @NonNull
    public final com.lihang.ShadowLayout shadowLayoutCenter;
    @NonNull
    public final android.widget.TextView tvBalanceCoin;
    @NonNull
    public final android.widget.TextView tvBalanceMoney;
    /**
     * Five fields share the type CustomInfoEditTextView, which is declared in this app's view
     * package.
     */
    @NonNull
    public final cn.telrelix.app.v2.view.CustomInfoEditTextView tvDetailsExpenditures;
    @NonNull
    public final android.widget.TextView tvDiamondCount;
    @NonNull
    public final cn.telrelix.app.v2.view.CustomInfoEditTextView tvIncomeBreakdown;
    @NonNull
    public final cn.telrelix.app.v2.view.CustomInfoEditTextView tvMemberRecharge;
    @NonNull
    public final android.widget.TextView tvRecharge;
    @NonNull
    public final cn.telrelix.app.v2.view.CustomInfoEditTextView tvRechargeRecord;
    @NonNull
    public final android.widget.TextView tvWithdraw;
    @NonNull
    public final cn.telrelix.app.v2.view.CustomInfoEditTextView tvWithdrawalDetails;

    /**
     * Parameters run in field order. The five edit texts share one type, as do the TextViews and
     * rlTop with rlUserBalanceGroup, so a swap among them compiles yet binds the wrong view to the field.
     */
    protected ActMyWalletBinding(@Nullable Object bindingComponent, @NonNull View root,
        int localFieldCount, CommonHeadWhiteBgBinding titleBar, android.widget.ImageView ivSee, android.widget.LinearLayout llAnchorBalanceGroup,
        android.widget.RelativeLayout rlTop, android.widget.RelativeLayout rlUserBalanceGroup, com.belraren.common.view.widget.roundtextview.RoundLinearLayout rllCenter,
        com.lihang.ShadowLayout shadowLayoutCenter, android.widget.TextView tvBalanceCoin, android.widget.TextView tvBalanceMoney, cn.telrelix.app.v2.view.CustomInfoEditTextView tvDetailsExpenditures,
        android.widget.TextView tvDiamondCount, cn.telrelix.app.v2.view.CustomInfoEditTextView tvIncomeBreakdown, cn.telrelix.app.v2.view.CustomInfoEditTextView tvMemberRecharge,
        android.widget.TextView tvRecharge, cn.telrelix.app.v2.view.CustomInfoEditTextView tvRechargeRecord, android.widget.TextView tvWithdraw,
        cn.telrelix.app.v2.view.CustomInfoEditTextView tvWithdrawalDetails) {
        // localFieldCount tells the base class how many observed fields to track. A subclass that
        // passes the included header would reserve one slot for it.
        super(bindingComponent, root, localFieldCount);
        this.titleBar = titleBar;
        this.ivSee = ivSee;
        this.llAnchorBalanceGroup = llAnchorBalanceGroup;
        this.rlTop = rlTop;
        this.rlUserBalanceGroup = rlUserBalanceGroup;
        this.rllCenter = rllCenter;
        this.shadowLayoutCenter = shadowLayoutCenter;
        this.tvBalanceCoin = tvBalanceCoin;
        this.tvBalanceMoney = tvBalanceMoney;
        this.tvDetailsExpenditures = tvDetailsExpenditures;
        this.tvDiamondCount = tvDiamondCount;
        this.tvIncomeBreakdown = tvIncomeBreakdown;
        this.tvMemberRecharge = tvMemberRecharge;
        this.tvRecharge = tvRecharge;
        this.tvRechargeRecord = tvRechargeRecord;
        this.tvWithdraw = tvWithdraw;
        this.tvWithdrawalDetails = tvWithdrawalDetails;
    }

    @NonNull
    public static ActMyWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the tree is added to root. With false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActMyWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal builds the binding for the given layout id, so the cast needs the id to
        // be this class's layout.
        return (ActMyWalletBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.act_my_wallet, root, attachToRoot, component);
    }
    @NonNull
    public static ActMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActMyWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent and no attaching, so the caller must place the returned root in a
        // container.
        return (ActMyWalletBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.act_my_wallet, null, false, component);
    }

    public static ActMyWalletBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActMyWalletBinding bind(@NonNull View view, @Nullable Object component) {
        // view should be the root of an act_my_wallet tree that is already inflated. The layout id
        // lets the library choose the binding class.
        return (ActMyWalletBinding)bind(component, view, R.layout.act_my_wallet);
    }
}
