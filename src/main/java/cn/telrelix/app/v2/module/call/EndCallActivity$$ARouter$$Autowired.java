/*
 * Fills EndCallActivity's launch fields from its Intent when inject receives that activity. The
 * call duration comes from extra "time" and keeps the field's current value if the extra is
 * absent. The other user comes from a Parcelable, and the call type is a plain string.
 */
package cn.telrelix.app.v2.module.call;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EndCallActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EndCallActivity substitute = (EndCallActivity)target;
    substitute.time = substitute.getIntent().getLongExtra("time", substitute.time);
    substitute.mOtherUserInfo = substitute.getIntent().getParcelableExtra("mOtherUserInfo");
    substitute.callType = substitute.getIntent().getStringExtra("callType");
  }
}
