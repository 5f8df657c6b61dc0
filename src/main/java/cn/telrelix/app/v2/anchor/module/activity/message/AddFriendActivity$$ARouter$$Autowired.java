/*
 * Injects AddFriendActivity's dependencies through ARouter: inject looks up the LangService
 * provider by class and assigns it to the activity's mLangService field, which the activity needs
 * before any network request.
 */
package cn.telrelix.app.v2.anchor.module.activity.message;

import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddFriendActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddFriendActivity substitute = (AddFriendActivity)target;
    substitute.mLangService = ARouter.getInstance().navigation(LangService.class);
  }
}
