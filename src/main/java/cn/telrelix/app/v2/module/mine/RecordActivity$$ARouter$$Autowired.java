/*
 * ARouter injector for RecordActivity: inject casts the target and fills its mLangService field
 * from the router's service lookup, so that field stays null until inject has run on the activity.
 */
package cn.telrelix.app.v2.module.mine;

import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

 public class RecordActivity$$ARouter$$Autowired implements ISyringe {
   private SerializationService serializationService;
 
   @Override
   public void inject(Object target) {
     serializationService = ARouter.getInstance().navigation(SerializationService.class);
     RecordActivity substitute = (RecordActivity) target;
     substitute.mLangService = ARouter.getInstance().navigation(LangService.class);
   }
 }
