/*
 * Gives screen code typed access to the act_complaint_conversation layout: the included white
 * title header binding, a bottom ConstraintLayout, an EditText, an ImageView, a RecyclerView, a
 * SmartRefreshLayout and a RoundTextView, each in a public final field. Static inflate and bind
 * overloads create or recover the binding through ViewDataBinding calls keyed by
 * R.layout.act_complaint_conversation. Where no component is given, they supply
 * DataBindingUtil.getDefaultComponent(). Each field is written once in the constructor and never
 * changes afterwards.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;

import com.belraren.common.view.widget.roundtextview.RoundTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * View holder for R.layout.act_complaint_conversation. The constructor takes cllBottom before
 * titleLayout, unlike the field order, and the subclass must pass them that way.
 */
public abstract class ActComplaintConversationBinding extends ViewDataBinding {
  @NonNull
  public final CommonHeadWhiteBgBinding titleLayout;

  @NonNull
  public final ConstraintLayout cllBottom;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RoundTextView tvSend;

  /**
   * Seven views in positional order. Swapping two arguments of the same type, such as recyclerView
   * and tvSend, would compile fine but wire the wrong view.
   */
  protected ActComplaintConversationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cllBottom, CommonHeadWhiteBgBinding titleLayout,
      EditText etContent, ImageView ivImage, RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout, RoundTextView tvSend) {
    // The base class receives the component, the root and the observable field count before any
    // view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cllBottom = cllBottom;
    this.titleLayout = titleLayout;
    this.etContent = etContent;
    this.ivImage = ivImage;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvSend = tvSend;
  }

  @NonNull
  public static ActComplaintConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The common entry point; it only supplies the default component to the fuller overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActComplaintConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root when attachToRoot is true, and the layout id selects the concrete binding
    // class that is returned.
    return ViewDataBinding.<ActComplaintConversationBinding>inflateInternal(inflater, R.layout.act_complaint_conversation, root, attachToRoot, component);
  }

  @NonNull
  public static ActComplaintConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActComplaintConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root is returned unattached and its root layout_
    // attributes stay unresolved.
    return ViewDataBinding.<ActComplaintConversationBinding>inflateInternal(inflater, R.layout.act_complaint_conversation, null, false, component);
  }

  public static ActComplaintConversationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActComplaintConversationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Keyed by R.layout.act_complaint_conversation, so the binding found for that layout can be
    // cast to this type.
    return (ActComplaintConversationBinding)bind(component, view, R.layout.act_complaint_conversation);
  }
}
