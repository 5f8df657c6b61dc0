// Stand-in for NIM AVChat internals (obfuscated names as the tree's call handlers use them; the SDK build they match is not served).
package com.netease.nimlib.avchat;

import com.netease.nimlib.sdk.avchat.constant.AVChatRecordState;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** a call record: id, type, parties, state, accept time and duration */
public class i {
    private long chatId;
    private AVChatType type = AVChatType.UNKNOWN;
    private List<String> accounts = new ArrayList<>();
    private AVChatRecordState state = AVChatRecordState.Missed;
    private String extra;
    private String from;
    private long acceptTime;
    private int duration;
    private boolean reported;

    /** a record from its server JSON ("id", "type", "state", "from", "duration", "accounts"); null when unreadable */
    public static i b(String json) {
        if (json == null) {
            return null;
        }
        try {
            JSONObject o = new JSONObject(json);
            i r = new i();
            r.chatId = o.optLong("id");
            r.type = AVChatType.typeOfValue(o.optInt("type", -1));
            r.state = AVChatRecordState.stateOfValue(o.optInt("state"));
            r.from = o.optString("from", null);
            r.duration = o.optInt("duration");
            JSONArray a = o.optJSONArray("accounts");
            for (int k = 0; a != null && k < a.length(); k++) {
                r.accounts.add(a.getString(k));
            }
            return r;
        } catch (JSONException e) {
            return null;
        }
    }

    public void a(AVChatType type) {
        this.type = type;
    }

    public void a(List<String> accounts) {
        this.accounts = accounts;
    }

    /** the call id (the make time until the server gives one) */
    public void b(long chatId) {
        this.chatId = chatId;
    }

    public long d() {
        return chatId;
    }

    public void a(AVChatRecordState state) {
        this.state = state;
    }

    public AVChatRecordState getState() {
        return state;
    }

    public void a(String extra) {
        this.extra = extra;
    }

    /** the calling account */
    public void c(String from) {
        this.from = from;
    }

    /** when the call was accepted */
    public void d(long acceptTime) {
        this.acceptTime = acceptTime;
    }

    public long e() {
        return acceptTime;
    }

    /** seconds */
    public void a(int duration) {
        this.duration = duration;
    }

    public int getDuration() {
        return duration;
    }

    /** the server already has this record */
    public void b(boolean reported) {
        this.reported = reported;
    }

    public boolean f() {
        return reported;
    }

    public AVChatType getType() {
        return type;
    }
}
