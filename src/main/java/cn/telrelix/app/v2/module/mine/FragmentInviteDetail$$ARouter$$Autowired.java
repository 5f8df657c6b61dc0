/*
 * Fills FragmentInviteDetail from its arguments Bundle: inviteType and buttomVisible, plus a
 * LangService provider from ARouter. getArguments is dereferenced, so the fragment must be created
 * with arguments. A missing "buttomVisible" key reads as false under Bundle.getBoolean, and a
 * missing "inviteType" reads as null.
 */
package cn.telrelix.app.v2.module.mine;

import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FragmentInviteDetail$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FragmentInviteDetail substitute = (FragmentInviteDetail)target;
    substitute.inviteType = substitute.getArguments().getString("inviteType");
    substitute.buttomVisible = substitute.getArguments().getBoolean("buttomVisible");
    substitute.mLangService = ARouter.getInstance().navigation(LangService.class);
  }
}
