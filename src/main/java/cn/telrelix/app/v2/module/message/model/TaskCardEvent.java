/*
 * Holds no fields; the event type alone is its content.
 */
package cn.telrelix.app.v2.module.message.model;

public class TaskCardEvent {
}
