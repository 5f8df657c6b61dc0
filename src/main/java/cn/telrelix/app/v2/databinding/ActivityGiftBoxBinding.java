/*
 * Declares the typed view fields of a list layout: an empty-state container with its image, a
 * RecyclerView, an included header binding and a TextView. It also offers static factories to
 * create the binding. The inflate overloads route to inflateInternal with
 * R.layout.activity_gift_box, and the bind overloads route to the base bind call with the same id.
 * Default-component overloads delegate to the deprecated ones that take an explicit component.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;

public abstract class ActivityGiftBoxBinding extends ViewDataBinding {

    public final ImageView emptyImage;
    public final RelativeLayout emptyView;
    public final RecyclerView recyclerView;
    public final CommonHeadWhiteBgBinding commonHeadWhiteBg;
    public final TextView tvGiftAll;

    /**
     * Parameters are positional, and a subclass must supply them in this order; _localFieldCount
     * is the number of observed fields the base tracks.
     */
    protected ActivityGiftBoxBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView emptyImage
        , RelativeLayout emptyView
        , RecyclerView recyclerView
        , CommonHeadWhiteBgBinding commonHeadWhiteBg
        , TextView tvGiftAll
    ) {
        // The base constructor must run before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyImage = emptyImage;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.commonHeadWhiteBg = commonHeadWhiteBg;
        this.tvGiftAll = tvGiftAll;
    }

    public static ActivityGiftBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using DataBindingUtil's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGiftBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root provides layout parameters; the tree is added to it only when attachToRoot is true.
        return (ActivityGiftBoxBinding)inflateInternal(inflater, R.layout.activity_gift_box, root, attachToRoot, bindingComponent);
    }

    public static ActivityGiftBoxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGiftBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the returned tree has no parent.
        return (ActivityGiftBoxBinding)inflateInternal(inflater, R.layout.activity_gift_box, null, false, bindingComponent);
    }

    public static ActivityGiftBoxBinding bind(@NonNull View view) {
        // Wraps an existing view tree from this layout rather than inflating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGiftBoxBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view came from R.layout.activity_gift_box.
        return (ActivityGiftBoxBinding)bind(bindingComponent, view, R.layout.activity_gift_box);
    }

}
