/*
 * Handles a list of record packets, returning when packet.n() is false. Each operation's field 10
 * becomes an i record. The record goes to e.a, has its duration copied into the matching message,
 * and when Missed also has that message deleted. The field 12 values of the handled operations are
 * then sent back in a single request.
 */
package com.netease.nimlib.avchat.a.a.a;

import com.netease.nimlib.avchat.a.c.a.n;
import com.netease.nimlib.avchat.e;
import com.netease.nimlib.avchat.g;
import com.netease.nimlib.avchat.i;
import com.netease.nimlib.d.b.i_2;
import com.netease.nimlib.d.d.a_2;
import com.netease.nimlib.sdk.avchat.constant.AVChatRecordState;
import com.netease.nimlib.session.IMMessageImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * 通话记录列表回报处理
 */
public class c extends i_2 {

    @Override
    public void a(a_2 packet) {
        if (!packet.n()) {
            return;
        }
        n response = (n) packet;
        // Sized to the response list. Operations whose record is null add no id, so this is only
        // an upper bound.
        List<Long> idList = new ArrayList<>(response.a().size());
        for (com.netease.nimlib.push.packet.b.c operation : response.a()) {
            i record = i.b(operation.c(10));
            if (record == null) {
                // A skipped operation also leaves its field 12 id out of the request sent below.
                continue;
            }
            // The flag is true for every state except Missed, the opposite of the single-record
            // handler's flag.
            e.a(record, record.getState() != AVChatRecordState.Missed);

            // 更新通话时长记录
            IMMessageImpl message = (IMMessageImpl) com.netease.nimlib.session.i.b(String.valueOf(record.d()));
            if (message != null) {
                g.a.a.a(message.getUuid(), record.getDuration());
            }

            // 如果是未接听，删除自己对应的通话记录
            if (record.getState() == AVChatRecordState.Missed) {
                if (message != null) {
                    // The one message is wrapped in a list because k.b.b is called with an
                    // ArrayList.
                    ArrayList<IMMessageImpl> forDelete = new ArrayList<>();
                    forDelete.add(message);
                    com.netease.nimlib.k.b.b(forDelete);
                }
                e.a(record);
            }

            // The id comes from field 12 of the operation itself, not from the record.
            idList.add(operation.e(12));
        }

        // 批量回报已处理的记录ID
        if (!idList.isEmpty()) {
            com.netease.nimlib.d.c.d.a request = new com.netease.nimlib.d.c.d.a();
            request.a((byte) 9);
            request.b((byte) 11);
            request.a(idList);
            com.netease.nimlib.d.g.a().a(request, com.netease.nimlib.d.f.a.d);
        }
    }
}
