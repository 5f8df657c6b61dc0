/*
 * Fills a TodayEarningsFragment's autowired fields through ARouter: the LangService provider goes
 * into mLangService and the "durationInfo" parcelable from the fragment arguments goes into
 * durationInfo.
 */
package cn.telrelix.app.v2.module.mine;

import cn.telrelix.app.v2.module.mine.model.DurationInfo;
import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TodayEarningsFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TodayEarningsFragment substitute = (TodayEarningsFragment)target;
    substitute.mLangService = ARouter.getInstance().navigation(LangService.class);
    // getArguments() is dereferenced directly, so the fragment must already hold an arguments
    // Bundle when this runs.
    substitute.durationInfo = (DurationInfo) substitute.getArguments().getParcelable("durationInfo");
  }
}
