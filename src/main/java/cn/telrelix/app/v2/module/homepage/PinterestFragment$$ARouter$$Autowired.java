/*
 * Fills a PinterestFragment's fields when ARouter injects it: the LangService comes from an
 * ARouter service lookup, and label, mSex and mPreferred are read from the fragment's argument
 * Bundle under keys named like the fields.
 */
package cn.telrelix.app.v2.module.homepage;

import cn.telrelix.app.v2.module.labelselection.model.Label;
import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PinterestFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PinterestFragment substitute = (PinterestFragment)target;
    substitute.mLangService = ARouter.getInstance().navigation(LangService.class);
    substitute.label = (Label) substitute.getArguments().getParcelable("label");
    // Bundle.getInt gives 0 for a key that is absent, so mSex and mPreferred default to 0.
    substitute.mSex = substitute.getArguments().getInt("mSex");
    substitute.mPreferred = substitute.getArguments().getInt("mPreferred");
  }
}
