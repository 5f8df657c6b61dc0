/*
 * Fills the routed fields when ARouter injects the activity: reads the "anchor" boolean and
 * "userId" string from the launching intent and looks up the LangService provider. A missing
 * "anchor" extra keeps the field's current value, while a missing "userId" yields null.
 */
package cn.telrelix.app.v2.module.mine;

import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OtherPersonPageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OtherPersonPageActivity substitute = (OtherPersonPageActivity)target;
    substitute.anchor = substitute.getIntent().getBooleanExtra("anchor", substitute.anchor);
    substitute.userId = substitute.getIntent().getStringExtra("userId");
    substitute.mLangService = ARouter.getInstance().navigation(LangService.class);
  }
}
