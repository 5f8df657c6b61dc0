/*
 * Declares Retrofit endpoints for friend settings, friend groups and relation settings. Retrofit
 * builds each call from the annotations, and each call returns an RxJava Observable of the parsed
 * response body.
 */
package com.netease.nim.uikit.net.api;

import com.netease.nim.uikit.model.GroupingListModel;
import com.netease.nim.uikit.model.UserInfoRequestBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * In moveGrouping, the parameter named userid is sent as the form field groupid, and the second
 * argument fills the {id} path segment.
 */
public interface ServiceApi {


    /**
     * 用户信息设置
     */
    @PUT("user/friend/{id}/setting")
    Observable<String> friendStting(@Path("id") String id, @Body UserInfoRequestBean userInfoRequestBean);


    /**
     * 获取分组列表
     */
    @GET("user/friendgroup")
    Observable<List<GroupingListModel>> getGroupingList();

    /**
     * 用户信息设置
     */
    @POST("user/relationsetting/{userid}")
    Observable<String> postRelationSetting(@Path("userid") String userid, @QueryMap Map<String, Object> type);

    /**
     * 获取用户信息设置
     */
    @GET("user/relationsetting/{userid}")
    Observable<Boolean> getRelationSetting(@Path("userid") String userid, @QueryMap Map<String, Object> type);


    /***
     * 修改好友分组
     * **/
    @PUT("user/friend/{id}/group")
    @FormUrlEncoded
    Observable<String> moveGrouping(@Field("groupid") String userid, @Path("id") String id);


}
