/*
 * Abstract binding for the act_invite_award layout: it exposes the layout's views as public final
 * fields and offers static ways to inflate the layout or to bind a view that is already inflated.
 * The plain factories fill in DataBindingUtil's default component and delegate to the deprecated
 * overloads. Those call inflateInternal or bind with R.layout.act_invite_award and cast the result
 * to this type. The constructor only stores what the concrete subclass passes in, so that subclass
 * decides which view ends up in each field.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.view.CustomInfoEditTextView;

import com.belraren.common.view.widget.roundtextview.CustomTimeDeadTextView;

public abstract class ActInviteAwardBinding extends ViewDataBinding {

    @NonNull
    public final CommonHeadWhiteBgBinding titleBar;

    @NonNull
    public final EditText etVerifyCode;
    @NonNull
    public final CustomInfoEditTextView tvAccount;
    @NonNull
    public final TextView tvBindNow;
    @NonNull
    public final CustomTimeDeadTextView tvGetVerify;
    @NonNull
    public final CustomInfoEditTextView tvName;
    @NonNull
    public final CustomInfoEditTextView tvPhoneNumber;
    @NonNull
    public final TextView tvVerifyCode;
    @NonNull
    public static ActInviteAwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component lets callers omit one; with attachToRoot true the inflated view is
        // added to root as well as returned.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActInviteAwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the layout id selects which binding class inflateInternal builds.
        return (ActInviteAwardBinding)inflateInternal(inflater, R.layout.act_invite_award, root, attachToRoot, component);
    }
    @NonNull
    public static ActInviteAwardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActInviteAwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent with attachToRoot false, so the caller must place the returned root
        // view in a hierarchy itself.
        return (ActInviteAwardBinding)inflateInternal(inflater, R.layout.act_invite_award, null, false, component);
    }
    @NonNull
    public static ActInviteAwardBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActInviteAwardBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells bind which binding class to create for view; a view from another
        // layout would not yield this type.
        return (ActInviteAwardBinding)bind(component, view, R.layout.act_invite_award);
    }

    protected ActInviteAwardBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonHeadWhiteBgBinding titleBar, EditText etVerifyCode, CustomInfoEditTextView tvAccount, TextView tvBindNow, CustomTimeDeadTextView tvGetVerify, CustomInfoEditTextView tvName, CustomInfoEditTextView tvPhoneNumber, TextView tvVerifyCode)
    {
        // _localFieldCount sizes the base class's table of observed fields; the subclass passes 1
        // so it can watch the header binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.etVerifyCode = etVerifyCode;
        this.tvAccount = tvAccount;
        this.tvBindNow = tvBindNow;
        this.tvGetVerify = tvGetVerify;
        this.tvName = tvName;
        this.tvPhoneNumber = tvPhoneNumber;
        this.tvVerifyCode = tvVerifyCode;
    }

}
