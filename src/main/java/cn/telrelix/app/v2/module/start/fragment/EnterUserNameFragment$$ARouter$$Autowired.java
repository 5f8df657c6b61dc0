/*
 * Sets the target fragment's mLangService to the LangService that the ARouter singleton resolves,
 * and also fetches a SerializationService into a field. inject must receive an
 * EnterUserNameFragment, or the cast throws ClassCastException, and must run before the fragment's
 * next button sends a request.
 */
package cn.telrelix.app.v2.module.start.fragment;

import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EnterUserNameFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EnterUserNameFragment substitute = (EnterUserNameFragment)target;
    substitute.mLangService = ARouter.getInstance().navigation(cn.telrelix.app.v2.net.provider.LangService.class);
  }
}
