/*
 * Supplies AnalysisMessageUtil with its LangService: when ARouter.inject(this) runs in that
 * class's constructor, ARouter calls inject here, which looks up the LangService provider through
 * ARouter and stores it in the target's mLangService field.
 */
package cn.telrelix.app.v2.util;

import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AnalysisMessageUtil$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AnalysisMessageUtil substitute = (AnalysisMessageUtil)target;
    substitute.mLangService = ARouter.getInstance().navigation(LangService.class);
  }
}
