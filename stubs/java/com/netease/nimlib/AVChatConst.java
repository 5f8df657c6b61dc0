// Stand-in for the NetEase IM SDK (NIM) internals that the tree's SDK pieces call (not served): only the members they call.
package com.netease.nimlib;

import android.content.Context;

/** the SDK's process-wide state: context, options and the logged-in account */
public class AVChatConst {
    /** the SDK options the tree's pieces read */
    public static class Options {
        /** super-team sessions report read receipts */
        public boolean sessionReadAck;
    }

    private static Context context;
    private static final Options options = new Options();

    public static void init(Context context) {
        AVChatConst.context = context.getApplicationContext();
        SdkPaths.rootDir = AVChatConst.context.getFilesDir().getPath() + "/nim";
    }

    public static Context getContext() {
        return context;
    }

    public static Options getOptions() {
        return options;
    }

    public static String getAccount() {
        return NimStore.get().getAccount();
    }
}
