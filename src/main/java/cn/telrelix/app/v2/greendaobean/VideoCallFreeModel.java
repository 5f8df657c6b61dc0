package cn.telrelix.app.v2.greendaobean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Unique;

/**
 * Peers the free video-call dialog has been shown for.
 */
@Entity
public class VideoCallFreeModel {

    @Id(autoincrement = true)
    private Long id;
    @Unique
    private String userId;

    @Generated
    public VideoCallFreeModel(Long id, String userId) {
        this.id = id;
        this.userId = userId;
    }

    @Generated
    public VideoCallFreeModel() {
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
}
