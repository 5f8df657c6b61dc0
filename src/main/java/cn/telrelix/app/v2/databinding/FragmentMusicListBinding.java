/*
 * Binding for fragment_music_list that holds no view fields; content is reached through getRoot.
 * The overloads without a component forward to deprecated ones with
 * DataBindingUtil.getDefaultComponent(), which give the fragment_music_list layout id to
 * ViewDataBinding's inflateInternal or bind.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMusicListBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; no view references are kept at this level.
   */
  protected FragmentMusicListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentMusicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMusicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the tree is added to root; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentMusicListBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.fragment_music_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMusicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMusicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent, so the root gets no parent layout parameters and must be attached by
    // the caller.
    return ViewDataBinding.<FragmentMusicListBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.fragment_music_list, null, false, component);
  }

  public static FragmentMusicListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMusicListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_music_list rather than inflating anew.
    return (FragmentMusicListBinding)bind(component, view, cn.telrelix.app.v2.R.layout.fragment_music_list);
  }
}
