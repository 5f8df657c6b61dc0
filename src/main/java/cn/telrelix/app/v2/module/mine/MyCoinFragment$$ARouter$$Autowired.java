/*
 * Fills MyCoinFragment's @Autowired field. When ARouter calls inject, it casts the target to
 * MyCoinFragment and sets mLangService to the LangService that ARouter resolves by interface. Any
 * other target type makes the cast throw ClassCastException.
 */
package cn.telrelix.app.v2.module.mine;

import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyCoinFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyCoinFragment substitute = (MyCoinFragment)target;
    substitute.mLangService = ARouter.getInstance().navigation(LangService.class);
  }
}
