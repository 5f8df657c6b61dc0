/*
 * Declares the typed view fields of a form layout: a button, an included header binding and two
 * EditText fields. It also provides static factories that create the binding. Every inflate
 * overload ends in inflateInternal with R.layout.activity_face_recognition, and every bind
 * overload ends in the base bind call with that same id, so callers never pass a layout. The
 * concrete subclass supplies the views through the protected constructor.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

public abstract class ActivityFaceRecognitionBinding extends ViewDataBinding {

    public final Button btnFace;
    public final CommonHeadWhiteBgBinding includeTitle;
    public final EditText etName;
    public final EditText etNumber;

    /**
     * Views are positional, so a subclass must pass them in exactly this order; _localFieldCount
     * tells the base how many observed fields to track.
     */
    protected ActivityFaceRecognitionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnFace
        , CommonHeadWhiteBgBinding includeTitle
        , EditText etName
        , EditText etNumber
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFace = btnFace;
        this.includeTitle = includeTitle;
        this.etName = etName;
        this.etNumber = etNumber;
    }

    public static ActivityFaceRecognitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component as the binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFaceRecognitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root supplies layout parameters, and attachToRoot decides whether the new tree is added
        // to it.
        return (ActivityFaceRecognitionBinding)inflateInternal(inflater, R.layout.activity_face_recognition, root, attachToRoot, bindingComponent);
    }

    public static ActivityFaceRecognitionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFaceRecognitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and false, so the result is not attached to any parent.
        return (ActivityFaceRecognitionBinding)inflateInternal(inflater, R.layout.activity_face_recognition, null, false, bindingComponent);
    }

    public static ActivityFaceRecognitionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFaceRecognitionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view tree already inflated from this layout instead of inflating a new one.
        return (ActivityFaceRecognitionBinding)bind(bindingComponent, view, R.layout.activity_face_recognition);
    }

}
