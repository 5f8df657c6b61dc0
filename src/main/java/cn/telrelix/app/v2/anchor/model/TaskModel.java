package cn.telrelix.app.v2.anchor.model;

import java.util.List;

import cn.telrelix.app.v2.model.AccostGiftInfo;

/**
 * One task of task/mytasklist. group names the section it is listed under; status is
 * "completed" once done; gotoUrl is a JSON TaskGoToUrlModel telling where the task leads.
 * Anchors are rewarded in points, other users in gifts.
 */
public class TaskModel {

    private String group;
    private String name;
    private String desc;
    private String rewardDesc;
    /**
     * Only "completed" means done; any other value, null included, counts as not done.
     */
    private String status;
    /**
     * Raw JSON text, not parsed here; it may be null or fail to parse as a TaskGoToUrlModel.
     */
    private String gotoUrl;
    /**
     * The points reward, used for anchors; 0 when not set.
     */
    private int rewardPoint;
    /**
     * The gift rewards, used for other users; null until set.
     */
    private List<AccostGiftInfo> gifts;

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getRewardDesc() {
        return rewardDesc;
    }

    public void setRewardDesc(String rewardDesc) {
        this.rewardDesc = rewardDesc;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getGotoUrl() {
        return gotoUrl;
    }

    public void setGotoUrl(String gotoUrl) {
        this.gotoUrl = gotoUrl;
    }

    public int getRewardPoint() {
        return rewardPoint;
    }

    public void setRewardPoint(int rewardPoint) {
        this.rewardPoint = rewardPoint;
    }

    public List<AccostGiftInfo> getGifts() {
        return gifts;
    }

    public void setGifts(List<AccostGiftInfo> gifts) {
        this.gifts = gifts;
    }
}
