package cn.telrelix.app.v2.greendaobean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Unique;

/**
 * Per-peer counts of messages sent to and received from a peer.
 */
@Entity
public class DBMessageModel {

    @Id(autoincrement = true)
    public Long id;
    @Unique
    public String userId;
    public int sendCount;//发送条数
    public int acceptCount;//接收条数

    @Generated
    public DBMessageModel(Long id, String userId, int sendCount, int acceptCount) {
        this.id = id;
        this.userId = userId;
        this.sendCount = sendCount;
        this.acceptCount = acceptCount;
    }

    @Generated
    public DBMessageModel() {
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

    public int getSendCount() {
        return sendCount;
    }

    public void setSendCount(int sendCount) {
        this.sendCount = sendCount;
    }

    public int getAcceptCount() {
        return acceptCount;
    }

    public void setAcceptCount(int acceptCount) {
        this.acceptCount = acceptCount;
    }
}
