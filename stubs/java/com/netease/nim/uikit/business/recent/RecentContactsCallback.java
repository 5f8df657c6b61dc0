// Stand-in for the NetEase NIM UIKit (an outside source module, not served): only the members this tree calls.
package com.netease.nim.uikit.business.recent;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.RecentContact;

public interface RecentContactsCallback {
    void onRecentContactsLoaded();

    void onUnreadCountChange(int unreadCount);

    void onItemClick(RecentContact recent);

    /** text shown for a tip message in the list; null shows the message content */
    default String getDigestOfTipMsg(RecentContact recent) {
        return null;
    }

    /** text shown for a custom attachment in the list; null shows the default digest */
    default String getDigestOfAttachment(RecentContact recent, MsgAttachment attachment) {
        return null;
    }
}
