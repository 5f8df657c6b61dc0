// Stand-in for the NetEase IM SDK (NIM) internals that the tree's SDK pieces call (not served): only the members they call.
package com.netease.nimlib.search.helper;

import com.netease.nimlib.NimStore;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.search.model.MsgIndexRecord;
import com.netease.nimlib.search.model.NIMIndexRecord;
import com.netease.nimlib.session.IMMessageImpl;

import java.util.ArrayList;
import java.util.List;

public class IndexRecordHelper {
    /** index type of messages */
    public static final long TYPE_MESSAGE = 65536L;

    public static String buildSessionId(SessionTypeEnum sessionType, String sessionId) {
        return sessionType.getValue() + "|" + sessionId;
    }

    public static SessionTypeEnum sessionTypeOf(String session) {
        return SessionTypeEnum.typeOfValue(Integer.parseInt(session.substring(0, session.indexOf('|'))));
    }

    public static String sessionIdOf(String session) {
        return session.substring(session.indexOf('|') + 1);
    }

    /** the stored messages with text whose sequence ids lie in (from, to] */
    public static List<NIMIndexRecord> queryMessagesBySeqRange(long from, long to) {
        List<NIMIndexRecord> records = new ArrayList<>();
        for (IMMessage m : NimStore.get().queryBySeqRange(from, to)) {
            if (m.getContent() == null || m.getContent().isEmpty()) {
                continue;
            }
            NIMIndexRecord r = new NIMIndexRecord();
            r.type = TYPE_MESSAGE;
            r.session = buildSessionId(m.getSessionType(), m.getSessionId());
            r.dataId = m.getUuid();
            r.seqId = ((IMMessageImpl) m).getSeqId();
            r.time = m.getTime();
            r.content = m.getContent();
            records.add(r);
        }
        return records;
    }

    public static List<MsgIndexRecord> toMsgIndexRecords(List<NIMIndexRecord> records, String query) {
        if (records == null) {
            return null;
        }
        List<MsgIndexRecord> result = new ArrayList<>(records.size());
        for (NIMIndexRecord r : records) {
            result.add(new MsgIndexRecord(r, query));
        }
        return result;
    }
}
