/*
 * Abstract binding for the fragment_square layout that exposes two icons, a MagicIndicator, a
 * plain View and a ViewPager as final fields filled by its constructor. Static inflate and bind
 * factories create or attach an instance. The overloads without a component pass DataBindingUtil's
 * default one to the deprecated overloads, which call ViewDataBinding with the fragment_square
 * layout id.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSquareBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView cmsIcon;

  @NonNull
  public final android.widget.ImageView createIcon;

  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;

  /**
   * Typed as a plain View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final android.view.View view;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * Parameter order matches the slot order 1 to 5 used by the Impl's casts; any reordering here
   * must be mirrored there.
   */
  protected FragmentSquareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView cmsIcon,
      android.widget.ImageView createIcon,
      net.lucode.hackware.magicindicator.MagicIndicator magicIndicator,
      android.view.View view,
      androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cmsIcon = cmsIcon;
    this.createIcon = createIcon;
    this.magicIndicator = magicIndicator;
    this.view = view;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSquareBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.fragment_square, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned view.
    return ViewDataBinding.<FragmentSquareBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.fragment_square, null, false, component);
  }

  public static FragmentSquareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSquareBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for view to this type, using fragment_square's layout id.
    return (FragmentSquareBinding)bind(component, view, cn.telrelix.app.v2.R.layout.fragment_square);
  }
}
