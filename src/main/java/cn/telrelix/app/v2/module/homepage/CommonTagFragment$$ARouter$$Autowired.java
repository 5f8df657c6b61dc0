/*
 * Fills a CommonTagFragment's injected fields: uiTagInfo comes from the Parcelable stored under
 * "uiTagInfo" in the fragment's arguments, while mLangService and the SerializationService kept in
 * a field are looked up through ARouter.
 */
package cn.telrelix.app.v2.module.homepage;

import cn.telrelix.app.v2.model.UiTagInfo;
import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommonTagFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommonTagFragment substitute = (CommonTagFragment)target;
    substitute.uiTagInfo = (cn.telrelix.app.v2.model.UiTagInfo) substitute.getArguments().getParcelable("uiTagInfo");
    substitute.mLangService = ARouter.getInstance().navigation(cn.telrelix.app.v2.net.provider.LangService.class);
  }
}
