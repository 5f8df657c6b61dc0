/*
 * Looks up the LangService provider through ARouter and stores it in the given PayPresenter's
 * package-visible mLangService field. It also fetches the SerializationService provider into its
 * own field. ARouter calls inject with the presenter as target.
 */
package cn.telrelix.app.v2.module.mine;

import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PayPresenter$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast requires target to be a PayPresenter.
    PayPresenter substitute = (PayPresenter)target;
    substitute.mLangService = ARouter.getInstance().navigation(LangService.class);
  }
}
