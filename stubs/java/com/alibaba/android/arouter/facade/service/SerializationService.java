// Stand-in for ARouter's (com.alibaba:arouter-api) SerializationService: a provider that turns
// the JSON text of an extra into an object for the generated $$ARouter$$Autowired injectors.
package com.alibaba.android.arouter.facade.service;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.lang.reflect.Type;

public interface SerializationService extends IProvider {

    <T> T parseObject(String input, Type clazz);
}
