/*
 * Fills the service field of a MineAnchorBagActivity. inject looks up SerializationService and the
 * LangService provider through the ARouter singleton, keeps the first in its own field and sets
 * the second on the target's mLangService.
 */
package cn.telrelix.app.v2.module.mine;

import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MineAnchorBagActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a MineAnchorBagActivity, or this cast throws ClassCastException.
    MineAnchorBagActivity substitute = (MineAnchorBagActivity)target;
    substitute.mLangService = ARouter.getInstance().navigation(LangService.class);
  }
}
