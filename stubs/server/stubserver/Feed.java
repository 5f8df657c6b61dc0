// Stands in for the app's backend (no such server can be had): what the home feed, the Find tab and
// the rankings are computed from: which anchors are marked quality, the posts (dynamics) with their
// comments, the gifts given (who gave whom how many coins, when), and the lot-bar entries (a gift
// listed on the lot bar) with the users who blessed them, and the CMS (wallpaper) posts.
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
        /** The post's media: stored file addresses, in upload order. */
        public final List<String> resources = new ArrayList<>();

        Dynamic(String id, String userId, String content, long createdAt) {
            this.id = id;
            this.userId = userId;
            this.content = content;
            this.createdAt = createdAt;
        }
    }

    public static final class Gift {
        public final String fromUserId;
        public final String toUserId;
        public final double coins;
        public final long at;

        Gift(String fromUserId, String toUserId, double coins, long at) {
            this.fromUserId = fromUserId;
            this.toUserId = toUserId;
            this.coins = coins;
            this.at = at;
        }
    }

    public static final class LotBarEntry {
        public final String id;
        public final String fromUserId;
        public final String toUserId;
        public final String giftName;
        public final int coinPrice;
        public final long createdAt;
        public final Set<String> blessedBy = new LinkedHashSet<>();

        LotBarEntry(String id, String fromUserId, String toUserId, String giftName, int coinPrice, long createdAt) {
            this.id = id;
            this.fromUserId = fromUserId;
            this.toUserId = toUserId;
            this.giftName = giftName;
            this.coinPrice = coinPrice;
            this.createdAt = createdAt;
        }
    }

    public static final class CmsPost {
        public final String name;
        public final List<String> fileUrls;
        public final long createdAt;

        CmsPost(String name, List<String> fileUrls, long createdAt) {
            this.name = name;
            this.fileUrls = fileUrls;
            this.createdAt = createdAt;
        }
    }

    private final Set<String> quality = new LinkedHashSet<>();
    private final Map<String, Dynamic> dynamics = new LinkedHashMap<>();
    private final List<Gift> gifts = new ArrayList<>();
    private final Map<String, LotBarEntry> lotBar = new LinkedHashMap<>();
    private final List<CmsPost> cms = new ArrayList<>();
    /** Comments on album resources (photos, videos), by resource id. */
    private final Map<String, List<Comment>> resourceComments = new LinkedHashMap<>();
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

    /** The user's posts, newest first. */
    public synchronized List<Dynamic> dynamicsBy(String userId) {
        List<Dynamic> out = new ArrayList<>();
        for (Dynamic d : dynamics.values()) {
            if (d.userId.equals(userId)) {
                out.add(0, d);
            }
        }
        return out;
    }

    /** Every post, newest first. */
    synchronized List<Dynamic> allDynamics() {
        List<Dynamic> out = new ArrayList<>(dynamics.values());
        java.util.Collections.reverse(out);
        return out;
    }

    public synchronized Dynamic dynamic(String id) {
        return dynamics.get(id);
    }

    synchronized boolean removeComment(Dynamic d, String commentId) {
        return d.comments.removeIf(c -> c.id.equals(commentId));
    }

    public synchronized Comment addComment(Dynamic d, User author, String content, long now) {
        Comment c = new Comment(String.valueOf(nextId++), author.id, content, now);
        d.comments.add(c);
        return c;
    }

    /** The comments on an album resource, oldest first. */
    synchronized List<Comment> resourceComments(String resourceId) {
        return new ArrayList<>(resourceComments.getOrDefault(resourceId, new ArrayList<>()));
    }

    synchronized Comment addResourceComment(String resourceId, User author, String content, long now) {
        Comment c = new Comment(String.valueOf(nextId++), author.id, content, now);
        resourceComments.computeIfAbsent(resourceId, k -> new ArrayList<>()).add(c);
        return c;
    }

    /** A gift of the given coins from one user to another (the rankings sum these). */
    public synchronized void addGift(User from, User to, double coins, long now) {
        gifts.add(new Gift(from.id, to.id, coins, now));
    }

    /** Coins per user id given (byGiver) or received since the given time, in first-seen order. */
    synchronized Map<String, Double> giftTotals(boolean byGiver, long since) {
        Map<String, Double> totals = new LinkedHashMap<>();
        for (Gift g : gifts) {
            if (g.at >= since) {
                totals.merge(byGiver ? g.fromUserId : g.toUserId, g.coins, Double::sum);
            }
        }
        return totals;
    }

    /** A gift listed on the lot bar (what sending a gift to get listed leaves). */
    public synchronized LotBarEntry addLotBarEntry(User from, User to, String giftName, int coinPrice, long now) {
        LotBarEntry e = new LotBarEntry(String.valueOf(nextId++), from.id, to.id, giftName, coinPrice, now);
        lotBar.put(e.id, e);
        return e;
    }

    public synchronized LotBarEntry lotBarEntry(String id) {
        return lotBar.get(id);
    }

    public synchronized List<LotBarEntry> lotBarEntries() {
        return new ArrayList<>(lotBar.values());
    }

    synchronized void bless(LotBarEntry e, User u, boolean blessing) {
        if (blessing) {
            e.blessedBy.add(u.id);
        } else {
            e.blessedBy.remove(u.id);
        }
    }

    /** A CMS post with its files (their names carry the extension: jpg, png or mp4). */
    public synchronized CmsPost addCmsPost(String name, List<String> fileUrls, long now) {
        CmsPost p = new CmsPost(name, new ArrayList<>(fileUrls), now);
        cms.add(p);
        return p;
    }

    synchronized List<CmsPost> cmsPosts() {
        return new ArrayList<>(cms);
    }
}
