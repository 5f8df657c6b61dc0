// Stands in for the app's backend (no such server can be had): the games open in a chat, the
// probability games' info and the prize notices a player sends once a result is shown, computed
// from the games held.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;

final class GameHandlers {
    private GameHandlers() {
    }

    static void register(Router r, State s, Games g) {
        // allowGame: toUserId -> the game types open in a chat with that user: those of the games
        // held (none with an unknown user)
        r.get("im/allowgame", req -> {
            req.user();
            User to = s.userById(req.need("toUserId", "参数错误: toUserId"));
            return to == null ? new JSONArray() : new JSONArray(new ArrayList<Object>(g.types()));
        });
        // getGameMessage: {gametype}, gamescene, owneruserid, tag -> GameMessageInfo of the game
        r.get("probabilitygame/{gametype}", req -> {
            req.user();
            Games.Game game = g.ofType(req.param("gametype"));
            if (game == null) {
                throw new ApiError(404, "游戏未开放");
            }
            return gameJson(game);
        });
        // getSingleGameMessage: {gameid} -> GameMessageInfo
        r.get("probabilitygame/{gameid}/info", req -> {
            req.user();
            Games.Game game = g.game(req.param("gameid"));
            if (game == null) {
                throw new ApiError(404, "游戏不存在");
            }
            return gameJson(game);
        });
        // sendPrizeNotify: {gametype}, id (result ids, comma separated) -> String; each result must
        // be the caller's, of that game type, and not yet notified
        r.get("probabilitygame/{gametype}/sendprizenotify", req -> {
            User me = req.user();
            String ids = req.need("id", "参数错误: id");
            synchronized (g) {
                for (String id : ids.split(",")) {
                    Games.Result result = g.result(id.trim());
                    Games.Game game = result == null ? null : g.game(result.gameId);
                    if (result == null || !result.userId.equals(me.id) || !game.type.equals(req.param("gametype"))) {
                        throw ApiError.bad("中奖记录不存在");
                    }
                    if (result.notified) {
                        throw ApiError.bad("已通知");
                    }
                }
                for (String id : ids.split(",")) {
                    g.result(id.trim()).notified = true;
                }
            }
            return "成功";
        });
    }

    private static JSONObject gameJson(Games.Game game) {
        JSONObject j = new JSONObject(true);
        j.put("id", game.id);
        j.put("gameType", game.type);
        j.put("desc", game.desc);
        JSONArray items = new JSONArray();
        for (Games.Item item : game.items) {
            JSONObject i = new JSONObject(true);
            i.put("id", item.id);
            i.put("title", item.title);
            JSONArray prizes = new JSONArray();
            JSONObject prize = new JSONObject(true);
            prize.put("type", item.prizeType);
            prize.put("name", item.title);
            prize.put("count", 1);
            prizes.add(prize);
            i.put("prizes", prizes);
            items.add(i);
        }
        j.put("items", items);
        return j;
    }
}
