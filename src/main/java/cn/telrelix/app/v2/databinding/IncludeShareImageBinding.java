/*
 * Holds final references to the QR image, the share image container and the id text of the
 * include_share_image layout, plus static helpers that inflate or bind that layout. Each inflate
 * variant resolves to inflateInternal with the same layout id, and each bind variant casts the
 * binding found for an existing view.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeShareImageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView qrImage;

  @NonNull
  public final android.widget.RelativeLayout shareImageLayout;

  @NonNull
  public final android.widget.TextView tvId;

  protected IncludeShareImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView qrImage,
      android.widget.RelativeLayout shareImageLayout,
      android.widget.TextView tvId) {
    // The subclass passes 0 here because it tracks no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.qrImage = qrImage;
    this.shareImageLayout = shareImageLayout;
    this.tvId = tvId;
  }

  @NonNull
  public static IncludeShareImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; attachToRoot true adds the result to root, while false only uses
    // root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeShareImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeShareImageBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.include_share_image, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeShareImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeShareImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached from any parent, so the root's layout parameters are not resolved against
    // a container.
    return ViewDataBinding.<IncludeShareImageBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.include_share_image, null, false, component);
  }

  public static IncludeShareImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeShareImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an include_share_image layout.
    return (IncludeShareImageBinding)bind(component, view, cn.telrelix.app.v2.R.layout.include_share_image);
  }
}
