/*
 * Shows short or long toasts against the Application context stored by init, which must run before
 * any toast is shown.
 */
package com.valmetra.sitecontrol.util;

import android.app.Application;
import android.widget.Toast;

public class ToastUtil {

    private static Application mApplication;

    public static void init(Application application) {
        mApplication = application;
    }

    //Toast的封装

    public static void showToastShort(String msg) {
        Toast.makeText(mApplication, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * msg is a string resource id, resolved to text through the Application before showing.
     */
    public static void showToastShort(int msg) {
        String string = mApplication.getString(msg);
        Toast.makeText(mApplication, string, Toast.LENGTH_SHORT).show();
    }

    public static void showToastLong(String msg) {
        Toast.makeText(mApplication, msg, Toast.LENGTH_LONG).show();
    }


}
