/*
 * Holds twelve views of the fragment_live_message layout as final fields, among them an
 * EmoticonPickerView, an EditText, two RecyclerViews, a SmartRefreshLayout and a RoundTextView,
 * each assigned once in the constructor. Static factories either inflate that layout or wrap a
 * view already inflated from it; the overloads without a component argument pass DataBindingUtil's
 * default component to deprecated twins, which call ViewDataBinding's inflateInternal or bind with
 * the fragment_live_message layout id. Callers use the fields directly, since no variables are
 * declared here.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentLiveMessageBinding extends ViewDataBinding {
  @NonNull
  public final com.netease.nim.uikit.business.session.emoji.EmoticonPickerView emoticonPickerView;

  @NonNull
  public final android.widget.EditText messageEditText;

  @NonNull
  public final android.widget.ImageView actionImage;

  @NonNull
  public final android.widget.ImageView ivImage;

  @NonNull
  public final android.widget.LinearLayout llBottom;

  /**
   * recyclerChat and recyclerHead share a type; only the field names tell them apart.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerChat;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerHead;

  @NonNull
  public final android.widget.RelativeLayout rlBottom;

  @NonNull
  public final android.widget.RelativeLayout rlRight;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final com.belraren.common.view.widget.roundtextview.RoundTextView sendButton;

  /**
   * A subclass must pass its views in exactly this order; pairs of the same type sit side by side
   * (two ImageViews, two RecyclerViews, two RelativeLayouts), so swapping them still compiles but
   * wires a field to the wrong view.
   */
  protected FragmentLiveMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.netease.nim.uikit.business.session.emoji.EmoticonPickerView emoticonPickerView,
      android.widget.EditText messageEditText,
      android.widget.ImageView actionImage,
      android.widget.ImageView ivImage,
      android.widget.LinearLayout llBottom,
      androidx.recyclerview.widget.RecyclerView recyclerChat,
      androidx.recyclerview.widget.RecyclerView recyclerHead,
      android.widget.RelativeLayout rlBottom,
      android.widget.RelativeLayout rlRight,
      com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout,
      android.widget.TextView tvName,
      com.belraren.common.view.widget.roundtextview.RoundTextView sendButton) {
    // The base class is set up before any field assignment; the fields are final, so each gets its
    // one value here.
    super(_bindingComponent, _root, _localFieldCount);
    this.emoticonPickerView = emoticonPickerView;
    this.messageEditText = messageEditText;
    this.actionImage = actionImage;
    this.ivImage = ivImage;
    this.llBottom = llBottom;
    this.recyclerChat = recyclerChat;
    this.recyclerHead = recyclerHead;
    this.rlBottom = rlBottom;
    this.rlRight = rlRight;
    this.refreshLayout = refreshLayout;
    this.tvName = tvName;
    this.sendButton = sendButton;
  }

  @NonNull
  public static FragmentLiveMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root the tree is added to root; with false root only
    // provides layout parameters.
    return ViewDataBinding.<FragmentLiveMessageBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.fragment_live_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent leaves the root without parent layout parameters until the caller attaches it.
    return ViewDataBinding.<FragmentLiveMessageBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.fragment_live_message, null, false, component);
  }

  public static FragmentLiveMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates no views; the binding is built over the tree the given view already has.
    return (FragmentLiveMessageBinding)bind(component, view, cn.telrelix.app.v2.R.layout.fragment_live_message);
  }
}
