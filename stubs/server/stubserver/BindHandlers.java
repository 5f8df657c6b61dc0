// Stands in for the app's backend (no such server can be had): binding the accounts withdrawals
// go to (Alipay alone, or Alipay with a bank card), each confirmed by a code sent to the user's
// bound phone and allowed only after real-person verification.
package stubserver;

public final class BindHandlers {
    private BindHandlers() {
    }

    public static void register(Router r, State s, Wallet w) {
        // postBindAlipayAndBankCard: alipayAccount, bankName, bankCard, verifyCode -> String
        r.post("pay/bind/alipayAndBankCard", req -> {
            User me = req.user();
            String alipay = req.need("alipayAccount", "请填写支付宝账号");
            String card = req.need("bankCard", "请填写银行卡号").replace(" ", "");
            String bank = req.need("bankName", "请填写开户银行");
            if (!card.matches("\\d{12,19}")) {
                throw ApiError.bad("银行卡号错误");
            }
            check(s, w, me, req.need("verifyCode", "请填写手机验证码"));
            synchronized (s) {
                me.alipay = alipay;
                me.bankCard = card;
                me.bankName = bank;
            }
            return "绑定成功";
        });
        // bindAliPay: alipayAccount, verifyCode -> String
        r.post("pay/bind/alipay", req -> {
            User me = req.user();
            String alipay = req.need("alipayAccount", "请填写支付宝账号");
            check(s, w, me, req.need("verifyCode", "请填写验证码"));
            synchronized (s) {
                me.alipay = alipay;
            }
            return "绑定成功";
        });
    }

    private static void check(State s, Wallet w, User me, String code) {
        if (me.phone == null) {
            throw ApiError.bad("请先绑定手机号");
        }
        if (!w.realPerson(me)) {
            throw ApiError.bad("请先完成真人认证");
        }
        s.checkCode(me.phone, code, true);
    }
}
