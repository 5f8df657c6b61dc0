// Stand-in for the NetEase IM SDK (NIM) internals that the tree's SDK pieces call (not served): only the members they call.
package com.netease.nimlib;

/** where the SDK keeps its files: set by AVChatConst.init from the app's files folder */
public class SdkPaths {
    public static String rootDir;
}
