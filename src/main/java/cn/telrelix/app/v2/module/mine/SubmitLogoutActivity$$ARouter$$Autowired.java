/*
 * Fills the autowired fields of a SubmitLogoutActivity through ARouter: inject looks up the
 * LangService provider and stores it in the activity's package-visible mLangService field.
 */
package cn.telrelix.app.v2.module.mine;

import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SubmitLogoutActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SubmitLogoutActivity substitute = (SubmitLogoutActivity)target;
    // When this leaves the field null, submitComplaint creates a LangServiceImpl in its place.
    substitute.mLangService = ARouter.getInstance().navigation(LangService.class);
  }
}
