// Stand-in for MagicIndicator 1.7 (net.lucode.hackware.magicindicator): one title of a CommonNavigator: told when it is
// selected or deselected, and how far it is leaving (leavePercent 0..1) or entering
// (enterPercent 0..1) as the pager scrolls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
