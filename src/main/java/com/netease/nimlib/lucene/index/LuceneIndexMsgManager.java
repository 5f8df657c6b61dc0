/*
 * Singleton that owns one Lucene engine for the current account's index directory and a dedicated
 * worker thread for changes to it. Searches and counts go straight to the engine on the caller's
 * thread. Sync and every delete request are instead posted as messages, and the worker's handler
 * runs them in posting order. Sync brings the index up to the newest cached message sequence id in
 * chunks. destroy stops the worker, waits for it and then closes the engine; the next getInstance
 * builds a fresh engine and thread.
 */
package com.netease.nimlib.lucene.index;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Pair;

import com.netease.nimlib.AVChatConst;
import com.netease.nimlib.log.Logger;
import com.netease.nimlib.lucene.engine.LuceneEngine;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.search.helper.IndexRecordHelper;
import com.netease.nimlib.search.model.NIMIndexRecord;
import com.netease.nimlib.session.MessageCache;

import java.util.List;

public final class LuceneIndexMsgManager {

    /**
     * Created lazily by getInstance and cleared by destroy; both synchronize on the class, so only
     * one live instance exists at a time.
     */
    private static LuceneIndexMsgManager instance;

    /**
     * Engine bound to the index path of the account current at construction; the search, count,
     * synced-id and delete calls here pass 65536L as their first argument, except deleteAll.
     */
    private LuceneEngine index;

    /**
     * Null before initHandler and after stopHandler; the public posting methods check it and
     * silently drop the request when it is null.
     */
    private MsgIndexHandler handler;

    /**
     * The engine must exist before the handler starts, since queued work calls into it.
     */
    private LuceneIndexMsgManager() {
        index = new LuceneEngine(AVChatConst.getContext(), IndexPath.getIndexPath());
        initHandler();
    }

    /**
     * Order matters here: grab the handler, stop it so no further messages run, wait for the
     * worker thread to exit, and only then close the engine so a running write never meets a
     * closed index.
     */
    private void release() {
        // Captured first because stopHandler sets the field to null.
        MsgIndexHandler currentHandler = this.handler;
        stopHandler();
        if (currentHandler != null) {
            Thread worker = currentHandler.getLooper().getThread();
            // Joining from the worker thread itself would wait forever, so the join is skipped
            // when release runs on that thread.
            if (worker != Thread.currentThread()) {
                try {
                    worker.join();
                } catch (InterruptedException e) {
                    // Restores the interrupt flag so callers can still see it; the engine is
                    // closed anyway.
                    Thread.currentThread().interrupt();
                }
            }
        }
        index.close();
    }

    /**
     * After destroy, the next call builds a new engine and worker thread, which picks up the index
     * path of the account that is current then.
     */
    public synchronized static LuceneIndexMsgManager getInstance() {
        if (instance == null) {
            instance = new LuceneIndexMsgManager();
            Logger.info("LuceneIndexMsgManager", "create LuceneIndexMsgManager instance");
        }
        return instance;
    }

    /**
     * Does nothing when no instance exists, so repeated calls are harmless.
     */
    public synchronized static void destroy() {
        if (instance != null) {
            instance.release();
            instance = null;
            Logger.info("LuceneIndexMsgManager", "destroy LuceneIndexMsgManager instance");
        }
    }

    /**
     * 搜索所有会话消息记录
     */
    public final List<NIMIndexRecord> searchAllRecords(String query, int numPerSession) {
        // Runs synchronously on the caller's thread; numPerSession is forwarded unchanged.
        return index.searchAll(65536L, query, numPerSession);
    }

    /**
     * 搜索指定会话的消息记录
     */
    public final List<NIMIndexRecord> searchSessionRecords(String query, SessionTypeEnum sessionType, String sessionId) {
        // IndexRecordHelper combines the session type and id into the single session string the
        // engine searches by; -1 is passed as the last argument.
        return index.searchSession(65536L, query, IndexRecordHelper.buildSessionId(sessionType, sessionId), -1);
    }

    /**
     * 搜索指定会话的一页消息记录。
     *
     * @param page     分页的页码
     * @param pageSize 每页的消息条目数
     * @return 命中分页的索引记录
     */
    public final List<NIMIndexRecord> searchSessionPageRecords(String query, SessionTypeEnum sessionType, String sessionId, int page, int pageSize) {
        return index.searchSessionPage(65536L, query, IndexRecordHelper.buildSessionId(sessionType, sessionId), page, pageSize);
    }

