/*
 * Fills DynamicDetailActivity's routed fields from the Intent that launched it and from the
 * router, and is meant to run before the activity reads them. It reads the parceled post, the live
 * id and the user id strings, and it looks up the LangService provider. The "purchased" extra is
 * decoded through a SerializationService only when the router returns one; otherwise an error is
 * logged and the field is left unset.
 */
package cn.telrelix.app.v2.module.find;

import android.util.Log;

import cn.telrelix.app.v2.module.find.model.DynamicInfo;
import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DynamicDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DynamicDetailActivity substitute = (DynamicDetailActivity)target;
    substitute.dynamicInfo = substitute.getIntent().getParcelableExtra("dynamicInfo");
    substitute.mLangService = ARouter.getInstance().navigation(LangService.class);
    substitute.liveid = substitute.getIntent().getStringExtra("liveid");
    substitute.userId = substitute.getIntent().getStringExtra("userId");
    if (null != serializationService) {
      // The extra arrives as a string, and parseObject turns it back into an object of the type
      // captured by the anonymous TypeWrapper subclass.
      substitute.purchased = serializationService.parseObject(substitute.getIntent().getStringExtra("purchased"), new TypeWrapper<Object>() {}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'purchased' in class 'DynamicDetailActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
