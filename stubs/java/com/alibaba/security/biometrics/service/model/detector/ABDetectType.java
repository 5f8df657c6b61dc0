// Stand-in for the Aliyun real-person verification SDK (RPSDK, not served; face verification needs the vendor's camera SDK and servers): only the members the tree calls.
package com.alibaba.security.biometrics.service.model.detector;

/** the liveness actions a face check asks for ("still" forms: hold the pose) */
public enum ABDetectType {
    BLINK, BLINK_STILL, MOUTH, MOUTH_STILL, POS_PITCH, POS_PITCH_UP, POS_PITCH_DOWN, PITCH_STILL,
    POS_YAW, POS_YAW_LEFT, POS_YAW_RIGHT, YAW_STILL, DONE
}
