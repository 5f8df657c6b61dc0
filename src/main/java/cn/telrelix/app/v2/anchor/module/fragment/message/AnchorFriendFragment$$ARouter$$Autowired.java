/*
 * Fills in the fragment's ARouter injection. `inject` casts the target to AnchorFriendFragment and
 * assigns its `mLangService` from the LangService provider that ARouter resolves. It also looks up
 * a SerializationService.
 */
package cn.telrelix.app.v2.anchor.module.fragment.message;

import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AnchorFriendFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AnchorFriendFragment substitute = (AnchorFriendFragment)target;
    substitute.mLangService = ARouter.getInstance().navigation(cn.telrelix.app.v2.net.provider.LangService.class);
  }
}
