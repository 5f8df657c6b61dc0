package com.belraren.common.bus;

import org.greenrobot.eventbus.EventBus;

/**
 * The app-wide event bus.
 */
public class BusFactory {

    public static EventBus getBus() {
        // Every caller shares the default EventBus, so each register needs a matching unregister.
        return EventBus.getDefault();
    }
}
