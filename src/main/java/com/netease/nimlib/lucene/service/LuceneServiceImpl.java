/*
 * Serves full-text message search by guarding each request, calling the manager singleton and
 * turning its NIMIndexRecord lists into MsgIndexRecord lists with the query attached. The async
 * methods reply through the current transaction and return null, while the Block variants return
 * the value directly; both share the same helpers. When the engine is disabled or the query is
 * empty, list searches yield null and counts yield 0. Cache size measures the index directory, and
 * clearing only queues a delete-all on the manager's worker thread.
 */
package com.netease.nimlib.lucene.service;

import android.text.TextUtils;

import com.netease.nimlib.invocation.BaseService;
import com.netease.nimlib.log.Logger;
import com.netease.nimlib.lucene.engine.LuceneEngine;
import com.netease.nimlib.lucene.engine.LuceneFileUtil;
import com.netease.nimlib.lucene.index.IndexPath;
import com.netease.nimlib.lucene.index.LuceneIndexMsgManager;
import com.netease.nimlib.lucene.result.MessageIndexResult;
import com.netease.nimlib.util.CollectionUtil;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.lucene.LuceneService;
import com.netease.nimlib.sdk.lucene.model.SearchMessagesIndexOption;
import com.netease.nimlib.sdk.lucene.model.SearchMessagesIndexResult;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.SessionKey;
import com.netease.nimlib.sdk.search.model.MsgIndexRecord;
import com.netease.nimlib.search.helper.IndexRecordHelper;
import com.netease.nimlib.search.model.NIMIndexRecord;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LuceneServiceImpl extends BaseService implements LuceneService {
    @Override
    public InvocationFuture<SearchMessagesIndexResult> searchMessagesIndex(SearchMessagesIndexOption option) {
        // A missing or invalid option is answered with code 414 and no result.
        if ((option == null) || !option.isValid()) {
            currentTransaction().setResultCode(414).reply();
            return null;
        }

        SearchMessagesIndexResult result = null;
        SessionKey sessionKey = option.getSessionKey();
        // Without a session key, a summary search over all sessions with threshold 0 is expanded
        // into per-session record lists by toSessionRecordMap.
        if (sessionKey == null) {
            List<MsgIndexRecord> sessionRecords = searchAllSessionBlock(option.getQuery(), 0);
            Map<SessionKey, List<MsgIndexRecord>> messageRecords = toSessionRecordMap(sessionRecords);
            result = new MessageIndexResult(messageRecords);
        } else {
            List<MsgIndexRecord> sessionRecords = searchSessionBlock(option.getQuery(), sessionKey.getSessionType(), sessionKey.getSessionId());
            Map<SessionKey, List<MsgIndexRecord>> messageRecords = new HashMap<>();
            // The single entry holds whatever searchSessionBlock returned, null included.
            messageRecords.put(sessionKey, sessionRecords);
            result = new MessageIndexResult(messageRecords);
        }
        // Code 200 is sent even when no records were found.
        currentTransaction().setResultCode(200).setResult(result).reply();
        return null;
    }

    /**
     * For each summary record, runs a fresh search in that record's session with its own query,
     * with no start record and its count as the page size. Null summary records are skipped, and
     * so are sessions whose conversion yields null. A later record for an equal session key
     * replaces the earlier entry.
     */
    private Map<SessionKey, List<MsgIndexRecord>> toSessionRecordMap(List<MsgIndexRecord> sessionRecords) {
        Map<SessionKey, List<MsgIndexRecord>> messageRecords = new HashMap<>();
        if (CollectionUtil.isEmpty(sessionRecords)) {
            return messageRecords;
        }

        for (MsgIndexRecord indexRecord : sessionRecords) {
            if (indexRecord == null) {
                continue;
            }
            SessionTypeEnum sessionType = indexRecord.getSessionType();
            String contactId = indexRecord.getSessionId();
            SessionKey sessionKey = new SessionKey(sessionType, contactId);
            String query = indexRecord.getQuery();
            int countThreshold = indexRecord.getCount();
            List<NIMIndexRecord> nimRecords = LuceneIndexMsgManager.getInstance().searchSessionNextRecords(query, sessionType, contactId, null, countThreshold);
            List<MsgIndexRecord> messageIndex = IndexRecordHelper.toMsgIndexRecords(nimRecords, query);
            if (messageIndex == null) {
                Logger.logFormat("fillMessageRecords with messageIndex is null. sessionIndexRecord is %s", indexRecord);
                continue;
            }
            messageRecords.put(sessionKey, messageIndex);
        }
        return messageRecords;
    }

    @Override
    public InvocationFuture<List<MsgIndexRecord>> searchAllSession(String query, int countThreshold) {
        currentTransaction().setSuccessResult(searchAllSessionBlock(query, countThreshold)).reply();
        return null;
    }

    @Override
    public List<MsgIndexRecord> searchAllSessionBlock(String query, int countThreshold) {
        return queryAll(query, countThreshold);
    }

    /**
     * Shared by the async and blocking all-session searches; countThreshold goes to the manager as
     * the per-session count.
     */
    private List<MsgIndexRecord> queryAll(String query, int countThreshold) {
        if (!LuceneEngine.isEnabled()) {
            return null;
        }
        if (TextUtils.isEmpty(query)) {
            return null;
        }
        List<NIMIndexRecord> sessionIndexRecords = LuceneIndexMsgManager.getInstance().searchAllRecords(query, countThreshold);
        return IndexRecordHelper.toMsgIndexRecords(sessionIndexRecords, query);
    }

    @Override
    public InvocationFuture<List<MsgIndexRecord>> searchSession(String query, SessionTypeEnum sessionType, String contactId) {
        currentTransaction().setSuccessResult(querySession(query, sessionType, contactId)).reply();
        return null;
    }

    @Override
    public List<MsgIndexRecord> searchSessionBlock(String query, SessionTypeEnum sessionType, String contactId) {
        return querySession(query, sessionType, contactId);
    }

    private List<MsgIndexRecord> querySession(String query, SessionTypeEnum sessionType, String contactId) {
        if (!LuceneEngine.isEnabled()) {
            return null;
        }
        if (TextUtils.isEmpty(query)) {
            return null;
        }
        List<NIMIndexRecord> records = LuceneIndexMsgManager.getInstance().searchSessionRecords(query, sessionType, contactId);
        return IndexRecordHelper.toMsgIndexRecords(records, query);
    }

    @Override
    public InvocationFuture<List<MsgIndexRecord>> searchSessionPage(String query, SessionTypeEnum sessionType, String contactId, int page, int pageSize) {
        currentTransaction().setSuccessResult(searchSessionPageBlock(query, sessionType, contactId, page, pageSize)).reply();
        return null;
    }

    @Override
    public List<MsgIndexRecord> searchSessionPageBlock(String query, SessionTypeEnum sessionType, String contactId, int page, int pageSize) {
        if (!LuceneEngine.isEnabled()) {
            return null;
        }
        if (TextUtils.isEmpty(query)) {
            return null;
        }
        List<NIMIndexRecord> sessionIndexRecords = LuceneIndexMsgManager.getInstance().searchSessionPageRecords(query, sessionType, contactId, page, pageSize);
        return IndexRecordHelper.toMsgIndexRecords(sessionIndexRecords, query);
    }

    @Override
    public InvocationFuture<List<MsgIndexRecord>> searchSessionNextPage(String query, SessionTypeEnum sessionType, String contactId, MsgIndexRecord startRecord, int countThreshold) {
        currentTransaction().setSuccessResult(searchSessionNextPageBlock(query, sessionType, contactId, startRecord, countThreshold)).reply();
        return null;
    }

    @Override
    public List<MsgIndexRecord> searchSessionNextPageBlock(String query, SessionTypeEnum sessionType, String contactId, MsgIndexRecord startRecord, int countThreshold) {
        if (!LuceneEngine.isEnabled()) {
            return null;
        }
        if (TextUtils.isEmpty(query)) {
            return null;
        }
        // The public record wraps the engine record, and a null start record stays null when
        // passed to the manager.
        NIMIndexRecord indexRecord = startRecord == null ? null : startRecord.getRecord();
        List<NIMIndexRecord> sessionIndexRecords = LuceneIndexMsgManager.getInstance().searchSessionNextRecords(query, sessionType, contactId, indexRecord, countThreshold);
        return IndexRecordHelper.toMsgIndexRecords(sessionIndexRecords, query);
    }

    @Override
    public int searchSessionMatchCount(String query, SessionTypeEnum sessionType, String contactId) {
        if (!LuceneEngine.isEnabled()) {
            return 0;
        }
        if (TextUtils.isEmpty(query)) {
            return 0;
        }
        return LuceneIndexMsgManager.getInstance().countSessionMatches(query, sessionType, contactId);
    }

    @Override
    public int searchSessionPageCount(String query, SessionTypeEnum sessionType, String contactId, int pageSize) {
        if (!LuceneEngine.isEnabled()) {
            return 0;
        }

        if (TextUtils.isEmpty(query)) {
            return 0;
        }
        return LuceneIndexMsgManager.getInstance().countSessionPage(query, sessionType, contactId, pageSize);
    }

    @Override
    public long getCacheSize() {
        if (!LuceneEngine.isEnabled()) {
            return 0L;
        }
        // Measures the current account's index directory on disk, reading the path from IndexPath
        // on each call.
        return LuceneFileUtil.getDirectorySize(new File(IndexPath.getIndexPath()));
    }

    @Override
    public void clearCache() {
        if (!LuceneEngine.isEnabled()) {
            return;
        }
        // Only queues the deletion on the manager's worker thread, so the cache size may be
        // unchanged right after this returns; calling it also creates the manager if none exists
        // yet.
        LuceneIndexMsgManager.getInstance().deleteAll();
    }
}
