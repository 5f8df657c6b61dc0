package cn.telrelix.app.v2.module.start.model;

/**
 * 跳转到主页面事件
 */
public class SelectMainPageEventModel {
}
