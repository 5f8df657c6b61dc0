/*
 * Pairs a time string with a list of hour-minute strings.
 */
package cn.telrelix.app.v2.module.mine.model;

import java.util.List;

public class EverydayInfo {

    public String time;
    public  List<String> hourMinute;
}
