/*
 * Sets the mLangService field of the given NewModifyDataActivity to the LangService that ARouter's
 * navigation lookup returns; inject casts its argument, so a target of any other type throws
 * ClassCastException.
 */
package cn.telrelix.app.v2.anchor.module.fragment.mine.activity;

import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewModifyDataActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewModifyDataActivity substitute = (NewModifyDataActivity)target;
    substitute.mLangService = ARouter.getInstance().navigation(LangService.class);
  }
}
