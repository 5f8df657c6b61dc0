/*
 * Fills the activity's userId field from the launching Intent's "userId" string extra when inject
 * is given the activity, after looking up the serialization service.
 */
package cn.telrelix.app.v2.module.message;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewComplaintAdviceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewComplaintAdviceActivity substitute = (NewComplaintAdviceActivity)target;
    // userId stays null when the Intent carries no such extra.
    substitute.userId = substitute.getIntent().getStringExtra("userId");
  }
}
