// Stands in for the app's backend (no such server can be had): feedback users send (propose).
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Support {
    private final Map<String, List<String>> feedback = new LinkedHashMap<>();
    private long nextId = 1;

    synchronized long addFeedback(User u, String text) {
        feedback.computeIfAbsent(u.id, k -> new ArrayList<>()).add(text);
        return nextId++;
    }

    /** Feedback the user sent, oldest first. */
    public synchronized List<String> feedback(User u) {
        return new ArrayList<>(feedback.getOrDefault(u.id, List.of()));
    }
}
