/*
 * Fills a RechargeBreakdownActivity's mLangService with the LangService implementation looked up
 * from the ARouter singleton. inject casts its argument, so it must receive a
 * RechargeBreakdownActivity. It also looks up a SerializationService and keeps it in its own
 * field.
 */
package cn.telrelix.app.v2.module.mine;

import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RechargeBreakdownActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RechargeBreakdownActivity substitute = (RechargeBreakdownActivity)target;
    substitute.mLangService = ARouter.getInstance().navigation(LangService.class);
  }
}
