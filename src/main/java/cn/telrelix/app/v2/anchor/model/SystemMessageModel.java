/*
 * Holds a message count; the constructor always overwrites the zero initializer.
 */
package cn.telrelix.app.v2.anchor.model;

public class SystemMessageModel {
   public int messageCount = 0;

    public SystemMessageModel(int messageCount) {
        this.messageCount = messageCount;
    }
}
