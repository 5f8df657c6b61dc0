// Stands in for the app's backend (no such server can be had): the probability games (the lucky
// gift), their prize items, and the results played, each to be notified once to its player.
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Games {
    public static final class Item {
        public final String id;
        public final String title;
        /** "coin" or "gift": what the item pays out. */
        public final String prizeType;

        Item(String id, String title, String prizeType) {
            this.id = id;
            this.title = title;
            this.prizeType = prizeType;
        }
    }

    public static final class Game {
        public final String id;
        public final String type;
        public final String desc;
        public final List<Item> items = new ArrayList<>();

        Game(String id, String type, String desc) {
            this.id = id;
            this.type = type;
            this.desc = desc;
        }
    }

    public static final class Result {
        public final String id;
        public final String gameId;
        public final String userId;
        public final String itemId;
        public final double coinValue;
        public boolean notified;

        Result(String id, String gameId, String userId, String itemId, double coinValue) {
            this.id = id;
            this.gameId = gameId;
            this.userId = userId;
            this.itemId = itemId;
            this.coinValue = coinValue;
        }
    }

    private final Map<String, Game> games = new LinkedHashMap<>();
    private final Map<String, Result> results = new LinkedHashMap<>();
    private long nextId = 70001;

    /** A game of the type (e.g. "luckygift") with the given items, each a {title, prizeType} pair. */
    public synchronized Game addGame(String type, String desc, String... titlesAndPrizeTypes) {
        Game g = new Game(String.valueOf(nextId++), type, desc);
        for (int i = 0; i + 1 < titlesAndPrizeTypes.length; i += 2) {
            g.items.add(new Item(String.valueOf(nextId++), titlesAndPrizeTypes[i], titlesAndPrizeTypes[i + 1]));
        }
        games.put(g.id, g);
        return g;
    }

    /** What one play left: the item the player drew and the coins it pays (a coin item's go to the player's balance). */
    public synchronized Result play(Game g, User player, Item item, double coinValue) {
        Result r = new Result(String.valueOf(nextId++), g.id, player.id, item.id, coinValue);
        if ("coin".equals(item.prizeType)) {
            player.balance += coinValue;
        }
        results.put(r.id, r);
        return r;
    }

    synchronized Game game(String id) {
        return games.get(id);
    }

    /** The newest game of the type. */
    synchronized Game ofType(String type) {
        Game found = null;
        for (Game g : games.values()) {
            if (g.type.equals(type)) {
                found = g;
            }
        }
        return found;
    }

    /** The types of the games held, each once. */
    synchronized Set<String> types() {
        Set<String> out = new LinkedHashSet<>();
        for (Game g : games.values()) {
            out.add(g.type);
        }
        return out;
    }

    synchronized Result result(String id) {
        return results.get(id);
    }
}
