/*
 * Routes call packets by packet.q() to one overload of a per packet type. Each handler builds a
 * c_2 info or an SDK event and passes it on, either with a(packet, info) or through b.a.a. The
 * call-start handlers also create an i record in the Missed state and pass it to e.a. The ack and
 * hang-up handlers fetch an existing record with d.b and move it to Success or Rejected or fill in
 * its duration. Where d.b finds no record, they send their event and stop.
 */
package com.netease.nimlib.avchat.a.a.a;

import com.netease.nimlib.avchat.a.c.a.e;
import com.netease.nimlib.avchat.a.c.a.f;
import com.netease.nimlib.avchat.a.c.a.g;
import com.netease.nimlib.avchat.a.c.a.h;
import com.netease.nimlib.avchat.a.c.a.i;
import com.netease.nimlib.avchat.a.c.a.l;
import com.netease.nimlib.avchat.a.c.a.o;
import com.netease.nimlib.avchat.b_2;
import com.netease.nimlib.avchat.c_2;
import com.netease.nimlib.d.b.i_2;
import com.netease.nimlib.d.d.a_2;
import com.netease.nimlib.r.w;
import com.netease.nimlib.sdk.avchat.constant.AVChatEventType;
import com.netease.nimlib.sdk.avchat.constant.AVChatRecordState;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatCalleeAckEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatCommonEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatControlEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatNotifyOption;
import com.netease.nimlib.sdk.avchat.model.AVChatOnlineAckEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * 音视频通话相关回报处理
 */
public class d extends i_2 {

    @Override
    public void a(a_2 packet) {
        // Codes 4, 6, 8 and 10 share one handler that passes null info. Code 11 and any unlisted
        // value fall through and do nothing.
        switch (packet.q()) {
            case 1:
                a(((o) packet));
                break;
            case 2:
                a(((com.netease.nimlib.avchat.a.c.a.b) packet));
                break;
            case 3:
                a(((i) packet));
                break;
            case 5:
                a(((com.netease.nimlib.avchat.a.c.a.c) packet));
                break;
            case 4:
            case 6:
            case 8:
            case 10:
                a(((com.netease.nimlib.avchat.a.c.a.d) packet));
                break;
            case 7:
                a(((g) packet));
                break;
            case 9:
                a(((e) packet));
                break;
            case 12:
                a(((l) packet));
                break;
            case 13:
                a(((f) packet));
                break;
            case 14:
                a(((h) packet));
                break;
            case 15:
                a(((com.netease.nimlib.avchat.a.c.a.a) packet));
                break;
        }
    }

    // 不需要封装，直接转发给上层
    private void a(com.netease.nimlib.avchat.a.c.a.a packet) {
        com.netease.nimlib.avchat.b.a.a(packet.a());
    }

    private void a(f packet) {
        // The b_2 carries only packet.a() and is passed on as the info.
        b_2 info = new b_2();
        info.a(packet.a());
        a(packet, info);
    }

    private void a(h packet) {
        // The object returned by b(packet) is cast to e, and its e() flag decides whether a c_2 is
        // built.
        com.netease.nimlib.avchat.a.b.a.e info = (com.netease.nimlib.avchat.a.b.a.e) b(packet);
        c_2 parsedInfo = null;
        // When packet.n() is false or info.e() is true, parsedInfo stays null and a(packet, null)
        // is what gets passed on.
        if (packet.n() && !info.e()) {
            parsedInfo = new c_2();
            parsedInfo.b(packet.a());
            // The map from packet.c() is read under the c_2.n() key and unboxed. The whole map is
            // also passed on a few lines below.
            parsedInfo.c(((Long) packet.c().get(com.netease.nimlib.c_2.n())).longValue());
            parsedInfo.a(packet.b());
            parsedInfo.c(packet.d());
            parsedInfo.a(packet.c());
            parsedInfo.b(packet.e());
            parsedInfo.c(packet.d());
            parsedInfo.e(packet.f());
            parsedInfo.a(false);
            // This builder sets a(false), b(true). The call-request builder sets a(false),
            // b(false), and the online-call builder sets a(true), b(false).
            parsedInfo.b(true);
        }
        a(packet, parsedInfo);
    }

