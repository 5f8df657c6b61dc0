/*
 * Fills an OptimizationActivity's fields during ARouter injection: the LangService provider is
 * looked up through the router, and label is copied from the launching intent's "label" string
 * extra, which is null when the extra is absent.
 */
package cn.telrelix.app.v2.module.homepage;

import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OptimizationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if inject is handed any object that is not an
    // OptimizationActivity.
    OptimizationActivity substitute = (OptimizationActivity)target;
    substitute.mLangService = ARouter.getInstance().navigation(LangService.class);
    substitute.label = substitute.getIntent().getStringExtra("label");
  }
}
