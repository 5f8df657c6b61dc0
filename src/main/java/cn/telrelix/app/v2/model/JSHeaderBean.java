/*
 * Holds eighteen public String fields and no logic; even latitude, longitude and ts are text, so
 * this class does no numeric handling of them.
 */
package cn.telrelix.app.v2.model;

public class JSHeaderBean {
    public String agent;
    public String appSettingId;
    public String authorization;
    public String jwt;
    public String apptype;
    public String appversion;
    public String channel;
    public String city;
    public String deviceid;
    public String latitude;
    public String longitude;
    public String mac;
    public String mei;
    public String province;
    public String ua;
    public String ts;
    public String region;
    public String umdevicetoken;
}
