/*
 * Fills the @Autowired LangService field of a LotBarGiftActivity when inject is called with it, by
 * looking the provider up through ARouter's navigation by interface class.
 */
package cn.telrelix.app.v2.module.homepage;

import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LotBarGiftActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast assumes the target is a LotBarGiftActivity; any other object throws
    // ClassCastException before the field is set.
    LotBarGiftActivity substitute = (LotBarGiftActivity)target;
    substitute.mLangService = ARouter.getInstance().navigation(LangService.class);
  }
}
