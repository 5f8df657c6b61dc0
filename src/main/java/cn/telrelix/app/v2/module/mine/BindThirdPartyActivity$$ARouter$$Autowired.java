/*
 * ARouter injector for BindThirdPartyActivity: inject casts the target to that activity, resolves
 * the SerializationService into a field, then assigns the LangService provider looked up through
 * ARouter to the activity's package-private mLangService.
 */
package cn.telrelix.app.v2.module.mine;

import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BindThirdPartyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BindThirdPartyActivity substitute = (BindThirdPartyActivity)target;
    substitute.mLangService = ARouter.getInstance().navigation(cn.telrelix.app.v2.net.provider.LangService.class);
  }
}
