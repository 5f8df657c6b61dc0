package cn.telrelix.app.v2.greendaobean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * The day the signed-in user (myUserId) last greeted a peer (userId).
 */
@Entity
public class DBStrikeUpModel {

    @Id
    private Long userId;
    private String myUserId;
    private String createTime;

    @Generated
    public DBStrikeUpModel(Long userId, String myUserId, String createTime) {
        this.userId = userId;
        this.myUserId = myUserId;
        this.createTime = createTime;
    }

    @Generated
    public DBStrikeUpModel() {
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getMyUserId() {
        return myUserId;
    }

    public void setMyUserId(String myUserId) {
        this.myUserId = myUserId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
