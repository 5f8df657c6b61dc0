/*
 * Bundles an IMMessage with a PushInfo. The two-argument constructor sets both fields. The
 * no-argument constructor leaves both null for the setters to fill.
 */
package cn.telrelix.app.v2.model;

import cn.telrelix.app.v2.module.message.model.PushInfo;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public class GameNotifyModel {


    IMMessage imMessage;
    PushInfo pushInfo;

    public IMMessage getImMessage() {
        return imMessage;
    }

    public void setImMessage(IMMessage imMessage) {
        this.imMessage = imMessage;
    }

    public PushInfo getPushInfo() {
        return pushInfo;
    }

    public void setPushInfo(PushInfo pushInfo) {
        this.pushInfo = pushInfo;
    }

    public GameNotifyModel(IMMessage imMessage,PushInfo pushInfo){
        this.imMessage = imMessage;
        this.pushInfo = pushInfo;
    }

    public GameNotifyModel(){

    }


}
