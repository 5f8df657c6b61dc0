/*
 * ARouter injector for MatchAVChatVideoUI: inject looks up the serialization service and the
 * LangService provider through the router, casts the target, and stores the provider in its
 * mLangService field.
 */
package cn.telrelix.app.v2.module.call.view;

import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MatchAVChatVideoUI$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MatchAVChatVideoUI substitute = (MatchAVChatVideoUI)target;
    substitute.mLangService = ARouter.getInstance().navigation(LangService.class);
  }
}
