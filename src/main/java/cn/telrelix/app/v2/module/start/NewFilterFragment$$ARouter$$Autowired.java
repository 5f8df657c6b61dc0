/*
 * Fills NewFilterFragment's LangService from ARouter's service lookup and its filterEvent from the
 * fragment's arguments Bundle.
 */
package cn.telrelix.app.v2.module.start;

import cn.telrelix.app.v2.module.start.model.FilterEvent;
import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewFilterFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewFilterFragment substitute = (NewFilterFragment)target;
    substitute.mLangService = ARouter.getInstance().navigation(LangService.class);
    // The fragment needs an arguments Bundle at this point. A missing filterEvent entry just
    // leaves the field null, which initData checks for.
    substitute.filterEvent = (FilterEvent) substitute.getArguments().getSerializable("filterEvent");
  }
}
