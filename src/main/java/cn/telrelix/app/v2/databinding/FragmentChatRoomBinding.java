/*
 * Binding for the fragment_chat_room layout, which has no view fields, so its tree is reached only
 * through the inherited getRoot(). All inflate overloads call inflateInternal with the
 * fragment_chat_room id, filling in DataBindingUtil.getDefaultComponent() when no component is
 * given.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentChatRoomBinding extends ViewDataBinding {
  /**
   * Forwards straight to ViewDataBinding because there are no views to store.
   */
  protected FragmentChatRoomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentChatRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Deprecated variant; the overload without a component arrives here with the default one.
    return ViewDataBinding.<FragmentChatRoomBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.fragment_chat_room, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false attach leave the returned root unattached, for the caller to place.
    return ViewDataBinding.<FragmentChatRoomBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.fragment_chat_room, null, false, component);
  }

  public static FragmentChatRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The fragment_chat_room id decides the binding type created for the view, so the cast agrees
    // with it.
    return (FragmentChatRoomBinding)bind(component, view, cn.telrelix.app.v2.R.layout.fragment_chat_room);
  }
}
