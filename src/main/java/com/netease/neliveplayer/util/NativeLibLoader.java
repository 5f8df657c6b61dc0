/*
 * Loads native libraries in two ways. loadLibrary tries the plain name, then the name suffixed
 * with each ABI the device reports, then an armeabi-v7a suffix, and throws only when all of these
 * fail. loadDynamicLibrary loads a file by absolute path from a per-architecture folder under the
 * storage root, chosen by the dynamic-loading config flags.
 */
package com.netease.neliveplayer.util;

import android.os.Build;

import com.netease.neliveplayer.SdkConfigManager;
import com.netease.neliveplayer.util.log.Log2;
import com.netease.neliveplayer.util.storage.StorageUtils;

/**
 * 加载原生库文件
 */
public class NativeLibLoader {
    public static void loadLibrary(String lib) throws UnsatisfiedLinkError {
        try {
            System.loadLibrary(lib);
        } catch (UnsatisfiedLinkError e) {
            // Placeholder so the final message still has a value if the ABI list turns out empty.
            UnsatisfiedLinkError lastUnsatisfiedLinkError = new UnsatisfiedLinkError();
            boolean reserved = false;
            String[] supportedABIs = null;
            // SUPPORTED_ABIS exists from API 21; older devices fall back to the single CPU_ABI.
            if (Build.VERSION.SDK_INT >= 21) {
                supportedABIs = Build.SUPPORTED_ABIS;
            }
            if (supportedABIs == null) {
                supportedABIs = new String[]{Build.CPU_ABI};
            }
            for (String abi : supportedABIs) {
                try {
                    // Example: for lib "foo" on an arm64 device this tries foo_arm64-v8a, then
                    // foo_armeabi-v7a and so on in the device's preferred order, and the first
                    // success ends the loop.
                    System.loadLibrary(lib + "_" + abi);
                    reserved = true;
                } catch (UnsatisfiedLinkError error) {
                    lastUnsatisfiedLinkError = error;
                }
                if (reserved) {
                    break;
                }
            }
            if (!reserved) {
                try {
                    // Last resort, tried even if armeabi-v7a was already in the ABI list.
                    System.loadLibrary(lib + "_armeabi-v7a");
                } catch (UnsatisfiedLinkError error) {
                    StringBuilder msg = new StringBuilder("Supported ABI[ ");
                    for (String abi : supportedABIs) {
                        msg.append(abi).append(" ");
                    }
                    msg.append("]");
                    // The thrown message joins the plain-name error, the last ABI-suffixed error
                    // and this final one.
                    throw new UnsatisfiedLinkError("Can not load " + lib + " ," + msg + "Please use {lib" + lib + ".so or lib" + lib + "_" + Build.CPU_ABI + ".so} \nLinkError: \n" + e.getMessage() + "\n" + lastUnsatisfiedLinkError.getMessage() + "\n" + error.getMessage() + "\n");
                }
            }
        }
    }

    /**
     * 加载原生库文件
     */
    public static boolean loadDynamicLibrary(String lib) throws UnsatisfiedLinkError {
        try {
            String path = StorageUtils.getRootPath();
            // The first set flag wins in the order armeabi, armeabi-v7a, arm64-v8a, x86; lib must
            // be the full file name, because System.load takes an absolute path.
            if (SdkConfigManager.getDynamicLoadingConfig().isArmeabi) {
                System.load(path + "/LivePlayer_Android_SDK_v1.9.0_armeabi/" + lib);
            } else if (SdkConfigManager.getDynamicLoadingConfig().isArmeabiv7a) {
                System.load(path + "/LivePlayer_Android_SDK_v1.9.0_armeabi-v7a/" + lib);
            } else if (SdkConfigManager.getDynamicLoadingConfig().isArmeabiv8a) {
                System.load(path + "/LivePlayer_Android_SDK_v1.9.0_arm64-v8a/" + lib);
            } else if (SdkConfigManager.getDynamicLoadingConfig().isX86) {
                System.load(path + "/LivePlayer_Android_SDK_v1.9.0_x86/" + lib);
            } else {
                Log2.info("NEUtils", "dynamicLoadLibrary  false");
                return false;
            }
            return true;
        } catch (UnsatisfiedLinkError e) {
            String[] supportedABIs = null;
            if (Build.VERSION.SDK_INT >= 21) {
                supportedABIs = Build.SUPPORTED_ABIS;
            }
            if (supportedABIs == null) {
                supportedABIs = new String[]{Build.CPU_ABI};
            }
            StringBuilder msg = new StringBuilder("Supported ABI[ ");
            for (String abi : supportedABIs) {
                msg.append(abi).append(" ");
            }
            msg.append("]");
            throw new UnsatisfiedLinkError("Can not load " + lib + " library. \n" + e.getMessage() + "\n");
        }
    }
}
