package cn.telrelix.app.v2.module.start.model;

/**
 * vip 事件
 */

public class VIPPrefectureEvent {
}
