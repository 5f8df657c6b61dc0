/*
 * Public fields for one resource entry; time is a primitive long that defaults to 0, and the other
 * fields are Strings.
 */
package cn.telrelix.app.v2.module.live.model;

public class ResourcePoolInfo {

    public String resName;
    public String describe;
    public String author;
    public long time;
    public String comeFrom;
    public String resUrl;
    public String type;
}
