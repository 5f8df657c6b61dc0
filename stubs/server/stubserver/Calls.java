// Stands in for the app's backend (no such server can be had): the per-minute prices anchors ask
// for voice and video calls, the cards in users' bags, the charged call sessions, the video
// beauty settings and the operators' tips.
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Calls {
    /** A card in a user's bag ("语音卡", "视频卡", "视频特惠卡"), or a gift kept there. */
    public static final class Card {
        public final String id;
        public final String name;
        public int count;
        /** The goods' kind as the app reads it ("key", "gift", "gamecoin" ...); null for call cards. */
        public String goodsType;
        /** What one is worth in coins (a gift in the bag); 0 for cards. */
        public int coinPrice;
        /** Gold beans one of it is worth when exchanged ("gamecoin" goods). */
        public int gameCoinValue;

        Card(String id, String name, int count) {
            this.id = id;
            this.name = name;
            this.count = count;
        }
    }

    /** A charged call: who pays whom, at what price per started minute. */
    public static final class Session {
        public final String id;
        public final String payerId;
        public final String anchorId;
        public final String type;
        public final int price;
        public final long start;
        public int minutes;
        public long finish;

        Session(String id, String payerId, String anchorId, String type, int price, long start) {
            this.id = id;
            this.payerId = payerId;
            this.anchorId = anchorId;
            this.type = type;
            this.price = price;
            this.start = start;
        }
    }

    private final Map<String, int[]> prices = new LinkedHashMap<>();
    private final Map<String, List<Card>> bags = new LinkedHashMap<>();
    final Map<String, Session> sessions = new LinkedHashMap<>();
    /** Each user's saved video beauty settings (user/beauty). */
    final Map<String, JSONObject> beauty = new LinkedHashMap<>();
    /** Tips the operators post to the shells' tip bars (app/mytips): title, url, createtime. */
    public final List<JSONObject> tips = new ArrayList<>();
    private int nextCard = 1;

    /** Sets an anchor's per-minute voice and video prices. */
    public synchronized void setPrices(User anchor, int voice, int video) {
        prices.put(anchor.id, new int[]{voice, video});
        anchor.voiceprice = voice;
        anchor.videoprice = video;
    }

    /** An anchor's {voice, video} prices a minute. */
    public synchronized int[] prices(String anchorId) {
        int[] p = prices.get(anchorId);
        return p == null ? new int[]{0, 0} : p;
    }

    synchronized int price(String anchorId, String type) {
        return prices(anchorId)["video".equals(type) ? 1 : 0];
    }

    public synchronized Card giveCard(User u, String name, int count) {
        Card c = new Card(String.valueOf(nextCard++), name, count);
        bags.computeIfAbsent(u.id, k -> new ArrayList<>()).add(c);
        return c;
    }

    /** Puts goods of a kind in the user's bag: an unlock key, a gift worth coinPrice ... */
    public synchronized Card giveGoods(User u, String name, String goodsType, int coinPrice, int count) {
        Card c = giveCard(u, name, count);
        c.goodsType = goodsType;
        c.coinPrice = coinPrice;
        return c;
    }

    /** The card with the id in the user's bag, or null. */
    synchronized Card card(String userId, String id) {
        for (Card c : bag(userId)) {
            if (c.id.equals(id)) {
                return c;
            }
        }
        return null;
    }

    public synchronized List<Card> bag(String userId) {
        return bags.computeIfAbsent(userId, k -> new ArrayList<>());
    }

    public synchronized Session session(String id) {
        return sessions.get(id);
    }
}
