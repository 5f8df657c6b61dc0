/*
 * Fills SuperiorGirlFragment's LangService through ARouter and its label from the Parcelable
 * argument named label.
 */
package cn.telrelix.app.v2.module.homepage;

import cn.telrelix.app.v2.module.labelselection.model.Label;
import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SuperiorGirlFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SuperiorGirlFragment substitute = (SuperiorGirlFragment)target;
    substitute.mLangService = ARouter.getInstance().navigation(LangService.class);
    // getArguments() must be non-null or this throws; a missing key leaves label null, which
    // requestData later dereferences.
    substitute.label = substitute.getArguments().getParcelable("label");
  }
}
