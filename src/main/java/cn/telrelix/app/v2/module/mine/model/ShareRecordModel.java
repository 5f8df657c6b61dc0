package cn.telrelix.app.v2.module.mine.model;

/**
 * Answer of promotion/income/inviteuser; no screen reads its fields.
 */
public class ShareRecordModel {
}
