// Stand-in for the NetEase NELivePlayer SDK (not served; the player is native): only the members the tree calls.
package com.netease.neliveplayer.util.storage;

/** the SDK's folders, under its root */
public enum StorageType {
    TYPE_LOG("log/"), TYPE_FILE("file/");

    final String dir;

    StorageType(String dir) {
        this.dir = dir;
    }
}
