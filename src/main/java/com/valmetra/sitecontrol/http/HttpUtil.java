/*
 * Creates Retrofit implementations of API interfaces through a lazily made singleton. Each
 * createApi call builds a fresh Retrofit and OkHttp client with Gson conversion, an RxJava 2 call
 * adapter, five-second read and write timeouts and a header interceptor. The interceptor adds a
 * bearer token, read from the saved login bean, to every request except login and captcha. Upload
 * requests also have their scheme, host and port rewritten to the base address.
 */
package com.valmetra.sitecontrol.http;

import android.util.Log;

import com.valmetra.sitecontrol.common.Contains;
import com.valmetra.sitecontrol.login.bean.LoginBean;
import com.valmetra.sitecontrol.util.SPUtil;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * des  网络请求初始化
 */
public class HttpUtil {

    private static HttpUtil mInstance;

    /**
     * Double-checked, so the lock is taken only while the instance is still unset.
     */
    public static HttpUtil getInstance() {
        if (null == mInstance) {
            synchronized (HttpUtil.class) {
                if (null == mInstance) {
                    mInstance = new HttpUtil();
                }
            }
        }
        return mInstance;
    }

    private HttpUtil() {
    }

    /**
     * 根据传入的api接口创建retrofit实现
     */
    public <T> T createApi(Class<T> clazz) {
        return getRetrofit().create(clazz);
    }

    private Retrofit getRetrofit() {
        // The address is read on every build, so a property set before createApi is called applies
        // to that API.
        String base_url = getBaseUrl();
        Log.d("devlog", "getRetrofit: " + base_url);
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(base_url)
                .client(getOkHttpClient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create()).build();
        return builder.build();
    }

    /**
     * The server's address: the system property "sitecontrol.base_url" where a run sets one (tests
     * point it at the API stand-in on 127.0.0.1), else Contains.BASE_URL.
     */
    private static String getBaseUrl() {
        return System.getProperty("sitecontrol.base_url", Contains.BASE_URL);
    }

    private OkHttpClient getOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder
                .addInterceptor(new HeaderInterceptor())
                .writeTimeout(5000, TimeUnit.MILLISECONDS)
                .readTimeout(5000, TimeUnit.MILLISECONDS);
        return builder.build();
    }

    private class HttpLogger implements HttpLoggingInterceptor.Logger {
        private StringBuilder mMessage = new StringBuilder();

        @Override
        public void log(String message) {
            com.valmetra.sitecontrol.util.LogUtil.d("OkHttp", "message :" + message);
        }
    }


    // 自定义 Header 拦截器
    private class HeaderInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            //登录和验证码接口不带token
            if (!isLogin(request.url().toString()) && !isCaptcha(request.url().toString())) {
                // The token comes from the login bean saved under "user_info" and is read fresh
                // for each request, so a new login takes effect at once.
                LoginBean loginBean = SPUtil.getBean("user_info", "user_info", LoginBean.class);
                String access_token = loginBean.getAccess_token();
                if (isUpLoad(request.url().toString())) {
                    Log.d("devlog", "isUpLoad:111111111111111111 ");
                    String base_url = getBaseUrl();
                    HttpUrl baseUrl = HttpUrl.parse(base_url);
                    // Only scheme, host and port are replaced; path and query stay, so a
                    // file/upload request keeps its path but is sent to the base address's server.
                    HttpUrl httpUrl = chain.request().url().newBuilder().scheme(baseUrl.scheme()).host(baseUrl.host()).port(baseUrl.port()).build();
                    Request.Builder builder = request.newBuilder();
                    builder.url(httpUrl);
                    builder.addHeader("Authorization", "Bearer " + access_token);
                    Request build = builder.build();
                    return chain.proceed(build);
                } else {
                    Request.Builder builder = request.newBuilder();
                    builder.addHeader("Authorization", "Bearer " + access_token);
                    Request build = builder.build();
                    return chain.proceed(build);
                }
            }
            return chain.proceed(request);
        }
    }

    /**
     * 是否登录接口
     */
    private boolean isLogin(String url) {
        if (url.contains(APIServicePath.LOGIN)) {
            return true;
        }
        return false;
    }

    /**
     * 是否验证码接口
     */
    private boolean isCaptcha(String url) {
        if (url.contains(APIServicePath.VERIFICATION)) {
            return true;
        }
        return false;
    }

    /**
     * 是否上传接口
     */
    private boolean isUpLoad(String url) {
        // Both paths are checked because "file/multipleUpload" does not contain "file/upload" as a
        // substring.
        if (url.contains(APIServicePath.UPLOAD_FILE_MULTI) || url.contains(APIServicePath.UPLOAD_FILE)) {
            return true;
        }
        return false;
    }

}
