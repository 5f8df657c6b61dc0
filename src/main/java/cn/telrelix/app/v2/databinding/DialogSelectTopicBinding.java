/*
 * Holds the four views of dialog_select_topic (a MagicIndicator tab strip, a dismiss ImageView, a
 * TextView and a ViewPager) and provides the static entry points for creating the binding. Inflate
 * overloads without a component argument look up DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated overloads, which call ViewDataBinding.inflateInternal with
 * R.layout.dialog_select_topic. bindDefault does the same for a view that already exists.
 * Subclasses supply the views through the protected constructor, which stores them in final
 * fields.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.telrelix.app.v2.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class DialogSelectTopicBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator fragPagerTab;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final ViewPager viewpager;

  protected DialogSelectTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator fragPagerTab, ImageView ivDismiss, TextView tvChange, ViewPager viewpager) {
    // The superclass receives the component, the root and the number of observed local fields. The
    // view fields are assigned afterwards and never change.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragPagerTab = fragPagerTab;
    this.ivDismiss = ivDismiss;
    this.tvChange = tvChange;
    this.viewpager = viewpager;
  }

  @NonNull
  public static DialogSelectTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectTopicBinding>inflateInternal(inflater, R.layout.dialog_select_topic, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates detached: it passes no parent, so the new root has no
    // container until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSelectTopicBinding>inflateInternal(inflater, R.layout.dialog_select_topic, null, false, component);
  }

  public static DialogSelectTopicBinding bindDefault(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectTopicBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSelectTopicBinding)bind(component, view, R.layout.dialog_select_topic);
  }
}
