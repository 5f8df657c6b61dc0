/*
 * Maps push content types to the string codes returned by getValue. Most codes are lowercase, but
 * RANDOMSELECTONLINEQUALITYANCHOR keeps camel case, so incoming strings must match exactly.
 */
package cn.telrelix.app.v2.module.message.model;

public enum ContentType {
    ANCHORAPPLY("anchorapply"),
    ONLINE("online"),//主播上线通知关注他的用户（粉丝）
    APPLYFRIEND("applyfriend"),
    USERRESOURCE("userresource"),//充值结果、提现结果通知
    PUSHMESSAGE("pushmessage"),//系统推送消息
    VIDEOCALL("videocall"),//给TA打电话消息卡片
    IMMESSAGE_ANTISPAM("immessage_antispam"),//违禁词验证不通过通知
    SYSTEMTASKREWARD("systemtaskreward"),
    STARTRECHARGE("startrecharge"),//首次充值
    RANDOMSELECTONLINEQUALITYANCHOR("randomSelectOnlineQualityAnchor"),
    NEWUSERTASK("newusertask"),//新手任务
    USERTASKREWARD("usertaskreward"),//完成任务获得奖励
    USERTASKFAIL("usertaskfail"),//任务未完成或完成时间不够
    GAME_RESULT("gameresult"),
    GAME_NOTIFY("gamenotify"),
    TIP("tip");
    /**
     * Wire code for the constant, fixed by the constructor.
     */
    private String value;

    private ContentType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
