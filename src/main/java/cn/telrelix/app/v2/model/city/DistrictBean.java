/*
 * The lowest level of the province, city and district tree. id holds the district code, and
 * toString gives the name for display.
 */
package cn.telrelix.app.v2.model.city;

/**
 * 区县：{"id": "区划代码", "name": "..."}
 */
public class DistrictBean {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /** 选择器显示的文字 */
    @Override
    public String toString() {
        return name;
    }
}
