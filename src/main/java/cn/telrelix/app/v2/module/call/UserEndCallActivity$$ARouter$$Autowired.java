/*
 * Copies route parameters into a UserEndCallActivity. inject casts the target and looks up the
 * LangService provider through ARouter. It then reads the session id, the other user's Parcelable
 * info, the call type and the discount flag from the launching intent's extras, each under the
 * same key as its field name.
 */
package cn.telrelix.app.v2.module.call;

import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UserEndCallActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UserEndCallActivity substitute = (UserEndCallActivity)target;
    substitute.mLangService = ARouter.getInstance().navigation(LangService.class);
    substitute.sessionid = substitute.getIntent().getStringExtra("sessionid");
    substitute.mOtherUserInfo = (cn.telrelix.app.v2.model.UserInfo)substitute.getIntent().getParcelableExtra("mOtherUserInfo");
    substitute.callType = substitute.getIntent().getStringExtra("callType");
    // Passing the field's current value as the default keeps that value when the extra is absent.
    substitute.discountCard = substitute.getIntent().getBooleanExtra("discountCard", substitute.discountCard);
  }
}
