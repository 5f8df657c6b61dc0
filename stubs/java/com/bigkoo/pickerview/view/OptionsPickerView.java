// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview): a picker of up to three option wheels, either linked
// (each level lists the children of the one before) or independent; confirm returns the indexes.
package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private List<?> options1;
    private List<? extends List<?>> options2;
    private List<? extends List<? extends List<?>>> options3;
    private boolean linked;
    private WheelView wheel1;
    private WheelView wheel2;
    private WheelView wheel3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        initViews();
    }

    public void setPicker(List<? extends T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<? extends T> options1Items, List<? extends List<?>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<? extends T> options1Items, List<? extends List<?>> options2Items,
                          List<? extends List<? extends List<?>>> options3Items) {
        linked = true;
        this.options1 = options1Items;
        this.options2 = options2Items;
        this.options3 = options3Items;
        buildWheels();
    }

    /** Independent wheels: each level lists its own items whatever the others show. */
    public void setNPicker(List<? extends T> options1Items, List<?> options2Items, List<?> options3Items) {
        linked = false;
        this.options1 = options1Items;
        List<List<?>> two = null;
        List<List<List<?>>> three = null;
        if (options2Items != null) {
            two = new ArrayList<>();
            two.add(options2Items);
        }
        if (options3Items != null) {
            three = new ArrayList<>();
            List<List<?>> inner = new ArrayList<>();
            inner.add(options3Items);
            three.add(inner);
        }
        this.options2 = two;
        this.options3 = three;
        buildWheels();
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        mPickerOptions.selectOptions = new int[]{option1, option2, option3};
        if (wheel1 != null) {
            wheel1.setCurrentItem(option1);
            refreshChildren();
            if (wheel2 != null) {
                wheel2.setCurrentItem(option2);
                refreshChildren();
            }
            if (wheel3 != null) {
                wheel3.setCurrentItem(option3);
            }
        }
    }

    private List<?> level2(int i1) {
        if (options2 == null || options2.isEmpty()) {
            return null;
        }
        int index = linked ? i1 : 0;
        return index < options2.size() ? options2.get(index) : new ArrayList<>();
    }

    private List<?> level3(int i1, int i2) {
        if (options3 == null || options3.isEmpty()) {
            return null;
        }
        int index1 = linked ? i1 : 0;
        int index2 = linked ? i2 : 0;
        if (index1 >= options3.size() || index2 >= options3.get(index1).size()) {
            return new ArrayList<>();
        }
        return options3.get(index1).get(index2);
    }

    private void buildWheels() {
        wheelsLayout.removeAllViews();
        wheel2 = null;
        wheel3 = null;
        String[] labels = mPickerOptions.labels;
        wheel1 = addWheel(options1, labels[0]);
        List<?> second = level2(0);
        if (second != null) {
            wheel2 = addWheel(second, labels[1]);
        }
        List<?> third = level3(0, 0);
        if (third != null) {
            wheel3 = addWheel(third, labels[2]);
        }
        wheel1.setOnItemSelectedListener(index -> refreshChildren());
        if (wheel2 != null) {
            wheel2.setOnItemSelectedListener(index -> refreshChildren());
        }
        int[] select = mPickerOptions.selectOptions;
        setSelectOptions(select[0], select[1], select[2]);
    }

    private void refreshChildren() {
        if (!linked) {
            return;
        }
        if (wheel2 != null) {
            wheel2.setItems(level2(wheel1.getCurrentItem()));
        }
        if (wheel3 != null) {
            wheel3.setItems(level3(wheel1.getCurrentItem(), wheel2 == null ? 0 : wheel2.getCurrentItem()));
        }
    }

    @Override
    public void returnData() {
        if (mPickerOptions.optionsSelectListener == null || wheel1 == null) {
            return;
        }
        // The view passed to the listener is always rootView here, unlike the library, which
        // passes the view given to show(View), or null after a plain show().
        mPickerOptions.optionsSelectListener.onOptionsSelect(wheel1.getCurrentItem(),
                wheel2 == null ? 0 : wheel2.getCurrentItem(),
                wheel3 == null ? 0 : wheel3.getCurrentItem(), rootView);
    }
}
