// Stands in for the app's backend (no such server can be had): who follows and blocks whom, the
// gifts each user received, and the users' albums with their photos and buyers.
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class People {
    /** A received gift on a user's gift wall. */
    public static final class ReceivedGift {
        public final String name;
        public final String iconUrl;
        public int count;

        ReceivedGift(String name, String iconUrl) {
            this.name = name;
            this.iconUrl = iconUrl;
        }
    }

    public static final class Album {
        public final long id;
        public final String userId;
        public String content;
        public String accessMode;
        public int coinPrice;
        public String password = "";
        public String commentMode;
        public final List<Photo> photos = new ArrayList<>();
        public final Set<String> buyers = new LinkedHashSet<>();

        Album(long id, String userId) {
            this.id = id;
            this.userId = userId;
        }

        boolean paid() {
            return "pay".equals(accessMode) && coinPrice > 0;
        }

        boolean open(String viewerId) {
            return !paid() || userId.equals(viewerId) || buyers.contains(viewerId);
        }
    }

    public static final class Photo {
        public final long id;
        public final String url;

        Photo(long id, String url) {
            this.id = id;
            this.url = url;
        }
    }

    /** follower id -> followed ids, in the order followed. */
    final Map<String, LinkedHashSet<String>> follows = new LinkedHashMap<>();
    final Map<String, Set<String>> blacks = new LinkedHashMap<>();
    /** user id -> friend requests sent: target id -> remark. */
    final Map<String, Map<String, String>> friendRequests = new LinkedHashMap<>();
    final Map<String, LinkedHashMap<String, ReceivedGift>> gifts = new LinkedHashMap<>();
    final Map<String, Boolean> showGift = new LinkedHashMap<>();
    final Map<Long, Album> albums = new LinkedHashMap<>();
    /** Friendships (accepted friend requests), set by StubServer. */
    Friends friends;
    /** Intimacy (relation points) between two users, keyed by the pair. */
    final Map<String, Double> relations = new LinkedHashMap<>();
    /** viewer id -> users whose locked chat the viewer opened with a key. */
    final Map<String, Set<String>> unlockedChats = new LinkedHashMap<>();
    private long nextAlbumId = 1;
    private long nextPhotoId = 1;

    public synchronized boolean follows(User who, User whom) {
        return follows.getOrDefault(who.id, new LinkedHashSet<>()).contains(whom.id);
    }

    public synchronized void follow(User who, User whom) {
        follows.computeIfAbsent(who.id, k -> new LinkedHashSet<>()).add(whom.id);
    }

    /** Sets the intimacy two users have reached (both see the same value). */
    public synchronized void setRelation(User a, User b, double points) {
        relations.put(pair(a, b), points);
    }

    synchronized double relation(User a, User b) {
        return relations.getOrDefault(pair(a, b), 0.0);
    }

    private static String pair(User a, User b) {
        return a.id.compareTo(b.id) < 0 ? a.id + "-" + b.id : b.id + "-" + a.id;
    }

    public synchronized boolean unlockedChat(User who, User whom) {
        return unlockedChats.getOrDefault(who.id, Set.of()).contains(whom.id);
    }

    public synchronized boolean blocked(User who, User whom) {
        return blacks.getOrDefault(who.id, Set.of()).contains(whom.id);
    }

    /** Records that the user received count of a gift (what sending a gift leaves on the wall). */
    public synchronized void receiveGift(User to, String name, String iconUrl, int count) {
        gifts.computeIfAbsent(to.id, k -> new LinkedHashMap<>())
                .computeIfAbsent(name, k -> new ReceivedGift(name, iconUrl)).count += count;
    }

    public synchronized boolean showsGifts(User u) {
        return showGift.getOrDefault(u.id, true);
    }

    public synchronized Album createAlbum(User owner, String content, String accessMode, int coinPrice) {
        Album a = new Album(nextAlbumId++, owner.id);
        a.content = content;
        a.accessMode = accessMode;
        a.coinPrice = coinPrice;
        albums.put(a.id, a);
        return a;
    }

    public synchronized Photo addPhoto(Album album, String url) {
        Photo p = new Photo(nextPhotoId++, url);
        album.photos.add(p);
        return p;
    }

    public synchronized Album album(long id) {
        return albums.get(id);
    }

    public synchronized List<Album> albumsOf(String userId) {
        List<Album> out = new ArrayList<>();
        for (Album a : albums.values()) {
            if (a.userId.equals(userId)) {
                out.add(a);
            }
        }
        return out;
    }
}
