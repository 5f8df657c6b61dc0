// Stand-in for the NetEase IM SDK (NIM) internals that the tree's SDK pieces call (not served): only the members they call.
package com.netease.nimlib.lucene.engine;

import android.content.Context;

import com.netease.nimlib.search.model.NIMIndexRecord;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The message full-text index, kept in memory (the vendor's engine is native): records match when
 * their text contains the query, ignoring case; results come newest first.
 */
public class LuceneEngine {
    private final List<NIMIndexRecord> records = new ArrayList<>();
    private final Map<Long, Long> syncedSeqIds = new LinkedHashMap<>();
    private final String path;

    public LuceneEngine(Context context, String path) {
        this.path = path;
    }

    public static boolean isEnabled() {
        return true;
    }

    private static boolean matches(NIMIndexRecord r, long type, String query, String session) {
        return r.type == type && (session == null || session.equals(r.session)) && r.content != null
                && r.content.toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT));
    }

    private synchronized List<NIMIndexRecord> find(long type, String query, String session) {
        List<NIMIndexRecord> hits = new ArrayList<>();
        for (NIMIndexRecord r : records) {
            if (matches(r, type, query, session)) {
                hits.add(r);
            }
        }
        hits.sort(Comparator.comparingLong((NIMIndexRecord r) -> r.time).reversed());
        return hits;
    }

    /** one record per session that has hits: its newest hit, counting the session's hits */
    public List<NIMIndexRecord> searchAll(long type, String query, int numPerSession) {
        Map<String, NIMIndexRecord> sessions = new LinkedHashMap<>();
        for (NIMIndexRecord r : find(type, query, null)) {
            NIMIndexRecord s = sessions.get(r.session);
            if (s == null) {
                s = new NIMIndexRecord();
                s.type = r.type;
                s.session = r.session;
                s.dataId = r.dataId;
                s.seqId = r.seqId;
                s.time = r.time;
                s.content = r.content;
                s.count = 0;
                sessions.put(r.session, s);
            }
            s.count++;
        }
        return new ArrayList<>(sessions.values());
    }

    /** limit -1: all hits */
    public List<NIMIndexRecord> searchSession(long type, String query, String session, int limit) {
        List<NIMIndexRecord> hits = find(type, query, session);
        return limit < 0 || hits.size() <= limit ? hits : new ArrayList<>(hits.subList(0, limit));
    }

    public List<NIMIndexRecord> searchSessionPage(long type, String query, String session, int page, int pageSize) {
        List<NIMIndexRecord> hits = find(type, query, session);
        int from = Math.max(0, page) * pageSize;
        return from >= hits.size() ? new ArrayList<>() : new ArrayList<>(hits.subList(from, Math.min(hits.size(), from + pageSize)));
    }

    /** the hits older than the start record (all hits from the newest when it is null) */
    public List<NIMIndexRecord> searchSessionAfter(long type, String query, String session, NIMIndexRecord start, int pageSize) {
        List<NIMIndexRecord> result = new ArrayList<>();
        for (NIMIndexRecord r : find(type, query, session)) {
            if (start == null || r.time < start.time || (r.time == start.time && r.seqId < start.seqId)) {
                if (pageSize > 0 && result.size() >= pageSize) {
                    break;
                }
                result.add(r);
            }
        }
        return result;
    }

    public int countMatches(long type, String query, String session) {
        return find(type, query, session).size();
    }

    public int countPage(long type, String query, String session, int pageSize) {
        int n = countMatches(type, query, session);
        return pageSize <= 0 ? 0 : (n + pageSize - 1) / pageSize;
    }

    public synchronized boolean indexMessages(long toSeqId, List<NIMIndexRecord> batch) {
        records.addAll(batch);
        syncedSeqIds.put(com.netease.nimlib.search.helper.IndexRecordHelper.TYPE_MESSAGE, toSeqId);
        return true;
    }

    public synchronized long getSyncedSeqId(long type) {
        Long seq = syncedSeqIds.get(type);
        return seq == null ? 0L : seq;
    }

    private synchronized boolean removeIf(java.util.function.Predicate<NIMIndexRecord> p) {
        boolean removed = false;
        for (Iterator<NIMIndexRecord> it = records.iterator(); it.hasNext(); ) {
            if (p.test(it.next())) {
                it.remove();
                removed = true;
            }
        }
        return removed;
    }

    public boolean deleteBySeqId(long type, long seqId) {
        return removeIf(r -> r.type == type && r.seqId == seqId);
    }

    public boolean deleteSession(long type, String session) {
        return removeIf(r -> r.type == type && session.equals(r.session));
    }

    public boolean deleteSessionRange(long type, String session, long from, long to) {
        return removeIf(r -> r.type == type && session.equals(r.session) && r.time >= from && r.time <= to);
    }

    public boolean deleteType(long type) {
        return removeIf(r -> r.type == type);
    }

    public synchronized boolean deleteAll() {
        records.clear();
        syncedSeqIds.clear();
        return true;
    }

    public synchronized void close() {
        records.clear();
    }
}
