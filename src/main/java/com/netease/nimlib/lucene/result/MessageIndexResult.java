/*
 * Holds a search result keyed by session: the index records passed in, the list of session keys
 * and, for each session, the messages taken from those records. The constructor fills all three,
 * the class itself never changes them afterwards, and the getters return the fields themselves.
 */
package com.netease.nimlib.lucene.result;

import com.netease.nimlib.util.CollectionUtil;
import com.netease.nimlib.sdk.lucene.model.SearchMessagesIndexResult;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.SessionKey;
import com.netease.nimlib.sdk.search.model.MsgIndexRecord;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageIndexResult implements SearchMessagesIndexResult {
    private final Map<SessionKey, List<MsgIndexRecord>> messageRecords;
    private final List<SessionKey> sessionKeys;
    private final Map<SessionKey, List<IMMessage>> messages;

    public MessageIndexResult(Map<SessionKey, List<MsgIndexRecord>> messageRecords) {
        // A null input becomes an empty map, so the getters never see a null records map.
        this.messageRecords = messageRecords == null ? new HashMap<SessionKey, List<MsgIndexRecord>>() : messageRecords;
        this.sessionKeys = new ArrayList<>();
        this.messages = new HashMap<>();
        // Both steps read messageRecords, so it must be assigned first.
        collectSessionKeys();
        fillMessages();
    }

    private void collectSessionKeys() {
        if (!messageRecords.isEmpty()) {
            // Key order follows the input map's iteration order.
            sessionKeys.addAll(messageRecords.keySet());
        }
    }

    private void fillMessages() {
        messages.putAll(buildMessages(messageRecords));
    }

    private Map<SessionKey, List<IMMessage>> buildMessages(Map<SessionKey, List<MsgIndexRecord>> sessionRecords) {
        Map<SessionKey, List<IMMessage>> result = new HashMap<>();
        if (sessionRecords == null || sessionRecords.isEmpty()) {
            return result;
        }
        for (Map.Entry<SessionKey, List<MsgIndexRecord>> entry : sessionRecords.entrySet()) {
            // Each record becomes its message, and null records become null; a session whose
            // resulting list is empty is left out, so getMessages returns null for it.
            List<IMMessage> list = CollectionUtil.transform(entry.getValue(), true, record -> toMessage(record));
            if (CollectionUtil.isNotEmpty(list)) {
                result.put(entry.getKey(), list);
            }
        }
        return result;
    }

    private static IMMessage toMessage(MsgIndexRecord record) {
        return record == null ? null : record.getMessage();
    }

    @Override
    public boolean isEmpty() {
        return messageRecords.isEmpty();
    }

    @Override
    public List<SessionKey> getSessionKeys() {
        return sessionKeys;
    }

    @Override
    public Map<SessionKey, List<MsgIndexRecord>> getMessageRecords() {
        return messageRecords;
    }

    @Override
    public boolean isWithMessage() {
        // isEmpty looks at the records while this looks at the built messages, so records with no
        // messages give false for both.
        return !messages.isEmpty();
    }

    @Override
    public List<IMMessage> getMessages(SessionKey sessionKey) {
        return messages.get(sessionKey);
    }

    @Override
    public int getMessageCount(SessionKey sessionKey) {
        return CollectionUtil.size(getMessages(sessionKey));
    }
}
