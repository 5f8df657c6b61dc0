/*
 * Fills JiMuFragment's injected fields: the uiTagInfo Parcelable comes from the fragment's
 * arguments Bundle, and the LangService provider is looked up through ARouter.
 */
package cn.telrelix.app.v2.module.homepage;

import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class JiMuFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    JiMuFragment substitute = (JiMuFragment)target;
    // getArguments() is dereferenced directly, so a fragment created without an arguments Bundle
    // throws here.
    substitute.uiTagInfo = substitute.getArguments().getParcelable("uiTagInfo");
    substitute.mLangService = ARouter.getInstance().navigation(LangService.class);
  }
}
