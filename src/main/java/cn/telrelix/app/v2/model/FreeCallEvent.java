/*
 * Declares no fields or methods, so an instance carries only its type.
 */
package cn.telrelix.app.v2.model;

public class FreeCallEvent {
}
