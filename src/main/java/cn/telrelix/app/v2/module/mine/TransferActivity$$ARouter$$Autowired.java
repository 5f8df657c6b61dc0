/*
 * Fills a TransferActivity's mLangService field with the LangService provider looked up through
 * ARouter.
 */
package cn.telrelix.app.v2.module.mine;

import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TransferActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TransferActivity substitute = (TransferActivity)target;
    // mLangService is package-private in TransferActivity so this injector can assign it directly.
    substitute.mLangService = ARouter.getInstance().navigation(LangService.class);
  }
}
