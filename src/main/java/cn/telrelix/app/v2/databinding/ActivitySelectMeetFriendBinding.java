/*
 * Declares typed handles for the meet-friend selection layout, an included header binding, an
 * ImageView and a RecyclerView, plus static factories. Inflate overloads route to
 * ViewDataBinding.inflateInternal with R.layout.activity_select_meet_friend, and bindView
 * overloads route to bind on an existing view. Each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent().
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;

public abstract class ActivitySelectMeetFriendBinding extends ViewDataBinding {
    @NonNull
    public final CommonHeadWhiteBgBinding commonHead;
    @NonNull
    public final ImageView ivNext;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Parameter order is header, image, list. The concrete subclass passes its mapped slots in
     * exactly this order, whatever their slot numbers.
     */
    protected ActivitySelectMeetFriendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonHeadWhiteBgBinding commonHead
        , ImageView ivNext
        , RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonHead = commonHead;
        this.ivNext = ivNext;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActivitySelectMeetFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. root may be null when attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectMeetFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on inflateInternal returning the binding class registered for
        // activity_select_meet_friend.
        return (ActivitySelectMeetFriendBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_meet_friend, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySelectMeetFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectMeetFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the result is detached and the XML root's layout parameters
        // are not applied.
        return (ActivitySelectMeetFriendBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_meet_friend, null, false, bindingComponent);
    }
    @NonNull
    public static ActivitySelectMeetFriendBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectMeetFriendBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        // view should be the root of an inflated activity_select_meet_friend layout, because bind
        // resolves the binding by that layout id.
        return (ActivitySelectMeetFriendBinding)bind(bindingComponent, view, R.layout.activity_select_meet_friend);
    }
}
