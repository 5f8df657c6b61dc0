/*
 * Has no fields, so an instance carries no data beyond its type.
 */
package cn.telrelix.app.v2.module.mine.model;

public class MyTipsEvent {
}
