/*
 * Forwards Wi-Fi scan-complete broadcasts to a listener: register() subscribes an inner receiver
 * to SCAN_RESULTS_AVAILABLE_ACTION on the stored context, each matching broadcast calls
 * onScanResults(), and unregister() detaches it.
 */
package com.netease.neliveplayer.proxy.dc.watcher.wifi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;

public class WifiScanMonitor {

    private Context context;
    private ScanListener listener;

    private BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent == null) {
                return;
            }

            String action = intent.getAction();

            // Broadcasts with other actions, or arriving while the listener is null, are dropped
            // silently.
            if (WifiManager.SCAN_RESULTS_AVAILABLE_ACTION.equals(action) && listener != null) {
                listener.onScanResults();
            }
        }
    };

    public WifiScanMonitor(Context context, ScanListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void register() {
        if (context != null) {
            context.registerReceiver(receiver, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        }
    }

    /**
     * Call only after register() on the same context; Android throws IllegalArgumentException when
     * unregistering a receiver that is not registered.
     */
    public void unregister() {
        if (context != null) {
            context.unregisterReceiver(receiver);
        }
    }

    public interface ScanListener {
        void onScanResults();
    }
}
