/*
 * Picks encoder and decoder codec configurations for a frame size and maps frame sizes and network
 * types to level numbers. init() fills the shared static state (the two force flags and the
 * encoder and decoder policy tables), so it must run before createEncoder, createDecoder or any
 * force getter or setter, because the flags are null until then. A frame's pixel count selects a
 * bucket named LOW, 480P, 720P or 1080P. That bucket is looked up in a policy table parsed from
 * "KEY=number" pairs to get a CodecType, which is then turned into a CodecConfig. Feature
 * switches, the force flags and hardware availability can override the table's choice.
 */
package com.netease.nrtc.video.config;

import android.content.Context;
import android.text.TextUtils;

import com.netease.nrtc.feature.FeatureKeys;
import com.netease.nrtc.feature.FeatureSwitch;
import com.netease.nrtc.utility.NetworkMonitor;
import com.netease.nrtc.utility.network.NetworkUtils;
import com.netease.nrtc.video.channel.quality.VideoQualityLevel;
import com.netease.nrtc.video.codec.CodecFormat;
import com.netease.nrtc.video.codec.CodecFormat.CodecConfig;
import com.netease.nrtc.video.codec.VideoHardwareDecoderHelper;
import com.netease.nrtc.video.codec.VideoHardwareEncoderHelper;
import com.netease.yunxin.base.utils.Checker;
import com.netease.yunxin.base.utils.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CaptureFormatUtils {

    /**
     * Both flags are created in init(); isHw*Forced and setHw*Forced dereference them, so calling
     * those before init() fails.
     */
    private static AtomicBoolean forceHwEncode;
    private static AtomicBoolean forceHwDecode;
    /**
     * Each holder owns one policy table that init() fills from a feature-switch string, falling
     * back to the holder's built-in spec.
     */
    private static EncoderPolicyHolder encPolicies = new EncoderPolicyHolder();
    private static DecoderPolicyHolder decPolicies = new DecoderPolicyHolder();

    /**
     * Both HW_H264_BUF and HW_H264_TEX yield CodecConfig 4. HW_H264_DISABLE yields the software
     * configs (1 or 5 for encoding, 2 for decoding).
     */
    public enum CodecType {
        HW_H264_BUF,
        HW_H264_TEX,
        HW_H264_DISABLE
    }

    /**
     * Resets both force flags to false and re-enables both hardware helpers. loadPolicies adds to
     * the existing maps without clearing them, so a repeated init() keeps any earlier bucket
     * entries that the new string does not overwrite.
     */
    public static void init() {
        forceHwDecode = new AtomicBoolean(false);
        forceHwEncode = new AtomicBoolean(false);
        VideoHardwareDecoderHelper.enable();
        VideoHardwareEncoderHelper.enable();
        encPolicies.encTable.loadPolicies(FeatureSwitch.getString(FeatureKeys.ENCODER_POLICIES, EncoderPolicyHolder.encPolicySpec));
        decPolicies.decTable.loadPolicies(FeatureSwitch.getString(FeatureKeys.DECODER_POLICIES, DecoderPolicyHolder.decPolicySpec));
    }

    /**
     * Compares the pixel count against fixed thresholds. For example, 640x360 = 230400 passes the
     * 172800 test and meets the 307200 one, giving 4. The results do not rise with size: 960x540
     * gives 6 while 1280x720 gives 5, and anything above 2073600 also gives 5. A zero or negative
     * area fails checkArgument.
     */
    public static int getEncodeLevel(int width, int height) {
        int resolution = width * height;
        Checker.checkArgument(resolution > 0);
        // 256x144 - 15fps
        if (resolution <= 36864) {
            return 1;
        }
        // 352x288 - 15fps / 240x160 - 15fps
        if (resolution <= 101376) {
            return 2;
        }
        // 480x360 - 15fps
        if (resolution <= 172800) {
            return 3;
        }
        // 640x480 - 15fps
        if (resolution <= 307200) {
            return 4;
        }
        // 960x540 - 15fps
        if (resolution <= 518400) {
            return 6;
        }
        // 1280x720 - 15fps
        if (resolution <= 921600) {
            return 5;
        }
        // 1920x1080 - 15fps
        if (resolution <= 2073600) {
            return 7;
        }
        return 5;
    }

    /**
     * Every case passes mapLevel the same value mapLevel itself returns for that index, so 1
     * through 7 map to 1, 4, 5, 6, 10, 8 and 11, and any other index maps to 6.
     */
    private static int getLevelForIndex(int index) {
        switch (index) {
            case 1:
                return mapLevel(index, 1);
            case 2:
                return mapLevel(index, 4);
            case 3:
                return mapLevel(index, 5);
            case 4:
                return mapLevel(index, 6);
            case 5:
                return mapLevel(index, 10);
            case 6:
                return mapLevel(index, 8);
            case 7:
                return mapLevel(index, 11);
            default:
                return mapLevel(index, 6);
        }
    }


    /**
     * The encode flag only changes createEncoder when the quality level is High. The decode flag
     * changes createDecoder at every size.
     */
    public static void setHwEncodeForced(boolean value) {
        forceHwEncode.set(value);
    }

    public static boolean isHwEncodeForced() {
        return forceHwEncode.get();
    }

    public static boolean isHwDecodeForced() {
        return forceHwDecode.get();
    }

    public static void setHwDecodeForced(boolean value) {
        forceHwDecode.set(value);
    }

    public static boolean isHwEncoderSupported() {
        return VideoHardwareEncoderHelper.isSupported();
    }

    public static boolean isHwDecoderSupported() {
        return VideoHardwareDecoderHelper.isSupported();
    }

    /**
     * createEncoder and createDecoder consult these availability checks, not the isSupported ones.
     */
    public static boolean isHwEncoderAvailable() {
        return VideoHardwareEncoderHelper.isAvailable();
    }

    public static boolean isHwDecoderAvailable() {
        return VideoHardwareDecoderHelper.isAvailable();
    }

    /**
     * createEncoder and createDecoder call enable() themselves on their forced paths, so a disable
     * made here can be reversed by a later create call.
     */
    public static void setEncoderHwEnabled(boolean enable) {
        if (enable) {
            VideoHardwareEncoderHelper.enable();
        } else {
            VideoHardwareEncoderHelper.disable();
        }
    }

    public static void setDecoderHwEnabled(boolean enable) {
        if (enable) {
            VideoHardwareDecoderHelper.enable();
        } else {
            VideoHardwareDecoderHelper.disable();
        }
    }

    /**
     * Precedence runs as follows. First a non-empty CUSTOM_ENCODER string, but only at High
     * quality. Next the HW_ENCODER_FORCE switch, when hardware is available. Then the forced flag
     * at High quality. Last the size-bucket policy. Example with the built-in spec: 1280x720 =
     * 921600 falls in "720P", policy 16 gives HW_H264_TEX, and the result is config 4 when
     * hardware is available. 640x480 falls in "480P", policy 2 gives config 1, or 5 when raw is
     * true.
     */
    public static CodecConfig createEncoder(int width, int height, VideoQualityLevel level, boolean raw) {
        // 自定义编码器配置优先
        if (VideoQualityLevel.High == level && FeatureSwitch.isEnabled(FeatureKeys.CUSTOM_ENCODER)) {
            String encoder = (String) FeatureSwitch.getValue(FeatureKeys.CUSTOM_ENCODER);
            if (StringUtils.isNotEmpty(encoder)) {
                // Returns without any availability check, so a custom encoder string bypasses the
                // hardware test below.
                return new CodecConfig(CodecFormat.parseCodecType(encoder));
            }
        }
        // 强制编码
        if (VideoHardwareEncoderHelper.isAvailable() && FeatureSwitch.isEnabled(FeatureKeys.HW_ENCODER_FORCE)) {
            return new CodecConfig(4);
        }
        // Frames above 2073600 pixels match no bucket and keep this software default.
        CodecType type = CodecType.HW_H264_DISABLE;
        if (CaptureFormatUtils.forceHwEncode.get() && level == VideoQualityLevel.High) {
            VideoHardwareEncoderHelper.enable();
            type = CodecType.HW_H264_BUF;
        } else {
            int resolution = width * height;
            if (resolution <= 172800) {
                type = encPolicies.encTable.getEncoderType("LOW");
            } else if (resolution <= 307200) {
                type = encPolicies.encTable.getEncoderType("480P");
            } else if (resolution <= 921600) {
                type = encPolicies.encTable.getEncoderType("720P");
            } else if (resolution <= 2073600) {
                type = encPolicies.encTable.getEncoderType("1080P");
            }
        }
        // Applied after every table or forced choice, so hardware is never returned from those
        // paths when the helper reports it unavailable.
        if (!VideoHardwareEncoderHelper.isAvailable()) {
            type = CodecType.HW_H264_DISABLE;
        }
        // The default label shares the software case, so any unexpected type also falls back to
        // software.
        switch (type) {
            default:
            case HW_H264_DISABLE:
                return new CodecConfig(raw ? 5 : 1);
            case HW_H264_BUF:
            case HW_H264_TEX:
                return new CodecConfig(4);
        }
    }

    /**
     * Mirrors createEncoder with three differences: the custom decoder string applies at any
     * quality, the forced flag ignores quality, and hardware results keep their type. With the
     * built-in spec, 1280x720 gives CodecConfig(4, HW_H264_BUF) and 1920x1080 gives CodecConfig(4,
     * HW_H264_TEX). Frames of 640x480 or smaller give software config 2.
     */
    public static CodecConfig createDecoder(int width, int height) {
        // 自定义解码器配置优先
        if (FeatureSwitch.isEnabled(FeatureKeys.CUSTOM_DECODER)) {
            String decoder = (String) FeatureSwitch.getValue(FeatureKeys.CUSTOM_DECODER);
            if (StringUtils.isNotEmpty(decoder)) {
                return new CodecConfig(CodecFormat.parseCodecType(decoder));
            }
        }
        // 强制解码
        if (VideoHardwareDecoderHelper.isAvailable() && FeatureSwitch.isEnabled(FeatureKeys.HW_DECODER_FORCE)) {
            return new CodecConfig(4);
        }
        CodecType type = CodecType.HW_H264_DISABLE;
        if (!forceHwDecode.get()) {
            int resolution = width * height;
            if (resolution <= 172800) {
                type = decPolicies.decTable.getDecoderType("LOW");
            } else if (resolution <= 307200) {
                type = decPolicies.decTable.getDecoderType("480P");
            } else if (resolution <= 921600) {
                type = decPolicies.decTable.getDecoderType("720P");
            } else if (resolution <= 2073600) {
                type = decPolicies.decTable.getDecoderType("1080P");
            }
        } else {
            VideoHardwareDecoderHelper.enable();
            type = CodecType.HW_H264_BUF;
        }
        if (!VideoHardwareDecoderHelper.isAvailable()) {
            type = CodecType.HW_H264_DISABLE;
        }
        switch (type) {
            default:
            case HW_H264_DISABLE:
                return new CodecConfig(2);
            case HW_H264_BUF:
            case HW_H264_TEX:
                return new CodecConfig(4, type);
        }
    }

    /**
     * Depends only on the network type: 1 gives 0, 2 gives 1, and anything else gives 2.
     */
    public static int getDeviceTier() {
        // 根据网络类型返回设备性能等级
        switch (NetworkMonitor.getNetworkType()) {
            case 1:
                return 0;
            case 2:
                return 1;
            default:
                return 2;
        }
    }

    /**
     * An empty list becomes null, so callers must check for null rather than for emptiness.
     */
    public static List<String> getEncoderCodecNames() {
        List<String> result = VideoHardwareEncoderHelper.getCodecNames();
        return result.size() == 0 ? null : result;
    }

    public static List<String> getDecoderCodecNames() {
        List<String> result = VideoHardwareDecoderHelper.getCodecNames();
        return result.size() == 0 ? null : result;
    }

    /**
     * Compares mapped values against getLevelForIndex(4), which is 6. Only indices 5, 6 and 7
     * (mapping to 10, 8 and 11) exceed it and come back unchanged. Every other input, including
     * values outside 1–7 that map to 6, returns 4. For example, clampLevel(6) returns 6 because 8
     * > 6, and clampLevel(2) returns 4.
     */
    public static int clampLevel(int level) {
        if (getLevelForIndex(level) > getLevelForIndex(4)) {
            return level;
        }
        return 4;
    }

    /**
     * True only when the bucket's encoder policy has capTex set. With the built-in spec that means
     * 720P and 1080P frames. Frames above 2073600 pixels and buckets missing from the table give
     * false.
     */
    public static boolean isLevelSupported(int width, int height) {
        int resolution = width * height;
        if (resolution <= 172800) {
            return encPolicies.encTable.supportsCapTex("LOW");
        } else if (resolution <= 307200) {
            return encPolicies.encTable.supportsCapTex("480P");
        } else if (resolution <= 921600) {
            return encPolicies.encTable.supportsCapTex("720P");
        } else if (resolution <= 2073600) {
            return encPolicies.encTable.supportsCapTex("1080P");
        }
        return false;
    }

    /**
     * Returns mapped levels: 11 when large sizes are enabled, otherwise 4 for network type 1, 6
     * for type 2, and 11 for any other type.
     */
    public static int getMaxLevel(boolean largeSizeEnabled) {
        if (largeSizeEnabled) {
            return 11;
        }
        switch (NetworkMonitor.getNetworkType()) {
            case 1:
                return getLevelForIndex(2);
            case 2:
                return getLevelForIndex(4);
            default:
                return getLevelForIndex(7);
        }
    }

    /**
     * The starting level is 4 for network type 1, 5 for type 2, and 6 otherwise. The two caps
     * below only lower it.
     */
    public static int getPreferredLevel(Context context, boolean largeSizeEnabled) {
        int level;
        switch (NetworkMonitor.getNetworkType()) {
            case 1:
                level = getLevelForIndex(2);
                break;
            case 2:
                level = getLevelForIndex(3);
                break;
            default:
                level = getLevelForIndex(4);
        }
        // Operators other than 10 and 20 are limited to a lower level
        int operator = NetworkUtils.getOperator(context.getApplicationContext());
        // getLevelForIndex(4) is 6, so only levels above 6 are lowered here: to 5 when
        // largeSizeEnabled, otherwise to 6.
        if (level > getLevelForIndex(4) && operator != 10 && operator != 20) {
            if (largeSizeEnabled) {
                level = getLevelForIndex(3);
            } else {
                level = getLevelForIndex(4);
            }
        }
        // Upper bound for the preferred level
        if (level > getLevelForIndex(5)) {
            if (largeSizeEnabled) {
                level = getLevelForIndex(4);
            } else {
                level = getLevelForIndex(5);
            }
        }
        return level;
    }

    /**
     * True only for 4.
     */
    public static boolean isDefaultLevel(int level) {
        return level == 4;
    }

    public static int getDefaultLevel() {
        return 5;
    }

    /**
     * Returns -1 when the switch is off, the string is null or empty, or the frame exceeds 2073600
     * pixels.
     * Unlike the other lookups, LOW here ends at 36864 (256x144), so 320x240 reads the "480P"
     * entry.
     */
    public static int getSizeLevelFromConfig(int width, int height) {
        if (FeatureSwitch.isEnabled(FeatureKeys.DECODER_LEVELS)) {
            Map<String, String> levelsMap = null;
            String levels = FeatureSwitch.getString(FeatureKeys.DECODER_LEVELS, null);
            if (!TextUtils.isEmpty(levels)) {
                Map<String, String> parsedLevels = new HashMap<>();
                if (!TextUtils.isEmpty(levels)) {
                    // Parses the same comma-separated KEY=VALUE format as
                    // PolicyTable.loadPolicies. Pieces that do not split into exactly two parts
                    // are skipped, and a later duplicate key overwrites an earlier one. For
                    // example, "LOW=1,480P=4" with a 640x480 frame (307200 pixels) returns 4.
                    String[] keyValues = levels.split(",");
                    for (String keyValue : keyValues) {
                        if (!TextUtils.isEmpty(keyValue)) {
                            String[] kv = keyValue.split("=");
                            if (kv.length == 2) {
                                parsedLevels.put(kv[0], kv[1]);
                            }
                        }
                    }
                    levelsMap = parsedLevels;
                }
                int resolution = width * height;
                if (resolution <= 36864) {
                    // If the bucket key is missing or its value is not numeric, Integer.parseInt
                    // throws NumberFormatException, and nothing here catches it.
                    return Integer.parseInt(levelsMap.get("LOW"));
                } else if (resolution <= 307200) {
                    return Integer.parseInt(levelsMap.get("480P"));
                } else if (resolution <= 921600) {
                    return Integer.parseInt(levelsMap.get("720P"));
                } else if (resolution <= 2073600) {
                    return Integer.parseInt(levelsMap.get("1080P"));
                }
            }
        }
        return -1;
    }

    /**
     * The fallback is returned only for indices outside 1–7. Every result for 1–7 lies in 1–11,
     * the range VideoResolutionTable.getLevel accepts.
     */
    public static int mapLevel(int index, int fallback) {
        switch (index) {
            case 1:
                return 1;
            case 2:
                return 4;
            case 3:
                return 5;
            case 4:
                return 6;
            case 5:
                return 10;
            case 6:
                return 8;
            case 7:
                return 11;
            default:
                return fallback;
        }
    }

    /**
     * Maps a size-bucket name to a policy. Subclasses decide how each value string becomes a
     * policy.
     */
    private abstract static class PolicyTable<T> {
        Map<String, T> policies;

        PolicyTable() {
            policies = new HashMap<>();
        }

        abstract T parsePolicy(String data);

        /**
         * Null or empty data leaves the map unchanged. New entries are added on top of existing
         * ones. A piece such as "a=b=c" splits into three parts and is ignored.
         */
        final void loadPolicies(String data) {
            if (TextUtils.isEmpty(data)) {
                return;
            }
            String[] keyValues = data.split(",");
            for (String keyValue : keyValues) {
                if (!TextUtils.isEmpty(keyValue)) {
                    String[] kv = keyValue.split("=");
                    if (kv.length == 2) {
                        policies.put(kv[0], parsePolicy(kv[1]));
                    }
                }
            }
        }
    }

    private static final class EncoderPolicyHolder {
        /**
         * With the built-in codes this formats to "1080P=16,720P=16,480P=2,LOW=2": texture capture
         * for the two large buckets and software encoding for the small ones.
         */
        static final String encPolicySpec = String.format(Locale.CHINESE, "%s=%d,%s=%d,%s=%d,%s=%d",
                "1080P", EncoderPolicy.POLICY_CAP_TEX_ENC_HW_H264_TEX.getPolicy(),
                "720P", EncoderPolicy.POLICY_CAP_TEX_ENC_HW_H264_TEX.getPolicy(),
                "480P", EncoderPolicy.POLICY_CAP_BUF_ENC_SW_H264_BUF.getPolicy(),
                "LOW", EncoderPolicy.POLICY_CAP_BUF_ENC_SW_H264_BUF.getPolicy());
        EncoderPolicyTable encTable = new EncoderPolicyTable();

        private EncoderPolicyHolder() {
        }

        /**
         * Each constant pairs a numeric code, which the spec strings use, with an encoder type and
         * a texture-capture flag. Only codes 16, 4, 2 and 0 are recognised.
         */
        private enum EncoderPolicy {
            POLICY_CAP_TEX_ENC_HW_H264_TEX(16, CodecType.HW_H264_TEX, true),
            POLICY_CAP_BUF_ENC_HW_H264_BUF(4, CodecType.HW_H264_BUF, false),
            POLICY_CAP_BUF_ENC_SW_H264_BUF(2, CodecType.HW_H264_DISABLE, false),
            POLICY_NOP(0, CodecType.HW_H264_DISABLE, false);

            int policy;
            CodecType encType;
            boolean capTex;

            EncoderPolicy(int policy, CodecType type, boolean tex) {
                this.policy = policy;
                this.encType = type;
                this.capTex = tex;
            }

            public int getPolicy() {
                return policy;
            }

            public CodecType getEncType() {
                return encType;
            }

            public boolean isCapTex() {
                return capTex;
            }
        }

        private static final class EncoderPolicyTable extends PolicyTable<EncoderPolicy> {

            @Override
            protected final EncoderPolicy parsePolicy(String data) {
                return parseEncoderPolicy(data);
            }

            /**
             * A non-numeric string is caught and printed, and an unmatched number falls through,
             * so both yield POLICY_NOP (software, no texture capture).
             */
            private static EncoderPolicy parseEncoderPolicy(String data) {
                try {
                    int policy = Integer.parseInt(data);
                    EncoderPolicy[] types = EncoderPolicy.values();
                    for (EncoderPolicy item : types) {
                        if (item.getPolicy() == policy) {
                            return item;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return EncoderPolicy.POLICY_NOP;
            }

            /**
             * A bucket absent from the table is treated as POLICY_NOP, giving HW_H264_DISABLE.
             */
            final CodecType getEncoderType(String level) {
                EncoderPolicy policy = policies.get(level);
                policy = policy == null ? EncoderPolicy.POLICY_NOP : policy;
                return policy.getEncType();
            }

            final boolean supportsCapTex(String level) {
                EncoderPolicy policy = policies.get(level);
                policy = policy == null ? EncoderPolicy.POLICY_NOP : policy;
                return policy.isCapTex();
            }
        }
    }

    private static final class DecoderPolicyHolder {
        /**
         * Formats to "1080P=16,720P=4,480P=2,LOW=2": texture decoding at 1080P, buffer decoding at
         * 720P, and software below that.
         */
        static final String decPolicySpec = String.format(Locale.CHINESE, "%s=%d,%s=%d,%s=%d,%s=%d",
                "1080P", DecoderPolicy.POLICY_HW_H264_TEX.getPolicy(),
                "720P", DecoderPolicy.POLICY_HW_H264_BUF.getPolicy(),
                "480P", DecoderPolicy.POLICY_SW.getPolicy(),
                "LOW", DecoderPolicy.POLICY_SW.getPolicy());
        DecoderPolicyTable decTable = new DecoderPolicyTable();

        private DecoderPolicyHolder() {
        }

        /**
         * Unlike the encoder policy, there is no capture flag. isHwTex and isHwBuf are derived
         * from the decoder type.
         */
        private enum DecoderPolicy {
            POLICY_HW_H264_TEX(16, CodecType.HW_H264_TEX),
            POLICY_HW_H264_BUF(4, CodecType.HW_H264_BUF),
            POLICY_SW(2, CodecType.HW_H264_DISABLE),
            POLICY_NOP(0, CodecType.HW_H264_DISABLE);

            int policy;
            CodecType decType;

            DecoderPolicy(int policy, CodecType type) {
                this.policy = policy;
                this.decType = type;
            }

            public int getPolicy() {
                return policy;
            }

            public CodecType getDecType() {
                return decType;
            }

            public boolean isHwTex() {
                return decType == CodecType.HW_H264_TEX;
            }

            public boolean isHwBuf() {
                return decType == CodecType.HW_H264_BUF;
            }
        }

        private static final class DecoderPolicyTable extends PolicyTable<DecoderPolicy> {

            @Override
            final DecoderPolicy parsePolicy(String data) {
                return parseDecoderPolicy(data);
            }

            /**
             * Bad or unknown codes become POLICY_NOP, which means software decoding.
             */
            private static DecoderPolicy parseDecoderPolicy(String data) {
                try {
                    int policy = Integer.parseInt(data);
                    DecoderPolicy[] types = DecoderPolicy.values();
                    for (DecoderPolicy item : types) {
                        if (item.getPolicy() == policy) {
                            return item;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return DecoderPolicy.POLICY_NOP;
            }

            /**
             * A missing bucket falls back to POLICY_NOP, giving HW_H264_DISABLE.
             */
            final CodecType getDecoderType(String level) {
                DecoderPolicy policy = policies.get(level);
                policy = policy == null ? DecoderPolicy.POLICY_NOP : policy;
                return policy.getDecType();
            }
        }
    }
}
