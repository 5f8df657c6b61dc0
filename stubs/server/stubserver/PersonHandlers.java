// Stands in for the app's backend (no such server can be had): follows, blocks and friend requests,
// another user's page, the received-gift wall, and users' albums (create, fill, price, buy, view).
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class PersonHandlers {
    private PersonHandlers() {
    }

    /** Registered before UserHandlers, so user/{id} here carries the viewer's relation to the user. */
    static void register(Router r, State s, People p, Calls calls) {
        // getOtherUserInfo / getMessageUserInfo / anchorInfo: {id} -> UserInfo (public part) as the
        // viewer sees it (seenBy)
        Router.Handler other = req -> {
            if (!req.param("id").matches("\\d+")) {
                System.err.println("stubserver: no endpoint for GET " + req.path);
                throw new ApiError(404, "接口不存在");
            }
            return seenBy(s, p, req.user(), known(s, req.param("id")));
        };
        r.get("user/{id}", other);
        // getUserBatch: userids (a list) -> {id: UserInfo as user/{id} answers it}; unknown ids are left out
        r.get("user/batch", req -> {
            User me = req.user();
            JSONObject out = new JSONObject(true);
            for (String id : req.need("userids", "userids不能为空").split(",")) {
                User u = s.userById(id.trim());
                if (u != null) {
                    out.put(u.id, seenBy(s, p, me, u));
                }
            }
            return out;
        });
        // getUserInfo -> UserInfo, with the counts the Mine tab shows and the gift-wall switch
        r.get("user/me", req -> {
            User me = req.user();
            synchronized (s) {
                JSONObject j = me.toJson(s.now());
                synchronized (p) {
                    int friends = 0;
                    for (String id : p.follows.getOrDefault(me.id, new LinkedHashSet<>())) {
                        if (p.follows.getOrDefault(id, new LinkedHashSet<>()).contains(me.id)) {
                            friends++;
                        }
                    }
                    j.put("followCount", p.follows.getOrDefault(me.id, new LinkedHashSet<>()).size());
                    j.put("fansCount", fans(p, me.id).size());
                    j.put("friendCount", friends);
                    j.put("showGift", p.showsGifts(me));
                }
                return j;
            }
        });
        // anchorInfo also carries the profile part of the anchor's settings (height, weight) and
        // her call prices a minute
        r.get("viewer/anchor/{id}", req -> {
            JSONObject j = (JSONObject) other.handle(req);
            JSONObject setting = new JSONObject(true);
            User u = s.userById(req.param("id"));
            if (u.anchor) {
                j.put("voiceprice", calls.prices(u.id)[0]);
                j.put("videoprice", calls.prices(u.id)[1]);
            }
            synchronized (s) {
                if (u.settings != null) {
                    setting.put("height", u.settings.get("height"));
                    setting.put("weight", u.settings.get("weight"));
                }
            }
            j.put("setting", setting);
            return j;
        });

        // getCurrencyBalance: currencyTypeList -> HashMap<String, CurrencyBalanceModel> keyed by
        // currency ("coin" from the user's coins; "gamecoin", which nothing here credits)
        r.get("user/currencybalance", req -> {
            User me = req.user();
            JSONObject out = new JSONObject(true);
            synchronized (s) {
                out.put("coin", currency(me.balance));
                out.put("gamecoin", currency(me.gameCoin));
            }
            return out;
        });
        // followed: {id} -> String
        r.post("user/followed/{id}", req -> {
            User me = req.user();
            User u = known(s, req.param("id"));
            if (u == me) {
                throw ApiError.bad("不能关注自己");
            }
            synchronized (p) {
                if (p.blocked(u, me)) {
                    throw ApiError.bad("对方已将你拉黑");
                }
                if (!p.follows.computeIfAbsent(me.id, k -> new LinkedHashSet<>()).add(u.id)) {
                    throw ApiError.bad("已经关注过了");
                }
            }
            return "关注成功";
        });
        // unFollow: {id} -> String
        r.delete("user/followed/{id}", req -> {
            User me = req.user();
            User u = known(s, req.param("id"));
            synchronized (p) {
                if (!p.follows.getOrDefault(me.id, new LinkedHashSet<>()).remove(u.id)) {
                    throw ApiError.bad("还没有关注");
                }
            }
            return "已取消关注";
        });
        // getMytFollowList: page, size -> FollowModel, a page of FollowInfo
        r.get("user/followed", req -> {
            User me = req.user();
            List<JSONObject> rows = new ArrayList<>();
            synchronized (s) {
                synchronized (p) {
                    for (String id : p.follows.getOrDefault(me.id, new LinkedHashSet<>())) {
                        User u = s.userById(id);
                        JSONObject f = new JSONObject(true);
                        f.put("id", rows.size() + 1);
                        f.put("myUserId", Long.parseLong(me.id));
                        f.put("followedUserId", Long.parseLong(u.id));
                        f.put("followedNickname", u.nickname);
                        f.put("followedHeaderImg", u.avatar);
                        f.put("followedIsAnchor", u.anchor);
                        f.put("followedOnlineStatus", u.online);
                        f.put("followedProvince", u.province);
                        f.put("followedCity", u.city);
                        f.put("followedSlogan", u.slogan);
                        f.put("followedViplevel", u.isVip(s.now()) ? 1 : 0);
                        f.put("isAttention", true);
                        rows.add(f);
                    }
                }
            }
            return page(rows, req);
        });
        // followedMeList: page, size -> SearchAnchorInfo, a page of the users who follow me
        r.get("user/followme", req -> {
            User me = req.user();
            List<JSONObject> rows = new ArrayList<>();
            synchronized (s) {
                synchronized (p) {
                    for (String id : fans(p, me.id)) {
                        JSONObject j = s.userById(id).toPublicJson(s.now());
                        j.put("followme", true);
                        j.put("followed", p.follows(me, s.userById(id)));
                        rows.add(j);
                    }
                }
            }
            return page(rows, req);
        });
        // black / unBlack: {id} -> String
        r.post("user/black/{id}", req -> {
            User me = req.user();
            User u = known(s, req.param("id"));
            if (u == me) {
                throw ApiError.bad("不能拉黑自己");
            }
            synchronized (p) {
                p.blacks.computeIfAbsent(me.id, k -> new LinkedHashSet<>()).add(u.id);
                p.follows.getOrDefault(me.id, new LinkedHashSet<>()).remove(u.id);
            }
            return "已拉黑";
        });
        r.delete("user/black/{id}", req -> {
            User me = req.user();
            User u = known(s, req.param("id"));
            synchronized (p) {
                if (!p.blacks.getOrDefault(me.id, Set.of()).contains(u.id)) {
                    throw ApiError.bad("对方不在黑名单中");
                }
                p.blacks.get(me.id).remove(u.id);
            }
            return "已解除拉黑";
        });
        // addFriend: {id}, multipart "remark" -> String
        r.post("user/friend/{id}", req -> {
            User me = req.user();
            User u = known(s, req.param("id"));
            if (u == me) {
                throw ApiError.bad("不能添加自己为好友");
            }
            synchronized (p) {
                if (p.blocked(u, me)) {
                    throw ApiError.bad("对方已将你拉黑");
                }
                p.friendRequests.computeIfAbsent(me.id, k -> new java.util.LinkedHashMap<>())
                        .put(u.id, req.param("remark") == null ? "" : req.param("remark"));
            }
            return "好友申请已发送";
        });

        // getGiftBoxAll: {userid} -> List<GiftBoxBean> {first: gift, second: count}; another user's
        // wall only while that user shows it
        r.get("gift/{userid}/all", req -> {
            User me = req.user();
            User u = known(s, req.param("userid"));
            JSONArray out = new JSONArray();
            synchronized (p) {
                if (u != me && !p.showsGifts(u)) {
                    return out;
                }
                for (People.ReceivedGift g : p.gifts.getOrDefault(u.id, new java.util.LinkedHashMap<>()).values()) {
                    JSONObject gift = new JSONObject(true);
                    gift.put("name", g.name);
                    gift.put("iconUrl", g.iconUrl);
                    JSONObject row = new JSONObject(true);
                    row.put("first", gift);
                    row.put("second", g.count);
                    out.add(row);
                }
            }
            return out;
        });
        // postAnchorSetting: body SetAnchorSettingModel {showGift} -> Object
        r.post("anchor/setting", req -> {
            User me = req.user();
            if (!req.body.containsKey("showGift")) {
                throw ApiError.bad("没有要修改的设置");
            }
            synchronized (p) {
                p.showGift.put(me.id, req.body.getBooleanValue("showGift"));
            }
            return "设置成功";
        });

        // establishAlbums: body UserAlbumInfoVM {content, accessMode, coinPrice, password,
        // commentMode} -> EstablishAlbumsInfo
        r.post("user/albums", req -> {
            User me = req.user();
            String content = req.need("content", "请选择相册类型");
            int price = req.has("coinPrice") ? Integer.parseInt(req.param("coinPrice")) : 0;
            if (price < 0) {
                throw ApiError.bad("价格不能为负数");
            }
            synchronized (p) {
                People.Album a = p.createAlbum(me, content, req.has("accessMode") ? req.param("accessMode") : "public", price);
                a.password = req.has("password") ? req.param("password") : "";
                a.commentMode = req.param("commentMode");
                return albumJson(a);
            }
        });
        // getUserAlbums: {id} (a user), page, size -> GetUserAlbumsInfo, a page of albums
        r.get("user/albums/user/{id}", req -> {
            req.user();
            User u = known(s, req.param("id"));
            List<JSONObject> rows = new ArrayList<>();
            synchronized (p) {
                for (People.Album a : p.albumsOf(u.id)) {
                    rows.add(albumJson(a));
                }
            }
            return page(rows, req);
        });
        // userDetailedAlbums: {id} (an album) -> EstablishAlbumsInfo
        r.get("user/albums/{id}", req -> {
            req.user();
            synchronized (p) {
                return albumJson(album(p, req));
            }
        });
        // settingAlbumsInformation: {id}, multipart content, password, price, accessMode ->
        // SettingAlbumsInformationInfo; only the owner may change an album
        r.put("user/albums/{id}", req -> {
            User me = req.user();
            synchronized (p) {
                People.Album a = own(p, req, me);
                if (req.has("content")) {
                    a.content = req.param("content");
                }
                if (req.has("accessMode")) {
                    a.accessMode = req.param("accessMode");
                }
                if (req.has("price")) {
                    int price = Integer.parseInt(req.param("price").trim());
                    if (price < 0) {
                        throw ApiError.bad("价格不能为负数");
                    }
                    a.coinPrice = price;
                }
                if (req.param("password") != null) {
                    a.password = req.param("password");
                }
                return albumJson(a);
            }
        });
        // addAlbumsResources: {id}, multipart "files" (one part a picked file) -> String
        r.post("user/albums/{id}/resources", req -> {
            User me = req.user();
            if (req.uploads.isEmpty()) {
                throw ApiError.bad("请选择要上传的照片");
            }
            List<byte[]> uploads = new ArrayList<>(req.uploads);
            synchronized (p) {
                People.Album a = own(p, req, me);
                for (byte[] bytes : uploads) {
                    p.addPhoto(a, s.storeFile(bytes, ".jpg"));
                }
            }
            return "上传成功";
        });
        // delectAlbumsResources: {id}, resourceid -> String
        r.delete("user/albums/{id}/resources", req -> {
            User me = req.user();
            String rid = req.need("resourceid", "请选择要删除的照片");
            synchronized (p) {
                People.Album a = own(p, req, me);
                if (!a.photos.removeIf(ph -> String.valueOf(ph.id).equals(rid))) {
                    throw ApiError.bad("照片不存在");
                }
            }
            return "删除成功";
        });
        // getAlbumsList: {id} (an album), page, size -> AlbumsListInfo; the photos of a paid album
        // come without their addresses until the viewer has bought it
        r.get("user/albums/{id}/resources", req -> {
            User me = req.user();
            List<JSONObject> rows = new ArrayList<>();
            synchronized (p) {
                People.Album a = album(p, req);
                boolean open = a.open(me.id);
                for (People.Photo ph : a.photos) {
                    JSONObject c = new JSONObject(true);
                    c.put("id", ph.id);
                    c.put("userid", a.userId);
                    c.put("groupid", a.id);
                    c.put("resourceType", "image");
                    c.put("mediatype", "image");
                    c.put("url", open ? ph.url : null);
                    c.put("thumbnailUrl", open ? ph.url : null);
                    c.put("show", open);
                    // no review here: every photo counts as passed (CheckType.AUDITPASS)
                    c.put("auditstatus", "auditpass");
                    rows.add(c);
                }
            }
            return page(rows, req);
        });
        // checkBuyAlbums: {id} -> String when the viewer may see the album, else refused
        r.get("user/albums/{id}/purchased", req -> {
            User me = req.user();
            synchronized (p) {
                if (!album(p, req).open(me.id)) {
                    throw ApiError.bad("未购买该相册");
                }
            }
            return "已购买";
        });
        // buyAlbums: {id} -> String; the price moves from the buyer's coins to the owner's
        r.post("user/albums/{id}/buy", req -> {
            User me = req.user();
            synchronized (s) {
                synchronized (p) {
                    People.Album a = album(p, req);
                    if (a.open(me.id)) {
                        throw ApiError.bad("已购买该相册");
                    }
                    if (me.balance < a.coinPrice) {
                        throw ApiError.bad("余额不足");
                    }
                    me.balance -= a.coinPrice;
                    User owner = s.userById(a.userId);
                    if (owner != null) {
                        owner.diamond += a.coinPrice;
                    }
                    a.buyers.add(me.id);
                }
            }
            return "购买成功";
        });
    }

    private static JSONObject currency(double amount) {
        JSONObject c = new JSONObject(true);
        c.put("balance", String.valueOf(amount));
        c.put("frozen", "0");
        c.put("canUse", String.valueOf(amount));
        c.put("ratio", "1");
        return c;
    }

    /**
     * Another user's public profile as the viewer sees it: the viewer's follow, block and friend
     * state, the pair's intimacy, the user's counts, and whether the viewer's chat with the user is
     * locked (a viewer who is no anchor and no VIP writing to an anchor while the app setting
     * freeUserImLocked is on, until the viewer opens it with a key).
     */
    private static JSONObject seenBy(State s, People p, User me, User u) {
        synchronized (s) {
            JSONObject j = u.toPublicJson(s.now());
            synchronized (p) {
                j.put("followed", p.follows(me, u));
                j.put("followme", p.follows(u, me));
                j.put("black", p.blocked(me, u));
                j.put("friend", p.friends.friend(me, u) != null);
                j.put("followCount", p.follows.getOrDefault(u.id, new LinkedHashSet<>()).size());
                j.put("fansCount", fans(p, u.id).size());
                j.put("showGift", p.showsGifts(u));
                j.put("relationpoint", p.relation(me, u));
                j.put("imLocked", s.appSetting.getIntValue("freeUserImLocked") != 0 && u.anchor && !me.anchor
                        && !me.isVip(s.now()) && !p.unlockedChat(me, u));
            }
            return j;
        }
    }

    private static User known(State s, String id) {
        User u = id == null ? null : s.userById(id);
        if (u == null) {
            throw new ApiError(404, "用户不存在");
        }
        return u;
    }

    private static List<String> fans(People p, String userId) {
        List<String> out = new ArrayList<>();
        for (Map.Entry<String, LinkedHashSet<String>> e : p.follows.entrySet()) {
            if (e.getValue().contains(userId)) {
                out.add(e.getKey());
            }
        }
        return out;
    }

    private static People.Album album(People p, Req req) {
        People.Album a = null;
        if (req.param("id") != null && req.param("id").matches("\\d+")) {
            a = p.album(Long.parseLong(req.param("id")));
        }
        if (a == null) {
            throw new ApiError(404, "相册不存在");
        }
        return a;
    }

    private static People.Album own(People p, Req req, User me) {
        People.Album a = album(p, req);
        if (!a.userId.equals(me.id)) {
            throw new ApiError(403, "只能修改自己的相册");
        }
        return a;
    }

    private static JSONObject albumJson(People.Album a) {
        JSONObject j = new JSONObject(true);
        j.put("id", a.id);
        j.put("userid", a.userId);
        j.put("name", a.content);
        j.put("content", a.content);
        j.put("accessMode", a.accessMode);
        j.put("coinPrice", String.valueOf(a.coinPrice));
        j.put("commentMode", a.commentMode);
        j.put("auditstatus", "pass");
        return j;
    }

    /** A Spring-style page of rows from the query's page (from 0) and size (default 20). */
    private static JSONObject page(List<JSONObject> all, Req req) {
        int page = req.has("page") ? Integer.parseInt(req.param("page")) : 0;
        int size = req.has("size") ? Integer.parseInt(req.param("size")) : 20;
        if (page < 0 || size <= 0) {
            throw ApiError.bad("分页参数错误");
        }
        int from = Math.min(all.size(), page * size);
        int to = Math.min(all.size(), from + size);
        // The object built here has the counters and flags of a Spring Data page, but not the
        // "pageable" and "sort" objects that Spring's own serialized Page also carries.
        JSONObject j = new JSONObject(true);
        j.put("content", new JSONArray(new ArrayList<>(all.subList(from, to))));
        j.put("number", page);
        j.put("size", size);
        j.put("numberOfElements", to - from);
        j.put("totalElements", all.size());
        j.put("totalPages", (all.size() + size - 1) / size);
        j.put("first", page == 0);
        j.put("last", to >= all.size());
        j.put("hasNext", to < all.size());
        j.put("empty", to == from);
        return j;
    }
}
