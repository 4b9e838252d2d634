/*
 * Wraps SharedPreferences so callers give a file name and a key instead of handling contexts and
 * editors. init must be called with the Application before any other method, since each method
 * opens the file through that stored reference. Beans are stored as Gson JSON strings. Writes use
 * apply, which updates memory at once and persists in the background, so a read in the same
 * process right after a write sees the new value.
 */
package com.valmetra.sitecontrol.util;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

//SharedPreference的封装
public class SPUtil {

    private static Application mApplication;

    private SPUtil() {

    }

    public static void init(Application application) {
        mApplication = application;
    }


    public static void putString(String filename, String key, String value) {
        SharedPreferences sp = mApplication.getSharedPreferences(filename, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString(key, value);
        edit.apply();
    }

    public static String getString(String filename, String key) {
        SharedPreferences sp = mApplication.getSharedPreferences(filename, Context.MODE_PRIVATE);
        // A missing key yields the empty string, never null.
        String value = sp.getString(key, "");
        return value;
    }

    public static void putBoolean(String filename, String key, boolean value) {
        SharedPreferences sp = mApplication.getSharedPreferences(filename, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putBoolean(key, value);
        edit.apply();
    }

    public static boolean getBoolean(String filename, String key) {
        SharedPreferences sp = mApplication.getSharedPreferences(filename, Context.MODE_PRIVATE);
        // A missing key yields false.
        boolean value = sp.getBoolean(key, false);
        return value;
    }

    // 保存bean对象
    public static <T> void putBean(String filename, String key, T bean) {
        SharedPreferences sp = mApplication.getSharedPreferences(filename, Context.MODE_PRIVATE);
        Gson gson = new Gson();
        // A fresh Gson serializes the bean per call, and the JSON mirrors the class's fields.
        String toJson = gson.toJson(bean);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString(key, toJson);
        edit.apply();
    }

    //获取bean对象
    public static <T> T getBean(String filename, String key, Class<T> clazz) {
        SharedPreferences sp = mApplication.getSharedPreferences(filename, Context.MODE_PRIVATE);
        String json = sp.getString(key, "");
        Gson gson = new Gson();
        // A missing key gives empty JSON, which Gson returns as null; a stored value that does not
        // match clazz can make fromJson throw JsonSyntaxException.
        T t = gson.fromJson(json, clazz);
        return t;

    }


    //清除相同文件数据的所有数据
    public static void clearAllData(String filename) {
        // Removes every key in the named file only; other preference files are untouched.
        SharedPreferences sp = mApplication.getSharedPreferences(filename, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        //清空sp中的所有数据
        edit.clear();
        edit.apply();
    }


}
