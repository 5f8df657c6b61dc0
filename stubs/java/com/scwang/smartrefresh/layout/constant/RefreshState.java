// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): the states a refresh layout reports.
package com.scwang.smartrefresh.layout.constant;

/**
 * Only three of the library's states are here.
 */
public enum RefreshState {
    None, Refreshing, Loading
}
