/*
 * Captures the real display size in init and serves its pixel width and height afterwards; init
 * must run first, or the getters dereference a null displayMetrics.
 */
package com.valmetra.sitecontrol.util;

import android.app.Application;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

public class WindowsUtil {

    private static DisplayMetrics displayMetrics;

    public static void init(Application application) {

        displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) application.getSystemService(Context.WINDOW_SERVICE);
        // getRealMetrics counts system bar areas, unlike getMetrics; the getters return the size
        // and orientation captured at the last init call.
        Display defaultDisplay = windowManager.getDefaultDisplay();
        //拿到真实的
        defaultDisplay.getRealMetrics(displayMetrics);

    }

    public static int getWidth() {

        int widthPixels = displayMetrics.widthPixels;

        return widthPixels;

    }

    public static int getHeight() {
        int heightPixels = displayMetrics.heightPixels;
        return heightPixels;
    }


}
