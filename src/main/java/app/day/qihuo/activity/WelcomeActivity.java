/*
 * Splash screen: init makes sure the "login" preferences hold username, isLogin and First, then
 * enterMain opens MainActivity after one second and finishes this screen.
 */
package app.day.qihuo.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;

import app.day.qihuo.MainActivity;
import app.day.qihuo.R;

public class WelcomeActivity extends BasActivity{

    SharedPreferences sp;

    @Override
    protected int getContentView() {
        return R.layout.activity_advertising;
    }

    @Override
    protected void init() {
        sp = getSharedPreferences("login", Context.MODE_PRIVATE);
        // Each check writes the default only when the stored value already reads as it, which
        // stores missing keys and leaves existing non-default values alone.
        if (sp.getString("username","").equals("")){
            sp.edit().putString("username","").apply();
        }
        if (!sp.getBoolean("isLogin",false)){
            sp.edit().putBoolean("isLogin",false).apply();
        }
        if (sp.getInt("First",0)==0){
            sp.edit().putInt("First",0).apply();
        }
        start();
    }

    private void start() {
        enterMain();
    }
    // 延迟1秒后进入主页面
    private void enterMain() {
        handler.postDelayed(new Runnable() {
            public void run() {
                Intent intent = new Intent(WelcomeActivity.this, MainActivity.class);
                startActivity(intent);
                // Finishing keeps back navigation from returning to the splash screen.
                finish();
            }
        }, 1000);
    }

    /**
     * Created along with the activity object and bound to that thread's looper, where the delayed
     * task then runs.
     */
    private Handler handler = new Handler();
}
