/*
 * Callback contract that receives the chosen item and the target users, either for a send with a
 * lucky-gift flag or for an anchor demand.
 */
package cn.telrelix.app.v2.module.message.gift;

import cn.telrelix.app.v2.model.SendUserInfo;

import com.belraren.common.model.KeyBoardInfo;

import java.util.List;

public interface OnSendGiftListener {
    void onSendSelected(KeyBoardInfo info, List<SendUserInfo> userList, boolean isLuckyGift);

    void onAnchorDemandGift(KeyBoardInfo info, List<SendUserInfo> userList);
}
