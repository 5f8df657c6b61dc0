/*
 * Gives callers typed access to the 27 views of the room_bottom layout, including its root, plus
 * static factories that inflate that layout or wrap a view already inflated from it. The
 * constructor sets every field once, from views a concrete subclass found by id. The factories
 * without a component argument look up DataBindingUtil's default component and forward to their
 * component-taking overloads. Those overloads pass R.layout.room_bottom to the base class so the
 * runtime builds and returns the concrete binding.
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

public abstract class RoomBottomBinding extends ViewDataBinding {
    /**
     * Bound to R.id.barrage_button. It is a plain TextView, so any click or state handling is
     * attached by the caller.
     */
    @NonNull
    public final android.widget.TextView barrageButton;

    /**
     * Picker view from the NIM UI kit, bound to R.id.emoticon_picker_view. The subclass casts to
     * this exact type, so the layout must declare this widget or construction fails with a
     * ClassCastException.
     */
    @NonNull
    public final com.netease.nim.uikit.business.session.emoji.EmoticonPickerView emoticonPickerView;

    @NonNull
    public final android.widget.ImageView emotionButton;

    @NonNull
    public final android.widget.LinearLayout inputContainer;

    /**
     * Bound to R.id.input_text, typed as the app's own NoPastedEditText rather than a plain
     * EditText, so the layout must use that class.
     */
    @NonNull
    public final cn.telrelix.app.v2.view.NoPastedEditText inputText;

    /**
     * Bound to the id iv_list_count, so the field name and id differ. The view there must be a
     * TextView for the subclass cast to succeed.
     */
    @NonNull
    public final android.widget.TextView listCountText;

    @NonNull
    public final android.widget.ImageView ivMike;

    @NonNull
    public final android.widget.ImageView ivRedPack;

    @NonNull
    public final android.widget.ImageView ivTrumpet;

    /**
     * Bound to the id iv_wheat even though it is typed as a RoundTextView. A change to that view's
     * type in the layout has to be matched here.
     */
    @NonNull
    public final com.belraren.common.view.widget.roundtextview.RoundTextView wheatText;

    /**
     * Bound to the id online, not to an id matching the field name.
     */
    @NonNull
    public final android.widget.ImageView onlineIcon;

    /**
     * The layout root (slot 0). It is public here, so callers can reach the root through this
     * field as well as through getRoot().
     */
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    @NonNull
    public final android.widget.LinearLayout rlBtn;

    @NonNull
    public final com.belraren.common.view.widget.roundtextview.RoundRelativeLayout rlEmjo;

    @NonNull
    public final com.belraren.common.view.widget.roundtextview.RoundRelativeLayout rlGift;

    @NonNull
    public final com.belraren.common.view.widget.roundtextview.RoundRelativeLayout rlInvite;

    @NonNull
    public final com.belraren.common.view.widget.roundtextview.RoundRelativeLayout rlListCount;

    @NonNull
    public final com.belraren.common.view.widget.roundtextview.RoundRelativeLayout rlMessage;

    @NonNull
    public final com.belraren.common.view.widget.roundtextview.RoundRelativeLayout rlMike;

    @NonNull
    public final com.belraren.common.view.widget.roundtextview.RoundRelativeLayout rlRedPack;

    @NonNull
    public final com.belraren.common.view.widget.roundtextview.RoundRelativeLayout rlReserved;

    @NonNull
    public final com.belraren.common.view.widget.roundtextview.RoundRelativeLayout rlShare;

    @NonNull
    public final com.belraren.common.view.widget.roundtextview.RoundRelativeLayout rlTrumpet;

    @NonNull
    public final com.belraren.common.view.widget.roundtextview.RoundRelativeLayout rlWheat;

    /**
     * Bound to the id roundTextView. The field name matches the id, not a role, so check the
     * layout to see which control it is.
     */
    @NonNull
    public final com.belraren.common.view.widget.roundtextview.RoundTextView roundTextView;

    @NonNull
    public final android.widget.FrameLayout sendLayout;

    @NonNull
    public final com.belraren.common.view.widget.roundtextview.RoundTextView sendMessage;

    /**
     * The subclass passes views by position, so this parameter order must match its call exactly.
     * Reordering one side only would assign views to the wrong fields or make the casts fail.
     */
    protected RoomBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView barrageButton, com.netease.nim.uikit.business.session.emoji.EmoticonPickerView emoticonPickerView,
        android.widget.ImageView emotionButton, android.widget.LinearLayout inputContainer,
        cn.telrelix.app.v2.view.NoPastedEditText inputText, android.widget.TextView listCountText,
        android.widget.ImageView ivMike, android.widget.ImageView ivRedPack,
        android.widget.ImageView ivTrumpet, com.belraren.common.view.widget.roundtextview.RoundTextView wheatText,
        android.widget.ImageView onlineIcon, android.widget.RelativeLayout rootLayout,
        android.widget.LinearLayout rlBtn, com.belraren.common.view.widget.roundtextview.RoundRelativeLayout rlEmjo,
        com.belraren.common.view.widget.roundtextview.RoundRelativeLayout rlGift, com.belraren.common.view.widget.roundtextview.RoundRelativeLayout rlInvite,
        com.belraren.common.view.widget.roundtextview.RoundRelativeLayout rlListCount, com.belraren.common.view.widget.roundtextview.RoundRelativeLayout rlMessage,
        com.belraren.common.view.widget.roundtextview.RoundRelativeLayout rlMike, com.belraren.common.view.widget.roundtextview.RoundRelativeLayout rlRedPack,
        com.belraren.common.view.widget.roundtextview.RoundRelativeLayout rlReserved, com.belraren.common.view.widget.roundtextview.RoundRelativeLayout rlShare,
        com.belraren.common.view.widget.roundtextview.RoundRelativeLayout rlTrumpet, com.belraren.common.view.widget.roundtextview.RoundRelativeLayout rlWheat,
        com.belraren.common.view.widget.roundtextview.RoundTextView roundTextView,
        android.widget.FrameLayout sendLayout,
        com.belraren.common.view.widget.roundtextview.RoundTextView sendMessage) {
        // _localFieldCount sizes the base class's storage for observable-field listeners.
        super(_bindingComponent, _root, _localFieldCount);
        this.barrageButton = barrageButton;
        this.emoticonPickerView = emoticonPickerView;
        this.emotionButton = emotionButton;
        this.inputContainer = inputContainer;
        this.inputText = inputText;
        this.listCountText = listCountText;
        this.ivMike = ivMike;
        this.ivRedPack = ivRedPack;
        this.ivTrumpet = ivTrumpet;
        this.wheatText = wheatText;
        this.onlineIcon = onlineIcon;
        this.rootLayout = rootLayout;
        this.rlBtn = rlBtn;
        this.rlEmjo = rlEmjo;
        this.rlGift = rlGift;
        this.rlInvite = rlInvite;
        this.rlListCount = rlListCount;
        this.rlMessage = rlMessage;
        this.rlMike = rlMike;
        this.rlRedPack = rlRedPack;
        this.rlReserved = rlReserved;
        this.rlShare = rlShare;
        this.rlTrumpet = rlTrumpet;
        this.rlWheat = rlWheat;
        this.roundTextView = roundTextView;
        this.sendLayout = sendLayout;
        this.sendMessage = sendMessage;
    }

    @NonNull
    public static RoomBottomBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static RoomBottomBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.room_bottom and returns the binding the runtime
        // created for it. root and attachToRoot follow LayoutInflater rules.
        return ViewDataBinding.<RoomBottomBinding>inflateInternal(inflater, R.layout.room_bottom, root, attachToRoot, component);
    }

    @NonNull
    public static RoomBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static RoomBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false returns a detached view whose root layout params are not
        // resolved against any parent.
        return ViewDataBinding.<RoomBottomBinding>inflateInternal(inflater, R.layout.room_bottom, null, false, component);
    }

    public static RoomBottomBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bindView(View)}
     */
    @Deprecated
    public static RoomBottomBinding bindView(@NonNull View view, @Nullable Object component) {
        // bind asks the runtime for the binding registered for room_bottom over this view. The
        // cast assumes the view was inflated from that layout.
        return (RoomBottomBinding)bind(component, view, R.layout.room_bottom);
    }
}
