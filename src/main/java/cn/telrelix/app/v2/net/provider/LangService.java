/*
 * Combines the ServeApi interface with ARouter's IProvider so one type can be served as an ARouter
 * provider.
 */
package cn.telrelix.app.v2.net.provider;

import cn.telrelix.app.v2.net.api.ServeApi;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface LangService extends ServeApi, IProvider {
}
