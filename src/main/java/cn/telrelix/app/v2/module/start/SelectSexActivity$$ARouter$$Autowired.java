/*
 * Fills SelectSexActivity's fields when ARouter injects it: LangService comes from ARouter's
 * service lookup, the two login models are read as Parcelable intent extras named after their
 * fields, and loginType keeps its current value when the intent has no loginType extra. The
 * serialization service is fetched first, but none of these fields use it.
 */
package cn.telrelix.app.v2.module.start;

import cn.telrelix.app.v2.module.start.model.QuickPhoneNumModel;
import cn.telrelix.app.v2.module.start.model.WxLoginVM;
import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SelectSexActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SelectSexActivity substitute = (SelectSexActivity)target;
    substitute.mLangService = ARouter.getInstance().navigation(LangService.class);
    substitute.quickPhoneNumModel = (QuickPhoneNumModel) substitute.getIntent().getParcelableExtra("quickPhoneNumModel");
    substitute.wxLoginVM = (WxLoginVM) substitute.getIntent().getParcelableExtra("wxLoginVM");
    substitute.loginType = substitute.getIntent().getIntExtra("loginType", substitute.loginType);
  }
}
