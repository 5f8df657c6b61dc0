package cn.telrelix.app.v2.model.city;

/**
 * 区县：{"name": "..."}
 */
public class DistrictBean {

    private String name;

    public String getName() {
        return name;
    }

    /** 选择器显示的文字 */
    @Override
    public String toString() {
        return name;
    }
}
