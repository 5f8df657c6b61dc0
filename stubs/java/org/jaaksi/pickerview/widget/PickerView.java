// Stand-in for jaaksi pickerview (org.jaaksi.pickerview): the text picker, a BasePickerView of any item type.
package org.jaaksi.pickerview.widget;

import android.content.Context;
import android.util.AttributeSet;

public class PickerView<T> extends BasePickerView<T> {
    public PickerView(Context context) {
        super(context);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
