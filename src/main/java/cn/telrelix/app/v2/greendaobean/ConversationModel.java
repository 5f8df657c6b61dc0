package cn.telrelix.app.v2.greendaobean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * The header row of a system push list: last text and time, and the unread count.
 */
@Entity
public class ConversationModel {

    @Id(autoincrement = true)
    public Long id;
    public String sessionId;
    public String messageType;
    public String content;
    public long time;
    public int readCount;//未读条数

    @Generated
    public ConversationModel(Long id, String sessionId, String messageType, String content, long time, int readCount) {
        this.id = id;
        this.sessionId = sessionId;
        this.messageType = messageType;
        this.content = content;
        this.time = time;
        this.readCount = readCount;
    }

    @Generated
    public ConversationModel() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getReadCount() {
        return readCount;
    }

    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }
}
