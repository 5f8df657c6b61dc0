/*
 * Holds the typed handles for the fragment_filter layout, which has ten views. They are an
 * EditText, two ImageViews, two ShadowLayouts, four TextViews and two RoundTextViews. Static
 * factories produce a binding for that layout. Overloads without a component argument supply
 * DataBindingUtil's default component and forward to the deprecated overloads. Those hand the
 * fragment_filter layout id to ViewDataBinding's inflateInternal or bind. A subclass passes the
 * mapped views in through the protected constructor, and each one becomes a final public field
 * that callers read directly.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentFilterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etSearchId;

  @NonNull
  public final android.widget.ImageView ivMan;

  @NonNull
  public final android.widget.ImageView ivWoman;

  @NonNull
  public final com.lihang.ShadowLayout slMan;

  @NonNull
  public final com.lihang.ShadowLayout slWoman;

  @NonNull
  public final android.widget.TextView tvMan;

  @NonNull
  public final com.belraren.common.view.widget.roundtextview.RoundTextView tvOldEnd;

  @NonNull
  public final com.belraren.common.view.widget.roundtextview.RoundTextView tvOldStart;

  @NonNull
  public final android.widget.TextView tvSearch;

  @NonNull
  public final android.widget.TextView tvWoman;

  /**
   * The parameter order must match the order in which a subclass passes the views. Two arguments
   * of the same type in swapped positions would compile but point the fields at the wrong views,
   * for example ivMan and ivWoman, or tvOldEnd and tvOldStart.
   */
  protected FragmentFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etSearchId,
      android.widget.ImageView ivMan,
      android.widget.ImageView ivWoman,
      com.lihang.ShadowLayout slMan,
      com.lihang.ShadowLayout slWoman,
      android.widget.TextView tvMan,
      com.belraren.common.view.widget.roundtextview.RoundTextView tvOldEnd,
      com.belraren.common.view.widget.roundtextview.RoundTextView tvOldStart,
      android.widget.TextView tvSearch,
      android.widget.TextView tvWoman) {
    // Passes the local field count up before assigning the fields, because the superclass
    // constructor must run first.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchId = etSearchId;
    this.ivMan = ivMan;
    this.ivWoman = ivWoman;
    this.slMan = slMan;
    this.slWoman = slWoman;
    this.tvMan = tvMan;
    this.tvOldEnd = tvOldEnd;
    this.tvOldStart = tvOldStart;
    this.tvSearch = tvSearch;
    this.tvWoman = tvWoman;
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<FragmentFilterBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.fragment_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This overload fixes the parent to null and attachToRoot to false, so the view comes back
    // unattached.
    return ViewDataBinding.<FragmentFilterBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.fragment_filter, null, false, component);
  }

  public static FragmentFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that was inflated from fragment_filter.
    return (FragmentFilterBinding)bind(component, view, cn.telrelix.app.v2.R.layout.fragment_filter);
  }
}
