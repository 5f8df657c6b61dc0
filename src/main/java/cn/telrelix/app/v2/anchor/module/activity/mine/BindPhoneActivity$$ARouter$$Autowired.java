/*
 * Fills a BindPhoneActivity's dependencies when inject is called on it. The LangService comes from
 * an ARouter service lookup, and isRegister is read from the "isRegister" extra of the intent that
 * launched the activity.
 */
package cn.telrelix.app.v2.anchor.module.activity.mine;

import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BindPhoneActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BindPhoneActivity substitute = (BindPhoneActivity)target;
    substitute.mLangService = ARouter.getInstance().navigation(LangService.class);
    // The field's current value is the fallback, so a launch without this extra leaves isRegister
    // as it was, which is false unless something set it earlier.
    substitute.isRegister = substitute.getIntent().getBooleanExtra("isRegister", substitute.isRegister);
  }
}
