/*
 * Copies the userId and eventId string extras from a Vip3Activity's launching intent into its
 * fields. inject receives the activity as a plain Object and casts it.
 */
package cn.telrelix.app.v2.module.mine;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class Vip3Activity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if target is not a Vip3Activity.
    Vip3Activity substitute = (Vip3Activity)target;
    substitute.userId = substitute.getIntent().getStringExtra("userId");
    substitute.eventId = substitute.getIntent().getStringExtra("eventId");
  }
}
