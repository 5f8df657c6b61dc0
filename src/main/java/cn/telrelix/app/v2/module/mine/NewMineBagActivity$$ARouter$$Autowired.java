/*
 * Fills the @Autowired field of a NewMineBagActivity when ARouter injects it. inject casts the
 * target, so it must be that activity, looks up the LangService provider for it, and also stores
 * the SerializationService lookup in a field.
 */
package cn.telrelix.app.v2.module.mine;

import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewMineBagActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewMineBagActivity substitute = (NewMineBagActivity)target;
    substitute.mLangService = ARouter.getInstance().navigation(LangService.class);
  }
}
