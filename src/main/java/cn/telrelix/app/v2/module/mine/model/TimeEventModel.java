package cn.telrelix.app.v2.module.mine.model;

/**
 * Bus event carrying the date range picked on the invite detail screen.
 */
public class TimeEventModel {
    /**
     * The dates stay as the picked strings; both are fixed once the event is built.
     */
    private String startDate;
    private String endDate;

    public TimeEventModel(String startDate, String endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }
}
