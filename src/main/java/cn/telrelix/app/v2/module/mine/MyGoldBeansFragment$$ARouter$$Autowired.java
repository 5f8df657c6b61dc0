/*
 * Fills MyGoldBeansFragment's @Autowired field. inject casts the target to MyGoldBeansFragment and
 * sets mLangService to the LangService that ARouter resolves by interface; any other target type
 * throws ClassCastException. It also resolves SerializationService.
 */
package cn.telrelix.app.v2.module.mine;

import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyGoldBeansFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyGoldBeansFragment substitute = (MyGoldBeansFragment)target;
    substitute.mLangService = ARouter.getInstance().navigation(LangService.class);
  }
}
