/*
 * Fills the fragment's injected service: inject casts the target to KFRecommendFragment and sets
 * mLangService from ARouter's service lookup by class, after storing a SerializationService lookup
 * in its own field.
 */
package cn.telrelix.app.v2.module.homepage;

import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class KFRecommendFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    KFRecommendFragment substitute = (KFRecommendFragment)target;
    substitute.mLangService = ARouter.getInstance().navigation(LangService.class);
  }
}
