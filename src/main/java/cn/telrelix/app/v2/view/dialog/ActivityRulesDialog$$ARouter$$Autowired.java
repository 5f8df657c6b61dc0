/*
 * Fills ActivityRulesDialog's injectable field from its fragment arguments. inject copies the
 * "label" string into label, so the target needs an arguments Bundle before inject runs.
 */
package cn.telrelix.app.v2.view.dialog;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ActivityRulesDialog$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ActivityRulesDialog substitute = (ActivityRulesDialog)target;
    substitute.label = substitute.getArguments().getString("label");
  }
}
