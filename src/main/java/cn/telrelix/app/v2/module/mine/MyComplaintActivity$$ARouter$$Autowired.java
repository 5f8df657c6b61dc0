/*
 * When ARouter calls inject on a MyComplaintActivity, this copies the launching Intent's "userId"
 * string extra into its userId field, which is left null if the extra is absent. It also looks up
 * SerializationService through ARouter.
 */
package cn.telrelix.app.v2.module.mine;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyComplaintActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyComplaintActivity substitute = (MyComplaintActivity)target;
    substitute.userId = substitute.getIntent().getStringExtra("userId");
  }
}
