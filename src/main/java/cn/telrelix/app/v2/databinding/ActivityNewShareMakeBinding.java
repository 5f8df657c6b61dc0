/*
 * Declares the view fields and static factories for a layout with a share button, an image, an
 * included title bar, a tab indicator above a ViewPager, left and right containers, a vertically
 * scrolling text view and three text views. The inflate overloads fill in the default component
 * when none is given and pass this layout's resource to the base class. bind wraps a view already
 * inflated from it. The concrete binding fills each field once through the constructor.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.view.VerticalScrollTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityNewShareMakeBinding extends ViewDataBinding {
  @NonNull
  public final Button btShare;

  /**
   * Holds the included title bar's binding, not a view; its views are reached through it.
   */
  @NonNull
  public final CommonHeadWhiteBgBinding titleBar;

  @NonNull
  public final ImageView shareImageView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RelativeLayout leftLayout;

  @NonNull
  public final RelativeLayout rightLayout;

  /**
   * Typed as the project's scrolling text view, so callers can use its own methods without
   * casting.
   */
  @NonNull
  public final VerticalScrollTextView scrollTextView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Views must be passed in this exact order. The two RelativeLayouts and the three TextViews
   * share types, so a swap would still compile.
   */
  protected ActivityNewShareMakeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btShare, CommonHeadWhiteBgBinding titleBar,
      ImageView shareImageView, MagicIndicator magicIndicator, RelativeLayout leftLayout,
      RelativeLayout rightLayout, VerticalScrollTextView scrollTextView, TextView firstTextView,
      TextView secondTextView, TextView thirdTextView, ViewPager viewPager) {
    // The local field count sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btShare = btShare;
    this.titleBar = titleBar;
    this.shareImageView = shareImageView;
    this.magicIndicator = magicIndicator;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.scrollTextView = scrollTextView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityNewShareMakeBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the app-wide default component held by DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_new_share_make, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityNewShareMakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root comes back detached and the caller adds getRoot() to a container
    // itself.
    return ViewDataBinding.<ActivityNewShareMakeBinding>inflateInternal(inflater, R.layout.activity_new_share_make, null, false, component);
  }

  @NonNull
  public static ActivityNewShareMakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same fallback to the default component, for callers that pass a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_new_share_make, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityNewShareMakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the root is added to root; the binding is returned in both cases.
    return ViewDataBinding.<ActivityNewShareMakeBinding>inflateInternal(inflater, R.layout.activity_new_share_make, root, attachToRoot, component);
  }

  public static ActivityNewShareMakeBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityNewShareMakeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout's resource id; the cast assumes the view came from this
    // layout.
    return (ActivityNewShareMakeBinding)bind(component, view, R.layout.activity_new_share_make);
  }
}
