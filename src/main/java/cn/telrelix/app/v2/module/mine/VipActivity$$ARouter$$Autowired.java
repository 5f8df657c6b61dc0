/*
 * Fills a VipActivity's fields when inject is called with it as the target: mLangService comes
 * from ARouter's service lookup, and userId and eventId are read as string extras of the
 * activity's launching Intent, null when the extra is absent.
 */
package cn.telrelix.app.v2.module.mine;

import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VipActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VipActivity substitute = (VipActivity)target;
    substitute. mLangService = ARouter.getInstance().navigation(LangService.class);
    substitute.userId = substitute.getIntent().getStringExtra("userId");
    substitute.eventId = substitute.getIntent().getStringExtra("eventId");
  }
}
