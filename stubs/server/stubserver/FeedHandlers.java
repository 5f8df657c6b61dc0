// Stands in for the app's backend (no such server can be had): the home feed lists (quality and
// nearby users), the rankings, and the posts (dynamics) with their comments.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

final class FeedHandlers {
    private FeedHandlers() {
    }

    static void register(Router r, State s, Feed f) {
        // qualityList: page, size -> SearchAnchorInfo of the quality anchors (not the caller)
        r.post("viewer/anchor/quality", req -> {
            User me = req.user();
            List<User> list = others(s, me, u -> u.anchor && f.isQuality(u.id));
            return page(req, list, u -> u.toPublicJson(s.now()));
        });
        // getQualityAnchor (also commonPromotion on the UI setting's promotionOnlineQualityRandom
        // plus "/{count}"): {count}, tag -> up to count quality anchors online now, picked at random
        r.get("viewer/anchor/promotion/online/quality/random/{count}",
                req -> HomeHandlers.onlineRandom(req, s, u -> f.isQuality(u.id)));
        // nearbyAnchor (a viewer looks for anchors) / nearbyUser (an anchor looks for users):
        // page, size, optional body "sex" -> NearbyUserBean; each entry {first: user, second:
        // distance in meters}, and the distance is -1 because the server holds no locations.
        r.post("viewer/anchor/nearby", req -> nearby(req, s, true));
        r.post("anchor/nearby", req -> nearby(req, s, false));
        // anchorSameCity (GET, and POST with a filter body {sex}): page, size -> NearbyUserBean of the
        // anchors in the caller's city (every anchor when the caller's city is not known)
        r.get("viewer/anchor/samecity", req -> sameCity(req, s));
        r.post("viewer/anchor/samecity", req -> sameCity(req, s));
        // getHostRankList: anchors by the gift coins they received in the catalog's period ("day":
        // since midnight, "week": the last 7 days, else all), highest first -> HostRankBean
        r.get("rankinglist/anchor/{catalog}", req -> ranking(req, s, f, false));
        // getUserRankList: users by the gift coins they gave in the period -> HostRankBean
        r.get("rankinglist/user/{catalog}", req -> ranking(req, s, f, true));
        // getYuanBarList: the lot bar by gift price, highest first -> YuanBarBean of LuckInfo
        r.get("gift/yuanbar", req -> lotBar(req, s, f,
                Comparator.comparingInt((Feed.LotBarEntry e) -> e.coinPrice).reversed()));
        // getNewYuanBarList: the lot bar, newest first
        r.get("gift/yuanbar/newest", req -> lotBar(req, s, f,
                Comparator.comparingLong((Feed.LotBarEntry e) -> e.createdAt).reversed()));
        // fateBlessing: {detailid}, part "blessing" ("true" to bless, "false" to take it back) -> String
        r.post("gift/blessing/{detailid}", req -> {
            User me = req.user();
            Feed.LotBarEntry e = f.lotBarEntry(req.param("detailid"));
            if (e == null) {
                throw new ApiError(404, "缘吧记录不存在");
            }
            String blessing = req.need("blessing", "参数错误: blessing");
            f.bless(e, me, Boolean.parseBoolean(blessing));
            return "成功";
        });
        // getCMSList: page, size -> CMSModel, newest first
        r.get("cms/list", req -> {
            req.user();
            List<Feed.CmsPost> posts = f.cmsPosts();
            posts.sort(Comparator.comparingLong((Feed.CmsPost p) -> p.createdAt).reversed());
            return page(req, posts, p -> {
                JSONObject j = new JSONObject(true);
                j.put("name", p.name);
                j.put("createdDate", State.formatTime(p.createdAt));
                JSONArray files = new JSONArray();
                for (String url : p.fileUrls) {
                    JSONObject a = new JSONObject(true);
                    a.put("name", url.substring(url.lastIndexOf('/') + 1));
                    a.put("url", url);
                    files.add(a);
                }
                j.put("attachments", files);
                return j;
            });
        });
        // createDynamic: JSON AddLivesInfo {content, accessMode, commentMode, liveType} -> DynamicInfo
        // of the new post (its media follow through addResources)
        r.post("user/lives", req -> {
            User me = req.user();
            String content = req.param("content");
            return dynamicJson(s, f.addDynamic(me, content == null ? "" : content.trim(), s.now()));
        });
        // addResources: {id}, multipart "files" -> String; only the author adds media to a post
        r.post("user/lives/{id}/resources", req -> {
            User me = req.user();
            Feed.Dynamic d = dynamicOf(f, req.param("id"));
            if (!d.userId.equals(me.id)) {
                throw new ApiError(403, "只能给自己的动态添加图片或视频");
            }
            if (req.uploads.isEmpty()) {
                throw ApiError.bad("请添加图片或者视频");
            }
            List<byte[]> uploads = new ArrayList<>(req.uploads);
            synchronized (f) {
                for (byte[] bytes : uploads) {
                    d.resources.add(s.storeFile(bytes, ".jpg"));
                }
            }
            return "上传成功";
        });
        // resources: {id}, page, size -> DyResourcesListInfo of the post's media
        r.get("user/lives/{id}/resources", req -> {
            req.user();
            Feed.Dynamic d = dynamicOf(f, req.param("id"));
            List<Integer> order = new ArrayList<>();
            synchronized (f) {
                for (int i = 0; i < d.resources.size(); i++) {
                    order.add(i);
                }
            }
            return page(req, order, i -> resourceJson(d, i));
        });
        // deleteComment: {liveid}, {commentid} -> String; the post's author or the comment's may delete it
        r.delete("user/lives/{liveid}/comment/{commentid}", req -> {
            User me = req.user();
            Feed.Dynamic d = dynamicOf(f, req.param("liveid"));
            String commentId = req.param("commentid");
            synchronized (f) {
                Feed.Comment c = d.comments.stream().filter(x -> x.id.equals(commentId)).findFirst()
                        .orElseThrow(() -> new ApiError(404, "评论不存在"));
                if (!me.id.equals(d.userId) && !me.id.equals(c.userId)) {
                    throw new ApiError(403, "无权删除该评论");
                }
                f.removeComment(d, commentId);
            }
            return "删除成功";
        });
        // nearbyDynamicList (GET on the UI setting's userlive): page, size -> DynamicListInfo of every
        // post, newest first (the server holds no locations, so all are near)
        r.get("user/lives/nearby", req -> {
            req.user();
            return page(req, f.allDynamics(), d -> dynamicJson(s, d));
        });
        // dynamicDetails: {id} -> DynamicInfo
        r.get("user/lives/{id}", req -> {
            req.user();
            return dynamicJson(s, dynamicOf(f, req.param("id")));
        });
        // comment (list): {id}, page, size -> CommentListInfo, oldest first
        r.get("user/lives/{id}/comment", req -> {
            req.user();
            Feed.Dynamic d = dynamicOf(f, req.param("id"));
            List<Feed.Comment> comments;
            synchronized (f) {
                comments = new ArrayList<>(d.comments);
            }
            return page(req, comments, c -> commentJson(s, c));
        });
        // comment (add): {id}, part "content" -> CommentInfo
        r.post("user/lives/{id}/comment", req -> {
            User me = req.user();
            Feed.Dynamic d = dynamicOf(f, req.param("id"));
            String content = req.need("content", "请输入评论内容");
            return commentJson(s, f.addComment(d, me, content, s.now()));
        });
    }

