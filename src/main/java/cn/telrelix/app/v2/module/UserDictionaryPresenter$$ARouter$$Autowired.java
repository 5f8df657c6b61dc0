/*
 * Fills the presenter's @Autowired field. inject casts the target to UserDictionaryPresenter and
 * sets mLangService from ARouter's service lookup. It must run before loadUserDictionary or
 * saveUserSetting, which both call mLangService.
 */
package cn.telrelix.app.v2.module;

import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UserDictionaryPresenter$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UserDictionaryPresenter substitute = (UserDictionaryPresenter)target;
    substitute.mLangService = ARouter.getInstance().navigation(LangService.class);
  }
}
