/*
 * Fills the @Autowired fields of an AlbumPresenter: inject looks up a LangService through ARouter
 * and stores it in the presenter's mLangService.
 */
package cn.telrelix.app.v2.module.mine.model;

import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AlbumPresenter$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object object) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The argument must be an AlbumPresenter; any other type makes this cast throw
    // ClassCastException.
    AlbumPresenter substitute = (AlbumPresenter)object;
    substitute.mLangService = ARouter.getInstance().navigation(LangService.class);
  }
}
