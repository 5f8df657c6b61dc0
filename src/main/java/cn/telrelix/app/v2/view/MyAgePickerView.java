/*
 * A jaaksi PickerView whose items are Integers. Both constructors only pass to the superclass, so
 * all behaviour is the library's.
 */
package cn.telrelix.app.v2.view;

import android.content.Context;
import android.util.AttributeSet;

import org.jaaksi.pickerview.widget.PickerView;

/**
 * 年龄、身高选择器：数字滚轮，选中项为 Integer。
 */
public class MyAgePickerView extends PickerView<Integer> {

    public MyAgePickerView(Context context) {
        super(context);
    }

    public MyAgePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
