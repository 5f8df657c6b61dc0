/*
 * Fills SendMessageUtil's injected field: inject looks up the LangService provider through ARouter
 * and stores it in the target's mLangService. It also fetches a SerializationService into its own
 * field.
 */
package cn.telrelix.app.v2.util;

import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SendMessageUtil$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SendMessageUtil substitute = (SendMessageUtil)target;
    substitute.mLangService = ARouter.getInstance().navigation(LangService.class);
  }
}
