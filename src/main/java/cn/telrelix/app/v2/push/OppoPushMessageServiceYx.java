/*
 * Inherits all behaviour of the NIM SDK's OppoPushMessageService, adding nothing.
 */
package cn.telrelix.app.v2.push;

import com.netease.nimlib.sdk.mixpush.OppoPushMessageService;

public class OppoPushMessageServiceYx extends OppoPushMessageService {
}
