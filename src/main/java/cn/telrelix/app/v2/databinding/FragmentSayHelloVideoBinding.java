/*
 * Gives typed access to the Button and the TextView of the fragment_say_hello_video layout as
 * final fields. The inflate overloads build the tree from this layout's resource id, and the bind
 * overloads wrap an existing tree; both reach the data binding base class, which creates the
 * subclass whose constructor casts and passes in the two views.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSayHelloVideoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btVideo;

  @NonNull
  public final android.widget.TextView etSayText;

  /**
   * The subclass passes the Button and the TextView already cast, and the base first receives the
   * component, root and observed-field count.
   */
  protected FragmentSayHelloVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btVideo,
      android.widget.TextView etSayText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btVideo = btVideo;
    this.etSayText = etSayText;
  }

  @NonNull
  public static FragmentSayHelloVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, the same as the four-argument form given
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSayHelloVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only informs layout params and the tree is not added to it.
    return ViewDataBinding.<FragmentSayHelloVideoBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.fragment_say_hello_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSayHelloVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSayHelloVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach: the caller places the returned root.
    return ViewDataBinding.<FragmentSayHelloVideoBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.fragment_say_hello_video, null, false, component);
  }

  public static FragmentSayHelloVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSayHelloVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be from fragment_say_hello_video. The layout id picks the binding, and the
    // cast narrows it.
    return (FragmentSayHelloVideoBinding)bind(component, view, cn.telrelix.app.v2.R.layout.fragment_say_hello_video);
  }
}
