/*
 * Records when the first frame from one remote user arrives and how long it took after the pull
 * time stored in PullTimeHolder. Every value is computed in the constructor, so the event must be
 * built at the moment the frame arrives.
 */
package com.netease.nrtc.event.firstframe;

import com.netease.nrtc.event.PullTimeHolder;
import com.netease.nrtc.engine.impl.EngineConfig;
import com.netease.yunxin.report.sdk.event.AbsEvent;
import com.netease.yunxin.report.sdk.report.CycleEventReporter;

import org.json.JSONException;
import org.json.JSONObject;

public class FirstFrameEvent extends AbsEvent {
    // 被拉流者 uid
    private String pullUid;
    // 拉流者 uid
    private String uid;
    // 房间ID
    private String cid;
    // 收到第一帧时的时间戳
    private long time;
    // 从拉流事件到收到第一帧之间的时间差
    private long duration;
    private int type;

    public FirstFrameEvent(long cid,long pullUid,int type){
        this.uid = String.valueOf( EngineConfig.uid);
        this.cid = String.valueOf(cid);
        this.pullUid = String.valueOf(pullUid);
        this.type = type;

        // Stays -1 when PullTimeHolder returns no pull time above 0 for this user.
        duration = -1;
        time = System.currentTimeMillis();

        // 计算 拉流 到 收流 的时间差
        long sendTime = PullTimeHolder.PullTimeRecorder.INSTANCE.getPullTime(pullUid);
        if (sendTime > 0){
            // A pull at 1000 with the frame at 1350 gives 350 ms; the clock is read a second time
            // here, so the result can differ slightly from time.
            duration = System.currentTimeMillis() - sendTime;
        }
    }

    @Override
    public Class reportClass() {
        return CycleEventReporter.class;
    }

    @Override
    public void extraJson(JSONObject json) throws JSONException {
        json.put("uid", uid);
        json.put("cid",cid);
        json.put("pull_uid",pullUid);
        json.put("type",type);
        json.put("time",time);
        json.put("duration",duration);
    }
}
