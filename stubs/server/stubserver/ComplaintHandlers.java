// Stands in for the app's backend (no such server can be had): complaints to customer service,
// their reasons, the conversation under each (the user's messages and staff replies) and
// withdrawing a complaint.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class ComplaintHandlers {
    /** One complaint; status as the app's StatusEnum (PENDING until staff handle it). */
    public static final class Complaint {
        public final long id;
        public final String userId;
        public final String reasonId;
        public final String targetUserId;
        public final long createdAt;
        public String status = "PENDING";
        public boolean deleted;
        /** The conversation: {from staff?, text, time}. */
        public final List<Object[]> messages = new ArrayList<>();

        Complaint(long id, String userId, String reasonId, String targetUserId, long createdAt) {
            this.id = id;
            this.userId = userId;
            this.reasonId = reasonId;
            this.targetUserId = targetUserId;
            this.createdAt = createdAt;
        }
    }

    /** The complaints received. */
    public static final class Complaints {
        /** Reasons offered: id, catalog, reason text; "other" needs a description. */
        final String[][] reasons = {
                {"1", "harass", "骚扰谩骂"},
                {"2", "porn", "色情低俗"},
                {"3", "fraud", "欺诈骗钱"},
                {"other", "other", "其他"},
                {"4", "logoff", "注销账号"},
        };
        private final List<Complaint> all = new ArrayList<>();
        private long nextId = 1;

        synchronized Complaint add(User u, String reasonId, String targetUserId, long now) {
            Complaint c = new Complaint(nextId++, u.id, reasonId, targetUserId, now);
            all.add(c);
            return c;
        }

        /** The user's complaints not withdrawn, newest first. */
        public synchronized List<Complaint> of(User u) {
            List<Complaint> out = new ArrayList<>();
            for (Complaint c : all) {
                if (c.userId.equals(u.id) && !c.deleted) {
                    out.add(0, c);
                }
            }
            return out;
        }

        /** Customer service answers a complaint (what the back office does). */
        public synchronized void reply(Complaint c, String text, long now) {
            c.messages.add(new Object[]{true, text, now});
        }

        synchronized String reason(String id) {
            for (String[] r : reasons) {
                if (r[0].equals(id)) {
                    return r[2];
                }
            }
            return null;
        }

        synchronized Complaint mine(User u, String id) {
            for (Complaint c : all) {
                if (String.valueOf(c.id).equals(id) && c.userId.equals(u.id) && !c.deleted) {
                    return c;
                }
            }
            throw ApiError.bad("投诉不存在");
        }
    }

    private ComplaintHandlers() {
    }

    public static void register(Router r, State s, Complaints cs) {
        // complaintReasonCatalog -> List<ReasonCataLogInfo>
        r.get("complaint/reasoncatalog", req -> {
            req.user();
            JSONArray out = new JSONArray();
            for (int i = 0; i < cs.reasons.length; i++) {
                JSONObject j = new JSONObject(true);
                j.put("id", cs.reasons[i][0]);
                j.put("catalog", cs.reasons[i][1]);
                j.put("reason", cs.reasons[i][2]);
                j.put("sortnum", i);
                out.add(j);
            }
            return out;
        });
        // createComplaint: multipart catalogid, content[, targetUserid, files] -> String
        r.post("complaint", req -> {
            User me = req.user();
            String reasonId = req.need("catalogid", "请选择投诉原因");
            if (cs.reason(reasonId) == null) {
                throw ApiError.bad("投诉原因不存在");
            }
            String content = req.param("content") == null ? "" : req.param("content").trim();
            if (reasonId.equals("other") && content.isEmpty()) {
                throw ApiError.bad("请输入投诉的内容");
            }
            String target = req.param("targetUserid");
            if (target != null && !target.isEmpty() && s.userById(target) == null) {
                throw ApiError.bad("被投诉的用户不存在");
            }
            synchronized (cs) {
                Complaint c = cs.add(me, reasonId, target, s.now());
                if (!content.isEmpty()) {
                    c.messages.add(new Object[]{false, content, c.createdAt});
                }
            }
            return "投诉已提交";
        });
        // complaint: page, size -> ComplaintListInfo
        r.get("complaint", req -> {
            User me = req.user();
            int page = req.has("page") ? Integer.parseInt(req.param("page")) : 0;
            int size = req.has("size") ? Integer.parseInt(req.param("size")) : 20;
            List<Complaint> mine = cs.of(me);
            JSONArray content = new JSONArray();
            for (int i = page * size; i < mine.size() && i < (page + 1) * size; i++) {
                Complaint c = mine.get(i);
                JSONObject j = new JSONObject(true);
                j.put("id", String.valueOf(c.id));
                j.put("reason", cs.reason(c.reasonId));
                j.put("reasonCatalog", c.reasonId);
                j.put("status", c.status);
                j.put("createdDate", State.formatTime(c.createdAt));
                User t = c.targetUserId == null ? null : s.userById(c.targetUserId);
                if (t != null) {
                    synchronized (s) {
                        j.put("targetUser", t.toPublicJson(s.now()));
                    }
                }
                content.add(j);
            }
            JSONObject out = new JSONObject(true);
            out.put("content", content);
            return out;
        });
        // complaintContents: {id}, page, size -> FeedbackExchangeList, oldest first
        r.get("complaint/{id}/contents", req -> {
            User me = req.user();
            JSONArray content = new JSONArray();
            synchronized (cs) {
                for (Object[] m : cs.mine(me, req.param("id")).messages) {
                    JSONObject j = new JSONObject(true);
                    j.put("staff", m[0]);
                    j.put("content", m[1]);
                    j.put("createtime", State.formatTime((Long) m[2]));
                    j.put("attachments", new JSONArray());
                    content.add(j);
                }
            }
            JSONObject out = new JSONObject(true);
            out.put("content", content);
            return out;
        });
        // complaintFeedback: {compliantid}, multipart content[, files] -> String
        r.post("complaint/{compliantid}/feedback", req -> {
            User me = req.user();
            String text = req.need("content", "请输入投诉的内容").trim();
            if (text.isEmpty()) {
                throw ApiError.bad("请输入投诉的内容");
            }
            synchronized (cs) {
                cs.mine(me, req.param("compliantid")).messages.add(new Object[]{false, text, s.now()});
            }
            return "发送成功";
        });
        // complaintDelete: {id} -> String
        r.delete("complaint/{id}", req -> {
            User me = req.user();
            synchronized (cs) {
                cs.mine(me, req.param("id")).deleted = true;
            }
            return "已撤销";
        });
    }
}
