package cn.telrelix.app.v2.anchor.model;

import cn.telrelix.app.v2.model.AccostGiftInfo;

import java.util.List;

/**
 * 一个任务（task/mytasklist）。status 为 "completed" 表示已完成；gotoUrl 是 TaskGoToUrlModel 的 json。
 */
public class TaskModel {

    private String group;
    private String name;
    private String desc;
    private String rewardDesc;
    private int rewardPoint;
    private String status;
    private String gotoUrl;
    private List<AccostGiftInfo> gifts;

    public String getGroup() {
        return group;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getRewardDesc() {
        return rewardDesc;
    }

    public int getRewardPoint() {
        return rewardPoint;
    }

    public String getStatus() {
        return status;
    }

    public String getGotoUrl() {
        return gotoUrl;
    }

    public List<AccostGiftInfo> getGifts() {
        return gifts;
    }
}
