/*
 * Has no fields, so instances carry no data beyond their type.
 */
package cn.telrelix.app.v2.module.game.model;

public class LuckExplainEvent {
    public LuckExplainEvent() {
    }
}
