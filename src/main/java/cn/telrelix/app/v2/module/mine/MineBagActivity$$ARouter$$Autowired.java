/*
 * Fills MineBagActivity's autowired service field: inject looks up a LangService through the
 * ARouter singleton and assigns it to mLangService, so it must run before the activity's
 * requestData calls that service.
 */
package cn.telrelix.app.v2.module.mine;

import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MineBagActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MineBagActivity substitute = (MineBagActivity)target;
    substitute.mLangService = ARouter.getInstance().navigation(LangService.class);
    
  }
}
