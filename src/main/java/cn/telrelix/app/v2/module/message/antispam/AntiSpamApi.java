/*
 * Declares Retrofit POST endpoints for content checks and uploads, resolved against the base URL
 * of whichever Retrofit instance creates it. Form-encoded calls send each map entry as a form
 * field; most are declared to return the response as a String, while submitAudioCheck and
 * queryAudioTask return parsed response objects, all wrapped in an RxJava Observable.
 */
package cn.telrelix.app.v2.module.message.antispam;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

interface AntiSpamApi {
    @FormUrlEncoded
    @POST("/v5/text/check")
    Observable<String> checkText(
            @FieldMap Map<String, String> parameterMap);
    @FormUrlEncoded
    @POST("/v5/image/check")
    Observable<String> checkImage(
            @FieldMap Map<String, String> parameterMap);
    @FormUrlEncoded
    @POST("/v2/audio/check")
    Observable<String> checkAudio(
            @FieldMap Map<String, String> parameterMap);
    @FormUrlEncoded
    @POST("/v4/audio/submit")
    Observable<NimMessageAsyncCheckResponse> submitAudioCheck(
            @FieldMap Map<String, String> parameterMap);
    @FormUrlEncoded
    @POST("/v4/audio/query/task")
    Observable<NimAudioQueryTaskResponse> queryAudioTask(
            @FieldMap Map<String, String> parameterMap);

    @FormUrlEncoded
    @POST("/v4/video/submit")
    Observable<String> submitVideoCheck(
            @FieldMap Map<String, String> parameterMap);
    @FormUrlEncoded
    @POST("/v4/video/callback/results")
    Observable<String> videoCallbackResults(@FieldMap Map<String, String> parameterMap);

    /**
     * The last two calls are multipart: this one sends taskId as a request-body part, and
     * uploadVoice sends a single prebuilt file part.
     */
    @Multipart
    @POST("/api/v2/record/video-check-result")
    Observable<String> checkVideoResult(@Part("taskId") RequestBody taskId);

    @Multipart
    @POST("/api/v2/im/uploadvoice")
    Observable<String> uploadVoice(@Part MultipartBody.Part audio);
}
