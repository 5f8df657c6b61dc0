/*
 * Fills a Vip4Activity's userId and eventId fields from the same-named string extras of the Intent
 * that started it, when ARouter calls inject with that activity as the target; any other target
 * fails the cast.
 */
package cn.telrelix.app.v2.module.mine;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class Vip4Activity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    Vip4Activity substitute = (Vip4Activity)target;
    substitute.userId = substitute.getIntent().getStringExtra("userId");
    substitute.eventId = substitute.getIntent().getStringExtra("eventId");
  }
}
