/*
 * Builds three Retrofit clients once, when the holder singleton is first touched, and hands them
 * out through static getters. Each takes its base URL from the system config unless a non-empty
 * "networkUrl" is stored in SPUtils. The FastJson and RxOnly clients start from one shared
 * OkHttpClient, and only the first adds CommonInterceptor; the logging client has its own
 * OkHttpClient with logging interceptors and Scalars plus Gson converters. The URL is read only
 * during construction, so a later change to the stored value does not affect the built clients.
 */
package com.belraren.common.retrofit;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.belraren.common.config.Constants;
import com.belraren.common.log.LogUtils;
import com.belraren.common.retrofit.converter.FastJsonConverterFactory;
import com.belraren.common.retrofit.intercepter.CommonInterceptor;
import com.belraren.common.retrofit.intercepter.FengFeiLoggerInterceptor;
import com.luck.picture.lib.tools.SPUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * 维护Retrofit单例
 */
public class RetrofitUtils {
    private Retrofit retrofitRxOnly;
    private Retrofit retrofitFastJson;
    private volatile OkHttpClient okHttpClient;

    private String BASE_URL = Constants.getSystemConfig().getBaseUrl();

    public RetrofitUtils() {
        // On a new instance this field is still null, so the block always builds it; the lock is
        // this instance.
        if (retrofitFastJson == null) {
            synchronized (RetrofitUtils.this) {
                if (retrofitFastJson == null) {
                    // A null or empty stored value keeps the config URL; a non-empty one must be a
                    // valid URL, with any path ending in '/', or baseUrl throws.
                    String localUrl = SPUtils.getInstance().getString("networkUrl");
                    if (!TextUtils.isEmpty(localUrl)) {
                        BASE_URL = localUrl;
                    }
                    // newBuilder copies the shared client's settings, so adding CommonInterceptor
                    // here leaves the shared client unchanged.
                    OkHttpClient.Builder builder = createOkHttpClient().newBuilder();
                    builder.addInterceptor(new CommonInterceptor());
                    RxJava2CallAdapterFactory rxJava2CallAdapterFactory = RxJava2CallAdapterFactory.create();

                    OkHttpClient client = builder.build();
                    retrofitFastJson = new Retrofit
                            .Builder()
                            .client(client)
                            .addConverterFactory(FastJsonConverterFactory.create())
                            .addCallAdapterFactory(rxJava2CallAdapterFactory)
                            .baseUrl(BASE_URL)
                            .build();

                }
            }
        }
        if (retrofitRxOnly == null) {
            synchronized (RetrofitUtils.this) {
                if (retrofitRxOnly == null) {
                    String localUrl = SPUtils.getInstance().getString("networkUrl");
                    if (!TextUtils.isEmpty(localUrl)) {
                        BASE_URL = localUrl;
                    }
                    // Same as the FastJson client except that CommonInterceptor is not added.
                    OkHttpClient.Builder builder = createOkHttpClient().newBuilder();

                    RxJava2CallAdapterFactory rxJava2CallAdapterFactory = RxJava2CallAdapterFactory.create();

                    OkHttpClient client = builder.build();
                    retrofitRxOnly = new Retrofit
                            .Builder()
                            .client(client)
                            .addConverterFactory(FastJsonConverterFactory.create())
                            .addCallAdapterFactory(rxJava2CallAdapterFactory)
                            .baseUrl(BASE_URL)
                            .build();
                }
            }
        }

        if (retrofitLogging == null) {
            synchronized (RetrofitUtils.this) {
                if (retrofitLogging == null) {
                    String localUrl = SPUtils.getInstance().getString("networkUrl");
                    if (!TextUtils.isEmpty(localUrl)) {
                        BASE_URL = localUrl;
                    }

                    // log用拦截器
                    HttpLoggingInterceptor.Logger logger = new HttpLoggingInterceptor.Logger(){
                        @Override
                        public void log(String message) {
                            LogUtils.e("==Logger:"+message);
                        }
                    };
                    HttpLoggingInterceptor logging = new HttpLoggingInterceptor(logger);
                    // BODY logs request and response headers and bodies, each line sent to
                    // LogUtils.e with a "==Logger:" prefix.
                    logging.setLevel(HttpLoggingInterceptor.Level.BODY);

                    // 设置OkHttpClient
                    OkHttpClient.Builder httpClient = new OkHttpClient.Builder()
                            .addInterceptor(new FengFeiLoggerInterceptor())
                            .retryOnConnectionFailure(true)
                            .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                            .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);

                    // 添加拦截器
                    httpClient.addInterceptor(logging);
                    // 创建Google的Gson转换器
                    Gson gson = new GsonBuilder()
                            .setLenient()
                            .create(); // 使用Gson构建器构建出GSon实例
                    // Uses a client built from scratch, with 20-second connect and read timeouts,
                    // OkHttp's default write timeout and no CommonInterceptor;
                    // FengFeiLoggerInterceptor runs before the body logger because interceptors
                    // run in the order added. Scalars is registered before Gson, so String and
                    // primitive bodies go to Scalars and all other types fall through to lenient
                    // Gson.
                    retrofitLogging = new Retrofit.Builder()
                            .client(httpClient.build())
                            .addConverterFactory(ScalarsConverterFactory.create())
                            .addConverterFactory(GsonConverterFactory.create(gson))
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .baseUrl(BASE_URL)
                            .build();

                }
            }
        }
    }

    /**
     * The first call to any getter constructs the singleton, which builds all three clients at
     * once; later calls return the same objects.
     */
    public static Retrofit getRetrofit() {
        return SingletonHolder.instance.retrofitFastJson;
    }

    public static Retrofit getRetrofitRxOnly() {
        return SingletonHolder.instance.retrofitRxOnly;
    }



    public static Retrofit getRetrofitLogging() {
        return SingletonHolder.instance.retrofitLogging;
    }

    /**
     * 获取OkHttpClient实例
     */
    private OkHttpClient createOkHttpClient() {
        // Double-checked creation on the volatile field, with 20-second connect, read and write
        // timeouts and a null cache, so responses are not cached.
        if (okHttpClient == null) {
            synchronized (RetrofitUtils.this) {
                if (okHttpClient == null) {
                    okHttpClient = new OkHttpClient.Builder()
                            .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                            .readTimeout(DEFAULT_READ_TIMEOUT, TimeUnit.SECONDS)
                            .writeTimeout(DEFAULT_WRITE_TIMEOUT, TimeUnit.SECONDS)
                            .cache((Cache)null)
                            .retryOnConnectionFailure(true)
                            .build();
                }
            }
        }
        return okHttpClient;
    }

    private static class SingletonHolder {
        /**
         * The JVM initializes this holder only on first use and only once, which makes
         * construction both lazy and single.
         */
        static RetrofitUtils instance = new RetrofitUtils();
    }

    /**
     * Instance initializers all run before the constructor body, so these are already 20 seconds
     * when the clients are built, even though they are declared after it.
     */
    private int DEFAULT_TIMEOUT = 20;
    private int DEFAULT_READ_TIMEOUT = 20;
    private int DEFAULT_WRITE_TIMEOUT = 20;

    private Retrofit retrofitLogging;
}
