/*
 * Maps String keys to Integer values; the map stays null until assigned.
 */
package cn.telrelix.app.v2.module.live.model;

import java.util.Map;

public class ReportSpeakerBean {

    public Map<String, Integer> speakers;
}
