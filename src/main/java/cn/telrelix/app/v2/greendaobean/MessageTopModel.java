package cn.telrelix.app.v2.greendaobean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class MessageTopModel {

    @Id(autoincrement = true)
    Long id;
    private boolean systemTop;
    private boolean manualTop;
    private boolean cancleManualTop;

    @Generated(hash = 1092855565)
    public MessageTopModel(Long id, boolean systemTop, boolean manualTop,
                           boolean cancleManualTop) {
        this.id = id;
        this.systemTop = systemTop;
        this.manualTop = manualTop;
        this.cancleManualTop = cancleManualTop;
    }

    @Generated(hash = 819785624)
    public MessageTopModel() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public boolean getSystemTop() {
        return systemTop;
    }

    public void setSystemTop(boolean systemTop) {
        this.systemTop = systemTop;
    }

    public boolean getManualTop() {
        return manualTop;
    }

    public void setManualTop(boolean manualTop) {
        this.manualTop = manualTop;
    }

    public boolean getCancleManualTop() {
        return cancleManualTop;
    }

    public void setCancleManualTop(boolean cancleManualTop) {
        this.cancleManualTop = cancleManualTop;
    }
}
