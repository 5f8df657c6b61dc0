// Stand-in for the NetEase NIM UIKit (an outside source module, not served): only the members this tree calls.
package com.netease.nim.uikit.model;

/** bus event: a recharge prompt pushed at this time */
public class StartRechargeEvent {
    public long time;
}
