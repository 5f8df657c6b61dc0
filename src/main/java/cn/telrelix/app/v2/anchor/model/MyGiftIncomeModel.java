package cn.telrelix.app.v2.anchor.model;

/**
 * 我的礼物收益（getMyGiftList 的返回）。No caller reads a field of it.
 */
public class MyGiftIncomeModel {
}
