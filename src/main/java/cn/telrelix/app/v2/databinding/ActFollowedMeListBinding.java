/*
 * Declares typed view references for the act_followed_me_list layout, plus static factories that
 * either inflate that layout or bind a view already inflated from it. Each factory ends in a
 * concrete binding cast to this type. The header is held as a nested CommonHeadWhiteBgBinding
 * rather than a plain view. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;

import com.belraren.common.view.widget.roundtextview.RoundTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActFollowedMeListBinding extends ViewDataBinding {
    @NonNull
    public final CommonHeadWhiteBgBinding commonHeadWhiteBg;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final RoundTextView unlockButton;
    /**
     * This field may be null, so callers must check it before use.
     */
    @Nullable
    public final SmartRefreshLayout smartRefreshLayout;
    /**
     * localFieldCount is the number of observable fields the subclass tracks, and it is passed
     * straight to ViewDataBinding.
     */
    protected ActFollowedMeListBinding(@NonNull Object _bindingComponent, @NonNull View _root, int localFieldCount,@NonNull CommonHeadWhiteBgBinding commonHeadWhiteBg, @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rootLayout, @NonNull RoundTextView unlockButton,@Nullable SmartRefreshLayout smartRefreshLayout) {
        super(_bindingComponent, _root, localFieldCount);
        this.commonHeadWhiteBg = commonHeadWhiteBg;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.unlockButton = unlockButton;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    /**
     * When attachToRoot is true, the inflated view is added to root; when it is false, root only
     * supplies layout parameters.
     */
    @NonNull
    public static ActFollowedMeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActFollowedMeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActFollowedMeListBinding>inflateInternal(inflater, R.layout.act_followed_me_list, root, attachToRoot, bindingComponent);
    }
    /**
     * This passes a null parent and false, so the view comes back unattached and without layout
     * parameters from a parent.
     */
    @NonNull
    public static ActFollowedMeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActFollowedMeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActFollowedMeListBinding>inflateInternal(inflater, R.layout.act_followed_me_list, null, false, bindingComponent);
    }
    /**
     * The view must be the root of an inflated act_followed_me_list layout, because the binding is
     * looked up by that layout id and cast to this type.
     */
    public static ActFollowedMeListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActFollowedMeListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActFollowedMeListBinding)bind(bindingComponent, view, R.layout.act_followed_me_list);
    }
}
