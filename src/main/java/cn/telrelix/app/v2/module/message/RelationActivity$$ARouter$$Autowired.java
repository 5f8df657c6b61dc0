/*
 * Fills a RelationActivity from its launch intent: the "userId" extra goes into userId, and
 * "anchor" into anchor, which keeps its current field value when the extra is absent. mLangService
 * is looked up from ARouter as a provider.
 */
package cn.telrelix.app.v2.module.message;

import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RelationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RelationActivity substitute = (RelationActivity)target;
    substitute.userId = substitute.getIntent().getStringExtra("userId");
    substitute.anchor = substitute.getIntent().getBooleanExtra("anchor", substitute.anchor);
    substitute.mLangService = ARouter.getInstance().navigation(LangService.class);
  }
}
