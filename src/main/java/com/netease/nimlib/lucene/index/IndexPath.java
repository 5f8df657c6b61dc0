/*
 * Builds the Lucene index directory from the SDK root plus a per-account subfolder, logs it, and
 * returns it.
 */
package com.netease.nimlib.lucene.index;

import com.netease.nimlib.AVChatConst;
import com.netease.nimlib.SdkPaths;
import com.netease.nimlib.log.Logger;

public class IndexPath {
    public static String getIndexPath() {
        String indexPath = SdkPaths.rootDir + "/" + AVChatConst.getAccount() + "/lucene/index";
        Logger.info("LuceneIndex", "lucene index path=" + indexPath);
        return indexPath;
    }
}
