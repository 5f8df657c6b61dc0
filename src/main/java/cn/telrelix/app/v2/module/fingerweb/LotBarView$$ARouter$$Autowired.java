/*
 * Injects dependencies into a LotBarView through ARouter. inject looks up the LangService provider
 * and assigns it to the view's package-visible field, so it must run before the view uses that
 * service. The target must be a LotBarView, or the cast throws.
 */
package cn.telrelix.app.v2.module.fingerweb;

import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LotBarView$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LotBarView substitute = (LotBarView)target;
    substitute.mLangService = ARouter.getInstance().navigation(LangService.class);
  }
}
