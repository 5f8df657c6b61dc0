/*
 * Event type with no fields; posting it carries no data beyond its class.
 */
package cn.telrelix.app.v2.module.message.model;

public class MessageListEvent {
}
