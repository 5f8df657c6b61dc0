/*
 * Records the latest angle from the platform orientation callback and tells an optional listener.
 * The listener gets no value, so it reads the stored angle back through getOrientation.
 */
package cn.telrelix.app.v2.util;

import android.content.Context;
import android.view.OrientationEventListener;

public class OrientationDetector extends OrientationEventListener {

    private OrientationChangedListener listener;

    public void setOrientationChangedListener(OrientationChangedListener listener) {
        this.listener = listener;
    }

    public OrientationDetector(Context context) {
        super(context);
    }


    int Orientation;

    @Override
    public void onOrientationChanged(int orientation) {
        // Stored before notifying, so a listener calling getOrientation sees the new angle.
        Orientation = orientation;
        if (listener != null) {
            listener.onOrientationChanged();
        }
    }

    public int getOrientation() {
        return Orientation;
    }

    public interface OrientationChangedListener {
        void onOrientationChanged();
    }
}
