/*
 * Looks up the LangService through ARouter and assigns it to the SelectFriendActivity passed to
 * inject, which must run before that activity reads mLangService.
 */
package cn.telrelix.app.v2.module.homepage;

import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SelectFriendActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Any other target type makes this cast throw ClassCastException.
    SelectFriendActivity substitute = (SelectFriendActivity)target;
    substitute.mLangService = ARouter.getInstance().navigation(LangService.class);
  }
}
