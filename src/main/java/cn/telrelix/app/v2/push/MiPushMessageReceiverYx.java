/*
 * Inherits all behaviour of the NIM SDK's MiPush message receiver, adding nothing.
 */
package cn.telrelix.app.v2.push;

import com.netease.nimlib.sdk.mixpush.MiPushMessageReceiver;

public class MiPushMessageReceiverYx extends MiPushMessageReceiver {
}
