/*
 * Supplies PayDialog's mLangService from ARouter's service registry when injection runs; the
 * target must be a PayDialog or the cast throws.
 */
package cn.telrelix.app.v2.view.dialog;

import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PayDialog$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PayDialog substitute = (PayDialog)target;
    // Resolved by interface type through ARouter navigation, not read from the arguments bundle.
    substitute.mLangService = ARouter.getInstance().navigation(LangService.class);
  }
}
