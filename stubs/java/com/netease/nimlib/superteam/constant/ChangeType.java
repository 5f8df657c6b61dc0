// Stand-in for the NetEase IM SDK (NIM) internals that the tree's SDK pieces call (not served): only the members they call.
package com.netease.nimlib.superteam.constant;

public enum ChangeType {
    CREATE, UPDATE, REMOVE
}
