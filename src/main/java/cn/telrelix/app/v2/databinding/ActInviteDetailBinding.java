/*
 * Abstract binding for the act_invite_detail layout, holding its header views, a tab indicator and
 * a ViewPager as public final fields. Static factories either inflate R.layout.act_invite_detail
 * or bind an existing view, and the plain overloads supply DataBindingUtil's default component to
 * the deprecated ones that do the work. The subclass builds the view array and passes each view to
 * the constructor, which just stores them.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.telrelix.app.v2.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActInviteDetailBinding extends ViewDataBinding {

    /**
     * Typed as TextView, not ImageView, so it is a text view even though it holds the back
     * control.
     */
    @NonNull
    public final TextView back;
    @NonNull
    public final TextView giftsTimeTv;
    @NonNull
    public final View headLine;
    /**
     * Tab strip from the MagicIndicator library; these fields only hold it and viewPager, and
     * pairing the two is left to the caller.
     */
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final LinearLayout whiteBgHeadBg;
    @NonNull
    public static ActInviteDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; with attachToRoot true the view is also attached
        // to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActInviteDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActInviteDetailBinding)inflateInternal(inflater, R.layout.act_invite_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActInviteDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActInviteDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root is inflated with no parent, so the caller must add it to a hierarchy.
        return (ActInviteDetailBinding)inflateInternal(inflater, R.layout.act_invite_detail, null, false, component);
    }
    @NonNull
    public static ActInviteDetailBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActInviteDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class, so the cast holds only for a view inflated from
        // act_invite_detail.
        return (ActInviteDetailBinding)bind(component, view, R.layout.act_invite_detail);
    }

    /**
     * Argument order must match the super call in the Impl. back, giftsTimeTv and titleText are
     * all TextViews, so a swap compiles but binds the wrong view.
     */
    protected ActInviteDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView back, TextView giftsTimeTv, View headLine, MagicIndicator magicIndicator, TextView titleText, ViewPager viewPager, LinearLayout whiteBgHeadBg)
    {
        // _localFieldCount comes from the subclass, which passes 0 because nothing here is
        // observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.giftsTimeTv = giftsTimeTv;
        this.headLine = headLine;
        this.magicIndicator = magicIndicator;
        this.titleText = titleText;
        this.viewPager = viewPager;
        this.whiteBgHeadBg = whiteBgHeadBg;
    }

}
