// Stand-in for the NetEase NIM UIKit (an outside source module, not served): only the members this tree calls.
package com.netease.nim.uikit.api;

import com.netease.nimlib.sdk.media.record.RecordType;

public class UIKitOptions {
    /** format of recorded voice messages */
    public RecordType audioRecordType = RecordType.AAC;
    /** longest voice message, in seconds */
    public int audioRecordMaxTime = 120;
    /** bubble drawables of received and sent messages; 0 draws no bubble until the app sets them */
    public int messageLeftBackground;
    public int messageRightBackground;
}
