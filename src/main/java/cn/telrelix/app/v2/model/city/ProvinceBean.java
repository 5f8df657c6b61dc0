/*
 * The top level of the region tree loaded from city.json. Each province holds its cities, and
 * toString supplies the name as the label a picker shows.
 */
package cn.telrelix.app.v2.model.city;

import java.util.ArrayList;

/**
 * 省，city.json 的一项：{"name": "...", "cityList": [城市...]}
 */
public class ProvinceBean {

    private String name;
    private ArrayList<CityBean> cityList;

    public String getName() {
        return name;
    }

    public ArrayList<CityBean> getCityList() {
        return cityList;
    }

    /** 选择器显示的文字 */
    @Override
    public String toString() {
        return name;
    }
}
