/*
 * Drops presence events that are older than the newest event already seen for the same event type
 * and publisher. A single shared instance keeps, across calls, the latest publish time for each
 * type-and-publisher key, and filterOlderEvent checks each incoming event against it and updates
 * it.
 */
package cn.telrelix.app.v2.module.message.chat;

import com.netease.nimlib.sdk.event.model.Event;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventFilter {

    private Map<KeyModel, Long> timeFilter;

    private EventFilter() {
        timeFilter = new HashMap<>();
    }

    public static EventFilter getInstance() {
        return Instance.instance;
    }

    private static class Instance {
        /**
         * Holder idiom: created on the first getInstance call and initialised once by the JVM.
         */
        private static EventFilter instance = new EventFilter();
    }

    private static class KeyModel {

        private int eventType;
        private String id = "";

        public KeyModel(int eventType, String id) {
            this.eventType = eventType;
            this.id = id;
        }

        @Override
        public int hashCode() {
            if (null == id) {
                return eventType;
            } else {
                return eventType + 32 * id.hashCode();
            }
        }

        @Override
        public boolean equals(Object o) {
            if (o != null && o instanceof KeyModel) {
                KeyModel compare = (KeyModel) o;
                if (eventType == compare.eventType) {
                    if (null == id) {
                        return null == compare.id;
                    } else {
                        return id.equals(compare.id);
                    }
                }
            }
            return false;
        }
    }

    /**
     * 过滤掉事件中过时的事件，最新事件返回
     */
    public List<Event> filterOlderEvent(List<Event> events) {
        if (null == events || events.isEmpty()) {
            // Null or empty input returns null, not an empty list, so callers must handle null.
            return null;
        }
        List<Event> filterEvents = new ArrayList<>();
        for (Event event : events) {
            KeyModel model = new KeyModel(event.getEventType(), event.getPublisherAccount());
            long time = event.getPublishTime();
            // Only strictly older events are dropped: with a stored time of 100, an event at 90 is
            // skipped, while one at 100 or 120 passes and becomes the new stored time.
            if (timeFilter.containsKey(model) && time < timeFilter.get(model)) {
                // 比缓存的前一个事件还旧，过滤
                continue;
            }
            timeFilter.put(model, time);
            filterEvents.add(event);
        }
        return filterEvents;
    }
}
