/*
 * Gives screen code typed access to the act_complaint_advice layout: the included white title
 * header binding, an arrow ImageView, a RecyclerView, a RoundRelativeLayout, an EditText and three
 * TextViews, each in a public final field. The static inflate and bind overloads all resolve
 * through ViewDataBinding calls keyed by R.layout.act_complaint_advice, using
 * DataBindingUtil.getDefaultComponent() when no component is given. The protected constructor
 * assigns every field once from arguments that a subclass has already pulled from the view tree.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;

import com.belraren.common.view.widget.roundtextview.RoundRelativeLayout;

public abstract class ActComplaintAdviceBinding extends ViewDataBinding {
  @NonNull
  public final CommonHeadWhiteBgBinding commonHead;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundRelativeLayout reasonLayout;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final TextView contentDescriptionText;

  @NonNull
  public final TextView selectReasonText;

  @NonNull
  public final TextView submitText;

  /**
   * Eight views arrive by position. contentDescriptionText, selectReasonText and submitText are
   * three adjacent TextView parameters, so a subclass that passed them in another order would
   * still compile but attach each name to the wrong view.
   */
  protected ActComplaintAdviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonHeadWhiteBgBinding commonHead, ImageView ivArrow, RecyclerView recyclerView,
      RoundRelativeLayout reasonLayout, EditText contentEdit, TextView contentDescriptionText,
      TextView selectReasonText, TextView submitText) {
    // The base state (component, root and observable field count) is set before any view field is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.commonHead = commonHead;
    this.ivArrow = ivArrow;
    this.recyclerView = recyclerView;
    this.reasonLayout = reasonLayout;
    this.contentEdit = contentEdit;
    this.contentDescriptionText = contentDescriptionText;
    this.selectReasonText = selectReasonText;
    this.submitText = submitText;
  }

  @NonNull
  public static ActComplaintAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActComplaintAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root when attachToRoot is true. The layout id decides which concrete binding
    // class the call returns.
    return ViewDataBinding.<ActComplaintAdviceBinding>inflateInternal(inflater, R.layout.act_complaint_advice, root, attachToRoot, component);
  }

  @NonNull
  public static ActComplaintAdviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActComplaintAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the root detached, with its root layout_ attributes
    // unresolved until the caller attaches it.
    return ViewDataBinding.<ActComplaintAdviceBinding>inflateInternal(inflater, R.layout.act_complaint_advice, null, false, component);
  }

  public static ActComplaintAdviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActComplaintAdviceBinding bind(@NonNull View view, @Nullable Object component) {
    // Keyed by R.layout.act_complaint_advice, which is why the result can be cast to this type.
    return (ActComplaintAdviceBinding)bind(component, view, R.layout.act_complaint_advice);
  }
}
