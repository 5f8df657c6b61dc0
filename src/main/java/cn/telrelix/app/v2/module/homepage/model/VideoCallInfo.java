/*
 * Holds a single video URL string as a public mutable field.
 */
package cn.telrelix.app.v2.module.homepage.model;

public class VideoCallInfo {
    public String videoUrl;
}
