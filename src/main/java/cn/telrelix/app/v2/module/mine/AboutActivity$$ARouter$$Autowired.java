/*
 * Fills AboutActivity's mLangService by asking ARouter for the LangService registered under that
 * class. The activity field stays null until inject runs on the activity, so inject must run
 * before the version row is clicked.
 */
package cn.telrelix.app.v2.module.mine;

import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AboutActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AboutActivity substitute = (AboutActivity)target;
    substitute.mLangService = ARouter.getInstance().navigation(LangService.class);
  }
}
