/*
 * Exposes the four views of the dialog_video_comment layout: a comment edit box, a list, a send
 * button and a refresh container. Each is a final field set once by the constructor. Static
 * inflate methods inflate that layout, and bind wraps an existing view. Both go through the data
 * binding library with this layout's id. The no-component overloads pass the library's default
 * component to the deprecated forms that take one.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogVideoCommentBinding extends ViewDataBinding {
  /**
   * A NoPastedEditText, so the layout's view must be that class for the subclass's cast to hold.
   */
  @NonNull
  public final cn.telrelix.app.v2.view.NoPastedEditText commentEdit;

  /**
   * The list view inside the dialog, set once here.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Set once here from the layout's button.
   */
  @NonNull
  public final android.widget.Button sendButton;

  /**
   * A SmartRefreshLayout from the com.scwang library; its type must match the layout's view.
   */
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  protected DialogVideoCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      cn.telrelix.app.v2.view.NoPastedEditText commentEdit,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.Button sendButton,
      com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout) {
    // Parameters are assigned by position, so callers must pass the four views in this order:
    // edit, list, button, refresh layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.commentEdit = commentEdit;
    this.recyclerView = recyclerView;
    this.sendButton = sendButton;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static DialogVideoCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVideoCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false root only supplies
    // layout parameters.
    return ViewDataBinding.<DialogVideoCommentBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_video_comment, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVideoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVideoCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give back an unattached tree.
    return ViewDataBinding.<DialogVideoCommentBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_video_comment, null, false, component);
  }

  public static DialogVideoCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVideoCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general type; the cast relies on the view having been inflated
    // from dialog_video_comment.
    return (DialogVideoCommentBinding)bind(component, view, cn.telrelix.app.v2.R.layout.dialog_video_comment);
  }
}
