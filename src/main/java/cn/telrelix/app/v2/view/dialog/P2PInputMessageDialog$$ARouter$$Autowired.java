/*
 * Fills the dialog's otherUserInfo field from its arguments bundle when ARouter injection runs on
 * it.
 */
package cn.telrelix.app.v2.view.dialog;

import cn.telrelix.app.v2.model.UserInfo;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class P2PInputMessageDialog$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    P2PInputMessageDialog substitute = (P2PInputMessageDialog)target;
    // Requires arguments to be set, or getArguments() returns null and this throws; reads key
    // "otherUserInfo", while initData later reads "userInfo" into the same field.
    substitute.otherUserInfo = (UserInfo) substitute.getArguments().getParcelable("otherUserInfo");
  }
}
