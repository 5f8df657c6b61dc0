package cn.telrelix.app.v2.util;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.greendao.gen.ConversationModelDao;
import cn.telrelix.app.v2.greendao.gen.DBMessageModelDao;
import cn.telrelix.app.v2.greendao.gen.MessageModelDao;
import cn.telrelix.app.v2.greendaobean.ConversationModel;
import cn.telrelix.app.v2.greendaobean.DBMessageModel;
import cn.telrelix.app.v2.greendaobean.DBUserOnLineModel;
import cn.telrelix.app.v2.greendaobean.IntervalTimeInfo;
import cn.telrelix.app.v2.greendaobean.MessageModel;
import cn.telrelix.app.v2.greendaobean.MessageTopModel;
import cn.telrelix.app.v2.module.message.model.PushInfo;

import com.belraren.common.bus.BusFactory;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

/**
 * 本地数据库操作：每个会话的收发条数、系统推送消息及其会话头、在线状态、置顶、打招呼记录。
 */
public class DaoUtil {

    private static DaoUtil mInstance;

    public static DaoUtil getInstance() {
        if (mInstance == null) {
            synchronized (DaoUtil.class) {
                if (mInstance == null) {
                    mInstance = new DaoUtil();
                }
            }
        }
        return mInstance;
    }

    /**
     * Counts one message sent to (isSend) or received from userId and returns the record with the
     * new counts.
     */
    public DBMessageModel addMessageModel(String userId, boolean isSend) {
        DBMessageModel model = getQueryMessageModel(userId);
        if (model == null) {
            model = new DBMessageModel();
            model.userId = userId;
        }
        if (isSend) {
            model.sendCount++;
        } else {
            model.acceptCount++;
        }
        MyApplication.getDaoSession().getDBMessageModelDao().insertOrReplace(model);
        return model;
    }

    public DBMessageModel getQueryMessageModel(String userId) {
        return MyApplication.getDaoSession().getDBMessageModelDao().queryBuilder()
                .where(DBMessageModelDao.Properties.UserId.eq(userId)).unique();
    }

    /**
     * The stored pushes of one session and content type, oldest first.
     */
    public List<MessageModel> getQueryMessageModel(String sessionId, String contentType) {
        return MyApplication.getDaoSession().getMessageModelDao().queryBuilder()
                .where(MessageModelDao.Properties.SessionId.eq(sessionId), MessageModelDao.Properties.MessageType.eq(contentType))
                .orderAsc(MessageModelDao.Properties.Time).list();
    }

    public void getDeleteMessageModelList(List<MessageModel> list) {
        MyApplication.getDaoSession().getMessageModelDao().deleteInTx(list);
    }

    public ConversationModel getQueryConversationModel(String sessionId, String messageType) {
        return MyApplication.getDaoSession().getConversationModelDao().queryBuilder()
                .where(ConversationModelDao.Properties.SessionId.eq(sessionId), ConversationModelDao.Properties.MessageType.eq(messageType))
                .unique();
    }

    /**
     * Stores a system push (its JSON content) and moves its session header on: last title, time,
     * one more unread. The header is posted for the message list to redraw.
     */
    public void insertOrReplaceConversation(IMMessage imMessage, PushInfo pushInfo) {
        String sessionId = imMessage.getSessionId();
        MyApplication.getDaoSession().getMessageModelDao().insert(
                new MessageModel(null, sessionId, pushInfo.contentType, imMessage.getContent(), imMessage.getTime()));

        ConversationModel conversation = getQueryConversationModel(sessionId, pushInfo.contentType);
        if (conversation == null) {
            conversation = new ConversationModel();
            conversation.sessionId = sessionId;
            conversation.messageType = pushInfo.contentType;
        }
        conversation.content = pushInfo.title;
        conversation.time = imMessage.getTime();
        conversation.readCount++;
        MyApplication.getDaoSession().getConversationModelDao().insertOrReplace(conversation);
        BusFactory.getBus().post(conversation);
    }

    /**
     * Marks the pushes of a session and content type as read.
     */
    public void setUpData(String sessionId, String contentType) {
        ConversationModel conversation = getQueryConversationModel(sessionId, contentType);
        if (conversation != null) {
            conversation.readCount = 0;
            MyApplication.getDaoSession().getConversationModelDao().update(conversation);
            BusFactory.getBus().post(conversation);
        }
    }

    public DBUserOnLineModel getDBUserOnLineModel(long userId) {
        return MyApplication.getDaoSession().getDBUserOnLineModelDao().load(userId);
    }

    public void insertOrReplaceDBUserOnLineModel(DBUserOnLineModel model) {
        MyApplication.getDaoSession().getDBUserOnLineModelDao().insertOrReplace(model);
    }

    public List<MessageTopModel> getMessageTopDao() {
        return MyApplication.getDaoSession().getMessageTopModelDao().loadAll();
    }

    public void deleteDeleteMessageTop(Long id) {
        MyApplication.getDaoSession().getMessageTopModelDao().deleteByKey(id);
    }

    public List<IntervalTimeInfo> getQueryIntervalTimeModelList() {
        return MyApplication.getDaoSession().getIntervalTimeInfoDao().loadAll();
    }

    public void getDeleteIntervalTimeModelList(List<IntervalTimeInfo> list) {
        MyApplication.getDaoSession().getIntervalTimeInfoDao().deleteInTx(list);
    }
}
