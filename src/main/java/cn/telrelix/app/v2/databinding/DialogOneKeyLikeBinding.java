/*
 * Exposes seven views of the dialog_one_key_like layout as final fields: close and top images, a
 * recycler view inside a SmartRefreshLayout, a topic group with its text, and a RoundTextView for
 * the like action. The constructor only stores the views given to it. The inflate and bind
 * overloads all hand this layout id to ViewDataBinding, which creates the concrete subclass.
 * Overloads with no component argument use DataBindingUtil.getDefaultComponent().
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogOneKeyLikeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.ImageView ivTop;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.RelativeLayout rlTopicGroup;

  /**
   * RoundTextView comes from a shared widget package, so its concrete subclass must be the view
   * type declared in the layout.
   */
  @NonNull
  public final com.belraren.common.view.widget.roundtextview.RoundTextView rtvLike;

  /**
   * SmartRefreshLayout comes from the smartrefresh library. Refresh and load-more handling is left
   * to the code that owns this binding.
   */
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final android.widget.TextView tvTopicContent;

  /**
   * The seven views follow the order set by the subclass's slots 1 to 7. _localFieldCount is the
   * number of observable fields it watches.
   */
  protected DialogOneKeyLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivClose,
      android.widget.ImageView ivTop,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.RelativeLayout rlTopicGroup,
      com.belraren.common.view.widget.roundtextview.RoundTextView rtvLike,
      com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout,
      android.widget.TextView tvTopicContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivTop = ivTop;
    this.recyclerView = recyclerView;
    this.rlTopicGroup = rlTopicGroup;
    this.rtvLike = rtvLike;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvTopicContent = tvTopicContent;
  }

  /**
   * With attachToRoot false, root gives layout params only, and the caller must add the returned
   * view.
   */
  @NonNull
  public static DialogOneKeyLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOneKeyLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding.inflateInternal inflates dialog_one_key_like and creates its binding through
    // the given component.
    return ViewDataBinding.<DialogOneKeyLikeBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_one_key_like, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so layout_ attributes on the root take effect
   * only once the view is added somewhere.
   */
  @NonNull
  public static DialogOneKeyLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOneKeyLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogOneKeyLikeBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_one_key_like, null, false, component);
  }

  /**
   * The view must be the root of dialog_one_key_like, since the layout id selects the binding
   * type.
   */
  public static DialogOneKeyLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOneKeyLikeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime returning a subclass of this type for the layout.
    return (DialogOneKeyLikeBinding)bind(component, view, cn.telrelix.app.v2.R.layout.dialog_one_key_like);
  }
}
