/*
 * Logs a user in with a phone number and password, and records the result in shared preferences.
 * init opens the "login" preferences and sets the listeners. onClick either navigates (forgot
 * password, register, back) or checks the input and calls Login. Login posts the form through the
 * inherited OkHttp client; on a 2xx answer it stores the username and an isLogin flag on the main
 * thread, then opens MainActivity and finishes. init must set sp before any success callback runs,
 * because that path writes through it.
 */
package app.day.qihuo.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import app.day.qihuo.MainActivity;
import app.day.qihuo.R;

import butterknife.BindView;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 登录页
 */

public class LoginActivity extends BasActivity implements View.OnClickListener {

    /**
     * LoginActivity_ViewBinding assigns these fields directly, so they must stay package-visible.
     */
    @BindView(R.id.longin_tv_repass)
    TextView longin_tv_repass;
    @BindView(R.id.login_get_phone)
    EditText loginEtPhone;
    @BindView(R.id.login_get_pass)
    EditText loginEtPass;
    @BindView(R.id.login_get_btn)
    Button loginBtn;
    @BindView(R.id.login_get_reigst)
    TextView loginReigst;
    @BindView(R.id.header_left)
    ImageButton headerLeft;
    @BindView(R.id.header_left_text)
    TextView headerLeftText;
    @BindView(R.id.header_text)
    TextView headerText;
    @BindView(R.id.header_haoyou)
    ImageButton headerHaoyou;
    @BindView(R.id.header_right)
    ImageButton headerRight;
    @BindView(R.id.header_right_msg)
    TextView headerRightMsg;
    /**
     * Opened in init on the preferences file "login", and written only on a successful login,
     * under the keys username and isLogin.
     */
    SharedPreferences sp;


    @Override
    protected int getContentView() {
        return R.layout.activity_new_login;
    }

    @Override
    protected void init() {
        sp = getSharedPreferences("login", MODE_PRIVATE);
        loginEtPass.setOnClickListener(this);
        loginEtPhone.setOnClickListener(this);
        loginBtn.setOnClickListener(this);
        loginReigst.setOnClickListener(this);
        longin_tv_repass.setOnClickListener(this);
        headerLeft.setOnClickListener(this);
        headerText.setText("登录");
        headerLeft.setVisibility(View.VISIBLE);
        headerText.setTextColor(Color.parseColor("#ffffff"));
    }

    /**
     * okhttp登录
     */
    private void Login() {
        // user_name is the phone field exactly as typed, the same text that is saved as username
        // on success.
        FormBody requestBody = new FormBody.Builder()
                .add("user_name", loginEtPhone.getText().toString())
                .add("user_pwd", loginEtPass.getText().toString())
                .build();
        Request request = new Request.Builder()
                .url("https://api.app.example/app.ashx?action=login")
                .post(requestBody)
                .build();

        client.newCall(request).enqueue(new Callback() {
            /** Shown on a network failure and on a non-2xx answer alike. */
            private final Runnable failed = new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(LoginActivity.this, "登陆失败", Toast.LENGTH_LONG).show();
                }
            };

            @Override
            public void onFailure(Call call, IOException e) {
                Log.i("--->", e.toString());
                runOnUiThread(failed);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    // Only the HTTP status decides success. The body is read fully and dropped,
                    // which also closes it.
                    response.body().string();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The username is read from the EditText when this runs, not when the
                            // request was built, so any edit made during the request is what gets
                            // saved. apply writes in the background without blocking the UI
                            // thread.
                            sp.edit().putString("username", loginEtPhone.getText().toString()).putBoolean("isLogin", true).apply();
                            startActivity(new Intent(LoginActivity.this, MainActivity.class));
                            finish();
                        }
                    });
                } else {
                    // This branch never reads the body, so it is closed here to free the
                    // connection.
                    response.close();
                    runOnUiThread(failed);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.longin_tv_repass:
                startActivity(new Intent(this, ForgetPwdActivity.class));
                break;
            case R.id.login_get_btn:
                // The checks stop at the first failure: empty phone, empty password, then length.
                // Unlike the forgot-password screen, the password is checked before the phone
                // length, so a phone of "123" with no password reports the missing password first.
                if (loginEtPhone.getText().toString().equals("")) {
                    Toast.makeText(this, "用户名不能为空", Toast.LENGTH_LONG).show();
                } else if (loginEtPass.getText().toString().equals("")) {
                    Toast.makeText(this, "密码不能为空", Toast.LENGTH_LONG).show();
                } else if (loginEtPhone.getText().toString().length() != 11) {
                    Toast.makeText(this, "你输入的手机号必须为11位数", Toast.LENGTH_LONG).show();
                } else {
                    Login();
                }
                break;
            case R.id.login_get_reigst:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.header_left:
                // The back button does not finish this screen. It starts MainActivity in a new
                // task with the extras tag 3 and flag 4.
                Intent intent = new Intent();
                intent.setClass(LoginActivity.this, MainActivity.class).putExtra("tag", 3).putExtra("flag", 4);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
        }
    }
}
