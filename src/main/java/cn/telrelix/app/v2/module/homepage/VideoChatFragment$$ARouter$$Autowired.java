/*
 * When inject is called with a VideoChatFragment, it fills the fragment's mLangService by looking
 * up the LangService provider through ARouter. The fragment's requests depend on that field.
 */
package cn.telrelix.app.v2.module.homepage;

import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VideoChatFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a VideoChatFragment, or the cast throws ClassCastException.
    VideoChatFragment substitute = (VideoChatFragment)target;
    substitute.mLangService = ARouter.getInstance().navigation(LangService.class);
  }
}
