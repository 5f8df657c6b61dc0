/*
 * Fills in MainActivity's routed fields when ARouter injects it. `type` comes from the launch
 * intent's "type" int extra, and keeps its current value when that extra is absent. mLangService
 * is looked up as an ARouter service.
 */
package cn.telrelix.app.v2.module.start;

import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MainActivity substitute = (MainActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.mLangService = ARouter.getInstance().navigation(LangService.class);
  }
}
