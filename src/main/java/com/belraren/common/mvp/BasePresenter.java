/*
 * Base presenter that runs ARouter field injection and onStart from each constructor, and undoes
 * event bus registration and drops the lifecycle provider in onDestroy. Subclasses opt into bus
 * events by overriding useEventBus.
 */
package com.belraren.common.mvp;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cooperation.mvp.IPresenter;
import com.belraren.common.bus.BusFactory;
import com.trello.rxlifecycle3.LifecycleProvider;

public class BasePresenter<T> implements IPresenter {

    protected LifecycleProvider<T> mProvider;

    public BasePresenter(LifecycleProvider<T> provider) {
        // 通过 ARouter 为当前 Presenter 注入依赖
        ARouter.getInstance().inject(this);
        this.mProvider = provider;
        // Runs before subclass constructors, so an overriding useEventBus must not read subclass
        // fields, which are still unset.
        this.onStart();
    }

    public BasePresenter(){
        // 通过 ARouter 为当前 Presenter 注入依赖
        ARouter.getInstance().inject(this);
        this.onStart();
    }

    @Override
    public void onStart() {
        if (useEventBus()){
            BusFactory.getBus().register(this);
        }
    }

    //获得使用EventBus的标识
    protected boolean useEventBus() {
        return false;
    }

    @Override
    public void onDestroy() {
        if (useEventBus()) {
            BusFactory.getBus().unregister(this);
        }
        if (mProvider != null){
            mProvider = null;
        }
    }
}
