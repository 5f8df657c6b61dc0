package cn.telrelix.app.v2.module.start.model;

/**
 * 在线状态 :
 offline   下线
 busy      普通呼叫接通，忙碌
 free      空闲中
 waiting   正在等待对方接听
 pause     暂停
 chatroommic 连麦中
 live 直播中
 */
public enum OnlineStatusEnum {
    // 下线
    OFFLINE("offline"),
    // 普通呼叫，忙碌状态
    BUSY("busy"),
    // 空闲
    FREE("free"),
    // 正在等待接听
    WAITING("waiting"),
    /**
     * The string passed in is the value getValue returns, not the constant name; PAUSE maps to
     * "pause".
     */
    PAUSE("pause"),
    // 连麦状态
    CHATROOMMIC("chatroommic"),
    // 直播状态
    LIVE("live");

    private String value;

    OnlineStatusEnum(String value){
        this.value = value;
    }

    /**
     * Returns the lowercase status string, e.g. BUSY gives "busy".
     */
    public String getValue(){
        return this.value;
    }
}
