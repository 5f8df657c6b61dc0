/*
 * Declares the final view fields for the activity_release_dynamics layout, together with static
 * factories that return its binding. The inflate overloads create the view tree through
 * inflateInternal, either under a given parent or detached. The fromView overloads instead wrap a
 * view that already exists, using bind. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated ones. ActivityReleaseDynamicsBindingImpl
 * calls the protected constructor once, which sets each field; because the fields are final, they
 * never change after construction.
 */
package cn.telrelix.app.v2.databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.business.session.emoji.EmoticonPickerView;

public abstract class ActivityReleaseDynamicsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView choiceCameraIcon;
    @NonNull
    public final ImageView choicePhotoIcon;
    @NonNull
    public final RelativeLayout choiceLayout;
    /**
     * choiceLayout is bindings[8] (choice_rl), and the emoticon picker below is bindings[7].
     */
    @NonNull
    public final ImageView choiceVideoIcon;
    @NonNull
    public final EmoticonPickerView emoticonPickerView;
    @NonNull
    public final ImageView emojiIcon;
    /**
     * Filled from bindings[3], the view with id iv_title; topLayout is bindings[1], rl_top.
     */
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RelativeLayout topLayout;

    /**
     * Filled from bindings[5], the view with id roomInfo_edit.
     */
    public final EditText contentEdit;
    /**
     * Filled from bindings[4], the view with id search_back.
     */
    public final TextView searchBackText;
    /**
     * Filled from bindings[6], the view with id search_list_rv.
     */
    public final RecyclerView searchListView;
    /**
     * Filled from bindings[2], the view with id tv_back.
     */
    public final TextView backText;

    protected ActivityReleaseDynamicsBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , ImageView choiceCameraIcon, ImageView choicePhotoIcon, RelativeLayout choiceLayout, ImageView choiceVideoIcon, EmoticonPickerView
                                                     emoticonPickerView, ImageView emojiIcon, TextView titleText, RelativeLayout topLayout, EditText contentEdit, TextView searchBackText, RecyclerView searchListView, TextView backText) {
        // _localFieldCount sets how many observable fields the base class tracks;
        // ActivityReleaseDynamicsBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.choiceCameraIcon = choiceCameraIcon;
        this.choicePhotoIcon = choicePhotoIcon;
        this.choiceLayout = choiceLayout;
        this.choiceVideoIcon = choiceVideoIcon;
        this.emoticonPickerView = emoticonPickerView;
        this.emojiIcon = emojiIcon;
        this.titleText = titleText;
        this.topLayout = topLayout;
        this.contentEdit = contentEdit;
        this.searchBackText = searchBackText;
        this.searchListView = searchListView;
        this.backText = backText;
    }

    @NonNull
    public static ActivityReleaseDynamicsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so callers without a custom component need
        // only this overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityReleaseDynamicsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // inflateInternal inflates activity_release_dynamics, attaches it to root only when
        // attachToRoot is true, and returns the binding created for that layout, which the cast
        // expects to be this class.
        return (ActivityReleaseDynamicsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, cn.telrelix.app.v2.R.layout.activity_release_dynamics, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityReleaseDynamicsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityReleaseDynamicsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // A null root and false create the tree detached, so no parent supplies layout params for
        // the root view.
        return (ActivityReleaseDynamicsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, cn.telrelix.app.v2.R.layout.activity_release_dynamics, null, false, component);
    }
    @NonNull
    public static ActivityReleaseDynamicsBinding fromView(@NonNull android.view.View view) {
        return fromView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityReleaseDynamicsBinding fromView(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // bind inflates nothing; it wraps view, which must be the root of
        // activity_release_dynamics for the cast to hold.
        return (ActivityReleaseDynamicsBinding)bind(component, view, cn.telrelix.app.v2.R.layout.activity_release_dynamics);
    }
}
