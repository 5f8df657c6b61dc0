/*
 * Looks up services through ARouter and writes them into a GiftIncomeActivity: the activity's
 * mLangService field gets the LangService instance, while the SerializationService lookup is kept
 * only in this object's own field.
 */
package cn.telrelix.app.v2.anchor.module.activity.profit;

import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GiftIncomeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GiftIncomeActivity substitute = (GiftIncomeActivity)target;
    substitute.mLangService = ARouter.getInstance().navigation(LangService.class);
  }
}
