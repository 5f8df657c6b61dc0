/*
 * Declares final, typed references to seven views of the chat_room_key_layout resource, plus
 * static factories that produce the binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in the
 * inherited bind with the same id. The overloads without a component argument supply
 * DataBindingUtil's default component. A concrete subclass finds the views in the inflated tree
 * and hands them to the protected constructor, which stores them once.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

public abstract class ChatRoomKeyLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView barrageButton;
    /**
     * Emoticon picker from the NIM UI kit, held next to the text input and send controls.
     */
    @NonNull
    public final com.netease.nim.uikit.business.session.emoji.EmoticonPickerView emoticonPickerView;
    @NonNull
    public final android.widget.ImageView emotionButton;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    /**
     * Typed as the project's NoPastedEditText rather than a plain EditText, so callers can use
     * that class's own members.
     */
    @NonNull
    public final cn.telrelix.app.v2.view.NoPastedEditText inputText;
    @NonNull
    public final android.widget.FrameLayout sendLayout;
    @NonNull
    public final com.belraren.common.view.widget.roundtextview.RoundTextView sendMessage;

    protected ChatRoomKeyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView barrageButton
        , com.netease.nim.uikit.business.session.emoji.EmoticonPickerView emoticonPickerView
        , android.widget.ImageView emotionButton
        , android.widget.LinearLayout rootLayout
        , cn.telrelix.app.v2.view.NoPastedEditText inputText
        , android.widget.FrameLayout sendLayout
        , com.belraren.common.view.widget.roundtextview.RoundTextView sendMessage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrageButton = barrageButton;
        this.emoticonPickerView = emoticonPickerView;
        this.emotionButton = emotionButton;
        this.rootLayout = rootLayout;
        this.inputText = inputText;
        this.sendLayout = sendLayout;
        this.sendMessage = sendMessage;
    }
    /**
     * Uses the default binding component. With a null root the inflated view gets no parent layout
     * params, and attachToRoot decides whether the view is added to root.
     */
    @NonNull

    public static ChatRoomKeyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The other three-argument path ends here. The cast holds because inflating this layout id
     * returns the binding created for it.
     */
    @Deprecated
    @NonNull
    public static ChatRoomKeyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot,
                                               @Nullable Object bindingComponent) {
        return (ChatRoomKeyLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.chat_room_key_layout, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, matching the four-argument form called with
     * null and false.
     */
    @NonNull

    public static ChatRoomKeyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same inflation as the one above, but with a caller-chosen binding component.
     */
    @Deprecated
    @NonNull
    public static ChatRoomKeyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ChatRoomKeyLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.chat_room_key_layout, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from chat_room_key_layout instead of inflating a new one.
     */
    @NonNull

    public static ChatRoomKeyLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes this layout id so the inherited bind can check it. The cast expects the binding type
     * tied to that layout.
     */
    @Deprecated
    @NonNull
    public static ChatRoomKeyLayoutBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ChatRoomKeyLayoutBinding)bind(bindingComponent, view, R.layout.chat_room_key_layout);
    }
}
