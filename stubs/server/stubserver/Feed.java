// Stands in for the app's backend (no such server can be had): what the home feed, the Find tab and
// the rankings are computed from: which anchors are marked quality, the posts (dynamics) with their
// comments, and the coins each user has spent on gifts.
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Feed {
    public static final class Comment {
        public final String id;
        public final String userId;
        public final String content;
        public final long createdAt;

        Comment(String id, String userId, String content, long createdAt) {
            this.id = id;
            this.userId = userId;
            this.content = content;
            this.createdAt = createdAt;
        }
    }

    public static final class Dynamic {
        public final String id;
        public final String userId;
        public final String content;
        public final long createdAt;
        public final List<Comment> comments = new ArrayList<>();

        Dynamic(String id, String userId, String content, long createdAt) {
            this.id = id;
            this.userId = userId;
            this.content = content;
            this.createdAt = createdAt;
        }
    }

    private final Set<String> quality = new LinkedHashSet<>();
    private final Map<String, Dynamic> dynamics = new LinkedHashMap<>();
    private final Map<String, Double> spent = new LinkedHashMap<>();
    private long nextId = 50001;

    /** Marks an anchor as a quality anchor (viewer/anchor/quality lists only these). */
    public synchronized void markQuality(User anchor) {
        quality.add(anchor.id);
    }

    synchronized boolean isQuality(String userId) {
        return quality.contains(userId);
    }

    /** A post by the user, as createDynamic would hold it. */
    public synchronized Dynamic addDynamic(User author, String content, long now) {
        Dynamic d = new Dynamic(String.valueOf(nextId++), author.id, content, now);
        dynamics.put(d.id, d);
        return d;
    }

    public synchronized Dynamic dynamic(String id) {
        return dynamics.get(id);
    }

    synchronized Comment addComment(Dynamic d, User author, String content, long now) {
        Comment c = new Comment(String.valueOf(nextId++), author.id, content, now);
        d.comments.add(c);
        return c;
    }

    /** Coins the user has spent on gifts (the spender ranking orders by this). */
    public synchronized void addSpent(User u, double coins) {
        spent.merge(u.id, coins, Double::sum);
    }

    synchronized double spent(String userId) {
        return spent.getOrDefault(userId, 0.0);
    }
}
