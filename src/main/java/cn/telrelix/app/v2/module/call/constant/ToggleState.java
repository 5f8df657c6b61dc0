package cn.telrelix.app.v2.module.call.constant;

/**
 * 语音/视频 - 开关状态
 */

public enum ToggleState {
    /**
     * DISABLE means the toggle is closed, as distinct from OFF, which means it is not yet on.
     */
    DISABLE, // 关闭
    OFF,     // 未开启
    ON       // 开启
}
