/*
 * ARouter injector for ConversationMatchDialog. inject casts the target and assigns its
 * package-visible mLangService from ARouter's LangService navigation, and it also stores a
 * SerializationService lookup in its own field.
 */
package cn.telrelix.app.v2.view.dialog;

import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ConversationMatchDialog$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ConversationMatchDialog substitute = (ConversationMatchDialog)target;
    substitute.mLangService = ARouter.getInstance().navigation(LangService.class);
  }
}
