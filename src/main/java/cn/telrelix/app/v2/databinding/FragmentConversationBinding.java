/*
 * Exposes fifteen views of the fragment_conversation layout as final fields: buttons, a filter
 * text and group, delete controls, two RecyclerViews, hint and tips containers, a dismiss image
 * and a VerticalScrollTextView. The protected constructor receives them positionally from a
 * subclass that has already located them. Static inflate overloads all end in
 * ViewDataBinding.inflateInternal with the fragment_conversation id, filling in
 * DataBindingUtil.getDefaultComponent() when no component is given, and bind wraps a view inflated
 * elsewhere and casts the binding chosen by that id.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentConversationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btOpenClock;

  @NonNull
  public final android.widget.Button btnCommitPer;

  @NonNull
  public final android.widget.RelativeLayout deleteLayout;

  /**
   * Declared as a plain View, as are deleteMessageCancle and deleteMessageReverse, so
   * widget-specific calls on them need a cast.
   */
  @NonNull
  public final android.view.View deleteMessage;

  @NonNull
  public final android.view.View deleteMessageCancle;

  @NonNull
  public final android.view.View deleteMessageReverse;

  /**
   * One of two RecyclerViews here; greetRecyclerView and recyclerView are distinct fields of the
   * same type.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView greetRecyclerView;

  @NonNull
  public final android.widget.TextView greetTitle;

  @NonNull
  public final android.widget.ImageView ivDismiss;

  @NonNull
  public final android.widget.RelativeLayout llFilterGroup;

  @NonNull
  public final android.widget.RelativeLayout notificationHintLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Typed as the app's VerticalScrollTextView, so its own methods are reachable without a cast.
   */
  @NonNull
  public final cn.telrelix.app.v2.view.VerticalScrollTextView scrollLayout;

  @NonNull
  public final android.widget.RelativeLayout tipsLayout;

  @NonNull
  public final android.widget.TextView tvFilter;

  /**
   * Parameters are positional and several share a type (four RelativeLayouts, three Views, two
   * each of Button, RecyclerView and TextView), so a subclass passing two of the same type in
   * swapped order would compile yet store the wrong views.
   */
  protected FragmentConversationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btOpenClock,
      android.widget.Button btnCommitPer,
      android.widget.RelativeLayout deleteLayout,
      android.view.View deleteMessage,
      android.view.View deleteMessageCancle,
      android.view.View deleteMessageReverse,
      androidx.recyclerview.widget.RecyclerView greetRecyclerView,
      android.widget.TextView greetTitle,
      android.widget.ImageView ivDismiss,
      android.widget.RelativeLayout llFilterGroup,
      android.widget.RelativeLayout notificationHintLayout,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      cn.telrelix.app.v2.view.VerticalScrollTextView scrollLayout,
      android.widget.RelativeLayout tipsLayout,
      android.widget.TextView tvFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is assigned once from the parameter of the same name, and as it is final the
    // binding never points it at another view later.
    this.btOpenClock = btOpenClock;
    this.btnCommitPer = btnCommitPer;
    this.deleteLayout = deleteLayout;
    this.deleteMessage = deleteMessage;
    this.deleteMessageCancle = deleteMessageCancle;
    this.deleteMessageReverse = deleteMessageReverse;
    this.greetRecyclerView = greetRecyclerView;
    this.greetTitle = greetTitle;
    this.ivDismiss = ivDismiss;
    this.llFilterGroup = llFilterGroup;
    this.notificationHintLayout = notificationHintLayout;
    this.recyclerView = recyclerView;
    this.scrollLayout = scrollLayout;
    this.tipsLayout = tipsLayout;
    this.tvFilter = tvFilter;
  }

  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Deprecated; the three-argument overload forwards here with the default component.
    return ViewDataBinding.<FragmentConversationBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.fragment_conversation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and no attach, so the caller must add the returned root to a container.
    return ViewDataBinding.<FragmentConversationBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.fragment_conversation, null, false, component);
  }

  public static FragmentConversationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConversationBinding bind(@NonNull View view, @Nullable Object component) {
    // The fragment_conversation id decides which binding is made, so the cast matches it.
    return (FragmentConversationBinding)bind(component, view, cn.telrelix.app.v2.R.layout.fragment_conversation);
  }
}
