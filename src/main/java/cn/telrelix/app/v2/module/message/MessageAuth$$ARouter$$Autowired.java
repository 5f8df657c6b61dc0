/*
 * ARouter injector that fills a MessageAuth instance's mLangService with the LangService provider
 * looked up through ARouter navigation.
 */
package cn.telrelix.app.v2.module.message;

import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MessageAuth$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a MessageAuth; any other object makes this cast throw.
    MessageAuth substitute = (MessageAuth)target;
    substitute.mLangService = ARouter.getInstance().navigation(LangService.class);
  }
}
