/*
 * Fills a TodayTimeFragment's durationInfo through ARouter from the "durationInfo" parcelable in
 * its arguments Bundle.
 */
package cn.telrelix.app.v2.module.mine;

import cn.telrelix.app.v2.module.mine.model.DurationInfo;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TodayTimeFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TodayTimeFragment substitute = (TodayTimeFragment)target;
    // getArguments() is used without a null check, so the fragment needs an arguments Bundle
    // before injection.
    substitute.durationInfo = (DurationInfo) substitute.getArguments().getParcelable("durationInfo");
  }
}
