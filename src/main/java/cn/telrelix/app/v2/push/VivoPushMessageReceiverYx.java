/*
 * Inherits all behaviour of the NIM SDK's Vivo push receiver, adding nothing.
 */
package cn.telrelix.app.v2.push;

import com.netease.nimlib.sdk.mixpush.VivoPushMessageReceiver;

public class VivoPushMessageReceiverYx extends VivoPushMessageReceiver {
}
