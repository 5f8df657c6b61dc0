package cn.telrelix.app.v2.greendaobean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * A peer shown in the message list; the id is the peer's account.
 */
@Entity
public class DBShowMessageListModel {

    @Id
    private Long id;

    @Generated
    public DBShowMessageListModel(Long id) {
        this.id = id;
    }

    @Generated
    public DBShowMessageListModel() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
