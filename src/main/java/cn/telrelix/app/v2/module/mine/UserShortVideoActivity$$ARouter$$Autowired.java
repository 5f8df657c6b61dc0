/*
 * Copies the launch Intent's extras into the matching fields of a UserShortVideoActivity, looked
 * up by each field's own name, when ARouter's autowiring passes that activity in as target.
 */
package cn.telrelix.app.v2.module.mine;

import cn.telrelix.app.v2.anchor.model.EstablishAlbumsInfo;
import cn.telrelix.app.v2.model.UserInfo;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class UserShortVideoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UserShortVideoActivity substitute = (UserShortVideoActivity)target;
    // Int extras fall back to the field's current value, so a missing pageIndex keeps 0. Object
    // extras have no default, so a missing key leaves the field null.
    substitute.pageIndex = substitute.getIntent().getIntExtra("pageIndex", substitute.pageIndex);
    substitute.mAnchorUserInfo = (UserInfo)substitute.getIntent().getParcelableExtra("mAnchorUserInfo");
    substitute.publicVideoAlbum = (EstablishAlbumsInfo)substitute.getIntent().getSerializableExtra("publicVideoAlbum");
    substitute.mClickItemPosition = substitute.getIntent().getIntExtra("mClickItemPosition", substitute.mClickItemPosition);
    substitute.videoList = (ArrayList)substitute.getIntent().getSerializableExtra("videoList");
  }
}
