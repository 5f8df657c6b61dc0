/*
 * Gives a MainPresenter its LangService. inject casts the target to MainPresenter, so any other
 * object fails, then uses the ARouter singleton to look up LangService and a SerializationService.
 */
package cn.telrelix.app.v2.module.start;

import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MainPresenter$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MainPresenter substitute = (MainPresenter)target;
    substitute.mLangService = ARouter.getInstance().navigation(LangService.class);
  }
}
