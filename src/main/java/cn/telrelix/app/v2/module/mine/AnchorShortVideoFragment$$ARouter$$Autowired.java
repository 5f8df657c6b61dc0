/*
 * Reads the "mOtherUserInfo" Parcelable from the fragment's arguments into the target field when
 * ARouter injects AnchorShortVideoFragment.
 */
package cn.telrelix.app.v2.module.mine;

import cn.telrelix.app.v2.model.UserInfo;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AnchorShortVideoFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AnchorShortVideoFragment substitute = (AnchorShortVideoFragment)target;
    // The fragment must be created with arguments: if getArguments() returns null, this call
    // throws a NullPointerException.
    substitute.mOtherUserInfo = (UserInfo) substitute.getArguments().getParcelable("mOtherUserInfo");
  }
}
