package com.valmetra.sitecontrol;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.core.content.FileProvider;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.valmetra.sitecontrol.login.bean.LoginBean;
import com.valmetra.sitecontrol.util.SPUtil;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

import apistub.ApiStub;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Test helpers: the API stand-in of stubs/ with the app pointed at it, sign-in, waiting. */
public final class StandIn {
    private StandIn() {
    }

    /** Starts a fresh stand-in on 127.0.0.1 and points the app's base URL setting at it. */
    public static ApiStub start() throws IOException {
        ApiStub stub = ApiStub.start(0);
        System.setProperty("sitecontrol.base_url", stub.baseUrl());
        return stub;
    }

    /** Signs the phone in through the stand-in's API and saves the login as LoginActivity does. */
    public static void signIn(ApiStub stub, String phone) throws IOException {
        post(stub, "auth/captcha", "{\"phone\":\"" + phone + "\",\"type\":2}");
        String code = stub.smsCode(phone);
        JsonObject login = post(stub, "auth/sms/register",
                "{\"phone\":\"" + phone + "\",\"code\":\"" + code + "\",\"roleId\":3}");
        SPUtil.putBean("user_info", "user_info", new Gson().fromJson(login.get("data"), LoginBean.class));
    }

    private static JsonObject post(ApiStub stub, String path, String json) throws IOException {
        Request request = new Request.Builder().url(stub.baseUrl() + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            return new Gson().fromJson(response.body().string(), JsonObject.class);
        }
    }

    /** FileProvider caches its roots statically, while each test has its own cache dir. */
    public static void forgetFileProviderRoots() throws ReflectiveOperationException {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** Runs the main looper until the condition holds (answers come from a real io thread). */
    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
