/*
 * Copies navigation arguments from the launch intent of the target activity into its fields: the
 * name string and two serializable string lists. The target is cast to SelectIdentityActivity, so
 * only that type may be passed, and a missing extra leaves its field null.
 */
package cn.telrelix.app.v2.module.mine;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class SelectIdentityActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SelectIdentityActivity substitute = (SelectIdentityActivity)target;
    substitute.name = substitute.getIntent().getStringExtra("name");
    // The cast is unchecked, so whatever Serializable the caller stored under these keys is
    // assigned as is.
    substitute.likeTagList = (ArrayList<String>) substitute.getIntent().getSerializableExtra("likeTagList");
    substitute.myTagList = (ArrayList<String>) substitute.getIntent().getSerializableExtra("myTagList");
  }
}
