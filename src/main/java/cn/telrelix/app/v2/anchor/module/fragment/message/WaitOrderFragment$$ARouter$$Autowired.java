/*
 * Fills WaitOrderFragment's mLangService from ARouter's service lookup when inject is called, and
 * also fetches a SerializationService; the target must be a WaitOrderFragment or the cast throws.
 */
package cn.telrelix.app.v2.anchor.module.fragment.message;

import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WaitOrderFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WaitOrderFragment substitute = (WaitOrderFragment)target;
    substitute.mLangService = ARouter.getInstance().navigation(LangService.class);
  }
}
