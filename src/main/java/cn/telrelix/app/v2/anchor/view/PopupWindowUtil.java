/*
 * Works out where to place a popup view around a point so it stays on screen, moving it above the
 * point or to its left when it would run past the bottom or right edge. Two helpers read the
 * screen size in pixels from the context's display metrics.
 */
package cn.telrelix.app.v2.anchor.view;

import android.content.Context;
import android.view.View;

//pop 出现位置
@SuppressWarnings("all")
public class PopupWindowUtil {


    /**
     * 计算 popupwindow 的位置。如果超出屏幕边界 重置位置
     *
     * @return int[] 0: x,1: y
     */
    public static int[] calculatePopupPosition(View v, View popupview, int
            x, int y) {
        int[] result = new int[2];
        int[] location = new int[]{x, y};
        int vHeight = v.getHeight();
        int screenHeight = getScreenHeight(v.getContext());
        int screenWidth = getScreenWidth(v.getContext());
        // A spec of 0 asks the popup for its unconstrained size, which the edge checks below need
        // before it is shown.
        popupview.measure(0, 0); // need to call measure() first
        int mHeight = popupview.getMeasuredHeight();
        int mWidth = popupview.getMeasuredWidth();
        //是否距离下方太近
        boolean isLatitudeDown = screenHeight - location[1] < mHeight ? true :
                false;
        // 右侧是否有足够空间
        boolean isLongitudeRight = screenWidth - location[0] > mWidth ? true : false;


        //计算手机y坐标的点
        if (isLatitudeDown) {
            //弹窗视图y坐标应该为：y坐标-弹窗视图高度
            result[1] = location[1] - mHeight;
        } else {
            //正常
            result[1] = location[1];
        }
        //计算手机x坐标的点
        if (isLongitudeRight) {
            //正常
            result[0] = location[0];
        } else {
            //弹窗视图x坐标应该为：x坐标的点-弹窗视图宽度
            result[0] = location[0] - mWidth;
        }

        // Example: on a 1920 px high screen, y 1800 with a 200 px popup leaves only 120 px below,
        // so y becomes 1600. x moves left by the popup width unless strictly more than that width
        // remains to the right.
        return result;
    }

    /**
     * 获取屏幕高度（px）
     */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 获取屏幕宽度（px）
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

}
