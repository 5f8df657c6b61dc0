/*
 * Holds typed references to the views of the act_record layout, including the included header
 * binding commonHead, and offers static inflate and bindView helpers that create or attach an
 * ActRecordBinding. A concrete subclass finds the views and passes them to the protected
 * constructor, which stores each one as given. The helpers without a component argument pass
 * DataBindingUtil's default component to the deprecated ones that take it.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActRecordBinding extends ViewDataBinding {
    @NonNull
    public final cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding commonHead;
    @NonNull
    public final android.widget.ImageView ivStatus;
    @NonNull
    public final com.belraren.common.view.widget.roundtextview.RoundRelativeLayout rlRecord;
    @NonNull
    public final TextView tvAnother;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final TextView tvReRecord;
    @NonNull
    public final TextView tvRecordSave;
    @NonNull
    public final Chronometer chronometer;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final cn.telrelix.app.v2.view.WaveView waveView;

    /**
     * Subclasses pass views by position, so adding or moving a view means changing this signature
     * and the subclass call together.
     */
    protected ActRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding commonHead
        , android.widget.ImageView ivStatus
        , com.belraren.common.view.widget.roundtextview.RoundRelativeLayout rlRecord
        , TextView tvAnother
        , TextView tvContent
        , TextView tvHint
        , TextView tvReRecord
        , TextView tvRecordSave
        , Chronometer chronometer
        , TextView tvTitle
        , cn.telrelix.app.v2.view.WaveView waveView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonHead = commonHead;
        this.ivStatus = ivStatus;
        this.rlRecord = rlRecord;
        this.tvAnother = tvAnother;
        this.tvContent = tvContent;
        this.tvHint = tvHint;
        this.tvReRecord = tvReRecord;
        this.tvRecordSave = tvRecordSave;
        this.chronometer = chronometer;
        this.tvTitle = tvTitle;
        this.waveView = waveView;
    }
    /**
     * Inflates act_record under the optional parent, and attaches it only when attachToRoot is
     * true.
     */
    @NonNull
    public static ActRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActRecordBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.act_record, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching; the caller must add the returned root to a
     * container.
     */
    @NonNull
    public static ActRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActRecordBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.act_record, null, false, component);
    }
    /**
     * Attaches a binding to a tree already inflated from act_record instead of inflating a new
     * one.
     */
    public static ActRecordBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActRecordBinding bindView(@NonNull View view, @Nullable Object component) {
        return (ActRecordBinding) ViewDataBinding.bind(component, view, cn.telrelix.app.v2.R.layout.act_record);
    }
}
