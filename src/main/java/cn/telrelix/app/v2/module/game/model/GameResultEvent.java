/*
 * Wraps a single PushInfo so it can be passed around as an event.
 */
package cn.telrelix.app.v2.module.game.model;

import cn.telrelix.app.v2.module.message.model.PushInfo;

public class GameResultEvent {

    public PushInfo pushInfo;
}