    private static Object ranking(Req req, State s, Feed f, boolean byGiver) {
        req.user();
        long now = s.now();
        String catalog = req.param("catalog");
        long since = 0;
        if ("day".equals(catalog)) {
            ZoneId zone = ZoneId.systemDefault();
            since = Instant.ofEpochMilli(now).atZone(zone).toLocalDate().atStartOfDay(zone).toInstant().toEpochMilli();
        } else if ("week".equals(catalog)) {
            since = now - 7L * 24 * 3600 * 1000;
        }
        Map<String, Double> totals = f.giftTotals(byGiver, since);
        List<User> list = new ArrayList<>();
        for (String id : totals.keySet()) {
            User u = s.userById(id);
            if (u != null) {
                list.add(u);
            }
        }
        list.sort(Comparator.comparingDouble((User u) -> totals.get(u.id)).reversed());
        return page(req, list, u -> rankEntry(s, u, totals.get(u.id)));
    }

    private static Object lotBar(Req req, State s, Feed f, Comparator<Feed.LotBarEntry> order) {
        User me = req.user();
        List<Feed.LotBarEntry> list = f.lotBarEntries();
        list.sort(order);
        return page(req, list, e -> {
            JSONObject j = new JSONObject(true);
            j.put("id", e.id);
            User from = s.userById(e.fromUserId);
            User to = s.userById(e.toUserId);
            j.put("giveUser", from == null ? null : from.toPublicJson(s.now()));
            j.put("receiveUser", to == null ? null : to.toPublicJson(s.now()));
            JSONObject goods = new JSONObject(true);
            goods.put("name", e.giftName);
            goods.put("goodsType", "gift");
            goods.put("coinPrice", e.coinPrice);
            j.put("goodsInfo", goods);
            JSONArray blessers = new JSONArray();
            synchronized (f) {
                for (String id : e.blessedBy) {
                    User u = s.userById(id);
                    if (u != null) {
                        blessers.add(u.toPublicJson(s.now()));
                    }
                }
                j.put("blessing", e.blessedBy.contains(me.id));
            }
            j.put("blessingUserList", blessers);
            j.put("blessingCount", blessers.size());
            j.put("createtime", State.formatTime(e.createdAt));
            return j;
        });
    }

