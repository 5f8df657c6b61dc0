/*
 * Fills the injected fields of WithdrawDetailActivity: the LangService provider is looked up
 * through ARouter, and currencyType is read from the launching intent's extras.
 */
package cn.telrelix.app.v2.module.mine;

import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WithdrawDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WithdrawDetailActivity substitute = (WithdrawDetailActivity)target;
    substitute.mLangService = ARouter.getInstance().navigation(LangService.class);
    // Reads the extra under the key "currencyType"; if the launcher did not supply it, the field
    // is set to null.
    substitute.currencyType = substitute.getIntent().getStringExtra("currencyType");
  }
}
