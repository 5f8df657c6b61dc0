package cn.telrelix.app.v2.module.call;

/**
 * Result of a call operation started through AVChatController.
 */
public interface AVChatControllerCallback<T> {

    void onSuccess(T data);

    /**
     * code is the SDK's failure code, or -1 when the operation threw.
     */
    void onFailed(int code, String errMsg);
}
