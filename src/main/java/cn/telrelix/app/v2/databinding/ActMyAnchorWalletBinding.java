/*
 * Declares the fields of layout act_my_anchor_wallet and the inflate and bind factories that
 * produce a binding of this type. Two fields are views, and titleBar is the binding of an included
 * header layout. The overloads without a component argument fetch DataBindingUtil's default
 * component and forward to the deprecated ones, which pass R.layout.act_my_anchor_wallet to the
 * library and cast the result.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.telrelix.app.v2.R;

public abstract class ActMyAnchorWalletBinding extends androidx.databinding.ViewDataBinding {

    /**
     * This holds a nested binding rather than a View. The header's own views are reached through
     * its fields.
     */
    @NonNull
    public final CommonHeadWhiteBgBinding titleBar;
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    protected ActMyAnchorWalletBinding(@Nullable Object bindingComponent, @NonNull View root,
        int localFieldCount, CommonHeadWhiteBgBinding titleBar, net.lucode.hackware.magicindicator.MagicIndicator magicIndicator,
        androidx.viewpager.widget.ViewPager viewPager) {
        // The implementation passes 1 here, one observed field for the included header.
        super(bindingComponent, root, localFieldCount);
        this.titleBar = titleBar;
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActMyAnchorWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActMyAnchorWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast is sound only because the layout id matches this class.
        return (ActMyAnchorWalletBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.act_my_anchor_wallet, root, attachToRoot, component);
    }
    @NonNull
    public static ActMyAnchorWalletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActMyAnchorWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root is passed as null and attach as false, so the caller attaches the returned
        // tree.
        return (ActMyAnchorWalletBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.act_my_anchor_wallet, null, false, component);
    }

    public static ActMyAnchorWalletBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActMyAnchorWalletBinding bind(@NonNull View view, @Nullable Object component) {
        // view should be the root of an inflated act_my_anchor_wallet tree.
        return (ActMyAnchorWalletBinding)bind(component, view, R.layout.act_my_anchor_wallet);
    }
}
