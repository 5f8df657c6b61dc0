package cn.telrelix.app.v2.anchor.module.activity.mine;

import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Supplies the service to the activity through the ARouter service lookup; this screen reads no
 * intent extras.
 */
public class IntegralGradeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    IntegralGradeActivity substitute = (IntegralGradeActivity)target;
    // The activity calls this service in initData, so injection must run before then.
    substitute.mLangService = ARouter.getInstance().navigation(LangService.class);
  }
}
