/*
 * ARouter injector for GreetMessageFragment: inject casts the target to the fragment and fills its
 * mLangService from ARouter's service lookup. It also fetches a SerializationService into its own
 * field.
 */
package cn.telrelix.app.v2.anchor.module.fragment.message;

import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GreetMessageFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GreetMessageFragment substitute = (GreetMessageFragment)target;
    substitute.mLangService = ARouter.getInstance().navigation(LangService.class);
  }
}
