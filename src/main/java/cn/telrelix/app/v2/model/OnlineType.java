package cn.telrelix.app.v2.model;

//'offline': 离线
//'busy':  忙碌
//'free':  空闲
public enum OnlineType {
    /**
     * getValue returns the lowercase text for each state.
     */
    OFFLINE("offline"),BUSY("busy"),FREE("free");

    private String value;
    OnlineType(String value){
        this.value = value;
    }

    public String getValue(){
        return value;
    }
}
