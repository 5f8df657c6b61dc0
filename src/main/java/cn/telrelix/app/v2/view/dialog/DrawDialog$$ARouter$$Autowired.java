/*
 * Fills a DrawDialog's injected field through ARouter: inject casts the target to DrawDialog and
 * looks up a LangService provider by interface, which the dialog's arrange tap later calls
 * through.
 */
package cn.telrelix.app.v2.view.dialog;

import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DrawDialog$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DrawDialog substitute = (DrawDialog)target;
    substitute.mLangService = ARouter.getInstance().navigation(LangService.class);
  }
}
