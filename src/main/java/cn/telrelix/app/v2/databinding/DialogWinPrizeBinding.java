/*
 * Provides typed access to the dialog_win_prize layout through ten public final fields. They cover
 * the root ConstraintLayout, the gift and badge images, the list, the prize name and count texts,
 * the rounded action text, and the title, footnote and get-bag texts. The protected constructor
 * stores each view once after base setup. The static inflate and bind overloads supply the default
 * binding component when none is given, pass the layout id to the library and return its binding
 * cast to this type.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;

import com.belraren.common.view.widget.roundtextview.RoundTextView;

public abstract class DialogWinPrizeBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView ivGiftImg;
    @NonNull
    public final ImageView ivPrizeBadge;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvPrizeName;
    @NonNull
    public final TextView tvPrizeCount;
    @NonNull
    public final RoundTextView tvAction;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvFootnote;
    @NonNull
    public final TextView tvGetBag;

    /**
     * Ten views in a fixed order; the Impl must cast each slot to the type in this position.
     */
    protected DialogWinPrizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout, ImageView ivGiftImg, ImageView ivPrizeBadge,
        RecyclerView recyclerView, TextView tvPrizeName, TextView tvPrizeCount, RoundTextView tvAction,
        TextView tvTitle, TextView tvFootnote, TextView tvGetBag) {
        // Base setup comes first; the field count it receives sizes the library's field-listener
        // table.
        super(_bindingComponent, _root, _localFieldCount);
        // Each argument is stored under the field of the same name, so the order of arguments
        // alone decides which view lands where.
        this.rootLayout = rootLayout;
        this.ivGiftImg = ivGiftImg;
        this.ivPrizeBadge = ivPrizeBadge;
        this.recyclerView = recyclerView;
        this.tvPrizeName = tvPrizeName;
        this.tvPrizeCount = tvPrizeCount;
        this.tvAction = tvAction;
        this.tvTitle = tvTitle;
        this.tvFootnote = tvFootnote;
        this.tvGetBag = tvGetBag;
    }
    @NonNull
    public static DialogWinPrizeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, via the deprecated overload.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogWinPrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated layout to root; false uses root only for layout
        // params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogWinPrizeBinding inflate(@NonNull LayoutInflater inflater, @NonNull Object _bindingComponent) {
        return (DialogWinPrizeBinding)ViewDataBinding.<DialogWinPrizeBinding>inflateInternal(inflater, R.layout.dialog_win_prize, null, false, _bindingComponent);
    }
    @NonNull
    @Deprecated
    public static DialogWinPrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (DialogWinPrizeBinding)ViewDataBinding.<DialogWinPrizeBinding>inflateInternal(inflater, R.layout.dialog_win_prize, root, attachToRoot, _bindingComponent);
    }
    @NonNull
    public static DialogWinPrizeBinding bind(@NonNull View view) {
        // Uses the default component for a view already inflated from this layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogWinPrizeBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The layout id tells the library which binding class to build around the view.
        return (DialogWinPrizeBinding)bind(_bindingComponent, view, R.layout.dialog_win_prize);
    }
}
