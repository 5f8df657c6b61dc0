/*
 * Fills a ConversationFragment's injected fields when ARouter injection runs. It looks up the
 * serialization service, resolves LangService by class through ARouter navigation, and copies the
 * "type" int from the fragment's arguments, so the arguments bundle must be set before inject is
 * called.
 */
package cn.telrelix.app.v2.anchor.module.fragment.message;

import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ConversationFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ConversationFragment substitute = (ConversationFragment)target;
    substitute.mLangService = ARouter.getInstance().navigation(LangService.class);
    substitute.type = substitute.getArguments().getInt("type");
  }
}
