package com.netease.nimlib.sdk.lucene.model;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.SessionKey;
import com.netease.nimlib.sdk.search.model.MsgIndexRecord;

import java.util.List;
import java.util.Map;

/**
 * 混合索引搜索查询结果
 */
public interface SearchMessagesIndexResult {

    /**
     * 判断返回结果中是否有搜索到消息
     *
     * @return 是否有搜索到消息
     */
    boolean isWithMessage();

    /**
     * 判断返回的结果集是否为空
     *
     * @return 结果集是否为空
     */
    boolean isEmpty();

    /**
     * 获取搜索到消息的SessionKey列表
     *
     * @return List{@link SessionKey}
     */
    List<SessionKey> getSessionKeys();

    /**
     * 返回具体会话里的命中的消息条数
     *
     * @param sessionKey SessionKey
     * @return 消息数量
     */
    int getMessageCount(SessionKey sessionKey);

    /**
     * 返回具体会话里的命中的消息
     *
     * @param sessionKey SessionKey
     * @return List{@link com.netease.nimlib.sdk.msg.model.IMMessage}
     */
    List<IMMessage> getMessages(SessionKey sessionKey);

    /**
     * 返回命中的全部消息索引记录，按会话分类
     *
     * @return Map[SessionKey,List][{@link SessionKey},{@link MsgIndexRecord}]
     */
    Map<SessionKey, List<MsgIndexRecord>> getMessageRecords();
}
