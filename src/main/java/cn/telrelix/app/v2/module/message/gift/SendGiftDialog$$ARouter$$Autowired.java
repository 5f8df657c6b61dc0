/*
 * Injects SendGiftDialog's dependencies: the target is cast to SendGiftDialog, and its
 * mLangService field is filled with the LangService implementation that ARouter resolves by
 * interface.
 */
package cn.telrelix.app.v2.module.message.gift;

import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SendGiftDialog$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SendGiftDialog substitute = (SendGiftDialog)target;
    substitute.mLangService = ARouter.getInstance().navigation(LangService.class);
  }
}