    /**
     * 从指定记录开始搜索下一页数据。
     *
     * @param startRecord 分页的起始位置记录，可为null
     * @param pageSize    每页的消息条目数
     * @return 命中分页的索引记录
     */
    public final List<NIMIndexRecord> searchSessionNextRecords(String query, SessionTypeEnum sessionType, String sessionId, NIMIndexRecord startRecord, int pageSize) {
        // A null startRecord is passed through to the engine as is.
        return index.searchSessionAfter(65536L, query, IndexRecordHelper.buildSessionId(sessionType, sessionId), startRecord, pageSize);
    }

    /**
     * 搜索命中的消息数量
     */
    public int countSessionMatches(String query, SessionTypeEnum sessionType, String sessionId) {
        return index.countMatches(65536L, query, IndexRecordHelper.buildSessionId(sessionType, sessionId));
    }

    /**
     * 搜索分页的命中数量。
     */
    public int countSessionPage(String query, SessionTypeEnum sessionType, String sessionId, int page) {
        return index.countPage(65536L, query, IndexRecordHelper.buildSessionId(sessionType, sessionId), page);
    }

    /**
     * 延迟检查索引库是否需要同步
     */
    public final void scheduleSync() {
        // Read once into a local so that a concurrent stopHandler nulling the field cannot cause a
        // null dereference between the check and the call; the other posting methods follow the
        // same pattern.
        MsgIndexHandler currentHandler = this.handler;
        if (currentHandler == null) {
            return;
        }
        // Repeated calls within one second collapse into a single sync, see sendSync.
        currentHandler.sendSync();
    }

    /**
     * 执行单删
     */
    public final void deleteBySeqId(long seqId) {
        MsgIndexHandler currentHandler = this.handler;
        if (currentHandler == null) {
            return;
        }
        // Returns at once; the delete runs later on the worker thread and its result is only
        // logged.
        currentHandler.sendDeleteSeqId(seqId);
    }

    /**
     * 删除指定会话的记录
     */
    public final void deleteSession(SessionTypeEnum sessionType, String sessionId) {
        MsgIndexHandler currentHandler = this.handler;
        if (currentHandler == null) {
            return;
        }
        currentHandler.sendDeleteSession(IndexRecordHelper.buildSessionId(sessionType, sessionId));
    }

    /**
     * 要删除指定会话下某一时间段的消息。
     */
    public final void deleteSessionRange(SessionTypeEnum sessionType, String sessionId, long from, long to) {
        MsgIndexHandler currentHandler = this.handler;
        if (currentHandler == null) {
            return;
        }
        // from and to reach the engine unchanged on the worker thread.
        currentHandler.sendDeleteSessionRange(IndexRecordHelper.buildSessionId(sessionType, sessionId), from, to);
    }


    /**
     * 删除当前类型的所有索引
     */
    public final void deleteMsgType() {
        MsgIndexHandler currentHandler = this.handler;
        if (currentHandler == null) {
            return;
        }
        currentHandler.sendDeleteMsgType();
    }

    /**
     * 删除所有记录
     */
    public final void deleteAll() {
        MsgIndexHandler currentHandler = this.handler;
        if (currentHandler == null) {
            return;
        }
        currentHandler.sendDeleteAll();
    }

