/*
 * Stores a device's brand, model, IMEI, disk and memory sizes, system name and version, ROM,
 * language and time zone, and exports them as a JSON object with snake_case keys. toString lists
 * every field, including mac, which the JSON leaves out.
 */
package com.netease.neliveplayer.proxy.dc.info;

import com.netease.neliveplayer.proxy.dc.data.JsonConvertible;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设备信息
 */
public class DeviceInfo implements JsonConvertible {
    /**
     * 品牌
     */
    private String brand;

    /**
     * 型号
     */
    private String model;

    /**
     * IMEI
     */
    private String imei;

    /**
     * mac地址（未赋值）
     */
    private String mac;

    /**
     * 磁盘大小
     */
    private long diskSize;

    /**
     * 内存大小
     */
    private long memorySize;

    /**
     * 操作系统名称
     */
    private String systemName;

    /**
     * 操作系统版本
     */
    private String systemVersion;

    /**
     * ROM信息
     */
    private String rom;

    /**
     * 语言环境
     */
    private String language;

    /**
     * 时区
     */
    private String timeZone;

    /**
     * 构造函数
     *
     * @param brand         品牌
     * @param model         型号
     * @param imei          IMEI
     * @param mac           mac地址（不保存）
     * @param diskSize      磁盘大小
     * @param memorySize    内存大小
     * @param systemName    操作系统名称
     * @param systemVersion 操作系统版本
     * @param rom           ROM信息
     * @param language      语言环境
     * @param timeZone      时区
     */
    DeviceInfo(String brand, String model, String imei, String mac, long diskSize, long memorySize, String systemName,
               int systemVersion, String rom, String language, String timeZone) {
        // The mac argument is accepted but not stored, so the mac field stays null and toString
        // prints mac='null'.
        this.brand = brand;
        this.model = model;
        this.imei = imei;
        this.diskSize = diskSize;
        this.memorySize = memorySize;
        this.systemName = systemName;
        // The int version is stored as text, so 28 becomes "28" and appears in the JSON as a
        // string, not a number.
        this.systemVersion = String.valueOf(systemVersion);
        this.rom = rom;
        this.language = language;
        this.timeZone = timeZone;
    }

    @Override
    public JSONObject convertToJsonObject() {
        // If a string field is null, JSONObject.put removes that key rather than writing a JSON
        // null.
        JSONObject obj = new JSONObject();
        try {
            obj.put("brand", brand);
            obj.put("model", model);
            obj.put("imei", imei);
            // The sizes are longs and go in as JSON numbers with no unit conversion.
            obj.put("disk_size", diskSize);
            obj.put("memory_size", memorySize);
            obj.put("system_name", systemName);
            obj.put("system_version", systemVersion);
            obj.put("rom", rom);
            obj.put("language", language);
            obj.put("timezone", timeZone);
        } catch (JSONException e) {
            // On failure the error is only printed, and the object is returned with whatever keys
            // were put before it.
            e.printStackTrace();
        }
        return obj;
    }

    @Override
    public String toString() {
        return "DeviceInfo{" +
                "brand='" + brand + '\'' +
                ", model='" + model + '\'' +
                ", imei='" + imei + '\'' +
                ", mac='" + mac + '\'' +
                ", diskSize=" + diskSize +
                ", memorySize=" + memorySize +
                ", systemName='" + systemName + '\'' +
                ", systemVersion='" + systemVersion + '\'' +
                ", rom='" + rom + '\'' +
                ", language='" + language + '\'' +
                ", timeZone='" + timeZone + '\'' +
                '}';
    }
}
