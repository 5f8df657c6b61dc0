/*
 * Fills a DiamondRechargeActivity's fields when inject is called. The LangService is looked up
 * through ARouter, and userId and eventId are read from the launching intent's string extras.
 */
package cn.telrelix.app.v2.module.mine;

import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DiamondRechargeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DiamondRechargeActivity substitute = (DiamondRechargeActivity)target;
    substitute.mLangService = ARouter.getInstance().navigation(LangService.class);
    // Either extra is null when the caller did not put it in the intent. The activity passes
    // userId on to recharge orders and eventId to PayPresenter.
    substitute.userId = substitute.getIntent().getStringExtra("userId");
    substitute.eventId = substitute.getIntent().getStringExtra("eventId");
  }
}
