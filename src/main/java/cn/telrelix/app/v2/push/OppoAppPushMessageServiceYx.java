/*
 * Inherits all behaviour of the NIM SDK's OppoAppPushMessageService, adding nothing.
 */
package cn.telrelix.app.v2.push;

import com.netease.nimlib.sdk.mixpush.OppoAppPushMessageService;

public class OppoAppPushMessageServiceYx extends OppoAppPushMessageService {
}
