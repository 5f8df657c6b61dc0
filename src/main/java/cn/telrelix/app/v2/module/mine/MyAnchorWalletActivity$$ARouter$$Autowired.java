/*
 * Fills MyAnchorWalletActivity's index field from the launching Intent when inject is called, and
 * also looks up the SerializationService through ARouter.
 */
package cn.telrelix.app.v2.module.mine;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyAnchorWalletActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyAnchorWalletActivity substitute = (MyAnchorWalletActivity)target;
    // The default is the field's current value, so a missing "index" extra leaves it unchanged (0
    // unless it was set earlier).
    substitute.index = substitute.getIntent().getIntExtra("index", substitute.index);
  }
}
