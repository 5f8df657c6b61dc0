/*
 * Binds R.layout.act_filtrate_search, which has no included layouts. It exposes a close ImageView,
 * a MagicIndicator, a ViewPager and two plain Views. All inflate and bind overloads pass this
 * layout id to ViewDataBinding, which creates the concrete subclass and has it supply the
 * constructor arguments.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.telrelix.app.v2.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActFiltrateSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final View view;

  @NonNull
  public final View bottomView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Fields are set once here from the views the subclass found in the inflated tree. view and
   * bottomView are typed as plain View, so widget-specific calls on them need a cast.
   */
  protected ActFiltrateSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, MagicIndicator magicIndicator, View view, View bottomView,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.magicIndicator = magicIndicator;
    this.view = view;
    this.bottomView = bottomView;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActFiltrateSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was set with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActFiltrateSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component becomes this binding's DataBindingComponent.
    return ViewDataBinding.<ActFiltrateSearchBinding>inflateInternal(inflater, R.layout.act_filtrate_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActFiltrateSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActFiltrateSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root is returned detached and gets no container layout params.
    return ViewDataBinding.<ActFiltrateSearchBinding>inflateInternal(inflater, R.layout.act_filtrate_search, null, false, component);
  }

  public static ActFiltrateSearchBinding bind(@NonNull View view) {
    // Binds with the default component; view must be the root of an inflated act_filtrate_search
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActFiltrateSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the given root and casts it to this type.
    return (ActFiltrateSearchBinding)bind(component, view, R.layout.act_filtrate_search);
  }
}
