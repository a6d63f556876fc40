package org.yy.dial.base.api;

import android.os.Build;
import android.text.TextUtils;

import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.IOException;
import java.net.URLDecoder;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import org.yy.dial.base.MAppliction;

import unnamed.LogUtils;
import unnamed.NetworkUtils;
import unnamed.ToastUtils;

/**
 * Process-wide holder of one Retrofit instance. It uses Gson conversion, RxJava call adapters and
 * an OkHttp client with a disk cache and three interceptors.
 */
public class ApiRetrofit {

    public static ApiRetrofit mApiRetrofit;
    public final Retrofit mRetrofit;
    /**
     * This is the raw "set-cookie" value of the latest response seen by mLogInterceptor, which
     * overwrites it on every response, so a response without that header sets it to null.
     * mHeaderInterceptor sends it back as "Cookie".
     */
    public String cookie;
    public OkHttpClient mClient;


    /**
     * 缓存设置
     */
    public Interceptor mCacheInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            // maxAge 0 with maxStale 365 days lets an offline request take any cached copy up to a
            // year old instead of going to the network.
            CacheControl.Builder cacheBuilder = new CacheControl.Builder();
            cacheBuilder.maxAge(0, TimeUnit.SECONDS);
            cacheBuilder.maxStale(365, TimeUnit.DAYS);
            CacheControl cacheControl = cacheBuilder.build();

            Request request = chain.request();
            // Only offline requests get the forced cache control; online requests keep their own.
            if (!NetworkUtils.isNetworkAvailable()) {
                request = request.newBuilder()
                        .cacheControl(cacheControl)
                        .build();
            }
            // It runs twice: as an application interceptor its request rewrite reaches the cache,
            // and as a network interceptor its header rewrite decides how the cache stores the
            // response.
            Response originalResponse = chain.proceed(request);
            // Network state is checked again here and can differ from the check above.
            if (NetworkUtils.isNetworkAvailable()) {
                int maxAge = 0;
                // 有网络时 设置缓存超时时间0个小时
                return originalResponse.newBuilder()
                        .removeHeader("Pragma")
                        .header("Cache-Control", "public ,max-age=" + maxAge)
                        .build();
            } else {
                // 无网络时，设置超时为4周
                int maxStale = 60 * 60 * 24 * 28;
                return originalResponse.newBuilder()
                        .removeHeader("Pragma")
                        .header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale)
                        .build();
            }
        }
    };

    /**
     * 打印log
     */
    public Interceptor mLogInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            long t1 = System.currentTimeMillis();
            // The body can be read only once, so it is read whole into a string here and rebuilt
            // with the same media type before returning.
            Response response = chain.proceed(chain.request());
            long t2 = System.currentTimeMillis();
            MediaType mediaType = response.body().contentType();
            String content = response.body().string();

            LogUtils.info("----------Request Start----------------");
            LogUtils.info("| " + request.toString());
            RequestBody requestBody = request.body();
            String params = "";
            // Multipart bodies are never written out for logging; only form bodies are URL-decoded.
            if (requestBody instanceof FormBody) {
                params = URLDecoder.decode(bodyToString(requestBody));
            } else if (requestBody != null && !(requestBody instanceof MultipartBody)) {
                params = bodyToString(requestBody);
            }
            LogUtils.info("| RequestBody " + params);
            LogUtils.json("| Response:" + content);
            LogUtils.info("----------Request End:" + (t2 - t1) + "毫秒----------");

            // Runs for every response that reaches the application layer, cached ones included.
            cookie = response.headers().get("set-cookie");

            return response.newBuilder()
                    .body(ResponseBody.create(mediaType, content))
                    .build();
        }
    };

    /**
     * Adds fixed client identification headers to every request before it is sent.
     */
    public Interceptor mHeaderInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request original = chain.request();
            Request.Builder builder = original.newBuilder();

            builder.header("version", "11.0.9");
            builder.header("deviceType", "phone_android");
            builder.header("channel", "huawei");
            builder.header("model", Build.MODEL);
            builder.header("package", "star");

            //添加session的id
            if (!TextUtils.isEmpty(cookie)) {
                builder.header("Cookie", cookie);
                // "Connection: close" is sent only when a cookie is present and the SDK level is
                // above 13.
                if (android.os.Build.VERSION.SDK_INT > 13) {
                    builder.header("Connection", "close");
                }
            }

            // The token is read on each request, so a new token applies to the next call.
            if (!TextUtils.isEmpty(MAppliction.userToken)) {
                builder.header("Authorization", "Bearer " + MAppliction.userToken);
            }

            Request request = builder.build();
            return chain.proceed(request);
        }
    };


    /**
     * Returns "" for a null body and "did not work" if writing fails; otherwise it returns the
     * body as UTF-8.
     */
    public static String bodyToString(RequestBody request) {
        try {
            Buffer buffer = new Buffer();
            if (request != null) {
                request.writeTo(buffer);
            } else {
                return "";
            }
            return buffer.readUtf8();
        } catch (IOException e) {
            return "did not work";
        }
    }

    /**
     * All three timeouts are 10 seconds.
     */
    public ApiRetrofit() {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(System.getProperty("dial.api.url", "https://api.example/"));
        builder.addConverterFactory(GsonConverterFactory.create(new GsonBuilder().create()));
        builder.addCallAdapterFactory(RxJavaCallAdapterFactory.create());
        builder.client(getClient(10L, 10L, 10L));
        mRetrofit = builder.build();
    }


    /**
     * The cache lives in "responses" under the app cache dir, with 10 * 1024 * 1024 = 10,485,760
     * bytes. Cache, header then log run as application interceptors in the order they are added, so
     * the log sees the added headers.
     */
    private OkHttpClient getClient(long connect, long read, long write) {
        // 设置缓存路径
        File cacheFile = new File(ToastUtils.getContext().getCacheDir(), "responses");
        // 设置缓存大小
        int cacheSize = 10 * 1024 * 1024;
        Cache cache = new Cache(cacheFile, cacheSize);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(mCacheInterceptor);
        builder.addNetworkInterceptor(mCacheInterceptor);
        builder.addInterceptor(mHeaderInterceptor);
        builder.addInterceptor(mLogInterceptor);
        builder.cache(cache);
        builder.connectTimeout(connect, TimeUnit.SECONDS);
        builder.readTimeout(read, TimeUnit.SECONDS);
        builder.writeTimeout(write, TimeUnit.SECONDS);

        return builder.build();
    }

    /**
     * Created on the first call, and later calls return the same instance.
     */
    public static ApiRetrofit getInstance() {
        if (mApiRetrofit == null) {
            synchronized (Object.class) {
                if (mApiRetrofit == null) {
                    mApiRetrofit = new ApiRetrofit();
                }
            }
        }
        return mApiRetrofit;
    }

    /**
     * Each call builds a new service proxy from the shared Retrofit.
     */
    public <T> T getApi(Class<T> clz) {
        return mRetrofit.create(clz);
    }

}
