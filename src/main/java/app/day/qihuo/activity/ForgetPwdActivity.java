/*
 * Collects a phone number and a new password entered twice, checks them when the button is tapped,
 * and posts them as a form to the server. The generated binding class fills the view fields before
 * init sets the two click listeners. onClick runs the checks in order and calls Regist only when
 * every check passes. Regist queues the request on the inherited OkHttp client, whose callbacks
 * run off the main thread, so each toast and each navigation goes back through runOnUiThread. On a
 * 2xx answer the screen opens the login page and closes itself.
 */
package app.day.qihuo.activity;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import app.day.qihuo.R;

import butterknife.BindView;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 忘记密码页
 */
public class ForgetPwdActivity extends BasActivity implements View.OnClickListener {

    /**
     * The generated ForgetPwdActivity_ViewBinding assigns these fields directly, so they must stay
     * package-visible and not private.
     */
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
    @BindView(R.id.sms_zc_phone)
    EditText SmsPhone;
    @BindView(R.id.sme_zc_newPass)
    EditText SmsNewPass;
    @BindView(R.id.sme_zc_determine_number)
    EditText SmsNewAgainPass;
    @BindView(R.id.sms_zc_btn)
    Button sms_zc_btn;


    @Override
    protected int getContentView() {
        return R.layout.activity_sms;
    }

    @Override
    protected void init() {
        // Only the back button and the submit button get listeners; the other header views are
        // bound but left as the layout sets them.
        headerLeft.setVisibility(View.VISIBLE);
        headerText.setText("忘记密码");
        headerText.setTextColor(Color.parseColor("#ffffff"));
        headerLeft.setOnClickListener(this);
        sms_zc_btn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.sms_zc_btn:
                // The checks run in order and stop at the first failure, so only one toast shows:
                // empty phone, phone not 11 characters, empty password, empty repeat, then
                // mismatch. Only the length is tested, so "1380013800" (10 characters) is rejected
                // while any 11 characters pass.
                if (SmsPhone.getText().toString().equals("")) {
                    Toast.makeText(this, "电话号码不能为空", Toast.LENGTH_LONG).show();
                } else if (SmsPhone.getText().toString().length() != 11) {
                    Toast.makeText(this, "电话号码必须为11位数", Toast.LENGTH_LONG).show();
                } else {
                    if (SmsNewPass.getText().toString().equals("")) {
                        Toast.makeText(this, "初始密码不能为空", Toast.LENGTH_LONG).show();
                    } else if (SmsNewAgainPass.getText().toString().equals("")) {
                        Toast.makeText(this, "再次输入密码不能为空", Toast.LENGTH_LONG).show();
                    } else if (!SmsNewPass.getText().toString().equals(SmsNewAgainPass.getText().toString())) {
                        Toast.makeText(this, "两次密码不一致", Toast.LENGTH_LONG).show();
                    } else {
                        Regist();
                    }
                }
                break;
        }
    }


    /**
     * okhttp注册
     */
    private void Regist() {
        // The form sends the phone field as user_name and the first password entry as user_pwd;
        // the repeat entry is used only for the local comparison.
        FormBody requestBody = new FormBody.Builder()
                .add("user_name", SmsPhone.getText().toString())
                .add("user_pwd", SmsNewPass.getText().toString())
                .build();
        Request request = new Request.Builder()
                .url("https://api.app.example/app.ashx?action=regis")
                .post(requestBody)
                .build();

        // enqueue returns at once and the callback fires later on an OkHttp worker thread, so the
        // user may already have left this screen when it runs.
        client.newCall(request).enqueue(new Callback() {
            /** Shown on a network failure and on a non-2xx answer alike. */
            private final Runnable failed = new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(ForgetPwdActivity.this, "修改失败", Toast.LENGTH_LONG).show();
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
                    // Success is judged by the HTTP status alone. The body is read to the end and
                    // discarded, which also closes it and frees the connection.
                    response.body().string();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(ForgetPwdActivity.this, "修改成功请登录！！", Toast.LENGTH_LONG).show();
                            startActivity(new Intent(ForgetPwdActivity.this, LoginActivity.class));
                            finish();

                        }
                    });
                } else {
                    // This branch never reads the body, so it is closed here to release the
                    // connection.
                    response.close();
                    runOnUiThread(failed);
                }
            }
        });
    }
}
