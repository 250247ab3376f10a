/*
 * Configures the toast library and two utility classes with the application context when the
 * process starts. It also keeps a static, process-wide list of activities that callers register
 * and deregister, so clearAllActies can finish all of them together.
 */
package app.day.qihuo;

import android.app.Activity;
import android.app.Application;

import app.day.qihuo.utils.PreferenceTool;
import app.day.qihuo.utils.ToastUtils;

import com.bravin.btoast.BToast;

import java.util.ArrayList;
import java.util.List;

public class MyApplication extends Application {
    private static MyApplication instance;
    public static List<Activity>activitiesList=new ArrayList<>();
    @Override
    public void onCreate() {
        super.onCreate();
        /***
         * Toast美化
         */
        BToast.Config.getInstance().apply(this);
        ToastUtils.init(this);
        PreferenceTool.init(this);
    }
    public static MyApplication getInstance() {
        if (instance == null) {
            instance = new MyApplication();
        }
        return instance;
    }
    /**
     * The contains check keeps each activity in the list at most once.
     */
    public void addActyToList(Activity activity) {
        if (!activitiesList.contains(activity)) {
            activitiesList.add(activity);
        }
    }
    public void removeActyFromList(Activity activity) {
        if (activitiesList.contains(activity)) {
            activitiesList.remove(activity);
        }
    }
    public void clearAllActies() {
        for (Activity act : activitiesList) {
            if (act != null) {
                act.finish();
            }
        }
    }
}
