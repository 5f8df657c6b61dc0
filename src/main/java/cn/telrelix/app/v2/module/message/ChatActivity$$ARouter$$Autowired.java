/*
 * Copies a ChatActivity's launch extras into its fields: the "userId" and "contentType" String
 * extras from its Intent go into the fields of the same names.
 */
package cn.telrelix.app.v2.module.message;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChatActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChatActivity substitute = (ChatActivity)target;
    // An absent extra leaves the field null, and ChatActivity.initData then replaces it with a
    // default.
    substitute.userId = substitute.getIntent().getStringExtra("userId");
    substitute.contentType = substitute.getIntent().getStringExtra("contentType");
  }
}
