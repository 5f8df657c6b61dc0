/*
 * Copies the "isRegister" boolean extra from the launching intent into
 * AnchorAuthenticationActivity's package-visible field when ARouter injects the activity.
 */
package cn.telrelix.app.v2.module.mine;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AnchorAuthenticationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AnchorAuthenticationActivity substitute = (AnchorAuthenticationActivity)target;
    // The field's current value is the default, so a missing extra leaves it as it was, which is
    // false unless set earlier.
    substitute.isRegister = substitute.getIntent().getBooleanExtra("isRegister", substitute.isRegister);
  }
}
