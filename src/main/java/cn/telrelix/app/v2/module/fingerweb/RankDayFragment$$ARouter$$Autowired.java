/*
 * Fills the @Autowired LangService field of a RankDayFragment by looking the service up through
 * ARouter.
 */
package cn.telrelix.app.v2.module.fingerweb;

import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RankDayFragment$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        RankDayFragment substitute = (RankDayFragment)target;
        // The target must be a RankDayFragment, or this cast throws.
        substitute.mLangService = ARouter.getInstance().navigation(LangService.class);
    }
}
