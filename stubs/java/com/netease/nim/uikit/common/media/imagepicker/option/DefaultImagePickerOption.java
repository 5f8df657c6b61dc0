// Stand-in for the NetEase NIM UIKit (an outside source module, not served): only the members this tree calls.
package com.netease.nim.uikit.common.media.imagepicker.option;

public class DefaultImagePickerOption {
    /** a fresh option with the kit's defaults, for the caller to set up */
    public static ImagePickerOption getInstance() {
        return new ImagePickerOption();
    }
}
