/*
 * Carries one int type code; its field is package-private.
 */
package cn.telrelix.app.v2.anchor.model;

public class EventBusModel {
    int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
