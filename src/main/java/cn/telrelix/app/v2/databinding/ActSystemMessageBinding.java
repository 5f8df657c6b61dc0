/*
 * Declares typed fields for the system-message layout: an indicator, an unread-count view, the
 * included header binding and a pager. The inflate and bindView overloads that take no component
 * pass DataBindingUtil.getDefaultComponent() on. The component-taking overloads create the binding
 * from the act_system_message layout id through inflateInternal or bind.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.belraren.common.view.widget.roundtextview.RoundTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActSystemMessageBinding extends ViewDataBinding {

    public final MagicIndicator magicIndicator;

    public final RoundTextView systemMessageUnread;

    /**
     * The included header is exposed as its own binding object, not as a view.
     */
    public final CommonHeadWhiteBgBinding includeHead;
    
    public final ViewPager viewPager;
    /**
     * The subclass must pass the views in this parameter order, and each field is assigned exactly
     * once.
     */
    protected ActSystemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MagicIndicator magicIndicator, RoundTextView systemMessageUnread, CommonHeadWhiteBgBinding includeHead
        , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.magicIndicator = magicIndicator;
        this.systemMessageUnread = systemMessageUnread;
        this.includeHead = includeHead;
        this.viewPager = viewPager;
    }
    /**
     * attachToRoot decides whether the inflated tree is added to root or root only supplies layout
     * parameters.
     */
    public static ActSystemMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActSystemMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActSystemMessageBinding)ViewDataBinding.<ActSystemMessageBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.act_system_message, root, attachToRoot, bindingComponent);
    }
    public static ActSystemMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActSystemMessageBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Passes a null parent with attachToRoot false, so the result stands alone.
        return (ActSystemMessageBinding)ViewDataBinding.<ActSystemMessageBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.act_system_message, null, false, bindingComponent);
    }
    public static ActSystemMessageBinding bindView(View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActSystemMessageBinding bindView(View view, Object bindingComponent) {
        // Creates the binding for an already inflated view. The layout id selects the binding
        // class.
        return (ActSystemMessageBinding)bind(bindingComponent, view, cn.telrelix.app.v2.R.layout.act_system_message);
    }
}
