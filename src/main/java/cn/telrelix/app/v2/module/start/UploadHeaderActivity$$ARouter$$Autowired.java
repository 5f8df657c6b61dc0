/*
 * Wires UploadHeaderActivity's dependencies during ARouter injection by looking up the LangService
 * provider through ARouter and storing it in the activity's mLangService.
 */
package cn.telrelix.app.v2.module.start;

import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UploadHeaderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast assumes the target is an UploadHeaderActivity; any other object throws
    // ClassCastException.
    UploadHeaderActivity substitute = (UploadHeaderActivity)target;
    substitute.mLangService = ARouter.getInstance().navigation(LangService.class);
  }
}
