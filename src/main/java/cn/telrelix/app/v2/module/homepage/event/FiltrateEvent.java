/*
 * Holds one integer, filtrate, as a public mutable field.
 */
package cn.telrelix.app.v2.module.homepage.event;

public class FiltrateEvent {
    public int filtrate;
}
