package cn.telrelix.app.v2.model;

// 刷新请求闪屏数据广播
public class SplashDialogEvent {
}
