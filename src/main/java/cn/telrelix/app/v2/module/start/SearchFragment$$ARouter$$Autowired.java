/*
 * Fills SearchFragment's injected fields. On inject it casts the target to SearchFragment and sets
 * its mLangService from ARouter's service lookup for LangService. It also fetches a
 * SerializationService into its own field.
 */
package cn.telrelix.app.v2.module.start;

import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SearchFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SearchFragment substitute = (SearchFragment)target;
    substitute.mLangService = ARouter.getInstance().navigation(LangService.class);
  }
}
