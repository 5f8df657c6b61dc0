/*
 * Abstract binding for the act_live_details layout, holding fifteen views as public final fields:
 * a header with back control, title and right icon, four images, three labels, a name, two round
 * buttons and a RecyclerView. Static factories inflate R.layout.act_live_details or bind a view
 * that is already inflated. The plain overloads add DataBindingUtil's default component and
 * delegate to the deprecated ones. The constructor only stores the views it is given, so whichever
 * subclass builds the array decides which view fills each field.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;

import com.belraren.common.view.widget.roundtextview.RoundTextView;

public abstract class ActLiveDetailsBinding extends ViewDataBinding {

    @NonNull
    public final TextView back;
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final ImageView thirdImage;
    @NonNull
    public final ImageView fourthImage;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView rightIv;
    /**
     * RoundTextView is a widget from a shared common-view library, not from the platform.
     */
    @NonNull
    public final RoundTextView firstRoundButton;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final RoundTextView secondRoundButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final TextView secondLabel;
    @NonNull
    public final TextView thirdLabel;
    @NonNull
    public final TextView tvName;
    @NonNull
    public static ActLiveDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot true the inflated view is also added to
        // root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActLiveDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActLiveDetailsBinding)inflateInternal(inflater, R.layout.act_live_details, root, attachToRoot, component);
    }
    @NonNull
    public static ActLiveDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActLiveDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the returned root.
        return (ActLiveDetailsBinding)inflateInternal(inflater, R.layout.act_live_details, null, false, component);
    }
    @NonNull
    public static ActLiveDetailsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActLiveDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class, so the cast holds only for a view inflated from
        // act_live_details.
        return (ActLiveDetailsBinding)bind(component, view, R.layout.act_live_details);
    }

    /**
     * Arguments are stored by position, and many share a type (six TextViews, five ImageViews, two
     * RoundTextViews), so a swapped argument compiles but puts the wrong view in a field.
     */
    protected ActLiveDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView back, ImageView firstImage, ImageView secondImage, ImageView thirdImage, ImageView fourthImage, RecyclerView recyclerView, ImageView rightIv, RoundTextView firstRoundButton, RelativeLayout headerLayout, RoundTextView secondRoundButton, TextView titleText, TextView firstLabel, TextView secondLabel, TextView thirdLabel, TextView tvName)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.recyclerView = recyclerView;
        this.rightIv = rightIv;
        this.firstRoundButton = firstRoundButton;
        this.headerLayout = headerLayout;
        this.secondRoundButton = secondRoundButton;
        this.titleText = titleText;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.tvName = tvName;
    }

}
