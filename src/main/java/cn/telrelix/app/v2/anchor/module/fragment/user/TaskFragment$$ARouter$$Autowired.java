/*
 * Fills TaskFragment's dependencies: inject casts the target to TaskFragment, sets its
 * mLangService from an ARouter service lookup, and also keeps an ARouter SerializationService in a
 * field.
 */
package cn.telrelix.app.v2.anchor.module.fragment.user;

import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TaskFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TaskFragment substitute = (TaskFragment)target;
    substitute.mLangService = ARouter.getInstance().navigation(LangService.class);
  }
}
