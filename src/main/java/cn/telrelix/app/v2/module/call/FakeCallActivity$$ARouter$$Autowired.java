/*
 * Fills FakeCallActivity's launch fields from its Intent when inject receives that activity. type
 * keeps its current value if the extra is absent, sayType and userId are strings, and imMessage is
 * cast from a Serializable extra. mLangService is looked up from the router instead of the Intent.
 */
package cn.telrelix.app.v2.module.call;

import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FakeCallActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FakeCallActivity substitute = (FakeCallActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.sayType = substitute.getIntent().getStringExtra("sayType");
    substitute.imMessage = (com.netease.nimlib.sdk.msg.model.IMMessage) substitute.getIntent().getSerializableExtra("imMessage");
    substitute.userId = substitute.getIntent().getStringExtra("userId");
    substitute.mLangService = ARouter.getInstance().navigation(LangService.class);
  }
}
