/*
 * Copies dependencies and intent extras into a NewUserRegisterActivity passed to inject:
 * LangService is looked up through ARouter, sexType keeps its current field value when no sexType
 * extra is present, and age becomes null without an age extra.
 */
package cn.telrelix.app.v2.module.start;

import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewUserRegisterActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewUserRegisterActivity substitute = (NewUserRegisterActivity)target;
    substitute.mLangService = ARouter.getInstance().navigation(LangService.class);
    substitute.sexType = substitute.getIntent().getIntExtra("sexType", substitute.sexType);
    substitute.age = substitute.getIntent().getStringExtra("age");
  }
}
