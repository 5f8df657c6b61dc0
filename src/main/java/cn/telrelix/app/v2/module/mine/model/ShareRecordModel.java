package cn.telrelix.app.v2.module.mine.model;

/**
 * 分享记录（ServeApi 的返回）。No caller reads a field of it.
 */
public class ShareRecordModel {
}
