/*
 * Gives typed access to seven views of the view_friend_head layout and provides static factories
 * to inflate R.layout.view_friend_head or wrap a view already inflated from it. The constructor
 * stores views that a concrete subclass located by id, in a fixed parameter order. The factories
 * without a component argument fetch DataBindingUtil's default component and forward to their
 * component-taking overloads. Those overloads hand the layout id to ViewDataBinding, which creates
 * and returns the concrete binding.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

public abstract class ViewFriendHeadBinding extends ViewDataBinding {
    /**
     * Bound to R.id.complaint_content.
     */
    @NonNull
    public final android.widget.TextView complaintContent;

    @NonNull
    public final android.widget.RelativeLayout complaintHead;

    /**
     * Bound to the id complaint_meaasge, whose spelling differs from the field name. Renaming the
     * id in the layout means updating the subclass table too.
     */
    @NonNull
    public final android.widget.LinearLayout complaintMessage;

    @NonNull
    public final android.widget.TextView complaintTime;

    /**
     * Bound to R.id.complaint_unread, typed as a RoundTextView, so the layout must declare that
     * class.
     */
    @NonNull
    public final com.belraren.common.view.widget.roundtextview.RoundTextView complaintUnread;

    /**
     * Bound to the id tv_chat_suggestion but typed as a RoundRelativeLayout. The view with that id
     * must be that layout class, not a text view, or the subclass cast fails.
     */
    @NonNull
    public final com.belraren.common.view.widget.roundtextview.RoundRelativeLayout chatSuggestion;

    @NonNull
    public final android.widget.TextView tvName;

    /**
     * The subclass passes views by position, so this order must match its call. A mismatch assigns
     * wrong views or fails the casts.
     */
    protected ViewFriendHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView complaintContent, android.widget.RelativeLayout complaintHead,
        android.widget.LinearLayout complaintMessage, android.widget.TextView complaintTime,
        com.belraren.common.view.widget.roundtextview.RoundTextView complaintUnread,
        com.belraren.common.view.widget.roundtextview.RoundRelativeLayout chatSuggestion,
        android.widget.TextView tvName) {
        // _localFieldCount sizes the base class's listener storage for observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.complaintContent = complaintContent;
        this.complaintHead = complaintHead;
        this.complaintMessage = complaintMessage;
        this.complaintTime = complaintTime;
        this.complaintUnread = complaintUnread;
        this.chatSuggestion = chatSuggestion;
        this.tvName = tvName;
    }

    @NonNull
    public static ViewFriendHeadBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ViewFriendHeadBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding the runtime created. root
        // and attachToRoot follow LayoutInflater rules.
        return ViewDataBinding.<ViewFriendHeadBinding>inflateInternal(inflater, R.layout.view_friend_head, root, attachToRoot, component);
    }

    @NonNull
    public static ViewFriendHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ViewFriendHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false returns a detached view whose root layout params are not
        // resolved against any parent.
        return ViewDataBinding.<ViewFriendHeadBinding>inflateInternal(inflater, R.layout.view_friend_head, null, false, component);
    }

    public static ViewFriendHeadBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bindView(View)}
     */
    @Deprecated
    public static ViewFriendHeadBinding bindView(@NonNull View view, @Nullable Object component) {
        // bind asks the runtime for the binding registered for view_friend_head over this view.
        // The cast assumes the view came from that layout.
        return (ViewFriendHeadBinding)bind(component, view, R.layout.view_friend_head);
    }
}
