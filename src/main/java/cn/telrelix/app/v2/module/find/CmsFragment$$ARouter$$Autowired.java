/*
 * Fills CmsFragment's dependencies by asking ARouter for a LangService implementation and
 * assigning it to the fragment's mLangService field. The fragment's requestData depends on this
 * field being set.
 */
package cn.telrelix.app.v2.module.find;

import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CmsFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Only CmsFragment targets are accepted here. Any other object makes the cast throw
    // ClassCastException.
    CmsFragment substitute = (CmsFragment) target;
    substitute.mLangService = ARouter.getInstance().navigation(LangService.class);
  }
}
