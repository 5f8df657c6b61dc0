/*
 * Fills the routed fields of NewOtherPersonPageActivity from ARouter: LangService comes from
 * ARouter's service lookup, while anchor and userId are read from the launching intent's extras.
 */
package cn.telrelix.app.v2.module.mine;

import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewOtherPersonPageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewOtherPersonPageActivity substitute = (NewOtherPersonPageActivity)target;
    substitute.mLangService = ARouter.getInstance().navigation(LangService.class);
    // anchor keeps its current field value when the intent has no "anchor" extra; userId becomes
    // null when "userId" is missing.
    substitute.anchor = substitute.getIntent().getBooleanExtra("anchor", substitute.anchor);
    substitute.userId = substitute.getIntent().getStringExtra("userId");
  }
}
