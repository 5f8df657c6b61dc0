/*
 * Exposes typed handles for R.layout.activity_music_room_manage, namely an included header binding
 * and one LinearLayout, plus static inflate and bind entry points. The protected constructor
 * assigns each handle once for a concrete subclass. The overloads without a component use
 * DataBindingUtil's default component and forward to the deprecated ones, which name the layout
 * id.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

public abstract class ActivityMusicRoomManageBinding extends ViewDataBinding {
  /**
   * A nested binding for the included header; the subclass registers it so its rebinds run with
   * this one.
   */
  @NonNull
  public final CommonHeadWhiteBgBinding commonHead;

  @NonNull
  public final LinearLayout llScanLocalSong;

  /**
   * The concrete subclass passes 1 as the field count, which covers commonHead.
   */
  protected ActivityMusicRoomManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonHeadWhiteBgBinding commonHead, LinearLayout llScanLocalSong) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonHead = commonHead;
    this.llScanLocalSong = llScanLocalSong;
  }

  @NonNull
  public static ActivityMusicRoomManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMusicRoomManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The tree is attached to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityMusicRoomManageBinding>inflateInternal(inflater, R.layout.activity_music_room_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMusicRoomManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMusicRoomManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMusicRoomManageBinding>inflateInternal(inflater, R.layout.activity_music_room_manage, null, false, component);
  }

  public static ActivityMusicRoomManageBinding bind(@NonNull View view) {
    // Takes a view already inflated from activity_music_room_manage.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMusicRoomManageBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's general binding for this layout id to this type.
    return (ActivityMusicRoomManageBinding)bind(component, view, R.layout.activity_music_room_manage);
  }
}
