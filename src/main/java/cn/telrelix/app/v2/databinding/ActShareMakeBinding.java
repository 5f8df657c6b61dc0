/*
 * Declares typed fields for the views of the share-make layout and creates instances from the
 * act_share_make layout id. Each overload that takes no component hands
 * DataBindingUtil.getDefaultComponent() to its component-taking twin. Those twins create the
 * object through ViewDataBinding.inflateInternal or bind, and the subclass receives its views
 * through the protected constructor.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.telrelix.app.v2.view.SahreMakeTopView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ActShareMakeBinding extends ViewDataBinding {

    public final AppBarLayout appbar;

    public final Button btShareIncomeDetails;

    public final Button btShareRank;

    public final Button btShareRecord;

    /**
     * Holds the included header as a binding rather than a view, so the header's own views are
     * reached through this object.
     */
    public final CommonHeadWhiteBgBinding includeHead;
    
    public final SahreMakeTopView topShareMakeView;
    
    public final ViewPager viewPager;
    /**
     * Each field is assigned exactly once. The parameter order is the contract the subclass
     * follows when it casts its slots.
     */
    protected ActShareMakeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appbar, Button btShareIncomeDetails, Button btShareRank, Button btShareRecord
        , CommonHeadWhiteBgBinding includeHead, SahreMakeTopView topShareMakeView, ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.btShareIncomeDetails = btShareIncomeDetails;
        this.btShareRank = btShareRank;
        this.btShareRecord = btShareRecord;
        this.includeHead = includeHead;
        this.topShareMakeView = topShareMakeView;
        this.viewPager = viewPager;
    }
    /**
     * With attachToRoot true the inflated tree is added to root. With false, root only supplies
     * layout parameters.
     */
    public static ActShareMakeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActShareMakeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActShareMakeBinding)ViewDataBinding.<ActShareMakeBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.act_share_make, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the returned root has no parent layout parameters and is not
     * attached anywhere.
     */
    public static ActShareMakeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActShareMakeBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ActShareMakeBinding)ViewDataBinding.<ActShareMakeBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.act_share_make, null, false, bindingComponent);
    }
    /**
     * Binds a view that is already inflated. The act_share_make layout id tells the library which
     * binding class to create for that view.
     */
    public static ActShareMakeBinding bindView(View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActShareMakeBinding bindView(View view, Object bindingComponent) {
        return (ActShareMakeBinding)bind(bindingComponent, view, cn.telrelix.app.v2.R.layout.act_share_make);
    }
}
