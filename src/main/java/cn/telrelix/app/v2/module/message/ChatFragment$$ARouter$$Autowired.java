/*
 * Copies a ChatFragment's arguments into its fields: the "userId" and "contentType" Strings from
 * its arguments Bundle go into the fields of the same names.
 */
package cn.telrelix.app.v2.module.message;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChatFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChatFragment substitute = (ChatFragment)target;
    // A missing key yields null. ChatFragment applies no default and passes the values to DaoUtil
    // as they are.
    substitute.userId = substitute.getArguments().getString("userId");
    substitute.contentType = substitute.getArguments().getString("contentType");
  }
}
