package cn.telrelix.app.v2.anchor.model;

/**
 * 刷新主播收益
 */

public class RefreshAnchorIncomeEvent {
}
