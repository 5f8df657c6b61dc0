/*
 * Serializable holder of update details: download url, description, version, strategy and app
 * type.
 */
package cn.telrelix.app.v2.model;

import java.io.Serializable;

public class UpdateVersionInfo implements Serializable {
    public String url;
    public String desc;
    public String version;
    public String strategy;
    public String appType;
}
