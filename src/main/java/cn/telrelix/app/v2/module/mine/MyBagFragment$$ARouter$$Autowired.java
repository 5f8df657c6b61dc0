/*
 * Fills MyBagFragment's bag item list, goods type and LangService when inject is called. The first
 * two come from the fragment's arguments Bundle and the service from ARouter's provider lookup.
 */
package cn.telrelix.app.v2.module.mine;

import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class MyBagFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyBagFragment substitute = (MyBagFragment)target;
    // Needs a non-null arguments Bundle; a key that is absent leaves the matching field null.
    substitute.bagGiftInfos = (ArrayList<cn.telrelix.app.v2.model.BagGiftInfo>)substitute.getArguments().getSerializable("bagGiftInfos");
    substitute.goodsType = substitute.getArguments().getString("goodsType");
    substitute.mLangService = ARouter.getInstance().navigation(LangService.class);
  }
}
