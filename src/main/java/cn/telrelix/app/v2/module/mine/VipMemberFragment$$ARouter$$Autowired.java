/*
 * Copies routing arguments from a VipMemberFragment's argument Bundle into its annotated fields
 * when inject is called with that fragment, after looking up ARouter's SerializationService.
 */
package cn.telrelix.app.v2.module.mine;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class VipMemberFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VipMemberFragment substitute = (VipMemberFragment)target;
    // The fragment must have arguments set, or getArguments() returns null and every read here
    // throws. A missing key leaves the list and strings null and isColor false.
    substitute.rechargeInfoList = (ArrayList<cn.telrelix.app.v2.module.mine.model.RechargeInfo>)substitute.getArguments().getSerializable("rechargeInfoList");
    substitute.userId = substitute.getArguments().getString("userId");
    substitute.eventId = substitute.getArguments().getString("eventId");
    substitute.isColor = substitute.getArguments().getBoolean("isColor");
  }
}
