/*
 * Fills a JoinInUnionActivity's LangService through an ARouter service lookup when inject is
 * called. The screen reads nothing from its launch intent, so the lookup is the only value it
 * receives.
 */
package cn.telrelix.app.v2.anchor.module.activity.mine;

import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class JoinInUnionActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    JoinInUnionActivity substitute = (JoinInUnionActivity)target;
    substitute.mLangService = ARouter.getInstance().navigation(LangService.class);
  }
}
