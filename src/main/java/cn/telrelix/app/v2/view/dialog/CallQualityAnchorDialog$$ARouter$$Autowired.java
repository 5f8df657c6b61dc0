/*
 * Fills the Autowired field of CallQualityAnchorDialog: inject casts the target and sets its
 * mLangService from ARouter's LangService provider, and also looks up ARouter's
 * SerializationService into a field of its own.
 */
package cn.telrelix.app.v2.view.dialog;

import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CallQualityAnchorDialog$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CallQualityAnchorDialog substitute = (CallQualityAnchorDialog)target;
    substitute.mLangService = ARouter.getInstance().navigation(LangService.class);
  }
}
