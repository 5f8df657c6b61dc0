/*
 * Fills the fragment's @Autowired fields. LangService comes from the router's service lookup.
 * label, mSex and mPreferred are read from the fragment's arguments under their own names, so
 * getArguments must be non-null when inject runs. Missing int keys read as 0 and a missing label
 * as null.
 */
package cn.telrelix.app.v2.module.homepage;

import cn.telrelix.app.v2.module.labelselection.model.Label;
import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UserNearByFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UserNearByFragment substitute = (UserNearByFragment)target;
    substitute.mLangService = ARouter.getInstance().navigation(LangService.class);
    substitute.label = (Label) substitute.getArguments().getParcelable("label");
    substitute.mSex = substitute.getArguments().getInt("mSex");
    substitute.mPreferred = substitute.getArguments().getInt("mPreferred");
  }
}
