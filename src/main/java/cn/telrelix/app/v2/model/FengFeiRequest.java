/*
 * Builds a nested request object. The top level carries app identifiers, a channel, a secure flag,
 * one DeviceModel, one UserModel and a list of ImpModel entries, each holding an ad id and a
 * DealModel with a type and a floor price. Every field is package-private and has a plain setter
 * that stores the argument as given, with no checks, copying or conversion. A caller creates the
 * nested objects, fills them in and attaches them to the top-level request. Fields never set stay
 * null for objects and strings and 0 for numbers.
 */
package cn.telrelix.app.v2.model;

import java.util.List;

public class FengFeiRequest {

    String appid;
    String appver;
    String versioncode;
    String channel;   /* 渠道号 */
    DeviceModel device;
    /**
     * Holds the caller's list itself, so entries added to that list after setImps also become part
     * of this request.
     */
    List<ImpModel> imps;
    /**
     * The Java field starts at 0, the unknown code, until setSecure is called. Nothing here limits
     * it to the range 0 to 2.
     */
    int secure;//是否为https, 0：未知， 1：非https，2：是https 默认为2
    UserModel user;

     /**
      * One entry of imps; a null deal is stored as is.
      */
     public static class ImpModel{
        String adid;
        DealModel deal;

         public void setAdid(String adid) {
             this.adid = adid;
         }

         public void setDeal(DealModel deal) {
             this.deal = deal;
         }
     }

     /**
      * Neither setter checks its value, so a type outside 1 to 3 or a negative floor is stored
      * unchanged.
      */
     public static class  DealModel{
        int  type; /** 广告位类型 ,1:激励视频，2：开屏广告，3：插屏广告 */
        int bidfloor;     /** 出价的底价, 单位：分 */

         public void setType(int type) {
             this.type = type;
         }

         public void setBidfloor(int bidfloor) {
             this.bidfloor = bidfloor;
         }
     }
     /**
      * Groups the device description. Several identifiers come as plain and md5 pairs (imei, dpid,
      * mac), and each half of a pair is set separately.
      */
     public static class  DeviceModel{
        String ua;     /** 浏览器UA */
        String ip;
        int    devicetype;                /** 1：手机，2：平板 */
        String bundle;                /**  app的包名 */
        String oaid;                  /** 运营商给出的oaid唯一性设备表示符 */
        String imei;
        String imeimd5;
        String ifa;
        String dpid;
        String dpidmd5;
        String mac;
        String macmd5;
        String connectiontype;
        String carrier;
        String make;
         String brand;
        String model;
        String os;
        String osv;
        String osr;
        int    h;   /** 屏幕高像素点 */
        int    w;   /** 屏幕宽像素点 */
        int    ppi; /** 屏幕密度 */
        /**
         * Coordinates are kept as strings, so their format and precision are whatever the caller
         * passes.
         */
        String lon;                    /**经度 */
        String lat;                    /**纬度 */


        String vaid;
        String vivostorever;
        String ostimezone;
        /**
         * These counters and sizes are longs that default to 0 when not set, and this class fixes
         * no unit for them.
         */
        long syscpmtime;
        long startuptime;
        long mbtime;
        int  cpunum;
        long disktotal;
        long memtotal;
        String ssid;
        String wifi_mac;

         public void setUa(String ua) {
             this.ua = ua;
         }

         public void setIp(String ip) {
             this.ip = ip;
         }

         public void setDevicetype(int devicetype) {
             this.devicetype = devicetype;
         }

         public void setBundle(String bundle) {
             this.bundle = bundle;
         }

         public void setOaid(String oaid) {
             this.oaid = oaid;
         }

         public void setImei(String imei) {
             this.imei = imei;
         }

         /**
          * Stores the string as given, with no hashing in this class, so the caller must supply
          * the digest.
          */
         public void setImeimd5(String imeimd5) {
             this.imeimd5 = imeimd5;
         }

         public void setIfa(String ifa) {
             this.ifa = ifa;
         }

         public void setDpid(String dpid) {
             this.dpid = dpid;
         }

         public void setDpidmd5(String dpidmd5) {
             this.dpidmd5 = dpidmd5;
         }

         public void setMac(String mac) {
             this.mac = mac;
         }

         public void setMacmd5(String macmd5) {
             this.macmd5 = macmd5;
         }

         public void setConnectiontype(String connectiontype) {
             this.connectiontype = connectiontype;
         }

         public void setCarrier(String carrier) {
             this.carrier = carrier;
         }

         public void setMake(String make) {
             this.make = make;
         }

         public void setBrand(String brand) {
             this.brand = brand;
         }

         public void setModel(String model) {
             this.model = model;
         }

         public void setOs(String os) {
             this.os = os;
         }

         public void setOsv(String osv) {
             this.osv = osv;
         }

         public void setOsr(String osr) {
             this.osr = osr;
         }

         public void setH(int h) {
             this.h = h;
         }

         public void setW(int w) {
             this.w = w;
         }

         public void setPpi(int ppi) {
             this.ppi = ppi;
         }

         public void setLon(String lon) {
             this.lon = lon;
         }

         public void setLat(String lat) {
             this.lat = lat;
         }

         public void setVaid(String vaid) {
             this.vaid = vaid;
         }

         public void setVivostorever(String vivostorever) {
             this.vivostorever = vivostorever;
         }

         public void setOstimezone(String ostimezone) {
             this.ostimezone = ostimezone;
         }

         public void setSyscpmtime(long syscpmtime) {
             this.syscpmtime = syscpmtime;
         }

         public void setStartuptime(long startuptime) {
             this.startuptime = startuptime;
         }

         public void setMbtime(long mbtime) {
             this.mbtime = mbtime;
         }

         public void setCpunum(int cpunum) {
             this.cpunum = cpunum;
         }

         public void setDisktotal(long disktotal) {
             this.disktotal = disktotal;
         }

         public void setMemtotal(long memtotal) {
             this.memtotal = memtotal;
         }

         public void setSsid(String ssid) {
             this.ssid = ssid;
         }

         public void setWifi_mac(String wifi_mac) {
             this.wifi_mac = wifi_mac;
         }

         String idfv;
         String authstatus;

         public void setIdfv(String idfv) {
             this.idfv = idfv;
         }

         public void setAuthstatus(String authstatus) {
             this.authstatus = authstatus;
         }
     }
    /**
     * Wraps only a user id string.
     */
    public static class  UserModel{
        String id;

         public void setId(String id) {
             this.id = id;
         }
     }



    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setAppver(String appver) {
        this.appver = appver;
    }

    public void setVersioncode(String versioncode) {
        this.versioncode = versioncode;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setSecure(int secure) {
        this.secure = secure;
    }

    public void setImps(List<ImpModel> imps) {
        this.imps = imps;
    }

    /**
     * Replaces any earlier device and keeps a reference to the new one, so later setter calls on
     * that DeviceModel still change this request.
     */
    public void setDevice(DeviceModel device) {
        this.device = device;
    }

    public void setUser(UserModel user) {
        this.user = user;
    }
}
