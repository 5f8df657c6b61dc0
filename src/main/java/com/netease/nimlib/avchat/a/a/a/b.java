/*
 * Handles a single record packet, returning when packet.n() is false. Otherwise it builds an i
 * record from field 10 of the response, calls b(true) on it and passes it to e.a with a flag that
 * is true only for Missed. It then looks up a message keyed by the record's d() value as a string.
 */
package com.netease.nimlib.avchat.a.a.a;

import com.netease.nimlib.avchat.a.c.a.m;
import com.netease.nimlib.avchat.e;
import com.netease.nimlib.avchat.g;
import com.netease.nimlib.avchat.i;
import com.netease.nimlib.d.b.i_2;
import com.netease.nimlib.d.d.a_2;
import com.netease.nimlib.sdk.avchat.constant.AVChatRecordState;
import com.netease.nimlib.session.IMMessageImpl;

/**
 * 单条通话记录回报处理
 */
public class b extends i_2 {

    @Override
    public void a(a_2 packet) {
        if (!packet.n()) {
            return;
        }
        m response = (m) packet;
        i record = i.b(response.a().c(10));
        record.b(true);
        e.a(record, record.getState() == AVChatRecordState.Missed);

        // 更新通话时长记录
        IMMessageImpl message = (IMMessageImpl) com.netease.nimlib.session.i.b(String.valueOf(record.d()));
        // If no message matches, only the record call above takes effect.
        if (message != null) {
            g.a.a.a(message.getUuid(), record.getDuration());
        }
    }
}
