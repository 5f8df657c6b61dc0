/*
 * Fills ComplementInfoActivity's fields when injected: the user comes from the parcelable intent
 * extra "mUserInfo" and LangService comes from ARouter's provider lookup. It must run before the
 * activity reads those fields.
 */
package cn.telrelix.app.v2.module.start;

import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ComplementInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ComplementInfoActivity substitute = (ComplementInfoActivity)target;
    substitute.mUserInfo = (UserInfo) substitute.getIntent().getParcelableExtra("mUserInfo");
    substitute.mLangService = ARouter.getInstance().navigation(LangService.class);
  }
}
