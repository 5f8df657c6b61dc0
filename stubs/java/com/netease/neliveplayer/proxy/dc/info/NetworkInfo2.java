// Stand-in for an outside SDK class that is not served: only the members this tree calls.
package com.netease.neliveplayer.proxy.dc.info;

public class NetworkInfo2 {

}
