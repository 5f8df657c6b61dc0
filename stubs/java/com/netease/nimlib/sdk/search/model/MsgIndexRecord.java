// Stand-in for the NetEase IM SDK (NIM), not served in a fitting version: only the members this tree calls.
package com.netease.nimlib.sdk.search.model;

import com.netease.nimlib.NimStore;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.search.helper.IndexRecordHelper;
import com.netease.nimlib.search.model.NIMIndexRecord;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

/** a search hit: the indexed record and the query that found it */
public class MsgIndexRecord implements Serializable {
    private final NIMIndexRecord record;
    private final String query;

    public MsgIndexRecord(NIMIndexRecord record, String query) {
        this.record = record;
        this.query = query;
    }

    public NIMIndexRecord getRecord() {
        return record;
    }

    public String getQuery() {
        return query;
    }

    public int getCount() {
        return record.count;
    }

    public SessionTypeEnum getSessionType() {
        return IndexRecordHelper.sessionTypeOf(record.session);
    }

    public String getSessionId() {
        return IndexRecordHelper.sessionIdOf(record.session);
    }

    public IMMessage getMessage() {
        List<IMMessage> found = NimStore.get().queryMessageListByUuidBlock(Collections.singletonList(record.dataId));
        return found.isEmpty() ? null : found.get(0);
    }

    @Override
    public String toString() {
        return "MsgIndexRecord{session=" + record.session + ", query=" + query + ", count=" + record.count + "}";
    }
}
