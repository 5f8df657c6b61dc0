// Stand-in for the NetEase IM SDK (NIM) internals that the tree's SDK pieces call (not served): only the members they call.
package com.netease.nimlib.search.model;

import java.io.Serializable;

/** one indexed message (or, from a search over all sessions, one session with its hit count) */
public class NIMIndexRecord implements Serializable {
    public long type;
    public String session;
    public String dataId;
    public long seqId;
    public long time;
    public String content;
    public int count = 1;
}
