/*
 * Joins ARouter's IProvider with ServiceApi so the endpoints can be obtained as a routed service.
 */
package com.netease.nim.uikit.net.provider;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.netease.nim.uikit.net.api.ServiceApi;

public interface ImService extends IProvider,ServiceApi {
}
