/*
 * Event object that carries a single index, set once at construction.
 */
package cn.telrelix.app.v2.module.message.model;

public class ChangeBagEvent {
    public int index;

    public ChangeBagEvent(int index) {
        this.index = index;

    }
}
