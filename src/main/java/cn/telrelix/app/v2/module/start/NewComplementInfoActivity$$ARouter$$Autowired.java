/*
 * Fills NewComplementInfoActivity's package-visible fields from its launching Intent and from
 * ARouter's service lookup. The activity's initData and onClick read these fields, so inject has
 * to run before them.
 */
package cn.telrelix.app.v2.module.start;

import cn.telrelix.app.v2.module.start.model.QuickPhoneNumModel;
import cn.telrelix.app.v2.module.start.model.WxLoginVM;
import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewComplementInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewComplementInfoActivity substitute = (NewComplementInfoActivity)target;
    substitute.quickPhoneNumModel = (QuickPhoneNumModel) substitute.getIntent().getParcelableExtra("quickPhoneNumModel");
    substitute.wxLoginVM = (WxLoginVM) substitute.getIntent().getParcelableExtra("wxLoginVM");
    // Without a loginType extra the field keeps its current value, 0 for a fresh activity, which
    // sends onClick to the quick-register branch.
    substitute.loginType = substitute.getIntent().getIntExtra("loginType", substitute.loginType);
    substitute.mLangService = ARouter.getInstance().navigation(LangService.class);
  }
}
