/*
 * Copies intent extras into the SystemMessageActivity passed as target: userId from the "userId"
 * string extra and selectCount from the "selectCount" int extra, keeping the field's current value
 * when that extra is absent.
 */
package cn.telrelix.app.v2.module.message;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SystemMessageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SystemMessageActivity substitute = (SystemMessageActivity)target;
    substitute.userId = substitute.getIntent().getStringExtra("userId");
    substitute.selectCount = substitute.getIntent().getIntExtra("selectCount", substitute.selectCount);
  }
}
