/*
 * Holds settings for loading native libraries from device storage: an on/off switch, a listener
 * and one flag per CPU architecture, plus an enum that maps architectures to integer codes.
 */
package com.netease.neliveplayer.sdk;

public class NEDynamicLoadingConfig {
    public NELivePlayer.OnDynamicLoadingListener onDynamicLoadingListener;
    public boolean isDynamicLoading;
    public boolean isArmeabi;
    public boolean isArmeabiv7a;
    public boolean isArmeabiv8a;
    public boolean isX86;

    public enum ArchitectureType {
        NELP_ARCHITECTURE_INVALID(-1),
        NELP_ARCHITECTURE_ARMEABI(0),
        NELP_ARCHITECTURE_ARMEABIV7A(1),
        NELP_ARCHITECTURE_ARMEABIV8A(2),
        NELP_ARCHITECTURE_X86(3);

        /**
         * Scans every constant; a code with no match, such as 7, yields NELP_ARCHITECTURE_INVALID
         * instead of null.
         */
        public static ArchitectureType typeOfValue(int value) {
            for (final ArchitectureType type :
                    values()) {
                if (type.getValue() == value) {
                    return type;
                }
            }
            // 处理没有匹配到的情况
            return ArchitectureType.NELP_ARCHITECTURE_INVALID;
        }

        private int value;
        ArchitectureType(int value) {
            this.value = value;
        }
        public int getValue() {
            return this.value;
        }

    }
    }
