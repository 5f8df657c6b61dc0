/*
 * Copies a MonthMealFragment's arguments Bundle into its autowired fields: the Serializable
 * rechargeInfoList, the userId and eventId strings and the isColor flag. The fragment must already
 * have arguments when inject runs.
 */
package cn.telrelix.app.v2.module.mine;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class MonthMealFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MonthMealFragment substitute = (MonthMealFragment)target;
    substitute.rechargeInfoList = (java.util.ArrayList<cn.telrelix.app.v2.module.mine.model.RechargeInfo>) substitute.getArguments().getSerializable("rechargeInfoList");
    substitute.userId = substitute.getArguments().getString("userId");
    substitute.eventId = substitute.getArguments().getString("eventId");
    // An absent isColor key yields false, which selects white header text.
    substitute.isColor = substitute.getArguments().getBoolean("isColor");
  }
}
