/*
 * Fills AdDrawDialog's injectable fields. mLangService is looked up as an ARouter service, and
 * anchorUserInfo is read as a Parcelable from the "anchorUserInfo" argument. The target must
 * therefore have an arguments Bundle, and a missing key leaves the field null.
 */
package cn.telrelix.app.v2.view.dialog;

import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AdDrawDialog$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AdDrawDialog substitute = (AdDrawDialog)target;
    substitute.mLangService = ARouter.getInstance().navigation(LangService.class);
    substitute.anchorUserInfo = substitute.getArguments().getParcelable("anchorUserInfo");
  }
}
