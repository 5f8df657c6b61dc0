/*
 * Injects IconPinterestFragment's dependencies through ARouter. It looks up SerializationService,
 * assigns the LangService provider, and copies label, mSex and mPreferred from the fragment's
 * arguments Bundle under keys equal to the field names.
 */
package cn.telrelix.app.v2.module.homepage;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class IconPinterestFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    cn.telrelix.app.v2.module.homepage.IconPinterestFragment substitute = (cn.telrelix.app.v2.module.homepage.IconPinterestFragment)target;
    substitute.mLangService = ARouter.getInstance().navigation(cn.telrelix.app.v2.net.provider.LangService.class);
    // Requires arguments to be set; a null getArguments() throws NullPointerException here.
    substitute.label = substitute.getArguments().getParcelable("label");
    substitute.mSex = substitute.getArguments().getInt("mSex");
    substitute.mPreferred = substitute.getArguments().getInt("mPreferred");
  }
}
