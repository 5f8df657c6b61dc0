/*
 * Injects ARouter-provided services into a LoginPresenter: inject looks up the serialization
 * service into its own field, then casts the target to LoginPresenter and sets its mLangService
 * from ARouter's service lookup.
 */
package cn.telrelix.app.v2.module.start;

import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LoginPresenter$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoginPresenter substitute = (LoginPresenter)target;
    substitute.mLangService = ARouter.getInstance().navigation(LangService.class);
  }
}
