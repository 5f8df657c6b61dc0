/*
 * Paging callbacks: a page selected, a page switched, and scrolling coming to rest.
 */
package cn.telrelix.app.v2.view.pagerlayoutmanager;

public interface OnViewPagerListener {
	void onPageSelected(final int position, final boolean isBottom);
	void onPageSwitch(final boolean setData, final int position);
	void onPageIdle();

}