    private static Object nearby(Req req, State s, boolean anchors) {
        User me = req.user();
        String sex = req.body.getString("sex");
        List<User> list = others(s, me, u -> u.anchor == anchors && !u.frozen
                && (sex == null || sex.equals(String.valueOf(u.sex))));
        JSONObject page = page(req, list, u -> {
            JSONObject e = new JSONObject(true);
            e.put("first", u.toPublicJson(s.now()));
            e.put("second", -1);
            return e;
        });
        return page;
    }

    private static Object sameCity(Req req, State s) {
        User me = req.user();
        String sex = req.body.getString("sex");
        List<User> list = others(s, me, u -> u.anchor && !u.frozen && (me.city == null || me.city.equals(u.city))
                && (sex == null || sex.equals(String.valueOf(u.sex))));
        return page(req, list, u -> {
            JSONObject e = new JSONObject(true);
            e.put("first", u.toPublicJson(s.now()));
            e.put("second", -1);
            return e;
        });
    }

    private static List<User> others(State s, User me, Predicate<User> keep) {
        List<User> list = new ArrayList<>();
        for (User u : s.users()) {
            if ((me == null || !u.id.equals(me.id)) && keep.test(u)) {
                list.add(u);
            }
        }
        return list;
    }

    /** One page (query page from 0, size) in the Spring page shape the app's list models read. */
    static <T> JSONObject page(Req req, List<T> all, Function<T, Object> toJson) {
        int page = intParam(req, "page", 0);
        int size = Math.max(1, intParam(req, "size", 20));
        JSONArray content = new JSONArray();
        for (int i = page * size; i < Math.min(all.size(), (page + 1) * size); i++) {
            content.add(toJson.apply(all.get(i)));
        }
        int totalPages = (all.size() + size - 1) / size;
        JSONObject j = new JSONObject(true);
        j.put("content", content);
        j.put("number", page);
        j.put("size", size);
        j.put("numberOfElements", content.size());
        j.put("totalElements", all.size());
        j.put("totalPages", totalPages);
        j.put("first", page == 0);
        j.put("last", page >= totalPages - 1);
        j.put("empty", content.isEmpty());
        return j;
    }

    private static int intParam(Req req, String name, int dflt) {
        String v = req.query.get(name);
        if (v == null) {
            v = req.param(name);
        }
        try {
            return v == null ? dflt : Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw ApiError.bad("参数错误: " + name);
        }
    }

    private static JSONObject rankEntry(State s, User u, double value) {
        JSONObject e = new JSONObject(true);
        e.put("userInfo", u.toPublicJson(s.now()));
        e.put("value", String.valueOf(value));
        e.put("point", String.valueOf(u.point));
        return e;
    }

    private static Feed.Dynamic dynamicOf(Feed f, String id) {
        Feed.Dynamic d = f.dynamic(id);
        if (d == null) {
            throw new ApiError(404, "动态不存在");
        }
        return d;
    }

    static JSONObject dynamicJson(State s, Feed.Dynamic d) {
        User author = s.userById(d.userId);
        JSONObject j = new JSONObject(true);
        j.put("id", d.id);
        j.put("userid", d.userId);
        j.put("nickname", author == null ? null : author.nickname);
        j.put("headerImg", author == null ? null : author.avatar);
        j.put("online", author == null ? "offline" : author.online);
        j.put("content", d.content);
        j.put("createdDate", State.formatTime(d.createdAt));
        j.put("commentCount", d.comments.size());
        j.put("auditstatus", "1");
        JSONArray resources = new JSONArray();
        for (int i = 0; i < d.resources.size(); i++) {
            resources.add(resourceJson(d, i));
        }
        j.put("resources", resources);
        return j;
    }

    /** The post's i-th media item as the app's DyResourcesInfo. */
    private static JSONObject resourceJson(Feed.Dynamic d, int i) {
        String url = d.resources.get(i);
        JSONObject j = new JSONObject(true);
        j.put("id", d.id + "-" + i);
        j.put("userid", d.userId);
        j.put("resourceType", "image");
        j.put("mediatype", "image");
        j.put("sortnum", i);
        j.put("url", url);
        j.put("thumbnailUrl", url);
        return j;
    }

    static JSONObject commentJson(State s, Feed.Comment c) {
        User author = s.userById(c.userId);
        JSONObject j = new JSONObject(true);
        j.put("id", c.id);
        j.put("content", c.content);
        j.put("userid", c.userId);
        j.put("nickname", author == null ? null : author.nickname);
        j.put("headerImg", author == null ? null : author.avatar);
        j.put("online", author == null ? "offline" : author.online);
        j.put("createtime", State.formatTime(c.createdAt));
        if (author != null) {
            j.put("user", author.toPublicJson(s.now()));
        }
        return j;
    }
}
