/*
 * Pairs a double first with a page of invite details in second.
 */
package cn.telrelix.app.v2.module.mine.model;

public class InviteDateGroupModel {
    public double  first;
    public InviteDateModel second;
}
