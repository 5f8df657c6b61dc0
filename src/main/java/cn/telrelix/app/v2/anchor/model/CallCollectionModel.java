/*
 * Three public fields for one call entry; phone is an int.
 */
package cn.telrelix.app.v2.anchor.model;

public class CallCollectionModel {
    public String name;
    public String time;
    public int phone;
}
