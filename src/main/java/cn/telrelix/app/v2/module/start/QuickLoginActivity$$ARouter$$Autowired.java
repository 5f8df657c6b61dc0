/*
 * Fills a QuickLoginActivity's injectable fields when ARouter passes it in as the target. It reads
 * the int extra "type" from the launching Intent, keeping the field's current value when the extra
 * is absent, and looks up LangService through ARouter's service navigation.
 */
package cn.telrelix.app.v2.module.start;

import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class QuickLoginActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    QuickLoginActivity substitute = (QuickLoginActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.mLangService = ARouter.getInstance().navigation(LangService.class);
  }
}
