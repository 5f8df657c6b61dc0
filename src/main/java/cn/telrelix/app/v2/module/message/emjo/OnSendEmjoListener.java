/*
 * Callback that receives a keyboard entry the user chose to send.
 */
package cn.telrelix.app.v2.module.message.emjo;

import com.belraren.common.model.KeyBoardInfo;

public interface OnSendEmjoListener {
    /**
     * 发送表情
     * @param model 表情model
     */
    void onSend(KeyBoardInfo model);
}
