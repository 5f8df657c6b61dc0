/*
 * Fills a MatchFragment's mLangService field by asking the ARouter singleton for a LangService,
 * and also looks up a SerializationService into its own field. inject casts its argument, so it
 * must be a MatchFragment.
 */
package cn.telrelix.app.v2.module.match;

import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MatchFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MatchFragment substitute = (MatchFragment)target;
    substitute.mLangService = ARouter.getInstance().navigation(LangService.class);
  }
}
