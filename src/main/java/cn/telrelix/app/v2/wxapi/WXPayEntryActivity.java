package cn.telrelix.app.v2.wxapi;

import android.app.Activity;
import android.os.Bundle;

import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.constant.RoutConstants;
import cn.telrelix.app.v2.model.RechargeFailEvent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belraren.common.bus.BusFactory;

/**
 * WeChat Pay entry. PayPresenter starts it with the order (payContent, goodsType,
 * payRechargeInfo). The WeChat SDK is not part of this build, so the order cannot be handed to
 * WeChat: it is reported as not paid (RechargeFailEvent) and the screen closes.
 */
@Route(path = RoutConstants.Activity.WX_PAY_ENTRY_ACTIVITY)
public class WXPayEntryActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The failure is toasted, then posted as RechargeFailEvent before finish(), so subscribers
        // still hear of it while the screen closes.
        MessageToast.show(this, "支付失败");
        BusFactory.getBus().post(new RechargeFailEvent());
        finish();
    }
}
