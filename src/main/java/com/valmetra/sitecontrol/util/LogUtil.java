/*
 * Logs debug text in chunks of 3072 characters so long messages print in full; a null or empty tag
 * or text logs nothing. For example, 7000 characters print as 3072, 3072 and 856.
 */
package com.valmetra.sitecontrol.util;

import android.util.Log;

public class LogUtil {

    public static void d(String TAG, String info) {
        if (TAG == null || TAG.length() == 0
                || info == null || info.length() == 0)
            return;

        int segmentSize = 3 * 1024;
        long length = info.length();
        if (length <= segmentSize) {// 长度小于等于限制直接打印
            Log.d(TAG, info);
        } else {
            while (info.length() > segmentSize) {// 循环分段打印日志
                String logContent = info.substring(0, segmentSize);
                info = info.substring(segmentSize);
                Log.d(TAG, logContent);
            }
            Log.d(TAG, info);// 打印剩余日志
        }
    }

}
