/*
 * Wraps a list of PlayGameResultInfo records in the content field.
 */
package cn.telrelix.app.v2.module.game.model;

import java.util.List;

public class PlayResultListInfo {
    public List<PlayGameResultInfo> content;

}
