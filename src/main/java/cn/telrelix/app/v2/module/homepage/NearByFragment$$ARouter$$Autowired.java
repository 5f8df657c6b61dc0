/*
 * Fills a NearByFragment's fields when inject is called. It looks up the LangService provider
 * through ARouter and copies label, mSex and mPreferred out of the fragment's argument Bundle, so
 * the arguments must be set before injection.
 */
package cn.telrelix.app.v2.module.homepage;

import cn.telrelix.app.v2.module.labelselection.model.Label;
import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

@SuppressWarnings("ALL")
public class NearByFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NearByFragment substitute = (NearByFragment)target;
    substitute.mLangService = ARouter.getInstance().navigation(LangService.class);
    substitute.label = substitute.getArguments().getParcelable("label");
    // getInt gives 0 when a key is absent.
    substitute.mSex = substitute.getArguments().getInt("mSex");
    substitute.mPreferred = substitute.getArguments().getInt("mPreferred");
  }
}
