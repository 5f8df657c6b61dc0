// Stand-in for the NetEase NRTC engine (its 5.3.0 Java layer is not served; the engine is native): only the members the tree calls.
package com.netease.nrtc.feature;

/** names of the engine's server-set feature switches */
public class FeatureKeys {
    public static final String ENCODER_POLICIES = "encoder_policies";
    public static final String DECODER_POLICIES = "decoder_policies";
    public static final String CUSTOM_ENCODER = "custom_encoder";
    public static final String CUSTOM_DECODER = "custom_decoder";
    public static final String HW_ENCODER_FORCE = "hw_encoder_force";
    public static final String HW_DECODER_FORCE = "hw_decoder_force";
    public static final String DECODER_LEVELS = "decoder_levels";
}
