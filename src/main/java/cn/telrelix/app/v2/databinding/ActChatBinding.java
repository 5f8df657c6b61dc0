/*
 * Gives screen code typed access to the act_chat layout: the included white title header binding,
 * a RecyclerView and a SmartRefreshLayout, each held in a public final field. It also provides the
 * static factories that inflate the layout or bind an existing view. Each factory path ends in a
 * ViewDataBinding call keyed by R.layout.act_chat, and the overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The protected constructor assigns the fields once from
 * views that a subclass has already found.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActChatBinding extends ViewDataBinding {
  @NonNull
  public final CommonHeadWhiteBgBinding commonHead;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  protected ActChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonHeadWhiteBgBinding commonHead, RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout) {
    // The base class must be set up with the component, the root and the local field count before
    // the view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.commonHead = commonHead;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static ActChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root or only sized against it.
    return ViewDataBinding.<ActChatBinding>inflateInternal(inflater, R.layout.act_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns the root unattached, and its root layout_ attributes are not
    // resolved against any parent.
    return ViewDataBinding.<ActChatBinding>inflateInternal(inflater, R.layout.act_chat, null, false, component);
  }

  public static ActChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActChatBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by R.layout.act_chat, which makes the cast to ActChatBinding valid.
    return (ActChatBinding)bind(component, view, R.layout.act_chat);
  }
}
