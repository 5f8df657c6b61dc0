/*
 * Fills EverydayTimeActivity's durationInfo from the launching intent's "durationInfo" parcelable
 * extra when inject is called.
 */
package cn.telrelix.app.v2.module.mine;

import cn.telrelix.app.v2.module.mine.model.DurationInfo;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EverydayTimeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EverydayTimeActivity substitute = (EverydayTimeActivity)target;
    // The field stays null when the extra is missing, and that null is passed on to both pages.
    substitute.durationInfo = (DurationInfo) substitute.getIntent().getParcelableExtra("durationInfo");
  }
}
