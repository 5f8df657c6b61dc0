/*
 * Fills a ConvertIncomeOrExpendActivity's fields when inject is called. It gets the
 * SerializationService and LangService from ARouter, and reads the "type" int extra from the
 * activity's intent, keeping the field's current value when the extra is absent.
 */
package cn.telrelix.app.v2.module.mine;

import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ConvertIncomeOrExpendActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ConvertIncomeOrExpendActivity substitute = (ConvertIncomeOrExpendActivity)target;
    substitute.mLangService = ARouter.getInstance().navigation(LangService.class);
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
