/*
 * Looks up ARouter's SerializationService, then casts the target to UserInfoActivity and fills its
 * mLangService field with the LangService that ARouter resolves. Passing any other type fails at
 * the cast.
 */
package cn.telrelix.app.v2.module.mine;

import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UserInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UserInfoActivity substitute = (UserInfoActivity)target;
    substitute.mLangService = ARouter.getInstance().navigation(LangService.class);
  }
}
