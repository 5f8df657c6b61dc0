/*
 * Injects routing-provided services into a WelcomeActivity: inject looks up SerializationService
 * and LangService through the ARouter singleton and assigns the LangService to the activity's
 * mLangService field.
 */
package cn.telrelix.app.v2.module.start;

import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WelcomeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if inject receives anything but a WelcomeActivity.
    WelcomeActivity substitute = (WelcomeActivity)target;
    substitute.mLangService = ARouter.getInstance().navigation(LangService.class);
  }
}
