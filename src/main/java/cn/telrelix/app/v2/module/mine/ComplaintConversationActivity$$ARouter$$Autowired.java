/*
 * Fills ComplaintConversationActivity's complaintInfo field from the Parcelable extra named
 * "complaintInfo" in the intent that started it, when ARouter runs inject on the activity.
 */
package cn.telrelix.app.v2.module.mine;

import cn.telrelix.app.v2.module.mine.model.ComplaintInfo;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ComplaintConversationActivity$$ARouter$$Autowired implements ISyringe{
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ComplaintConversationActivity t = (ComplaintConversationActivity)target;
    // The key must match the extra name used when the route is built. A missing extra leaves the
    // field null.
    t.complaintInfo = (ComplaintInfo) t.getIntent().getParcelableExtra("complaintInfo");
  }
}
