/*
 * Stores the application context statically, so the caller's activity is not held after it is
 * destroyed.
 */
package app.day.qihuo.utils;

import android.content.Context;

/**
 * 全局Toast的上下文，由MyApplication启动时设置
 */
public class ToastUtils {
    private static Context context;

    public static void init(Context context) {
        ToastUtils.context = context.getApplicationContext();
    }
}
