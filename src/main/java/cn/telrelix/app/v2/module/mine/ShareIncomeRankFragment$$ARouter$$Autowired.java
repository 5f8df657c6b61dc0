/*
 * Injects the ranking fragment's mLangService by looking up the LangService provider through
 * ARouter. The target is cast to ShareIncomeRankFragment, so only that type may be passed.
 */
package cn.telrelix.app.v2.module.mine;

import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ShareIncomeRankFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShareIncomeRankFragment substitute = (ShareIncomeRankFragment)target;
    // This must run before the fragment's first request.
    substitute.mLangService = ARouter.getInstance().navigation(LangService.class);
  }
}
