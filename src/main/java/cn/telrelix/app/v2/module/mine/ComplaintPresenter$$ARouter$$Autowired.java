/*
 * Sets ComplaintPresenter's mLangService by looking up the LangService provider through ARouter.
 */
package cn.telrelix.app.v2.module.mine;

import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ComplaintPresenter$$ARouter$$Autowired implements ISyringe{
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ComplaintPresenter t = (ComplaintPresenter)target;
    // Until this runs the field is null, and most presenter requests then return without doing
    // anything.
    t.mLangService = ARouter.getInstance().navigation(LangService.class);
  }
}
