// Stand-in for the Aliyun face verification SDK's UIUtils (com.alibaba.security.common.utils), not
// served: the dp to px conversion the app borrows from it.
package com.alibaba.security.common.utils;

import android.content.Context;

public class UIUtils {

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
