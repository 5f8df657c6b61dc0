/*
 * Typed view holder for the activity_lot_bar_gift layout, exposing twenty views plus commonHead,
 * the binding of the included white-background header. Besides platform widgets it holds a
 * NiceImageView avatar, a MagicIndicator and a ViewPager, so those libraries must be on the
 * classpath of any code that loads this class. The protected constructor fills every field
 * positionally. The static inflateView overloads inflate the layout via inflateInternal, and
 * bindView binds a root that is already inflated. Each non-deprecated path fills in
 * DataBindingUtil's default component.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.telrelix.app.v2.R;

import com.shehuan.niv.NiceImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityLotBarGiftBinding extends ViewDataBinding {

    @NonNull
    public final NiceImageView avatarImage;

    @NonNull
    public final Button btnCommit;

    @NonNull
    public final Button btnGift;

    @NonNull
    public final ConstraintLayout constraintRoot;

    /**
     * Where the other layouts name the header binding titleBar, this one names it commonHead.
     */
    @NonNull
    public final CommonHeadWhiteBgBinding commonHead;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final LinearLayout llGradeBg;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final TextView nickName;

    @NonNull
    public final RelativeLayout rlHead;

    @NonNull
    public final TextView tvGradeStr;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvLvGradeStr;

    @NonNull
    public final TextView mi;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvRealName;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvTotal;

    @NonNull
    public final ViewPager viewPager;

    /**
     * The parameter order (tvTip first, tvHint last) does not follow the field order. A caller
     * must pass the views in exactly this order: many of them share a type, so swapping two
     * TextViews or two Buttons would still compile and silently wire the wrong views.
     */
    protected ActivityLotBarGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvTip, Button btnGift, Button btnCommit, ConstraintLayout constraintRoot,
        CommonHeadWhiteBgBinding commonHead, EditText etContent, ViewPager viewPager,
        MagicIndicator magicIndicator, NiceImageView avatarImage, ImageView ivIcon,
        LinearLayout llContainer, LinearLayout llGradeBg, TextView nickName, RelativeLayout rlHead,
        TextView tvPrice, TextView mi, TextView tvTotal, TextView tvGradeStr,
        TextView tvLvGradeStr, TextView tvRealName, TextView tvHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTip = tvTip;
        this.btnGift = btnGift;
        this.btnCommit = btnCommit;
        this.constraintRoot = constraintRoot;
        this.commonHead = commonHead;
        this.etContent = etContent;
        this.viewPager = viewPager;
        this.magicIndicator = magicIndicator;
        this.avatarImage = avatarImage;
        this.ivIcon = ivIcon;
        this.llContainer = llContainer;
        this.llGradeBg = llGradeBg;
        this.nickName = nickName;
        this.rlHead = rlHead;
        this.tvPrice = tvPrice;
        this.mi = mi;
        this.tvTotal = tvTotal;
        this.tvGradeStr = tvGradeStr;
        this.tvLvGradeStr = tvLvGradeStr;
        this.tvRealName = tvRealName;
        this.tvHint = tvHint;
    }

    @NonNull
    public static ActivityLotBarGiftBinding inflateView(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only provides layout parameters and the returned root
        // stays detached.
        return ActivityLotBarGiftBinding.inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLotBarGiftBinding inflateView(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_lot_bar_gift with the given component and returns the
        // binding typed by the explicit type argument.
        return ViewDataBinding.<ActivityLotBarGiftBinding>inflateInternal(inflater, R.layout.activity_lot_bar_gift, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLotBarGiftBinding inflateView(@NonNull LayoutInflater inflater) {
        return ActivityLotBarGiftBinding.inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLotBarGiftBinding inflateView(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with no attaching means the root gets no parent LayoutParams until it is
        // added somewhere.
        return ViewDataBinding.<ActivityLotBarGiftBinding>inflateInternal(inflater, R.layout.activity_lot_bar_gift, null, false, component);
    }

    @NonNull
    public static ActivityLotBarGiftBinding bindView(@NonNull View view) {
        // Routes through the View-taking inflateView, which binds instead of inflating; the view
        // must be an inflated activity_lot_bar_gift root.
        return ActivityLotBarGiftBinding.inflateView(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLotBarGiftBinding inflateView(@NonNull View view,
        @Nullable Object component) {
        // bind returns a ViewDataBinding, hence the cast to this binding type.
        return (ActivityLotBarGiftBinding)bind(component, view, R.layout.activity_lot_bar_gift);
    }
}
