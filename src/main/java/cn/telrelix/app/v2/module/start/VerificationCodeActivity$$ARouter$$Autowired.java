/*
 * Copies the "phoneNum" intent extra into VerificationCodeActivity.phoneNum during ARouter
 * injection; if the extra is absent the field stays null.
 */
package cn.telrelix.app.v2.module.start;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VerificationCodeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VerificationCodeActivity substitute = (VerificationCodeActivity)target;
    substitute.phoneNum = substitute.getIntent().getStringExtra("phoneNum");
  }
}
