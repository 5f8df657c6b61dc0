// Stands in for the app's backend (no such server can be had): the quality video feed (the videos in
// anchors' open albums) and the comments on album resources, computed from the shared state.
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

final class QualityVideoHandlers {
    private QualityVideoHandlers() {
    }

    static void register(Router r, State s, People p, Feed f) {
        // getAblumVideoList: page, size -> QualityVideoModel of {resourceid, url, anchor}: the videos
        // (.mp4) in the albums of anchors (not the caller, not frozen) that are not paid, newest first
        r.get("user/albums/ablum/videos", req -> {
            User me = req.user();
            List<JSONObject> rows = new ArrayList<>();
            synchronized (p) {
                for (People.Album a : p.albums.values()) {
                    User anchor = s.userById(a.userId);
                    if (anchor == null || !anchor.anchor || anchor.frozen || anchor.id.equals(me.id) || a.paid()) {
                        continue;
                    }
                    for (People.Photo ph : a.photos) {
                        if (ph.url.endsWith(".mp4")) {
                            JSONObject j = new JSONObject(true);
                            j.put("resourceid", String.valueOf(ph.id));
                            j.put("url", ph.url);
                            JSONObject user = anchor.toPublicJson(s.now());
                            user.put("followed", p.follows(me, anchor));
                            j.put("anchor", user);
                            rows.add(0, j);
                        }
                    }
                }
            }
            return FeedHandlers.page(req, rows, j -> j);
        });
        // getResourceCommentList: {resourceid}, page, size -> ResourceCommentModel, oldest first
        r.get("user/resource/{resourceid}/comment", req -> {
            req.user();
            return FeedHandlers.page(req, f.resourceComments(resource(p, req)), c -> FeedHandlers.commentJson(s, c));
        });
        // postReourceComment: {resourceid}, query content -> CommentInfo
        r.post("user/resource/{resourceid}/comment", req -> {
            User me = req.user();
            String id = resource(p, req);
            String content = req.need("content", "请输入评论内容");
            return FeedHandlers.commentJson(s, f.addResourceComment(id, me, content.trim(), s.now()));
        });
    }

    /** The path's resource id, refused when no album holds it. */
    private static String resource(People p, Req req) {
        String id = req.param("resourceid");
        synchronized (p) {
            for (People.Album a : p.albums.values()) {
                for (People.Photo ph : a.photos) {
                    if (String.valueOf(ph.id).equals(id)) {
                        return id;
                    }
                }
            }
        }
        throw new ApiError(404, "资源不存在");
    }
}
