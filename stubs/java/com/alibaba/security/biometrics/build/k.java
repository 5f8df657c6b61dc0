// Stand-in for the Aliyun real-person verification SDK (RPSDK, not served; face verification needs the vendor's camera SDK and servers): only the members the tree calls.
package com.alibaba.security.biometrics.build;

/** the prompt sounds of a face check */
public final class k {
    public enum a {
        BLINK, MOUTH, POS_YAW, POS_PITCH_UP, DING;

        /** raw resource holding the sound (a language suffix is added outside Chinese) */
        public final String resourceName = "rp_face_" + name().toLowerCase(java.util.Locale.ROOT);
    }
}
