/*
 * Fills in a NearbyDynamicFragment when ARouter injects it. It looks up LangService through
 * ARouter navigation and copies the "userId" string from the fragment's arguments, so the fragment
 * must already have an arguments bundle.
 */
package cn.telrelix.app.v2.module.find;

import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NearbyDynamicFragment$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

	@Override
	public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        NearbyDynamicFragment substitute = (NearbyDynamicFragment)target;
        substitute.mLangService = ARouter.getInstance().navigation(LangService.class);
		substitute.userId = substitute.getArguments().getString("userId");
    }
}
