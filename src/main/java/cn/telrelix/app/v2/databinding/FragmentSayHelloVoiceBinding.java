/*
 * Declares the typed handle for the fragment_say_hello_voice layout: six public final views and
 * static factories. The views are a RelativeLayout, an EditText, two ImageViews, a Button and a
 * TextView, and a subclass fills each one once through the constructor. The inflate overloads
 * inflate the layout and return its binding, and the bind overloads wrap a view that is already
 * inflated. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that does the work.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSayHelloVoiceBinding extends ViewDataBinding {
  /**
   * The view fields are assigned only in the constructor and do not change after that.
   */
  @NonNull
  public final android.widget.RelativeLayout rlVoiceGroup;

  @NonNull
  public final android.widget.EditText sayTextEdit;

  @NonNull
  public final android.widget.ImageView voiceAnimImage;

  @NonNull
  public final android.widget.Button voiceButton;

  @NonNull
  public final android.widget.ImageView voiceDeleteImage;

  @NonNull
  public final android.widget.TextView voiceTimeText;

  /**
   * Views must arrive in this exact order, because FragmentSayHelloVoiceBindingImpl casts its
   * bindings slots 1 to 6 in the same sequence. _localFieldCount is the number of observable
   * fields the superclass tracks, and the subclass passes 0.
   */
  protected FragmentSayHelloVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout rlVoiceGroup,
      android.widget.EditText sayTextEdit,
      android.widget.ImageView voiceAnimImage,
      android.widget.Button voiceButton,
      android.widget.ImageView voiceDeleteImage,
      android.widget.TextView voiceTimeText) {
    // The superclass is set up with the root before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.rlVoiceGroup = rlVoiceGroup;
    this.sayTextEdit = sayTextEdit;
    this.voiceAnimImage = voiceAnimImage;
    this.voiceButton = voiceButton;
    this.voiceDeleteImage = voiceDeleteImage;
    this.voiceTimeText = voiceTimeText;
  }

  @NonNull
  public static FragmentSayHelloVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSayHelloVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaches it only when attachToRoot is true,
    // and returns the binding for the inflated tree.
    return ViewDataBinding.<FragmentSayHelloVoiceBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.fragment_say_hello_voice, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSayHelloVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the result's root is left detached for the caller to add.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSayHelloVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false yields a parentless view with no layout params from a
    // parent.
    return ViewDataBinding.<FragmentSayHelloVoiceBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.fragment_say_hello_voice, null, false, component);
  }

  public static FragmentSayHelloVoiceBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSayHelloVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding is built, so view should come from
    // fragment_say_hello_voice for this cast to hold.
    return (FragmentSayHelloVoiceBinding)bind(component, view, cn.telrelix.app.v2.R.layout.fragment_say_hello_voice);
  }
}
