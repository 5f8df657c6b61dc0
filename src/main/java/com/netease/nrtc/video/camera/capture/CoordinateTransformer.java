/*
 * Converts touch points on the screen into rectangles in Camera2 sensor coordinates for focus and
 * metering areas. The constructor builds one matrix from the display size, lens facing, sensor
 * orientation and active array size. getFocusArea builds a screen-space square around a touch, and
 * transformRect maps a rectangle through the matrix and rounds it to whole pixels.
 */
package com.netease.nrtc.video.camera.capture;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.camera2.CameraCharacteristics;

import com.netease.nrtc.utility.video.VideoUtils;
import com.netease.yunxin.base.trace.Trace;

/**
 * 坐标转换
 */

public final class CoordinateTransformer {

    int focusSize = 200; //焦点所占的矩形面积的边长
    // 采集分辨率同显示区域的矩阵转换
    private Matrix transformMatrix;

    // 采集分辨,最大值
    private RectF sensorRect;

    // 实际显示区域
    private Rect displayRect;

    public CoordinateTransformer(CameraCharacteristics c, Context ctx) {
        // With a null context the constructor returns early and the matrix and display fields stay
        // unset, so both public methods need a non-null context at construction.
        if (ctx == null) {
            Trace.e("CoordinateTransformer", "context is null");
            return;
        }
        displayRect = VideoUtils.getDisplaySize(ctx); // 屏幕大小
        RectF previewRect = new RectF(displayRect);
        if (previewRect.width() == 0 || previewRect.height() == 0) {
            Trace.e("CoordinateTransformer", "previewRect is null");
        }
        boolean mirror;
        Integer face = c.get(CameraCharacteristics.LENS_FACING);
        // Front lenses are mirrored horizontally; a missing sensor orientation is treated as 90
        // degrees.
        mirror = face != null && face == CameraCharacteristics.LENS_FACING_FRONT; //默认为非镜像
        int degree;
        Integer cameraOrientation = c.get(CameraCharacteristics.SENSOR_ORIENTATION);
        degree = cameraOrientation == null ? 90 : cameraOrientation;
        // 采集分辨率
        Rect rect = c.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
        sensorRect = new RectF(rect);
        // 把摄像头的采集区域映射到用户界面的显示区域,先镜像,后旋转
        Matrix mirrorMatrix = new Matrix();
        mirrorMatrix.setScale(mirror ? -1 : 1, 1);    // 镜像
        mirrorMatrix.postRotate(-degree);
        // The display rect is mirrored and rotated first so its shape matches the sensor's
        // orientation before it is scaled onto the active array.
        mirrorMatrix.mapRect(previewRect);    // rectF 进行镜像翻转或旋转
        // 显示区域映射到采集区域
        Matrix matrix = new Matrix();
        // FILL scales each axis separately, so the whole display maps onto the whole active array
        // even when the aspect ratios differ.
        if (!matrix.setRectToRect(previewRect, sensorRect, Matrix.ScaleToFit.FILL)) { //展示的内容填满屏幕
            Trace.e("CoordinateTransformer", "setRectToRect failed");
        }
        // setConcat 后 mapPoints 会从右往左进行转换
        matrix.setConcat(matrix, mirrorMatrix);
        transformMatrix = matrix;

    }

    /**
     * 把表示Area的RectF转化为Rect,同时将屏幕坐标系转换为相机传感器的坐标系
     */
    public Rect transformRect(RectF rectF) {
        RectF rectFCamera = new RectF();
        transformMatrix.mapRect(rectFCamera, rectF);
        Rect rect = new Rect();
        // Each edge is rounded to the nearest whole sensor pixel on its own.
        rect.left = Math.round(rectFCamera.left);
        rect.top = Math.round(rectFCamera.top);
        rect.right = Math.round(rectFCamera.right);
        rect.bottom = Math.round(rectFCamera.bottom);
        return rect;
    }

    /**
     * 通过触摸点(x，y),结合矩形的宽、高，以及让触摸点处于矩形的中心，获取表示Area的RectF
     */
    public RectF getFocusArea(float x, float y) {
        RectF outRectF = new RectF();
        //限制touch区域，不越过Prieview
        float rectLeft = clamp(x - focusSize / 2, displayRect.left, displayRect.right - focusSize / 2);
        float rectTop = clamp(y - focusSize / 2, displayRect.top, displayRect.bottom - focusSize / 2);
        float rectRight = clamp(x + focusSize / 2, displayRect.left, displayRect.right);
        float rectBottom = clamp(y + focusSize / 2, displayRect.top, displayRect.bottom);
        outRectF.set(rectLeft, rectTop, rectRight, rectBottom);//矩形中心即为触摸点
        return outRectF;
    }

    /**
     * Checks max before min, so when min exceeds max the result is max.
     */
    private static float clamp(float x, float min, float max) {
        if (x > max) return max;
        else if (x < min) return min;
        else return x;
    }

}
