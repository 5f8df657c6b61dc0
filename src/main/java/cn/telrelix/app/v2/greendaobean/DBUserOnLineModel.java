package cn.telrelix.app.v2.greendaobean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Unique;

@Entity
public class DBUserOnLineModel {

    @Id(autoincrement = true)
    private Long id;
    @Unique //唯一性
    private String onLine;

    private long onlineTime;//最近一次的上线时间戳


    @Generated(hash = 1979684160)
    public DBUserOnLineModel(Long id, String onLine, long onlineTime) {
        this.id = id;
        this.onLine = onLine;
        this.onlineTime = onlineTime;
    }

    @Generated(hash = 168346648)
    public DBUserOnLineModel() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getOnLine() {
        return onLine;
    }

    public void setOnLine(String onLine) {
        this.onLine = onLine;
    }

    public long getOnlineTime() {
        return onlineTime;
    }

    public void setOnlineTime(long onlineTime) {
        this.onlineTime = onlineTime;
    }

}
