// Stand-in for the NetEase IM SDK (NIM) internals that the tree's SDK pieces call (not served): only the members they call.
package com.netease.nimlib.biz.request;

/** a request to the IM server, matched to its response by the handlers */
public class Request {
}
