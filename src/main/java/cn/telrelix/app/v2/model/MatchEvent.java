package cn.telrelix.app.v2.model;

/**
 * Event with no fields; only its type carries meaning.
 */
public class MatchEvent {
    //点击匹配进去动态聊天
    //1 点击“匹配”
    //2 点击“聊天”
}
