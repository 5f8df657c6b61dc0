package cn.telrelix.app.v2.greendaobean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * A greeted user and when the greeting happened.
 */
@Entity
public class IntervalTimeInfo {

    @Id(autoincrement = true)
    private Long id;
    private String userId;
    private long time;

    @Generated
    public IntervalTimeInfo(Long id, String userId, long time) {
        this.id = id;
        this.userId = userId;
        this.time = time;
    }

    @Generated
    public IntervalTimeInfo() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
