/*
 * Two-method callback for opening and closing the camera.
 */
package cn.telrelix.app.v2.module.call;

public interface CameraStateFunc {

    /**
     * 打开摄像头
     */
    void open();

    /**
     * 关闭摄像头
     */
    void close();
}
