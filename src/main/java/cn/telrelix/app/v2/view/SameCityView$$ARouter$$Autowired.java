/*
 * Fills SameCityView's dependencies for ARouter's inject call: inject casts the target to
 * SameCityView and sets its mLangService from ARouter's LangService lookup, also storing a
 * SerializationService lookup in its own field.
 */
package cn.telrelix.app.v2.view;

import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SameCityView$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SameCityView substitute = (SameCityView)target;
    substitute.mLangService = ARouter.getInstance().navigation(LangService.class);
  }
}
