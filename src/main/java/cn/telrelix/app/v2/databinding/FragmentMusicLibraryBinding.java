/*
 * Exposes the container, list and title views of fragment_music_library as final fields, which a
 * subclass fills once through the protected constructor. The inflate overloads build the tree from
 * that layout, with or without a parent. The bind overloads wrap a tree already inflated from that
 * layout. Overloads without a component argument use DataBindingUtil's default component, and
 * every path ends in ViewDataBinding.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;

public abstract class FragmentMusicLibraryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  /**
   * The three views are taken positionally as llContainer, recyclerView and tvTitle, so a subclass
   * must cast its slots in that same order.
   */
  protected FragmentMusicLibraryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContainer, RecyclerView recyclerView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentMusicLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMusicLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMusicLibraryBinding>inflateInternal(inflater, R.layout.fragment_music_library, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMusicLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMusicLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout_ attributes on the top element are not resolved against
    // a container, and the caller must attach the view from getRoot() itself.
    return ViewDataBinding.<FragmentMusicLibraryBinding>inflateInternal(inflater, R.layout.fragment_music_library, null, false, component);
  }

  public static FragmentMusicLibraryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMusicLibraryBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding returned by ViewDataBinding.bind to this type, for a view
    // inflated from fragment_music_library.
    return (FragmentMusicLibraryBinding)bind(component, view, R.layout.fragment_music_library);
  }
}
