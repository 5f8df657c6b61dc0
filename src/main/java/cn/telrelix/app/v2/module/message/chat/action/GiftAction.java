/*
 * Adds a give-gift button to the chat input panel. A click opens the gift panel for the chat peer,
 * using the panel container and the activity, unless the peer is a service account, in which case
 * only a toast is shown.
 */
package cn.telrelix.app.v2.module.message.chat.action;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.ShowGiftKeyUtil;

import com.belraren.common.utils.ToolsHelper;
import com.netease.nim.uikit.business.session.actions.BaseAction;

/**
 * 送礼物
 */
public class GiftAction extends BaseAction {

    public GiftAction() {
        super(R.drawable.icon_room_gift, R.string.give);
    }

    @Override
    public void onClick() {
        if(CommonUtil.getInstance().isServeSend(getAccount())){
            ToolsHelper.showToast("客服暂无此功能");
            return;
        }
        ShowGiftKeyUtil.getInstance().showGiftKey(getAccount(),getContainer(),getActivity());
    }
}
