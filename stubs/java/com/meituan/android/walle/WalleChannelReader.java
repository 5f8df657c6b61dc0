// Stand-in for Walle (com.meituan.android.walle): the channel is read from the APK signing block,
// which only an installed APK has; here there is none, so no channel is found.
package com.meituan.android.walle;

import android.content.Context;

public final class WalleChannelReader {
    private WalleChannelReader() {
    }

    public static String getChannel(Context context) {
        return null;
    }
}
