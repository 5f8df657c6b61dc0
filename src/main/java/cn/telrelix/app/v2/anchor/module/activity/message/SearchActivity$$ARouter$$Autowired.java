/*
 * Fills a SearchActivity's mLangService with the LangService found through ARouter's navigation
 * lookup whenever inject is called with that activity. It also looks up a SerializationService
 * into its own field, and the target must be a SearchActivity or the cast fails.
 */
package cn.telrelix.app.v2.anchor.module.activity.message;

import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SearchActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SearchActivity substitute = (SearchActivity)target;
    substitute.mLangService = ARouter.getInstance().navigation(LangService.class);
  }
}
