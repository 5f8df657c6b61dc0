/*
 * Holds typed public references to the views of activity_apply_chat_room: a commit TextView, two
 * RecyclerViews, an EditText and the included header binding. Its static factories either inflate
 * that layout through inflateInternal or attach to a view tree that is already inflated. The
 * single-argument overloads supply DataBindingUtil's default component.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;

public abstract class ActivityApplyChatRoomBinding extends ViewDataBinding {
  public final TextView commitBtn;

  public final RecyclerView recyclerRoom;

  public final RecyclerView recyclerSkilled;

  public final EditText roomInfoEdit;

  /**
   * This field holds the binding of the included header layout, not a view; the header's own views
   * are reached through it.
   */
  public final CommonHeadWhiteBgBinding commonHeadBinding;

  /**
   * The order is fixed, and the subclass passes arguments in this order. Swapping the two
   * RecyclerView arguments would still compile but would exchange the fields.
   */
  protected ActivityApplyChatRoomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView commitBtn, RecyclerView recyclerRoom,
      RecyclerView recyclerSkilled, EditText roomInfoEdit,
      CommonHeadWhiteBgBinding commonHeadBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commitBtn = commitBtn;
    this.recyclerRoom = recyclerRoom;
    this.recyclerSkilled = recyclerSkilled;
    this.roomInfoEdit = roomInfoEdit;
    this.commonHeadBinding = commonHeadBinding;
  }

  /**
   * Inflates with no parent and no attach, so the caller adds the returned root view.
   */
  public static ActivityApplyChatRoomBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityApplyChatRoomBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is handed unchanged to inflateInternal, together with the
   * activity_apply_chat_room layout id.
   */
  @Deprecated
  public static ActivityApplyChatRoomBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityApplyChatRoomBinding>inflateInternal(inflater, R.layout.activity_apply_chat_room, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityApplyChatRoomBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityApplyChatRoomBinding>inflateInternal(inflater, R.layout.activity_apply_chat_room, null, false, component);
  }

  /**
   * Use this for a view already inflated from this layout; the result is cast to this type in the
   * overload below.
   */
  public static ActivityApplyChatRoomBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyChatRoomBinding bind(View view, Object component) {
    return (ActivityApplyChatRoomBinding)bind(component, view, R.layout.activity_apply_chat_room);
  }
}
