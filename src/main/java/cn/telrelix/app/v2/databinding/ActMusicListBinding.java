/*
 * Declares a typed, final field for each view with an id in layout act_music_list, and the static
 * factories that create or attach a binding for it. Each overload without a component argument
 * fetches the default component from DataBindingUtil and forwards to the deprecated overload that
 * takes one. Those overloads call the library with R.layout.act_music_list and cast the result.
 * The fields are filled once by the protected constructor, which ActMusicListBindingImpl calls
 * with views in the order the fields are listed.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.telrelix.app.v2.R;

public abstract class ActMusicListBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivAdd;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivHead;
    @NonNull
    public final android.widget.ImageView ivMusicNext;
    @NonNull
    public final android.widget.ImageView ivMusicVolume;
    @NonNull
    public final android.widget.ImageView ivPlayModel;
    @NonNull
    public final android.widget.ImageView ivPlayStatus;
    @NonNull
    public final android.widget.LinearLayout llAdd;
    @NonNull
    public final android.widget.LinearLayout llMusic;
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;
    @NonNull
    public final android.widget.RelativeLayout rlSeekbar;
    @NonNull
    public final android.widget.RelativeLayout rlTop;
    @NonNull
    public final android.widget.TextView tvAdd;
    @NonNull
    public final android.widget.TextView tvMusicName;
    @NonNull
    public final android.widget.TextView tvMusicReport;
    @NonNull
    public final android.view.View view;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    @NonNull
    public final com.jaygoo.widget.RangeSeekBar volumeSeekbar;

    /**
     * localFieldCount tells the base class how many observed fields to track, and
     * ActMusicListBindingImpl passes 0. Several parameters share a type, for example the seven
     * ImageViews, so passing them in a different order still compiles but binds the wrong view to
     * a field.
     */
    protected ActMusicListBinding(@Nullable Object bindingComponent, @NonNull View root,
        int localFieldCount, android.widget.ImageView ivAdd, android.widget.ImageView ivBack, android.widget.ImageView ivHead,
        android.widget.ImageView ivMusicNext, android.widget.ImageView ivMusicVolume, android.widget.ImageView ivPlayModel, android.widget.ImageView ivPlayStatus,
        android.widget.LinearLayout llAdd, android.widget.LinearLayout llMusic, net.lucode.hackware.magicindicator.MagicIndicator magicIndicator, android.widget.RelativeLayout rlSeekbar,
        android.widget.RelativeLayout rlTop, android.widget.TextView tvAdd, android.widget.TextView tvMusicName, android.widget.TextView tvMusicReport,
        android.view.View view, androidx.viewpager.widget.ViewPager viewPager, com.jaygoo.widget.RangeSeekBar volumeSeekbar) {
        super(bindingComponent, root, localFieldCount);
        this.ivAdd = ivAdd;
        this.ivBack = ivBack;
        this.ivHead = ivHead;
        this.ivMusicNext = ivMusicNext;
        this.ivMusicVolume = ivMusicVolume;
        this.ivPlayModel = ivPlayModel;
        this.ivPlayStatus = ivPlayStatus;
        this.llAdd = llAdd;
        this.llMusic = llMusic;
        this.magicIndicator = magicIndicator;
        this.rlSeekbar = rlSeekbar;
        this.rlTop = rlTop;
        this.tvAdd = tvAdd;
        this.tvMusicName = tvMusicName;
        this.tvMusicReport = tvMusicReport;
        this.view = view;
        this.viewPager = viewPager;
        this.volumeSeekbar = volumeSeekbar;
    }

    /**
     * With attachToRoot true, the inflated tree is added to root. With false, root only supplies
     * layout parameters, and root may be null.
     */
    @NonNull
    public static ActMusicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActMusicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal builds the binding for the layout id it is given, so this cast holds
        // only while the id is this class's own layout.
        return (ActMusicListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.act_music_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActMusicListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActMusicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActMusicListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.act_music_list, null, false, component);
    }

    /**
     * view must be the root of an act_music_list tree that is already inflated. Passing the layout
     * id lets the library pick the matching binding class.
     */
    public static ActMusicListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActMusicListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActMusicListBinding)bind(component, view, R.layout.act_music_list);
    }
}
