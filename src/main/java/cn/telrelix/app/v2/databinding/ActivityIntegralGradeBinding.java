/*
 * Declares the typed view holder for the activity_integral_grade layout: one public final field
 * for each view with an id, plus titleBar, the binding of the included white-background header.
 * The class is abstract, so its constructor runs only as part of a subclass, which passes in the
 * views it pulled from the inflated tree. The static inflateView overloads inflate the layout
 * through ViewDataBinding.inflateInternal, and bindView wraps a view that is already inflated.
 * Each overload without a component forwards to a deprecated twin, passing DataBindingUtil's
 * default component.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;

import com.jaygoo.widget.RangeSeekBar;
import com.belraren.common.view.widget.imageview.CircleImageView;

public abstract class ActivityIntegralGradeBinding extends ViewDataBinding {

    @NonNull
    public final TextView anchorLevelTv;

    @NonNull
    public final RelativeLayout banner;

    /**
     * This is the child binding of the included header layout, not a view; the header's own views
     * are reached through it.
     */
    @NonNull
    public final CommonHeadWhiteBgBinding titleBar;

    @NonNull
    public final TextView hintTv;

    @NonNull
    public final RecyclerView integralRecycler;

    @NonNull
    public final CircleImageView ivHeader;

    @NonNull
    public final LinearLayout llGradeBg;

    @NonNull
    public final RelativeLayout rlSchedule;

    /**
     * The progress bar comes from the com.jaygoo RangeSeekBar library, not from the platform
     * widgets.
     */
    @NonNull
    public final RangeSeekBar seekbar;

    @NonNull
    public final RelativeLayout titleRl;

    @NonNull
    public final TextView tvCurrIntegral;

    @NonNull
    public final TextView tvGradeStr;

    @NonNull
    public final TextView tvIntegral;

    @NonNull
    public final TextView tvLvGradeStr;

    @NonNull
    public final TextView tvShort;

    @NonNull
    public final TextView tvUserName;

    /**
     * The parameters are positional and do not follow the field order (titleBar comes after
     * seekbar), so any change here must match the casts in the subclass constructor.
     * _localFieldCount is the number of observable local fields the base class tracks; the
     * subclass passes 1 for the header.
     */
    protected ActivityIntegralGradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView anchorLevelTv, RelativeLayout banner,
        TextView hintTv, RecyclerView integralRecycler, CircleImageView ivHeader,
        LinearLayout llGradeBg, RelativeLayout rlSchedule, RangeSeekBar seekbar,
        CommonHeadWhiteBgBinding titleBar,
        RelativeLayout titleRl, TextView tvCurrIntegral, TextView tvGradeStr, TextView tvIntegral,
        TextView tvLvGradeStr, TextView tvShort, TextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.anchorLevelTv = anchorLevelTv;
        this.banner = banner;
        this.hintTv = hintTv;
        this.integralRecycler = integralRecycler;
        this.ivHeader = ivHeader;
        this.llGradeBg = llGradeBg;
        this.rlSchedule = rlSchedule;
        this.seekbar = seekbar;
        this.titleBar = titleBar;
        this.titleRl = titleRl;
        this.tvCurrIntegral = tvCurrIntegral;
        this.tvGradeStr = tvGradeStr;
        this.tvIntegral = tvIntegral;
        this.tvLvGradeStr = tvLvGradeStr;
        this.tvShort = tvShort;
        this.tvUserName = tvUserName;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the returned root view is
     * left unattached; with true it is added to root.
     */
    @NonNull
    public static ActivityIntegralGradeBinding inflateView(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return ActivityIntegralGradeBinding.inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityIntegralGradeBinding inflateView(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_integral_grade with the given component and returns
        // the binding made for it, typed by the explicit type argument.
        return ViewDataBinding.<ActivityIntegralGradeBinding>inflateInternal(inflater, R.layout.activity_integral_grade, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityIntegralGradeBinding inflateView(@NonNull LayoutInflater inflater) {
        return ActivityIntegralGradeBinding.inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityIntegralGradeBinding inflateView(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false means the root gets no LayoutParams from a parent
        // until it is added somewhere.
        return ViewDataBinding.<ActivityIntegralGradeBinding>inflateInternal(inflater, R.layout.activity_integral_grade, null, false, component);
    }

    @NonNull
    public static ActivityIntegralGradeBinding bindView(@NonNull View view) {
        return ActivityIntegralGradeBinding.bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityIntegralGradeBinding bindView(@NonNull View view,
        @Nullable Object component) {
        // The view must be the root of an already inflated activity_integral_grade layout; bind
        // returns a ViewDataBinding, hence the cast.
        return (ActivityIntegralGradeBinding)bind(component, view, R.layout.activity_integral_grade);
    }
}
