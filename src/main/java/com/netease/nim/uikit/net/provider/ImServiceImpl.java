/*
 * Implements the routed ImService by passing each ServiceApi call to a Retrofit-generated proxy
 * and composing the result with one shared transformer from TransformUtils.
 */
package com.netease.nim.uikit.net.provider;

import android.content.Context;

import com.belraren.common.retrofit.RetrofitUtils;
import com.belraren.common.retrofit.intercepter.TransformUtils;
import com.netease.nim.uikit.model.GroupingListModel;
import com.netease.nim.uikit.model.UserInfoRequestBean;
import com.netease.nim.uikit.net.api.ServiceApi;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;
import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 对外提供的api业务接口实现类
 */
@Route(path = "/service/ImService")
public class ImServiceImpl implements ImService {


    /**
     * Stays null until init runs, so every endpoint method depends on init having been called
     * first.
     */
    private ServiceApi mServeApi;

    /**
     * ARouter calls init when it creates the provider. The proxy comes from the shared Retrofit
     * instance in RetrofitUtils, so it uses that instance's base URL and client.
     */
    @Override
    public void init(Context context) {
        mServeApi = RetrofitUtils.getRetrofit().create(ServiceApi.class);
    }



    @Override
    public Observable<String> friendStting(String id, UserInfoRequestBean userInfoRequestBean) {
        // Every method applies the same ioMainWithRetry transformer, so changing it changes the
        // behavior of all five endpoints.
        return mServeApi.friendStting(id, userInfoRequestBean).compose(TransformUtils.ioMainWithRetry());
    }

    @Override
    public Observable<List<GroupingListModel>> getGroupingList() {
        return mServeApi.getGroupingList().compose(TransformUtils.ioMainWithRetry());
    }

    @Override
    public Observable<String> postRelationSetting(String userid, Map<String, Object> query) {
        return mServeApi.postRelationSetting(userid, query).compose(TransformUtils.ioMainWithRetry());
    }
    @Override
    public Observable<Boolean> getRelationSetting(String userid, Map<String, Object> query) {
        return mServeApi.getRelationSetting(userid, query).compose(TransformUtils.ioMainWithRetry());
    }

    @Override
    public Observable<String> moveGrouping(String userid, String id) {
        return mServeApi.moveGrouping(userid, id).compose(TransformUtils.ioMainWithRetry());
    }

}
