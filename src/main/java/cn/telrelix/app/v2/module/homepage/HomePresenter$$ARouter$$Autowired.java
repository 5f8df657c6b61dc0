/*
 * Injects HomePresenter's dependencies through ARouter. inject looks up the SerializationService,
 * casts the target to HomePresenter and assigns the LangService provider to its package-visible
 * mLangService field.
 */
package cn.telrelix.app.v2.module.homepage;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HomePresenter$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    cn.telrelix.app.v2.module.homepage.HomePresenter substitute = (cn.telrelix.app.v2.module.homepage.HomePresenter)target;
    substitute.mLangService = ARouter.getInstance().navigation(cn.telrelix.app.v2.net.provider.LangService.class);
  }
}
