// Stand-in for ARouter's (com.alibaba:arouter-api) ISyringe, implemented by the tree's
// generated <Class>$$ARouter$$Autowired injectors.
package com.alibaba.android.arouter.facade.template;

public interface ISyringe {

    void inject(Object target);
}
