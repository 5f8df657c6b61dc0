/*
 * The city level of the region tree, holding its districts. toString returns the name, so a picker
 * can show the object directly.
 */
package cn.telrelix.app.v2.model.city;

import java.util.ArrayList;

/**
 * 城市：{"name": "...", "cityList": [区县...]}
 */
public class CityBean {

    private String name;
    private ArrayList<DistrictBean> cityList;

    public String getName() {
        return name;
    }

    public ArrayList<DistrictBean> getCityList() {
        return cityList;
    }

    /** 选择器显示的文字 */
    @Override
    public String toString() {
        return name;
    }
}
