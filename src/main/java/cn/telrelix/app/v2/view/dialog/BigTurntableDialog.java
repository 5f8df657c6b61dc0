/*
 * Declares a class that has no fields or methods of its own.
 */
package cn.telrelix.app.v2.view.dialog;

public class BigTurntableDialog {
}
