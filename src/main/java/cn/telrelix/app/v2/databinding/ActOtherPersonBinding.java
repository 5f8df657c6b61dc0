/*
 * Declares typed references to the views of the act_other_person layout and the static ways to get
 * a binding for it. The protected constructor stores views that a concrete subclass has already
 * found, including two nested include bindings, otherHeadView and viewOtherHead. The inflate
 * overloads build the view tree from the layout and return its binding, while bindView attaches a
 * binding to a tree that already exists. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated ones that take it directly.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActOtherPersonBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final com.belraren.common.view.widget.DrawableVerticalButton btLike;
    @NonNull
    public final com.belraren.common.view.widget.DrawableVerticalButton btSendMessage;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final android.widget.ImageView ivBackClose;
    @NonNull
    public final android.widget.ImageView ivButtomBubble;
    @NonNull
    public final android.widget.ImageView ivMore;
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final TextView tvCenterTitle;
    /**
     * This holds the binding of a nested include, not a plain view; that layout's own views are
     * reached through its fields.
     */
    @NonNull
    public final cn.telrelix.app.v2.databinding.OtherHeadViewBinding otherHeadView;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    @NonNull
    public final cn.telrelix.app.v2.databinding.ViewOtherHeadBinding viewOtherHead;

    /**
     * Declared apart from the other fields, but it is still the last constructor parameter, so
     * subclasses must pass it after viewOtherHead.
     */
    @NonNull
    public final com.belraren.common.view.widget.DrawableVerticalButton btAddAttention;

    /**
     * _localFieldCount tells ViewDataBinding how many observed fields to track. Each view argument
     * is stored as given, and this constructor does no lookup of its own.
     */
    protected ActOtherPersonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , com.belraren.common.view.widget.DrawableVerticalButton btLike
        , com.belraren.common.view.widget.DrawableVerticalButton btSendMessage
        , com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar
        , android.widget.ImageView ivBackClose
        , android.widget.ImageView ivButtomBubble
        , android.widget.ImageView ivMore
        , net.lucode.hackware.magicindicator.MagicIndicator magicIndicator
        , RelativeLayout rootLayout
        , androidx.appcompat.widget.Toolbar toolbar
        , TextView tvCenterTitle
        , cn.telrelix.app.v2.databinding.OtherHeadViewBinding otherHeadView
        , androidx.viewpager.widget.ViewPager viewPager
        , cn.telrelix.app.v2.databinding.ViewOtherHeadBinding viewOtherHead
        , com.belraren.common.view.widget.DrawableVerticalButton btAddAttention) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btAddAttention = btAddAttention;
        this.appBarLayout = appBarLayout;
        this.btLike = btLike;
        this.btSendMessage = btSendMessage;
        this.collapsingToolbar = collapsingToolbar;
        this.ivBackClose = ivBackClose;
        this.ivButtomBubble = ivButtomBubble;
        this.ivMore = ivMore;
        this.magicIndicator = magicIndicator;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.tvCenterTitle = tvCenterTitle;
        this.otherHeadView = otherHeadView;
        this.viewPager = viewPager;
        this.viewOtherHead = viewOtherHead;
    }
    /**
     * root supplies layout parameters to the inflated tree, and when attachToRoot is true the tree
     * is also added to it.
     */
    @NonNull
    public static ActOtherPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates act_other_person through ViewDataBinding.inflateInternal using the component given,
     * which may be null.
     */
    @NonNull
    @Deprecated
    public static ActOtherPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActOtherPersonBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.act_other_person, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller has to add the returned root to
     * a container.
     */
    @NonNull
    public static ActOtherPersonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActOtherPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActOtherPersonBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.act_other_person, null, false, component);
    }
    /**
     * Binds a view tree that was already inflated from act_other_person instead of creating a new
     * one.
     */
    public static ActOtherPersonBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActOtherPersonBinding bindView(@NonNull View view, @Nullable Object component) {
        // The layout id is passed so that bind resolves the binding for act_other_person, and the
        // result is cast to that type.
        return (ActOtherPersonBinding) ViewDataBinding.bind(component, view, cn.telrelix.app.v2.R.layout.act_other_person);
    }
}
