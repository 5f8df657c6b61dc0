/*
 * Fills the @Autowired fields of AlipayWithDrawActivity when ARouter injects it: the LangService
 * provider is looked up through ARouter and coinType is copied from the launching intent's
 * "coinType" string extra. Both must be set before initData calls loadWithdrawInfo.
 */
package cn.telrelix.app.v2.anchor.module.activity.wallet;

import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AlipayWithDrawActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AlipayWithDrawActivity substitute = (AlipayWithDrawActivity)target;
    substitute.mLangService = ARouter.getInstance().navigation(LangService.class);
    substitute.coinType = substitute.getIntent().getStringExtra("coinType");
  }
}
