/*
 * Looks up the LangService provider through ARouter and stores it in the mLangService field of the
 * NewUserOnlineFragment passed to inject. The target is cast directly, so any other object type
 * fails with a ClassCastException.
 */
package cn.telrelix.app.v2.module.homepage;

import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewUserOnlineFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewUserOnlineFragment substitute = (NewUserOnlineFragment)target;
    substitute.mLangService = ARouter.getInstance().navigation(LangService.class);
  }
}
