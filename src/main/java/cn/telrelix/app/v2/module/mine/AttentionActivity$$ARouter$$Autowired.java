/*
 * Injects the LangService dependency into an AttentionActivity. inject casts the target and
 * assigns mLangService from ARouter's provider lookup, so the field is null until inject has run.
 */
package cn.telrelix.app.v2.module.mine;

import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AttentionActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AttentionActivity substitute = (AttentionActivity)target;
    substitute.mLangService = ARouter.getInstance().navigation(LangService.class);
  }
}
