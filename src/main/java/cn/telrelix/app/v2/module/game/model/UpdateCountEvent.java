/*
 * Pairs a bag gift with an integer count.
 */
package cn.telrelix.app.v2.module.game.model;

import cn.telrelix.app.v2.model.BagGiftInfo;

public class UpdateCountEvent {

    public BagGiftInfo bagGiftInfo;

    public int count;
}
