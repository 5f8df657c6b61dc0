// Stand-in for the NetEase IM SDK (NIM), not served in a fitting version: only the members this tree calls.
package com.netease.nimlib.sdk.lucene;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.lucene.model.SearchMessagesIndexOption;
import com.netease.nimlib.sdk.lucene.model.SearchMessagesIndexResult;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.search.model.MsgIndexRecord;

import java.util.List;

/** full-text search over the stored messages */
public interface LuceneService {
    InvocationFuture<SearchMessagesIndexResult> searchMessagesIndex(SearchMessagesIndexOption option);

    InvocationFuture<List<MsgIndexRecord>> searchAllSession(String query, int countThreshold);

    List<MsgIndexRecord> searchAllSessionBlock(String query, int countThreshold);

    InvocationFuture<List<MsgIndexRecord>> searchSession(String query, SessionTypeEnum sessionType, String contactId);

    List<MsgIndexRecord> searchSessionBlock(String query, SessionTypeEnum sessionType, String contactId);

    InvocationFuture<List<MsgIndexRecord>> searchSessionPage(String query, SessionTypeEnum sessionType, String contactId, int page, int pageSize);

    List<MsgIndexRecord> searchSessionPageBlock(String query, SessionTypeEnum sessionType, String contactId, int page, int pageSize);

    InvocationFuture<List<MsgIndexRecord>> searchSessionNextPage(String query, SessionTypeEnum sessionType, String contactId, MsgIndexRecord startRecord, int countThreshold);

    List<MsgIndexRecord> searchSessionNextPageBlock(String query, SessionTypeEnum sessionType, String contactId, MsgIndexRecord startRecord, int countThreshold);

    int searchSessionMatchCount(String query, SessionTypeEnum sessionType, String contactId);

    int searchSessionPageCount(String query, SessionTypeEnum sessionType, String contactId, int pageSize);

    long getCacheSize();

    void clearCache();
}
