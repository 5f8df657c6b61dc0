/*
 * Fills the IntegralActivity passed to inject with the LangService instance that ARouter's
 * navigation returns, writing mLangService directly. That is why the activity keeps the field
 * package-visible. The SerializationService lookup is kept only on this object.
 */
package cn.telrelix.app.v2.anchor.module.fragment.mine.activity;

import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class IntegralActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    IntegralActivity substitute = (IntegralActivity)target;
    substitute.mLangService = ARouter.getInstance().navigation(LangService.class);
  }
}
