/*
 * Carries one user's profile together with one task's details as private fields behind plain
 * getters and setters; no method computes, validates or links one field to another. Identity and
 * profile fields sit beside task fields and relationship flags, and callers read whichever they
 * need. Primitive fields start at zero or false while boxed and String fields start null, so an
 * absent value shows up differently depending on each field's type.
 */
package cn.telrelix.app.v2.anchor.model;

public class TaskImechoModel {

    /**
     * A primitive long, so an unset id reads as 0 rather than null.
     */
    private long userid;
    private String nickname;
    /**
     * Boxed Integer fields such as sex, yuanfenhao, taskid and viplevel stay null when unset;
     * assigning a getter result to an int unboxes it and throws NullPointerException on null.
     */
    private Integer sex;
    private String headerImg;
    private Integer yuanfenhao;
    private String slogan;
    /**
     * Dates and times here and in the task fields are kept as Strings, with no parsing or format
     * check in this class.
     */
    private String createdDate;
    private Integer taskid;
    private String taskStatus;
    private String taskType;
    private String taskCreatedDate;
    private String taskOrigin;
    private String taskExpireTime;
    /**
     * Online state is a String rather than a flag, so callers compare its text.
     */
    private String online;
    /**
     * The only primitive boolean flag: it defaults to false and follows the is-prefix getter
     * convention, unlike the Boolean fields below.
     */
    private boolean payed;
    /**
     * Boolean flags from here down default to null, so a test such as if (getFollowed()) throws
     * NullPointerException until a value is set.
     */
    private Boolean followed;
    private Boolean friend;
    private Boolean newuser;
    private Boolean valid;
    private Boolean unlock;
    private Integer viplevel;
    private Boolean black;
    /**
     * A double defaulting to 0.0; its accessors come first in the class, ahead of all the others.
     */
    private double userLevel;

    public double getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(double userLevel) {
        this.userLevel = userLevel;
    }

    public boolean isPayed() {
        return payed;
    }

    public void setPayed(boolean payed) {
        this.payed = payed;
    }

    public Boolean getBlack() {
        return black;
    }

    public void setBlack(Boolean black) {
        this.black = black;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public Boolean getFollowed() {
        return followed;
    }

    public void setFollowed(Boolean followed) {
        this.followed = followed;
    }

    public Boolean getFriend() {
        return friend;
    }

    public void setFriend(Boolean friend) {
        this.friend = friend;
    }

    public String getHeaderImg() {
        return headerImg;
    }

    public void setHeaderImg(String headerImg) {
        this.headerImg = headerImg;
    }

    public Boolean getNewuser() {
        return newuser;
    }

    public void setNewuser(Boolean newuser) {
        this.newuser = newuser;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getOnline() {
        return online;
    }

    public void setOnline(String online) {
        this.online = online;
    }

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public String getSlogan() {
        return slogan;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    public String getTaskCreatedDate() {
        return taskCreatedDate;
    }

    public void setTaskCreatedDate(String taskCreatedDate) {
        this.taskCreatedDate = taskCreatedDate;
    }

    public String getTaskExpireTime() {
        return taskExpireTime;
    }

    public void setTaskExpireTime(String taskExpireTime) {
        this.taskExpireTime = taskExpireTime;
    }

    public String getTaskOrigin() {
        return taskOrigin;
    }

    public void setTaskOrigin(String taskOrigin) {
        this.taskOrigin = taskOrigin;
    }

    public String getTaskStatus() {
        return taskStatus;
    }

    public void setTaskStatus(String taskStatus) {
        this.taskStatus = taskStatus;
    }

    public String getTaskType() {
        return taskType;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public Integer getTaskid() {
        return taskid;
    }

    public void setTaskid(Integer taskid) {
        this.taskid = taskid;
    }

    public Boolean getUnlock() {
        return unlock;
    }

    public void setUnlock(Boolean unlock) {
        this.unlock = unlock;
    }

    public long getUserid() {
        return userid;
    }

    public void setUserid(long userid) {
        this.userid = userid;
    }

    public Boolean getValid() {
        return valid;
    }

    public void setValid(Boolean valid) {
        this.valid = valid;
    }

    public Integer getViplevel() {
        return viplevel;
    }

    public void setViplevel(Integer viplevel) {
        this.viplevel = viplevel;
    }

    public Integer getYuanfenhao() {
        return yuanfenhao;
    }

    public void setYuanfenhao(Integer yuanfenhao) {
        this.yuanfenhao = yuanfenhao;
    }
}
