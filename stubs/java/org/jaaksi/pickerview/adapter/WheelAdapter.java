// Stand-in for jaaksi pickerview (org.jaaksi.pickerview): the items a picker wheel shows.
package org.jaaksi.pickerview.adapter;

public interface WheelAdapter<T> {
    int getItemSize();

    T getItem(int index);
}
