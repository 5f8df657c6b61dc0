package cn.telrelix.app.v2.anchor.model;

/**
 * Answer of the anchor's gift list request; no screen reads its fields.
 */
public class MyGiftIncomeModel {
}
