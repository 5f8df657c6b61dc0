/*
 * Gives a RelieveBlacklistActivity its LangService provider. inject casts the target and fills the
 * activity's @Autowired mLangService field through ARouter's provider lookup.
 */
package cn.telrelix.app.v2.anchor.module.activity.mine;

import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * $生成的代码
 */
public class RelieveBlacklistActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if target is not a RelieveBlacklistActivity.
    RelieveBlacklistActivity substitute = (RelieveBlacklistActivity)target;
    substitute.mLangService = ARouter.getInstance().navigation(LangService.class);
    
  }
}
