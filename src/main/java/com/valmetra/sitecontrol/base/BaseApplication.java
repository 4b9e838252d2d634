package com.valmetra.sitecontrol.base;

import android.app.Application;

import com.valmetra.sitecontrol.util.SPUtil;
import com.valmetra.sitecontrol.util.ToastUtil;
import com.valmetra.sitecontrol.util.WindowsUtil;

/**
 * Sets up the utilities every screen needs before the first one starts.
 */
public class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        SPUtil.init(this);
        ToastUtil.init(this);
        WindowsUtil.init(this);
    }
}
