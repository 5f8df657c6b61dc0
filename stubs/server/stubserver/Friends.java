// Stands in for the app's backend (no such server can be had): friendships with their remarks and
// groups, each user's friend groups, and the answers given to friend requests (People holds the
// requests themselves).
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Friends {
    /** One side of a friendship: what owner keeps about friendId. */
    public static final class Friend {
        public final String ownerId;
        public final String friendId;
        public String alias = "";
        public String remark = "";
        /** 0 = the default group. */
        public long groupId;
        public boolean top;
        final long createdAt;

        Friend(String ownerId, String friendId, long createdAt) {
            this.ownerId = ownerId;
            this.friendId = friendId;
            this.createdAt = createdAt;
        }
    }

    public static final class Group {
        public final long id;
        public final String userId;
        public String name;
        public int sortnum;

        Group(long id, String userId, String name) {
            this.id = id;
            this.userId = userId;
            this.name = name;
        }
    }

    private final People people;
    /** owner id -> friend id -> friend, in the order befriended. */
    final Map<String, LinkedHashMap<String, Friend>> friends = new LinkedHashMap<>();
    final Map<Long, Group> groups = new LinkedHashMap<>();
    /** "from>to" -> "pass" or "nopass", for requests answered. */
    final Map<String, String> answers = new LinkedHashMap<>();
    /** "me>other>type" -> a per-person setting such as onlinePush (on until set). */
    final Map<String, Boolean> settings = new LinkedHashMap<>();
    private long nextGroupId = 1;

    Friends(People people) {
        this.people = people;
        people.friends = this;
    }

    /** A friend request from one user to another, as addFriend leaves it. */
    public void request(User from, User to, String remark) {
        synchronized (people) {
            people.friendRequests.computeIfAbsent(from.id, k -> new LinkedHashMap<>()).put(to.id, remark);
        }
        synchronized (this) {
            answers.remove(from.id + ">" + to.id);
        }
    }

    /** Whether a friend request from one user to the other waits for an answer. */
    public boolean requested(User from, User to) {
        boolean sent = requestsTo(to.id).containsKey(from.id);
        synchronized (this) {
            return sent && !answers.containsKey(from.id + ">" + to.id);
        }
    }

    /** Makes the two users friends of each other. */
    public synchronized void befriend(User a, User b, long now) {
        friends.computeIfAbsent(a.id, k -> new LinkedHashMap<>()).putIfAbsent(b.id, new Friend(a.id, b.id, now));
        friends.computeIfAbsent(b.id, k -> new LinkedHashMap<>()).putIfAbsent(a.id, new Friend(b.id, a.id, now));
    }

    public synchronized Friend friend(User owner, User other) {
        return friends.getOrDefault(owner.id, new LinkedHashMap<>()).get(other.id);
    }

    public synchronized List<Group> groupsOf(String userId) {
        List<Group> out = new ArrayList<>();
        for (Group g : groups.values()) {
            if (g.userId.equals(userId)) {
                out.add(g);
            }
        }
        return out;
    }

    public synchronized Group group(long id) {
        return groups.get(id);
    }

    public synchronized Group addGroup(String userId, String name) {
        Group g = new Group(nextGroupId++, userId, name);
        g.sortnum = groupsOf(userId).size() + 1;
        groups.put(g.id, g);
        return g;
    }

    /** The friend requests sent to the user (sender id -> remark), oldest first; not to be called holding this lock. */
    Map<String, String> requestsTo(String userId) {
        Map<String, String> out = new LinkedHashMap<>();
        synchronized (people) {
            for (Map.Entry<String, Map<String, String>> e : people.friendRequests.entrySet()) {
                if (e.getValue().containsKey(userId)) {
                    out.put(e.getKey(), e.getValue().get(userId));
                }
            }
        }
        return out;
    }
}
