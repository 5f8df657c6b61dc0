/*
 * Plain data holder for a gift send: the target users, an anonymous-gift flag and the parameters
 * needed when the keyboard switches.
 */
package cn.telrelix.app.v2.module.message.model;

import cn.telrelix.app.v2.model.SendUserInfo;

import com.belraren.common.model.KeyBoardInfo;

import java.util.List;

public class EvenSendGiftInfo {

    public List<SendUserInfo> sendUserList;

    public boolean isCheckAnonymousGift;
    /**
     * 键盘切换时需要的参数
     */
    public KeyBoardInfo keyBoardInfo;

}
