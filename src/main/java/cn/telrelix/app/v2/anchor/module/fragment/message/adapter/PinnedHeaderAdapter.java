/*
 * An abstract expandable-list adapter that adds two hooks for a pinned-header list: one returns a
 * header state for a group and child position, and the other fills the header view for that
 * position. The three flags are distinct single bits, so they can be tested with a bitmask.
 */
package cn.telrelix.app.v2.anchor.module.fragment.message.adapter;

import android.view.View;
import android.widget.BaseExpandableListAdapter;

/**
 * Pinned Header Adapter
 *
 */
public abstract class PinnedHeaderAdapter extends BaseExpandableListAdapter {
	public static final int STATE_FLAG_32 = 0x20;
	public static final int STATE_FLAG_64 = 0x40;
	public static final int STATE_FLAG_128 = 0x80;

	public abstract int getPinnedHeaderState(int groupPosition, int childPosition);

	public abstract void updatePinnedHeader(View headerView, int groupPosition, int childPosition);
}
