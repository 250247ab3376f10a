/*
 * Opens the private preferences file named "login" and keeps it in a static field; the field stays
 * null until init runs.
 */
package app.day.qihuo.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 应用的"login"偏好设置，由MyApplication启动时打开
 */
public class PreferenceTool {
    private static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getSharedPreferences("login", Context.MODE_PRIVATE);
    }
}
