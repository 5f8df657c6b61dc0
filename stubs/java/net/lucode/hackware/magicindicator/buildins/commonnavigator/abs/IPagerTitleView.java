// Stand-in for MagicIndicator 1.7 (net.lucode.hackware.magicindicator): one title of a CommonNavigator. The members carry the
// short names the app's own title views implement: bi = selected, bj = deselected, a = leaving
// (leavePercent 0..1), b = entering (enterPercent 0..1).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void bi(int index, int totalCount);

    void bj(int index, int totalCount);

    void a(int index, int totalCount, float leavePercent, boolean leftToRight);

    void b(int index, int totalCount, float enterPercent, boolean leftToRight);
}
