/*
 * Wires MatchNewActivity's injected fields when ARouter injection runs. It casts the target, looks
 * up the LangService provider through ARouter navigation, copies the "sayType" intent extra into
 * the activity, and also fetches the SerializationService provider.
 */
package cn.telrelix.app.v2.module.match;

import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MatchNewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MatchNewActivity substitute = (MatchNewActivity)target;
    substitute.mLangService = ARouter.getInstance().navigation(LangService.class);
    substitute.sayType = substitute.getIntent().getStringExtra("sayType");
  }
}
