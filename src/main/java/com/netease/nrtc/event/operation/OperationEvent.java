/*
 * Records one user action: a name looked up from OperationTracker, a flag, an optional value and a
 * subscribed user id, timestamped at construction. The public constructors chain down to the
 * private one. extraJson writes EngineConfig's uid and cid as they are when it runs.
 */
package com.netease.nrtc.event.operation;

import android.text.TextUtils;

import com.netease.nrtc.engine.impl.EngineConfig;
import com.netease.yunxin.report.sdk.event.AbsEvent;
import com.netease.yunxin.report.sdk.report.CycleEventReporter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 操作事件
 */
public class OperationEvent extends AbsEvent {
    // 操作名称
    private String operationName;
    /**
     * 1: 开启 0: 关闭
     */
    private String operationFlag;
    private String operationValue;
    // 时间戳
    private long time;

    // 订阅 用户id
    private String suid;
    private String details;

    /**
     * A boolean switch becomes flag 1 or 0, with no value.
     */
    public OperationEvent(int operationId, boolean open) {
        this(operationId, (open ? "1" : "0"), null);
    }

    public OperationEvent(int operationId, String flag, String value) {
        this(operationId,flag,value,null);
    }

    public OperationEvent(int operationId,String flag,String value,String suid){
        this(operationId, flag, value,suid,(byte)0);
    }

    private OperationEvent(int operationId,String flag,String value,String suid,byte i){
        // operationId must be one of OperationTracker's ids, because extraJson calls equals on
        // this name.
        this.operationName = OperationTracker.getOperationName(operationId);
        this.operationFlag = flag;
        this.operationValue = value;
        this.time = System.currentTimeMillis();
        if (!TextUtils.isEmpty(suid)) {
            this.suid = suid;
        }
        if (!TextUtils.isEmpty(details)) {
            this.details = details;
        }
    }

    @Override
    public Class reportClass() {
        return CycleEventReporter.class;
    }

    @Override
    public void extraJson(JSONObject json) throws JSONException {
        json.put("name", operationName);
        json.put("oper", operationFlag);
        json.put("uid", String.valueOf(EngineConfig.uid));
        json.put("cid", String.valueOf(EngineConfig.cid));

        // For set_video_sub, the value is a nested object written as a string; suid 42, flag 1 and
        // value 2 give uid 42 and type 2, and with flag 0 the type is dropped.
        if (operationName.equals("set_video_sub")) {
            JSONObject info = new JSONObject();
            if (!TextUtils.isEmpty(suid)) {
                info.put("uid", suid);
            }
            // 开启订阅
            if (!TextUtils.isEmpty(operationFlag) && operationFlag.equals("1")) {
                if (!TextUtils.isEmpty(operationValue)) {
                    info.put("type", operationValue);
                }
            }
            json.put("value", info.toString());
        }else {
            // Other operations get a value key only when the value is non-empty.
            if (!TextUtils.isEmpty(operationValue)) {
                json.put("value", operationValue);
            }
        }
        json.put("time", time);
    }
}
