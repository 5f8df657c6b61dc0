/*
 * Fills Vip5Activity's userId and eventId from the launching Intent's string extras of the same
 * names. It also looks up ARouter's SerializationService. inject must run before the activity
 * reads either field.
 */
package cn.telrelix.app.v2.module.mine;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class Vip5Activity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    Vip5Activity substitute = (Vip5Activity) target;
    substitute.userId = substitute.getIntent().getStringExtra("userId");
    substitute.eventId = substitute.getIntent().getStringExtra("eventId");
  }
}
