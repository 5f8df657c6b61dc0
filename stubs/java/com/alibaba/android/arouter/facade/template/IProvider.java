// Stand-in for ARouter's (com.alibaba:arouter-api) IProvider: a service handed out by ARouter.
package com.alibaba.android.arouter.facade.template;

import android.content.Context;

public interface IProvider {

    /** Called once, when ARouter first creates the provider. */
    void init(Context context);
}
