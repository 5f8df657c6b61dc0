// Stand-in for the Alipay SDK's PayTask (a payment service, not rebuilt here). It takes no money:
// every order answers resultStatus "6001" (not paid) unless a test's own call has set another answer.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile Map<String, String> answer;

    public PayTask(Activity activity) {
    }

    /** Blocks like the real call; answers the set result once, else "not paid". */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = answer;
        answer = null;
        if (result != null) {
            return new HashMap<>(result);
        }
        Map<String, String> unpaid = new HashMap<>();
        unpaid.put("resultStatus", "6001");
        unpaid.put("result", "");
        unpaid.put("memo", "未支付");
        return unpaid;
    }

    /** For tests only: the answer of the next payV2 call. */
    public static void answerNextWith(Map<String, String> result) {
        answer = result;
    }
}
