/*
 * Holds a cell's location area code, cell identity and signal strength as ints and writes them to
 * a JSON object under cell_id, lac and strength.
 */
package com.netease.neliveplayer.proxy.dc.info;

import com.netease.neliveplayer.proxy.dc.data.JsonConvertible;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 基站信息
 */
public class CellInfo implements JsonConvertible {
    /**
     * 位置区域编码
     */
    private int lac;

    /**
     * 小区identity
     */
    private int cellId;

    /**
     * 信号强度
     */
    private int strength;

    /**
     * 构造函数
     *
     * @param lac      位置区域编码
     * @param cellId   小区identity
     * @param strength 信号强度
     */
    CellInfo(int lac, int cellId, int strength) {
        // Only code in this package can call this constructor, and the three ints are kept
        // unchanged with no range check.
        this.lac = lac;
        this.cellId = cellId;
        this.strength = strength;
    }

    @Override
    public JSONObject convertToJsonObject() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("cell_id", cellId);
            obj.put("lac", lac);
            obj.put("strength", strength);
        } catch (JSONException e) {
            // The error is only logged, and the object is still returned, possibly missing the
            // later keys.
            e.printStackTrace();
        }
        return obj;
    }

    @Override
    public String toString() {
        return "CellInfo{" +
                "lac=" + lac +
                ", cid=" + cellId +
                ", strength=" + strength +
                '}';
    }
}
