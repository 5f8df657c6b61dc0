/*
 * Holds a summary of one call in public fields that the caller fills in, and turns them into a
 * report for CycleEventReporter. The start time is fixed when the object is built. Network type
 * and carrier are read from NetworkUtils only when extraJson runs, so they reflect the moment of
 * serialization rather than the call start.
 */
package com.netease.nrtc.event.call;

import com.netease.nrtc.engine.impl.EngineConfig;
import com.netease.nrtc.monitor.QosMonitor;
import com.netease.nrtc.utility.ListUtils;
import com.netease.nrtc.utility.network.NetworkUtils;
import com.netease.yunxin.base.utils.StringUtils;
import com.netease.yunxin.report.sdk.event.AbsEvent;
import com.netease.yunxin.report.sdk.report.CycleEventReporter;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CallEvent extends AbsEvent {
    public String uid;
    public String cid;
    public boolean meetingMode;
    public boolean live;
    public int signallingTime;
    public int connectTime;
    public boolean audioRecord;
    public boolean videoRecord;
    public int recordType;
    public boolean hostSpeaker;
    public String serverIp;
    public int qosAlgorithm;  //0:GCC, 其他:BBR
    public int result;
    public List<String> chipEncoders;  //支持的硬编码芯片列表
    public List<String> chipDecoders;  //支持的硬解码芯片列表

    private long startTime;
    private QosMonitor qosMonitor;

    public CallEvent() {
        qosMonitor = new QosMonitor();
        // Captured once here and reported as time, so it marks when the event was built, not when
        // extraJson runs.
        startTime = System.currentTimeMillis();
    }

    @Override
    public Class reportClass() {
        return CycleEventReporter.class;
    }

    @Override
    public void extraJson(JSONObject json) throws JSONException {
        json.put("uid", uid);
        json.put("cid", cid);
        // meeting_mode is encoded as the number 1 or 0, while the other flags, such as live and
        // a_record, are written as JSON booleans.
        json.put("meeting_mode", meetingMode ? 1 : 0);
        json.put("live", live);
        json.put("signalling_time", signallingTime);
        json.put("connect_time", connectTime);
        json.put("a_record", audioRecord);
        json.put("v_record", videoRecord);
        json.put("record_type", recordType);
        json.put("host_speaker", hostSpeaker);
        json.put("server_ip", serverIp);
        // Only 0 maps to GCC; any other value, such as 1 or 2, is reported as BBR.
        json.put("qos_algorithm", qosAlgorithm == 0 ? "GCC" : "BBR");
        json.put("result", result);
        json.put("time", startTime);

        // Maps NetworkUtils' numeric codes, which run in steps of ten from 10 to 70, to labels;
        // any other code falls to UNKNOWN.
        int netType = NetworkUtils.getNetworkType(EngineConfig.context);
        String network;
        switch (netType) {
            case 10:
                network = "ETHERNET";
                break;
            case 20:
                network = "WIFI";
                break;
            case 30:
                network = "4G";
                break;
            case 40:
                network = "3G";
                break;
            case 50:
                network = "2G";
                break;
            case 60:
                network = "BLUETOOTH";
                break;
            case 70:
                network = "NONE";
                break;
            default:
                network = "UNKNOWN";

        }
        json.put("network", network);
        String isp = NetworkUtils.getIsp(EngineConfig.context);
        // The carrier is added only when it is non-empty, so the isp key can be absent.
        if (StringUtils.isNotEmpty(isp)) {
            json.put("isp", isp);
        }
        // Each chip list is written only when ListUtils reports it non-empty; otherwise its key is
        // left out.
        if(!ListUtils.isEmpty(chipEncoders)){
            // This local array shadows the field, which is why the loop reads the list through
            // this.
            JSONArray chipEncoders = new JSONArray();
            for(String encoder : this.chipEncoders){
                chipEncoders.put(encoder);
            }
            json.put("chip_encoders", chipEncoders);
        }
        if(!ListUtils.isEmpty(chipDecoders)){
            JSONArray chipDecoders = new JSONArray();
            for(String decoder : this.chipDecoders){
                chipDecoders.put(decoder);
            }
            json.put("chip_decoders", chipDecoders);
        }

    }
}
