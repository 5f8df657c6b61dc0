/*
 * Supplies the online-status text shown for a contact, in a short bracketed form or a detailed
 * form, both built by getDisplayContent.
 */
package cn.telrelix.app.v2.module.message.chat;

import android.text.TextUtils;

import com.netease.nim.uikit.api.model.main.OnlineStateContentProvider;

/**
 * 简单和详细在线状态显示接口实现
 */

public class DemoOnlineStateContentProvider implements OnlineStateContentProvider {
    @Override
    public String getSimpleDisplay(String account) {
        String content = getDisplayContent(account, true);
        // TextUtils.isEmpty also covers null, so only real text is bracketed: "在线" becomes "[在线]",
        // while the empty result for a null account or oneself stays empty.
        if (!TextUtils.isEmpty(content)) {
            content = "[" + content + "]";
        }
        return content;
    }

    @Override
    public String getDetailDisplay(String account) {
        return getDisplayContent(account, false);
    }

    private String getDisplayContent(String account, boolean simpleDisplay) {
        if (account == null || account.equals(DemoCache.getAccount())) {
            return "";
        } else if (OnlineStateEventSubscribe.subscribeFilter(account)) {
            return "在线";
        } else {
            // Makes sure the account is subscribed before its cached state is read.
            OnlineStateEventManager.checkSubscribe(account);
            // 需订阅才能获知在线状态
            OnlineState online = OnlineStateEventCache.getOnlineState(account);
            return OnlineStateEventManager.getOnlineClientContent(DemoCache.getContext(), online, simpleDisplay);
        }
    }
}
