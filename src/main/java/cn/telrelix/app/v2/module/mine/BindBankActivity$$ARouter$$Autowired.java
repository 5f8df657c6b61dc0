/*
 * ARouter injector for BindBankActivity: inject casts the target to that activity and fills its
 * package-private mLangService with the LangService provider looked up through ARouter, after also
 * resolving the SerializationService into a field.
 */
package cn.telrelix.app.v2.module.mine;

import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BindBankActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BindBankActivity substitute = (BindBankActivity)target;
    substitute.mLangService = ARouter.getInstance().navigation(cn.telrelix.app.v2.net.provider.LangService.class);
  }
}
