// Stands in for the app's backend (no such server can be had): an anchor's own call prices (within
// what the anchor's points grade allows) and closing one's account.
package stubserver;

import java.util.Arrays;

public final class SettingsHandlers {
    private SettingsHandlers() {
    }

    public static void register(Router r, State s, Calls calls, GrowthHandlers.Growth growth) {
        // setAlonePrice: voicePrice and/or videoPrice (coins a minute) -> String
        r.put("viewer/anchor/price", req -> {
            User me = req.user();
            if (!me.anchor) {
                throw ApiError.bad("只有主播才能设置价格");
            }
            Object[] grade = growth.grade(me.point);
            int[] prices = calls.prices(me.id).clone();
            if (req.has("voicePrice")) {
                prices[0] = allowed(req.param("voicePrice"), (String) grade[4]);
            }
            if (req.has("videoPrice")) {
                prices[1] = allowed(req.param("videoPrice"), (String) grade[5]);
            }
            calls.setPrices(me, prices[0], prices[1]);
            return "设置成功";
        });
        // getLogOff -> String: the account is closed: signed out everywhere, out of every list,
        // and its phone number free to register again
        r.get("user/logoff", req -> {
            User me = req.user();
            synchronized (s) {
                me.frozen = true;
                me.phone = null;
            }
            s.endSessions(me);
            return "注销成功";
        });
    }

    private static int allowed(String price, String offered) {
        if (!Arrays.asList(offered.split(",")).contains(price)) {
            throw ApiError.bad("当前等级不能设置该价格");
        }
        return Integer.parseInt(price);
    }
}