    private void a(com.netease.nimlib.avchat.a.c.a.d packet) {
        a(packet, null);
    }

    /**
     * ===========================================
     * 呼叫请求&回应
     */
    private void a(o packet) {
        com.netease.nimlib.avchat.a.b.a.i info = (com.netease.nimlib.avchat.a.b.a.i) b(packet);

        // 生成通话记录
        com.netease.nimlib.avchat.i record = new com.netease.nimlib.avchat.i();
        record.a(AVChatType.typeOfValue(info.e()));
        List<String> accounts = new ArrayList<>();
        // The c_2.n() account comes first, then every entry of info.d(). The online-call handler
        // uses the reverse order, with packet.b() first.
        accounts.add(com.netease.nimlib.c_2.n());
        accounts.addAll(info.d());
        record.a(accounts);
        record.b(w.a());
        // Every new record starts as Missed. Only the ack handlers below change it, to Success or
        // Rejected.
        record.a(AVChatRecordState.Missed);

        AVChatNotifyOption notifyOption = info.f();
        // extendMessage is copied only when a notify option is present.
        if (notifyOption != null) {
            record.a(notifyOption.extendMessage);
        }

        // 构造来电信息
        c_2 parsedInfo = null;
        if (packet.n()) {
            // When info.h() is true, a d request built from packet.b() is sent through d.g.a().a.
            // parsedInfo then stays null and the record keeps its fields unset.
            if (info.h()) {
                com.netease.nimlib.d.g.a().a(new com.netease.nimlib.avchat.a.b.a.d(packet.b()));
            } else {
                parsedInfo = new c_2();
                parsedInfo.b(packet.a());
                parsedInfo.c(packet.d());
                parsedInfo.a(packet.b());
                parsedInfo.c(packet.g());
                parsedInfo.a(packet.c());
                parsedInfo.a(packet.e());
                parsedInfo.b(packet.f());
                parsedInfo.a(false);
                parsedInfo.b(false);

                // The record receives packet.a() and packet.b() only on this branch.
                record.b(packet.a());
                record.c(packet.b());
            }
        }
        a(packet, parsedInfo);
        // Runs on every path, after the packet has been passed on, always with flag false.
        com.netease.nimlib.avchat.e.a(record, false);
    }

    /**
     * ===========================================
     * 在线音视频通话
     */
    private void a(com.netease.nimlib.avchat.a.c.a.b packet) {
        // 构造并上报incoming通话事件
        c_2 parsedInfo = new c_2();
        parsedInfo.b(packet.e());
        parsedInfo.a(AVChatType.typeOfValue(packet.c()));
        parsedInfo.a(packet.d());
        parsedInfo.a(packet.b());
        parsedInfo.c(packet.f());
        parsedInfo.c(packet.a());
        parsedInfo.a(packet.g());
        parsedInfo.b(packet.h());
        parsedInfo.a(packet.i());
        parsedInfo.a(true);
        parsedInfo.b(false);

        // When packet.o() is true, the delivery and its log are skipped, but the record below is
        // still created and stored.
        if (!packet.o()) {
            a(parsedInfo);
            com.netease.nimlib.log.b_2.c("AVChatResponseHandler", "receive an online incoming call");
        }

        // 生成通话记录
        com.netease.nimlib.avchat.i record = new com.netease.nimlib.avchat.i();
        record.a(AVChatRecordState.Missed);
        record.a(AVChatType.typeOfValue(packet.c()));
        record.c(packet.d());
        record.b(packet.e());
        List<String> accounts = new ArrayList<>();
        accounts.add(packet.b());
        accounts.add(com.netease.nimlib.c_2.n());
        record.a(accounts);
        record.a(parsedInfo.getExtra());
        com.netease.nimlib.avchat.e.a(record, false);
    }

    /**
     * ======================================================
     * 呼叫状态
     */

