/*
 * Injects the route arguments into an AnchorMainActivity when ARouter calls inject: it reads the
 * integer "type" extra and fetches the LangService provider from the router.
 */
package cn.telrelix.app.v2.anchor.module.activity.start;

import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AnchorMainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AnchorMainActivity substitute = (AnchorMainActivity)target;
    // The field's current value is passed as the default, so a missing "type" extra leaves the
    // field unchanged.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.mLangService = ARouter.getInstance().navigation(cn.telrelix.app.v2.net.provider.LangService.class);
  }
}
