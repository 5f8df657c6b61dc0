/*
 * Generated ARouter injector for ReleaseDynamicsActivity: inject casts the target and fills its
 * mLangService field with the LangService provider that ARouter navigation returns.
 */
package cn.telrelix.app.v2.anchor.module.activity.adddynamic;

import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ReleaseDynamicsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The serialization service is looked up first but is only kept in this field.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Throws ClassCastException if target is any other type.
    ReleaseDynamicsActivity substitute = (ReleaseDynamicsActivity)target;
    substitute.mLangService = ARouter.getInstance().navigation(LangService.class);
  }
}