    private void a(i packet) {
        com.netease.nimlib.avchat.f extra = null;
        // The f extra is built only when packet.n() is true; otherwise null is passed on.
        if (packet.n()) {
            extra = new com.netease.nimlib.avchat.f(packet.a());
        }
        a(packet, extra);
    }

    private void a(com.netease.nimlib.avchat.a.c.a.c packet) {
        // 构造并上报被叫方确认事件
        com.netease.nimlib.avchat.b.a.a(new AVChatCalleeAckEvent(packet.d() ? AVChatEventType.CALLEE_ACK_AGREE : AVChatEventType.CALLEE_ACK_REJECT,
                new c_2(packet.c(), packet.a(), AVChatType.typeOfValue(packet.b()))));

        // 更新通话记录
        com.netease.nimlib.avchat.i record = com.netease.nimlib.avchat.d.b(packet.c());
        // The event has already been sent, so a missing record only skips the record update.
        if (record == null) {
            return;
        }
        if (packet.d()) {
            record.a(AVChatRecordState.Success);
            record.d(w.a());
        } else {
            record.a(AVChatRecordState.Rejected);
        }

        // The flag is true only for Rejected. Success records are passed with false.
        com.netease.nimlib.avchat.e.a(record, record.getState() == AVChatRecordState.Rejected);
    }

    private void a(l packet) {
        // 构造并上报被叫方确认事件
        com.netease.nimlib.avchat.b.a.a(new AVChatOnlineAckEvent(packet.d() ? AVChatEventType.CALLEE_ONLINE_CLIENT_ACK_AGREE : AVChatEventType.CALLEE_ONLINE_CLIENT_ACK_REJECT,
                new c_2(packet.b(), null, AVChatType.typeOfValue(packet.c()), packet.a()), packet.e()));

        // 更新通话记录
        com.netease.nimlib.avchat.i record = com.netease.nimlib.avchat.d.b(packet.b());
        if (record == null) {
            return;
        }
        if (packet.d()) {
            record.a(AVChatRecordState.Success);
            record.d(w.a());
        } else {
            record.a(AVChatRecordState.Rejected);
        }

        com.netease.nimlib.avchat.e.a(record, record.getState() == AVChatRecordState.Rejected);
    }

    private void a(g packet) {
        // 构造并上报对端挂断事件
        com.netease.nimlib.avchat.b.a.a(new AVChatCommonEvent(AVChatEventType.PEER_HANG_UP,
                new c_2(packet.b(), packet.a(), AVChatType.UNKNOWN, packet.c())));

        // 更新通话记录
        com.netease.nimlib.avchat.i record = com.netease.nimlib.avchat.d.b(packet.b());
        if (record == null) {
            return;
        }
        // The duration is worked out only while it is still 0, and only if f() is false and e() is
        // positive. For example, packet.c() 125000 and e() 65000 give (125000 - 65000) / 1000 =
        // 60.
        if (record.getDuration() == 0) {
            if (!record.f() && record.e() > 0) {
                record.a((int) ((packet.c() - record.e()) / 1000));
            }
            // Both e calls run whenever the duration was 0, even if no duration was computed. A
            // record that already has a duration skips them.
            com.netease.nimlib.avchat.e.a(record, false);
            com.netease.nimlib.avchat.e.a(record);
        }
        // e.b runs for every non-Missed record, whether or not the block above ran.
        if (record.getState() != AVChatRecordState.Missed) {
            com.netease.nimlib.avchat.e.b(record);
        }
    }

    private void a(e packet) {
        // 构造并上报控制事件
        com.netease.nimlib.avchat.b.a.a(new AVChatControlEvent(AVChatEventType.CONTROL_NOTIFICATION,
                new c_2(packet.c(), packet.a(), AVChatType.UNKNOWN), packet.b()));
    }

    /**
     * ************************* helper ****************************
     */

    private void a(c_2 callInfo) {
        // A null info is logged as an error and never reaches g.a.a.a.
        if (callInfo == null) {
            com.netease.nimlib.log.b_2.e("AVChatResponseHandler", "receive a incoming call but info is null");
        } else {
            com.netease.nimlib.avchat.g.a.a.a(callInfo);
        }
    }
}
