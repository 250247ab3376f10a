/*
 * Acts as a launch screen that asks a remote config endpoint where to go next. `init` makes sure
 * the login preferences hold `username`, `isLogin` and `First` entries, then `start` sends a GET
 * with OkHttp on a background thread. A successful reply is parsed into `ResultBean` on the UI
 * thread. Tag "1" leads to `MainActivity` after two one-second delays, and tag "2" opens
 * `WebActivity` on the returned url. Any other tag does nothing, and a failure or non-2xx reply
 * shows a toast and stays on this screen.
 */
package app.day.qihuo.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import app.day.qihuo.MainActivity;
import app.day.qihuo.R;
import app.day.qihuo.bean.ResultBean;

import com.alibaba.fastjson.JSON;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class AdvertisingActivity extends BasActivity {

    SharedPreferences sp;
    /**
     * Created while the activity is constructed on the main thread, so `enterMain`'s delayed
     * runnable starts `MainActivity` on the UI thread.
     */
    private Handler handler = new Handler();
    private String url = "http://config.example/app";//后台数据请求地址

    @Override
    protected void init() {
        sp = getSharedPreferences("login", MODE_PRIVATE);
        String username = sp.getString("username", "");
        if (username.equals("")) {
            sp.edit().putString("username", "").apply();
        }
        Boolean isLogin = sp.getBoolean("isLogin", false);
        if (!isLogin) {
            sp.edit().putBoolean("isLogin", false).apply();
        }
        int times = sp.getInt("First", 0);
        if (times == 0) {
            sp.edit().putInt("First", 0).apply();
        }
        start();
    }

    /**
     * 开启请求服务
     */
    private void start() {
        // A new `OkHttpClient` is made on each `start` call and kept in the public `client` field.
        final Request request=new Request.Builder().url(url).get().build();
        client =new OkHttpClient();
        Call call=client.newCall(request);
        call.enqueue(new Callback() {
            /** Shown on a network failure and on a non-2xx answer alike. */
            private final Runnable failed = new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(AdvertisingActivity.this, "请求失败", Toast.LENGTH_LONG).show();
                }
            };

            @Override
            public void onFailure(Call call, IOException e) {
                // `e.toString()` puts the exception class and message in the log.
                Log.i("--->", e.toString());
                // OkHttp calls back on a background thread, so the toast has to be posted through
                // `runOnUiThread`.
                AdvertisingActivity.this.runOnUiThread(failed);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()){
                    // `string()` reads the whole body and closes it, and it runs here off the UI
                    // thread because it can block on the network.
                    final String result=response.body().string();
                    AdvertisingActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                    // The reply must carry a data object with a tag, or the lookups below throw on
                    // the UI thread.
                    ResultBean data = JSON.parseObject(result, ResultBean.class);
                    if (data.getData().getTag().equals("1")) {
                        // Tag "1" waits one second here and `enterMain` waits one more, so
                        // `MainActivity` appears about two seconds after the reply.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                enterMain();
                            }
                        }, 1000);
                    } else if (data.getData().getTag().equals("2")) {
                        // The url, name and `isShow` 3 extras are passed for `WebActivity` to
                        // read. In `BaseWebActivity`, mode 3 hides the header bar and sends web
                        // links to an outside viewer.
                        Intent in=new Intent(AdvertisingActivity.this,WebActivity.class);
                        in.putExtra("url",data.getData().getUrl());
                        in.putExtra("name","投注");
                        in.putExtra("isShow",3);
                        startActivity(in);
                    }
                        }
                    });
                }else{
                    // Closing the unread response releases its connection.
                    response.close();
                    AdvertisingActivity.this.runOnUiThread(failed);
                }
            }
        });
    }

    public OkHttpClient client;

    private void enterMain() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(AdvertisingActivity.this, MainActivity.class);
                startActivity(intent);
                // `finish` removes this screen from the back stack, so Back from `MainActivity`
                // does not return here.
                finish();
            }
        }, 1000);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_advertising;
    }
}
