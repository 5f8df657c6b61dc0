/*
 * Fills the ARouter @Autowired field of ExpendBreakdownActivity. inject casts the target and
 * assigns mLangService from ARouter's provider lookup for LangService. It also looks up a
 * SerializationService on each call. The injection must have run before requestData, because
 * requestData calls mLangService directly.
 */
package cn.telrelix.app.v2.module.mine;

import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ExpendBreakdownActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if inject is handed any object that is not an
    // ExpendBreakdownActivity.
    ExpendBreakdownActivity substitute = (ExpendBreakdownActivity)target;
    substitute.mLangService = ARouter.getInstance().navigation(LangService.class);
  }
}
