/*
 * Fills a NewForgetPassWordActivity's dependencies. inject casts the given object to that
 * activity, asks ARouter for the LangService implementation and stores it in the activity's
 * mLangService field. It also fetches a SerializationService into its own field.
 */
package cn.telrelix.app.v2.module.start;

import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewForgetPassWordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewForgetPassWordActivity substitute = (NewForgetPassWordActivity)target;
    substitute.mLangService = (cn.telrelix.app.v2.net.provider.LangService) ARouter.getInstance().navigation(cn.telrelix.app.v2.net.provider.LangService.class);
  }
}
