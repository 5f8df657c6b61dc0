package cn.telrelix.app.v2.model;

/**
 * Response model of endpoints declared in ServeApi; no screen of the tree reads its fields.
 */
public class GameAccountModel {
}
