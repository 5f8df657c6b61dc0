// Stand-in for the NetEase NIM UIKit (an outside source module, not served): the kit's parser is the app's.
package com.netease.nim.uikit.mychat;

public class CustomAttachParser extends cn.telrelix.app.v2.module.message.chat.CustomAttachParser {
}
