/*
 * Gives typed entry points for the activity_char_member layout. The inflate overloads go through
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads wrap a view already
 * inflated from it. The forms without a component fill in DataBindingUtil.getDefaultComponent().
 * The protected constructor takes two included bindings, roomBg and commonHead, along with a
 * RecyclerView and a plain View, and stores each once in a final field.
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

public abstract class ActivityCharMemberBinding extends ViewDataBinding {
  @NonNull
  public final RoomBgBinding roomBg;

  @NonNull
  public final CommonHeadWhiteBgBinding commonHead;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View view;

  /**
   * _localFieldCount comes from the subclass, which passes 2: one observed field for each included
   * binding.
   */
  protected ActivityCharMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoomBgBinding roomBg, CommonHeadWhiteBgBinding commonHead, RecyclerView recyclerView,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roomBg = roomBg;
    this.commonHead = commonHead;
    this.recyclerView = recyclerView;
    this.view = view;
  }

  @NonNull
  public static ActivityCharMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCharMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCharMemberBinding>inflateInternal(inflater, R.layout.activity_char_member, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must attach the returned root
   * view.
   */
  @NonNull
  public static ActivityCharMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCharMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCharMemberBinding>inflateInternal(inflater, R.layout.activity_char_member, null, false, component);
  }

  public static ActivityCharMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityCharMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_char_member; the lookup uses the
    // inherited static bind with that layout id.
    return (ActivityCharMemberBinding)bind(component, view, R.layout.activity_char_member);
  }
}
