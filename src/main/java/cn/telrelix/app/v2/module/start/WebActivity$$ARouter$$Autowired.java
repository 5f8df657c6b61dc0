/*
 * Fills a WebActivity's fields from the extras of its launching Intent and looks up a LangService
 * through ARouter, all in one inject call.
 */
package cn.telrelix.app.v2.module.start;

import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WebActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a WebActivity, or this cast throws ClassCastException.
    WebActivity substitute = (WebActivity)target;
    // An extra that is absent leaves the field null.
    substitute.url = substitute.getIntent().getStringExtra("url");
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.referer = substitute.getIntent().getStringExtra("referer");
    substitute.userId = substitute.getIntent().getStringExtra("userId");
    // The service comes from ARouter's registry, not from the Intent.
    substitute.mLangService = ARouter.getInstance().navigation(LangService.class);
  }
}
