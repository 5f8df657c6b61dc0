/*
 * Fills SelectTopicFragment's mTopicList from the fragment's arguments Bundle, using the
 * serializable value stored under the key "mTopicList". It must run before initData reads the
 * list.
 */
package cn.telrelix.app.v2.module.message.chat;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SelectTopicFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SelectTopicFragment substitute = (SelectTopicFragment)target;
    // Throws if the fragment has no arguments Bundle. A missing key leaves mTopicList null.
    substitute.mTopicList = (java.util.ArrayList<cn.telrelix.app.v2.model.TopicBean>)substitute.getArguments().getSerializable("mTopicList");
  }
}
