package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.telrelix.app.v2.R;

/**
 * Base type for act_my_wallet. The header is a nested binding from an included layout; below it
 * are five CustomInfoEditTextView inputs, three labels, and title and subtitle text.
 */
public abstract class ActMyWalletBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final CommonHeadWhiteBgBinding commonHeadWhiteBg;
    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final android.widget.LinearLayout llContent;
    @NonNull
    public final android.widget.RelativeLayout rlTop;
    @NonNull
    public final android.widget.RelativeLayout rlBottom;
    @NonNull
    public final com.belraren.common.view.widget.roundtextview.RoundLinearLayout rllContainer;
    @NonNull
    public final com.lihang.ShadowLayout shadowLayout;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvSubtitle;
    @NonNull
    public final cn.telrelix.app.v2.view.CustomInfoEditTextView editTextFirst;
    @NonNull
    public final android.widget.TextView tvLabelFirst;
    @NonNull
    public final cn.telrelix.app.v2.view.CustomInfoEditTextView editTextSecond;
    @NonNull
    public final cn.telrelix.app.v2.view.CustomInfoEditTextView editTextThird;
    @NonNull
    public final android.widget.TextView tvLabelSecond;
    @NonNull
    public final cn.telrelix.app.v2.view.CustomInfoEditTextView editTextFourth;
    @NonNull
    public final android.widget.TextView tvLabelThird;
    @NonNull
    public final cn.telrelix.app.v2.view.CustomInfoEditTextView editTextFifth;

    /**
     * Parameters run in field order. The five edit texts share one type, as do the TextViews and
     * rlTop with rlBottom, so a swap among them compiles yet binds the wrong view to the field.
     */
    protected ActMyWalletBinding(@Nullable Object bindingComponent, @NonNull View root,
        int localFieldCount, CommonHeadWhiteBgBinding commonHeadWhiteBg, android.widget.ImageView ivIcon, android.widget.LinearLayout llContent,
        android.widget.RelativeLayout rlTop, android.widget.RelativeLayout rlBottom, com.belraren.common.view.widget.roundtextview.RoundLinearLayout rllContainer,
        com.lihang.ShadowLayout shadowLayout, android.widget.TextView tvTitle, android.widget.TextView tvSubtitle, cn.telrelix.app.v2.view.CustomInfoEditTextView editTextFirst,
        android.widget.TextView tvLabelFirst, cn.telrelix.app.v2.view.CustomInfoEditTextView editTextSecond, cn.telrelix.app.v2.view.CustomInfoEditTextView editTextThird,
        android.widget.TextView tvLabelSecond, cn.telrelix.app.v2.view.CustomInfoEditTextView editTextFourth, android.widget.TextView tvLabelThird,
        cn.telrelix.app.v2.view.CustomInfoEditTextView editTextFifth) {
        // Passed straight to the base, which uses it as the count of fields this binding observes.
        super(bindingComponent, root, localFieldCount);
        this.commonHeadWhiteBg = commonHeadWhiteBg;
        this.ivIcon = ivIcon;
        this.llContent = llContent;
        this.rlTop = rlTop;
        this.rlBottom = rlBottom;
        this.rllContainer = rllContainer;
        this.shadowLayout = shadowLayout;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.editTextFirst = editTextFirst;
        this.tvLabelFirst = tvLabelFirst;
        this.editTextSecond = editTextSecond;
        this.editTextThird = editTextThird;
        this.tvLabelSecond = tvLabelSecond;
        this.editTextFourth = editTextFourth;
        this.tvLabelThird = tvLabelThird;
        this.editTextFifth = editTextFifth;
    }

    @NonNull
    public static ActMyWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the app-wide default component, null unless one was set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActMyWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params; with true the tree is added
        // to it.
        return (ActMyWalletBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.act_my_wallet, root, attachToRoot, component);
    }
    @NonNull
    public static ActMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActMyWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and unattached, so the root gets no parent layout params.
        return (ActMyWalletBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.act_my_wallet, null, false, component);
    }

    /**
     * view must already be the root of an act_my_wallet tree; nothing is inflated.
     */
    public static ActMyWalletBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActMyWalletBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks which implementation wraps the view, and the cast relies on it being
        // act_my_wallet.
        return (ActMyWalletBinding)bind(component, view, R.layout.act_my_wallet);
    }
}
