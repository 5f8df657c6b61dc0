/*
 * Public fields for one invitation entry; proportion and total are ints.
 */
package cn.telrelix.app.v2.anchor.model;

public class InvitationDetailedModel {
    public String registerId;
    public String name;
    public int proportion;
    public int total;
    public String registerTime;
}
