/*
 * Gives typed access to the fragment_video_chat layout's title image, list and a text view, plus
 * the inflate and bind entry points that create it. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with that layout id, and bindView wraps an existing tree. The
 * concrete subclass's constructor assigns the final fields once, so callers read them directly
 * with no setup call.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;

public abstract class FragmentVideoChatBinding extends ViewDataBinding {
  public final ImageView topTitleIcon;

  public final RecyclerView recyclerView;

  public final TextView huanText;

  /**
   * Views come already cast by the subclass; _localFieldCount sets how many observable slots the
   * base class keeps.
   */
  protected FragmentVideoChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView topTitleIcon, RecyclerView recyclerView, TextView huanText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topTitleIcon = topTitleIcon;
    this.recyclerView = recyclerView;
    this.huanText = huanText;
  }

  public static FragmentVideoChatBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentVideoChatBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Follows LayoutInflater: attachToRoot false uses the parent only for layout params; true adds
    // the inflated tree to the parent.
    return ViewDataBinding.<FragmentVideoChatBinding>inflateInternal(inflater, R.layout.fragment_video_chat, root, attachToRoot, component);
  }

  public static FragmentVideoChatBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentVideoChatBinding inflate(LayoutInflater inflater,
      Object component) {
    // Null parent and no attachment, so placing the root view in a container is left to the
    // caller.
    return ViewDataBinding.<FragmentVideoChatBinding>inflateInternal(inflater, R.layout.fragment_video_chat, null, false, component);
  }

  public static FragmentVideoChatBinding bindView(View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentVideoChatBinding bindView(View view, Object component) {
    // The view must be the root of an inflated fragment_video_chat tree, since the bind result is
    // cast to this type.
    return (FragmentVideoChatBinding)bind(component, view, R.layout.fragment_video_chat);
  }
}
