/*
 * Declares the typed holder for the activity_see_person_album layout. Five public final fields,
 * each set once in the constructor, expose the hint view, the list, the refresh layout, the
 * included header binding and the pay-album label. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. The shorter overloads supply
 * DataBindingUtil's default component, and the deprecated ones take it as an argument.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySeePersonAlbumBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View payHintView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * titleBar is a nested binding for the included header, so the header's own views are reached
   * through it rather than as direct fields here.
   */
  @NonNull
  public final cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding titleBar;

  @NonNull
  public final android.widget.TextView tvPayAlbum;

  /**
   * _localFieldCount is passed up unchanged; the subclass passes how many observed slots it uses,
   * for example 1 for the header.
   */
  protected ActivitySeePersonAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View payHintView,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout,
      cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding titleBar,
      android.widget.TextView tvPayAlbum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payHintView = payHintView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.tvPayAlbum = tvPayAlbum;
  }

  @NonNull
  public static ActivitySeePersonAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySeePersonAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only provides layout
    // parameters.
    return ViewDataBinding.<ActivitySeePersonAlbumBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.activity_see_person_album, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySeePersonAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySeePersonAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false gives a detached tree whose root has no parent layout parameters.
    return ViewDataBinding.<ActivitySeePersonAlbumBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.activity_see_person_album, null, false, component);
  }

  public static ActivitySeePersonAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySeePersonAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from activity_see_person_album; the layout id
    // selects the matching binding class.
    return (ActivitySeePersonAlbumBinding)bind(component, view, cn.telrelix.app.v2.R.layout.activity_see_person_album);
  }
}
