// Stand-in for the NetEase NIM UIKit (an outside source module, not served): only the members this tree calls.
package com.netease.nim.uikit.common.media.imagepicker;

import android.app.Activity;
import android.content.Intent;

import com.netease.nim.uikit.common.media.imagepicker.option.ImagePickerOption;

/** opens the system picker; the picked items come back in onActivityResult under the request code */
public class ImagePickerLauncher {
    public static void selectImage(Activity activity, int requestCode, ImagePickerOption option, int titleId) {
        // Unlike the kit's own picker, this ignores showCamera and selectMax.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        switch (option.getPickType()) {
            case Video:
                intent.setType("video/*");
                break;
            case All:
                intent.setType("*/*");
                intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
                break;
            default:
                intent.setType("image/*");
        }
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, option.isMultiMode());
        activity.startActivityForResult(Intent.createChooser(intent, activity.getString(titleId)), requestCode);
    }
}
