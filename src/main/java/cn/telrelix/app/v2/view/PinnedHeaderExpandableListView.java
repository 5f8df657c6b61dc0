package cn.telrelix.app.v2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

/**
 * The expandable list of the task screens (group titles over their tasks). Its users set no
 * pinned header, so it lists as a plain ExpandableListView.
 */
public class PinnedHeaderExpandableListView extends ExpandableListView {

    /**
     * The constructors only forward to ExpandableListView.
     */
    public PinnedHeaderExpandableListView(Context context) {
        super(context);
    }

    public PinnedHeaderExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PinnedHeaderExpandableListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
