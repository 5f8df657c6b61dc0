/*
 * Inherits all behaviour of the NIM SDK's HWPushMessageService, adding nothing.
 */
package cn.telrelix.app.v2.push;

import com.netease.nimlib.sdk.mixpush.HWPushMessageService;

public class YourHmsMessageServiceYx extends HWPushMessageService {

}
