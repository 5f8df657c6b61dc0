package cn.telrelix.app.v2.greendaobean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Unique;

/**
 * How often an antispam tip text has been shown.
 */
@Entity
public class DBAntispamCountModel {

    @Id(autoincrement = true)
    private Long id;
    @Unique
    private String antispamStr;
    private int count;

    @Generated
    public DBAntispamCountModel(Long id, String antispamStr, int count) {
        this.id = id;
        this.antispamStr = antispamStr;
        this.count = count;
    }

    @Generated
    public DBAntispamCountModel() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAntispamStr() {
        return antispamStr;
    }

    public void setAntispamStr(String antispamStr) {
        this.antispamStr = antispamStr;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
