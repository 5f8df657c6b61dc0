package cn.telrelix.app.v2.module.homepage.model;

/**
 * Event carrying the sex filter (1 or 2) that the waterfall list loads with.
 */
public class SexBean {
    /**
     * There is no setter, so the filter is fixed once the event is built.
     */
    private int sex;

    public SexBean(int sex) {
        this.sex = sex;
    }

    public int getSex() {
        return sex;
    }
}
