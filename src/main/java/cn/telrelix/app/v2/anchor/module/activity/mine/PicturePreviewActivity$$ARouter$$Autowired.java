/*
 * Fills the preview activity's routed fields from its launching intent: inject casts the target to
 * that activity and reads four extras named after the fields, so it must run before those fields
 * are read.
 */
package cn.telrelix.app.v2.anchor.module.activity.mine;

import cn.telrelix.app.v2.model.UserInfo;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class PicturePreviewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PicturePreviewActivity substitute = (PicturePreviewActivity)target;
    // The field's current value is the fallback, so a missing position extra leaves the field as
    // it was, zero by default.
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
    substitute.images = (ArrayList<com.luck.picture.lib.entity.LocalMedia>)substitute.getIntent().getSerializableExtra("images");
    substitute.albumId = substitute.getIntent().getStringExtra("albumId");
    substitute.mOtherUserInfo = (UserInfo)substitute.getIntent().getParcelableExtra("mOtherUserInfo");
  }
}
