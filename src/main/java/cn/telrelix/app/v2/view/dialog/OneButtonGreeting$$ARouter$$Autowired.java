/*
 * Sets the mLangService field of the given OneButtonGreeting to the LangService found through
 * ARouter. It also looks up ARouter's SerializationService and keeps it in a field.
 */
package cn.telrelix.app.v2.view.dialog;

import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OneButtonGreeting$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OneButtonGreeting substitute = (OneButtonGreeting)target;
    substitute.mLangService = ARouter.getInstance().navigation(LangService.class);
  }
}
