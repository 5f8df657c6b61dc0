// Stands in for the app's backend (no such server can be had): an anchor's pending replies
// ("imecho" tasks): a user who writes to an anchor waits for an answer for TTL_MS; the anchor's
// own message to that user completes the task.
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ImTasks {
    public static final long TTL_MS = 10 * 60 * 1000L;

    public static final class Task {
        public final int id;
        public final String userId;
        public final String anchorId;
        public final long createdAt;

        Task(int id, String userId, String anchorId, long createdAt) {
            this.id = id;
            this.userId = userId;
            this.anchorId = anchorId;
            this.createdAt = createdAt;
        }
    }

    /** "user>anchor" -> the open task. */
    private final Map<String, Task> open = new LinkedHashMap<>();
    private int nextId = 1;

    /** A message from one user to another: opens a task when a user writes to an anchor, completes one the other way. */
    public synchronized void message(User from, User to, long now) {
        if (!from.anchor && to.anchor) {
            Task t = open.get(from.id + ">" + to.id);
            if (t == null || t.createdAt + TTL_MS <= now) {
                open.put(from.id + ">" + to.id, new Task(nextId++, from.id, to.id, now));
            }
        } else if (from.anchor && !to.anchor) {
            open.remove(to.id + ">" + from.id);
        }
    }

    /** The anchor's tasks still running at now, newest first. */
    public synchronized List<Task> executing(User anchor, long now) {
        List<Task> out = new ArrayList<>();
        for (Task t : open.values()) {
            if (t.anchorId.equals(anchor.id) && t.createdAt + TTL_MS > now) {
                out.add(0, t);
            }
        }
        return out;
    }
}
