/*
 * Fills the @Autowired fields of a MsgViewHolderAssistant: inject casts the target and sets
 * mLangService from an ARouter navigation lookup, so the holder must be passed here before
 * anything uses that service.
 */
package cn.telrelix.app.v2.module.message.chat.viewholder;

import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MsgViewHolderAssistant$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MsgViewHolderAssistant substitute = (MsgViewHolderAssistant)target;
    substitute.mLangService = ARouter.getInstance().navigation(cn.telrelix.app.v2.net.provider.LangService.class);
  }
}
