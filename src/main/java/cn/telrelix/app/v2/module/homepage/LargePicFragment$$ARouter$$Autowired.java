/*
 * Fills a LargePicFragment's injectable fields: it looks up the LangService provider through
 * ARouter and reads the Parcelable "label" from the fragment's arguments, so inject needs
 * arguments already set and must run before those fields are used.
 */
package cn.telrelix.app.v2.module.homepage;

import cn.telrelix.app.v2.module.labelselection.model.Label;
import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LargePicFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LargePicFragment substitute = (LargePicFragment)target;
    substitute.mLangService = ARouter.getInstance().navigation(LangService.class);
    substitute.label = substitute.getArguments().getParcelable("label");
  }
}
