/*
 * A RatingBar subclass that adds no behaviour; its constructors pass straight to RatingBar so
 * layouts can name it.
 */
package cn.telrelix.app.v2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

/**
 * Star rating of the close-room screen (activity_close_room).
 */
public class MyRatingBarView extends RatingBar {

    public MyRatingBarView(Context context) {
        super(context);
    }

    public MyRatingBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
