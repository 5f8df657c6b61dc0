/*
 * When inject runs, it casts the target to MineFragment and assigns its package-private
 * mLangService from ARouter's LangService lookup; it also looks up a SerializationService into its
 * own field.
 */
package cn.telrelix.app.v2.anchor.module.fragment.mine.fragment;

import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MineFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);

    MineFragment substitute = (MineFragment)target;
    substitute.mLangService = ARouter.getInstance().navigation(LangService.class);
  }
}
