/*
 * Fills a DynamicFragment's injected fields: inject looks up the LangService provider through
 * ARouter and copies the "userId" string out of the fragment's arguments Bundle.
 */
package cn.telrelix.app.v2.module.find;

import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DynamicFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DynamicFragment substitute = (DynamicFragment)target;
    substitute.mLangService = ARouter.getInstance().navigation(LangService.class);
    // An absent or empty value is later replaced by the signed-in user's id in requestData.
    substitute.userId = substitute.getArguments().getString("userId");
  }
}