    /**
     * Runs only on the worker thread. It reads the newest sequence id from the message cache and
     * the last id already synced into the index, and does nothing if either is -1. It then indexes
     * the gap in windows of at most 1000 ids, passing each window's upper bound along with its
     * messages. Any exception is logged and ends the sync.
     */
    private void syncIndex() {
        try {
            long latestSeqId = MessageCache.getLatestSeqId();
            if (latestSeqId == -1L) {
                return;
            }
            long indexSeqId = index.getSyncedSeqId(65536L);
            if (indexSeqId == -1L) {
                return;
            }
            Logger.info("LuceneIndexMsgManager", "try sync from " + indexSeqId + " to " + latestSeqId);
            long from = indexSeqId;
            long end = latestSeqId;
            // Example: with the index at 2500 and the latest id at 4200, the windows are 2500–3500
            // and then 3500–4200 (capped); when the index is already at or past the latest id, the
            // loop never runs.
            while (from < end) {
                long to = from + 1000; // 每次同步1000个seqId区间
                if (to > end) {
                    to = end;
                }
                // On a failed write the loop stops, which leaves the remaining range for a later
                // scheduled sync.
                if (index.indexMessages(to, IndexRecordHelper.queryMessagesBySeqRange(from, to))) {
                    Logger.info("LuceneIndexMsgManager", "done sync unit from " + from + " to " + to);
                } else {
                    // 写入失败
                    break;
                }
                // The next window starts at this window's upper bound.
                from = to;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.error("LuceneIndexMsgManager", "do sync error", e);
        }
    }

    private boolean removeBySeqId(long seqId) {
        return index.deleteBySeqId(65536L, seqId);
    }

    private boolean removeSession(String session) {
        return index.deleteSession(65536L, session);
    }

    private boolean removeMsgType() {
        return index.deleteType(65536L);
    }

    private boolean removeAll() {
        return index.deleteAll();
    }

    private boolean removeSessionRange(String session, long from, long to) {
        return index.deleteSessionRange(65536L, session, from, to);
    }

    /**
     * Synchronized with stopHandler so the field is not replaced while it is being torn down; a
     * second call keeps the existing thread.
     */
    private synchronized void initHandler() {
        if (handler != null) {
            return;
        }
        // The thread must be started before getLooper, which returns the looper that this thread
        // prepares.
        HandlerThread t = new HandlerThread("LuceneIndexMsgManager");
        t.start();
        handler = new MsgIndexHandler(t.getLooper());
    }

    /**
     * Drops every pending message, including a delayed sync, and then quits the looper so the
     * worker thread can end; requests posted after this are ignored because the field is null.
     */
    private synchronized void stopHandler() {
        if (handler == null) {
            return;
        }
        handler.removeCallbacksAndMessages(null);
        handler.getLooper().quit();
        handler = null;
    }

    /**
     * Non-static inner class so that handleMessage can call the manager's private sync and remove
     * methods; the what codes below select the action.
     */
    private class MsgIndexHandler extends Handler {
        private static final int WHAT_SYNC = 1;
        private static final int WHAT_DEL_SEQ_ID = 2;
        private static final int WHAT_DEL_SESSION = 3;
        private static final int WHAT_DEL_MSG_TYPE = 4;
        private static final int WHAT_DEL_ALL = 5;
        private static final int WHAT_DEL_SESSION_RANGE = 6;

        public MsgIndexHandler(Looper looper) {
            super(looper);
        }

        /**
         * Debounce: any pending sync is removed before a new one is posted one second later, so a
         * burst of calls yields a single sync.
         */
        void sendSync() {
            removeMessages(WHAT_SYNC);
            sendMessageDelayed(obtainMessage(WHAT_SYNC), 1000);
        }

        void sendDeleteSeqId(long seqId) {
            // seqId is boxed into a Long as the message object and unboxed again in handleMessage.
            obtainMessage(WHAT_DEL_SEQ_ID, seqId).sendToTarget();
        }

        void sendDeleteSession(String session) {
            obtainMessage(WHAT_DEL_SESSION, session).sendToTarget();
        }

        void sendDeleteSessionRange(String session, long from, long to) {
            // A Message carries one object, so the session and both range bounds are packed into
            // nested Pairs and unpacked in the WHAT_DEL_SESSION_RANGE case.
            Pair<String, Pair<Long, Long>> pair = new Pair<>(session, new Pair<>(from, to));
            obtainMessage(WHAT_DEL_SESSION_RANGE, pair).sendToTarget();
        }

        void sendDeleteMsgType() {
            obtainMessage(WHAT_DEL_MSG_TYPE).sendToTarget();
        }

        void sendDeleteAll() {
            obtainMessage(WHAT_DEL_ALL).sendToTarget();
        }

        @Override
        public void handleMessage(Message msg) {
            // Runs on the worker thread one message at a time, in posting order, so syncs and
            // deletes never overlap one another; unknown codes match no case and are ignored.
            switch (msg.what) {
                case WHAT_SYNC:
                    syncIndex();
                    break;
                case WHAT_DEL_SEQ_ID:
                    long seqId = (long) msg.obj;
                    Logger.info("LuceneIndexMsgManager", "delete seqId " + seqId + ", result=" + removeBySeqId(seqId));
                    break;
                case WHAT_DEL_SESSION:
                    String session = (String) msg.obj;
                    Logger.info("LuceneIndexMsgManager", "delete session " + session + ", result=" + removeSession(session));
                    break;
                case WHAT_DEL_MSG_TYPE:
                    Logger.info("LuceneIndexMsgManager", "delete msg type, result=" + removeMsgType());
                    break;
                case WHAT_DEL_ALL:
                    Logger.info("LuceneIndexMsgManager", "delete all, result=" + removeAll());
                    break;
                case WHAT_DEL_SESSION_RANGE:
                    @SuppressWarnings("unchecked")
                    Pair<String, Pair<Long, Long>> pair = (Pair<String, Pair<Long, Long>>) msg.obj;
                    String target = pair.first;
                    Pair<Long, Long> rangePair = pair.second;
                    boolean result = removeSessionRange(target, rangePair.first, rangePair.second);
                    Logger.info("LuceneIndexMsgManager", "delete session range" + target + " startTime=" + rangePair.first + " endTime=" + rangePair.second + ", result=" + result);
                    break;
            }
        }
    }
}
