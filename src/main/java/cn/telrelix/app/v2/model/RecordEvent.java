package cn.telrelix.app.v2.model;

/**
 * Event with no fields; only its type carries meaning.
 */
public class RecordEvent {
    //1 点击“详情”
    //2 点击“xxx赠送给xxx xx 个 xxxx“
}
