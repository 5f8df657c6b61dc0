/*
 * Declares the final fields for activity_room_info_edit: an AutoFlowLayout, a commit TextView, two
 * EditTexts, an id TextView, a plain top View, and the included header's binding as commonHead.
 * Static factories return the binding either by inflating through inflateInternal or by wrapping
 * an existing view through bind. The overloads without a component argument pass DataBindingUtil's
 * default component. ActivityRoomInfoEditBindingImpl sets every field once through the protected
 * constructor.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.view.AutoFlowLayout;

public abstract class ActivityRoomInfoEditBinding extends ViewDataBinding {
  @NonNull
  public final AutoFlowLayout changeAttribute;

  @NonNull
  public final TextView commitBtn;

  @NonNull
  public final EditText roomInfoIntroduceEdit;

  @NonNull
  public final EditText roomName;

  @NonNull
  public final TextView roonId;

  @NonNull
  public final CommonHeadWhiteBgBinding commonHead;

  @NonNull
  public final View viewTop;

  protected ActivityRoomInfoEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoFlowLayout changeAttribute, TextView commitBtn,
      EditText roomInfoIntroduceEdit, EditText roomName, TextView roonId,
      CommonHeadWhiteBgBinding commonHead, View viewTop) {
    // ActivityRoomInfoEditBindingImpl passes 1 here, reserving local field id 0 for commonHead.
    super(_bindingComponent, _root, _localFieldCount);
    this.changeAttribute = changeAttribute;
    this.commitBtn = commitBtn;
    this.roomInfoIntroduceEdit = roomInfoIntroduceEdit;
    this.roomName = roomName;
    this.roonId = roonId;
    this.commonHead = commonHead;
    this.viewTop = viewTop;
  }

  @NonNull
  public static ActivityRoomInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root is attached only when attachToRoot is true, and the cast relies on the layout
    // resolving to this class.
    return (ActivityRoomInfoEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_room_info_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoomInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false create the tree detached, with no parent layout params.
    return (ActivityRoomInfoEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_room_info_edit, null, false, component);
  }

  @NonNull
  public static ActivityRoomInfoEditBinding fromView(@NonNull View view) {
    // Delegates to inflate(View, Object), which calls bind and inflates nothing.
    return inflate(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomInfoEditBinding inflate(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of activity_room_info_edit for bind to return this type.
    return (ActivityRoomInfoEditBinding)bind(component, view, R.layout.activity_room_info_edit);
  }
}
