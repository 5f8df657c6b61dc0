/*
 * Holds typed, final references to the 22 identified views of the fragment_new_filter layout:
 * check boxes, image views, linear and relative layouts, ShadowLayout containers, plain text views
 * and RoundTextView views. The static inflate methods build the tree from
 * R.layout.fragment_new_filter, and the bind methods attach to a tree already built from it. Both
 * routes end in ViewDataBinding, which creates the concrete subclass and supplies the views. The
 * layout's root view is not among these fields and is reached through getRoot.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

import com.belraren.common.view.widget.roundtextview.RoundTextView;
import com.lihang.ShadowLayout;

@SuppressWarnings("unchecked")
public abstract class FragmentNewFilterBinding extends ViewDataBinding {

    /**
     * Every field is public, final and assigned once in the constructor, so the set of views a
     * binding points to never changes after it is created.
     */
    @NonNull
    public final CheckBox cbOneSearch;
    @NonNull
    public final CheckBox cbTwoSearch;
    @NonNull
    public final ImageView ivMan;
    @NonNull
    public final ImageView ivSexAll;
    @NonNull
    public final ImageView ivWoman;
    @NonNull
    public final LinearLayout llSexManGroup;
    @NonNull
    public final LinearLayout llSexWomanGroup;
    @NonNull
    public final RelativeLayout rlOneSearchGroup;
    /**
     * ShadowLayout comes from com.lihang and RoundTextView from com.belraren.common. The subclass
     * casts each found view to its field's type, so the layout must declare these same classes for
     * these ids, or creation fails with a ClassCastException.
     */
    @NonNull
    public final ShadowLayout slMan;
    @NonNull
    public final ShadowLayout slSexAll;
    @NonNull
    public final ShadowLayout slWoman;
    @NonNull
    public final TextView tvMan;
    @NonNull
    public final TextView tvOld;
    @NonNull
    public final TextView tvOldCenter;
    @NonNull
    public final RoundTextView tvOldEnd;
    @NonNull
    public final RoundTextView tvOldStart;
    @NonNull
    public final TextView tvOneSearch;
    @NonNull
    public final TextView tvSearch;
    @NonNull
    public final TextView tvSex;
    @NonNull
    public final TextView tvSexAll;
    @NonNull
    public final TextView tvTwoSearch;
    @NonNull
    public final TextView tvWoman;

    /**
     * Parameters follow the fields in alphabetical order by name, and the subclass passes its cast
     * views in exactly this order. Because several neighbours share a type, such as the nine
     * TextView parameters, swapping two of them would still compile but would bind the wrong view.
     */
    protected FragmentNewFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       CheckBox cbOneSearch, CheckBox cbTwoSearch, ImageView ivMan,
                                       ImageView ivSexAll, ImageView ivWoman, LinearLayout llSexManGroup,
                                       LinearLayout llSexWomanGroup, RelativeLayout rlOneSearchGroup,
                                       ShadowLayout slMan, ShadowLayout slSexAll, ShadowLayout slWoman,
                                       TextView tvMan, TextView tvOld, TextView tvOldCenter, RoundTextView tvOldEnd,
                                       RoundTextView tvOldStart, TextView tvOneSearch, TextView tvSearch,
                                       TextView tvSex, TextView tvSexAll, TextView tvTwoSearch, TextView tvWoman) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbOneSearch = cbOneSearch;
        this.cbTwoSearch = cbTwoSearch;
        this.ivMan = ivMan;
        this.ivSexAll = ivSexAll;
        this.ivWoman = ivWoman;
        this.llSexManGroup = llSexManGroup;
        this.llSexWomanGroup = llSexWomanGroup;
        this.rlOneSearchGroup = rlOneSearchGroup;
        this.slMan = slMan;
        this.slSexAll = slSexAll;
        this.slWoman = slWoman;
        this.tvMan = tvMan;
        this.tvOld = tvOld;
        this.tvOldCenter = tvOldCenter;
        this.tvOldEnd = tvOldEnd;
        this.tvOldStart = tvOldStart;
        this.tvOneSearch = tvOneSearch;
        this.tvSearch = tvSearch;
        this.tvSex = tvSex;
        this.tvSexAll = tvSexAll;
        this.tvTwoSearch = tvTwoSearch;
        this.tvWoman = tvWoman;
    }

    /**
     * Forwards with DataBindingUtil's default component. attachToRoot true adds the new tree to
     * root; false uses root only for layout parameters.
     */
    @NonNull
    public static FragmentNewFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNewFilterBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot,
                                                   @Nullable Object component) {
        return ViewDataBinding.<FragmentNewFilterBinding>inflateInternal(inflater, R.layout.fragment_new_filter, root, attachToRoot,
                component);
    }

    /**
     * Inflates without a parent and without attaching, so the caller places the returned root view
     * itself.
     */
    @NonNull
    public static FragmentNewFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNewFilterBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
        return ViewDataBinding.<FragmentNewFilterBinding>inflateInternal(inflater, R.layout.fragment_new_filter, null,
                false, component);
    }

    /**
     * Reuses the default component. view must have been built from fragment_new_filter.
     */
    @NonNull
    public static FragmentNewFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * ViewDataBinding.bind resolves the binding for the given layout id, and the result is cast to
     * this type.
     */
    @NonNull
    @Deprecated
    public static FragmentNewFilterBinding bind(@NonNull View view,
                                                @Nullable Object component) {
        return (FragmentNewFilterBinding) bind(component, view, R.layout.fragment_new_filter);
    }
}
