/*
 * Supplies MyWalletActivity's dependencies through ARouter. inject casts its target to
 * MyWalletActivity, so it accepts only that type. It then sets the activity's mLangService to the
 * LangService provider that ARouter resolves, after first looking up a SerializationService.
 */
package cn.telrelix.app.v2.module.mine;

import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyWalletActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyWalletActivity substitute = (MyWalletActivity)target;
    substitute.mLangService = ARouter.getInstance().navigation(LangService.class);
  }
}
