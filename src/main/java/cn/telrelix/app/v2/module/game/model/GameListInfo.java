/*
 * Wraps a list of GameUserList rows in the content field.
 */
package cn.telrelix.app.v2.module.game.model;

import java.util.List;

public class GameListInfo {
    public List<GameUserList> content;

}
