/*
 * Caches a row's child views in a SparseArray stored as the row view's tag, so repeated lookups of
 * the same id skip findViewById after the first hit.
 */
package cn.telrelix.app.v2.anchor.module.fragment.message.adapter;

import android.util.SparseArray;
import android.view.View;

public class ViewHolder {

    public static <T extends View> T getView(View view, int id) {
        // Expects the tag to be unset or this cache. Any other tag object makes the cast throw
        // ClassCastException.
        SparseArray<View> viewHolder = (SparseArray<View>) view.getTag();
        if (viewHolder == null) {
            viewHolder = new SparseArray<View>();
            view.setTag(viewHolder);
        }
        View childView = viewHolder.get(id);
        // An id that findViewById cannot find is stored as null, so the next call with that id
        // searches again.
        if (childView == null) {
            childView = view.findViewById(id);
            viewHolder.put(id, childView);
        }
        return (T) childView;
    }
}
