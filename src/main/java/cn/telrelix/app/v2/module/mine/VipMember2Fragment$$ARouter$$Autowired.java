/*
 * Copies route arguments into VipMember2Fragment's package-private fields: the plan list as a
 * Serializable ArrayList, userId and eventId as strings, and the isColor flag. getArguments() is
 * dereferenced, so the fragment must have an arguments Bundle. Missing keys yield null for the
 * strings and the list, and false for isColor.
 */
package cn.telrelix.app.v2.module.mine;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class VipMember2Fragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VipMember2Fragment substitute = (VipMember2Fragment)target;
    substitute.rechargeInfoList = (ArrayList<cn.telrelix.app.v2.module.mine.model.RechargeInfo>) substitute.getArguments().getSerializable("rechargeInfoList");
    substitute.userId = substitute.getArguments().getString("userId");
    substitute.eventId = substitute.getArguments().getString("eventId");
    substitute.isColor = substitute.getArguments().getBoolean("isColor");
  }
}
