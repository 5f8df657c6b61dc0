// Stand-in for MagicIndicator 1.7 (net.lucode.hackware.magicindicator): only the position helper that indicators use.
package net.lucode.hackware.magicindicator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

public class FragmentContainerHelper {
    /**
     * The title position at index; outside the list, a position of the same size as the nearest
     * end, moved on by whole widths, so that an indicator can slide past the last title.
     */
    public static PositionData getImitativePositionData(List<PositionData> positionDataList, int index) {
        if (index >= 0 && index <= positionDataList.size() - 1) {
            return positionDataList.get(index);
        }
        PositionData result = new PositionData();
        PositionData edge;
        int offset;
        if (index < 0) {
            edge = positionDataList.get(0);
            offset = index;
        } else {
            edge = positionDataList.get(positionDataList.size() - 1);
            offset = index - positionDataList.size() + 1;
        }
        int dx = offset * edge.width();
        result.mLeft = edge.mLeft + dx;
        result.mTop = edge.mTop;
        result.mRight = edge.mRight + dx;
        result.mBottom = edge.mBottom;
        result.mContentLeft = edge.mContentLeft + dx;
        result.mContentTop = edge.mContentTop;
        result.mContentRight = edge.mContentRight + dx;
        result.mContentBottom = edge.mContentBottom;
        return result;
    }
}
