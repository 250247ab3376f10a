/*
 * Password-change screen: ButterKnife binds the annotated views and sends clicks on the back and
 * confirm buttons to onViewClicked. Confirm validates the new password locally, then Repass posts
 * the stored username with the old and new passwords. On a 2xx answer it clears the stored login
 * and sends the user to LoginActivity. A network failure or any other status shows a failure
 * toast. init must run before a confirm click, because it opens the preferences that Repass reads.
 */
package app.day.qihuo.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.day.qihuo.MainActivity;
import app.day.qihuo.R;

import butterknife.BindView;
import butterknife.OnClick;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

public class RePassActivity extends BasActivity {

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
    @BindView(R.id.header_all)
    RelativeLayout headerAll;
    @BindView(R.id.editText)
    EditText editText;
    @BindView(R.id.editText2)
    EditText editText2;
    @BindView(R.id.editText3)
    EditText editText3;
    @BindView(R.id.btn_determine)
    Button btnDetermine;
    /**
     * The "login" preferences, opened in init; Repass reads "username" from them and the success
     * path clears "username" and "isLogin".
     */
    private SharedPreferences sp;

    @OnClick({R.id.header_left, R.id.btn_determine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                // The back button leaves through MainActivity with tag 3 and flag 4, started with
                // the new-task flag.
                Intent intent = new Intent();
                intent.setClass(RePassActivity.this, MainActivity.class)
                        .putExtra("tag", 3)
                        .putExtra("flag", 4);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case R.id.btn_determine:
                // The new password must be at least six characters ("12345" is refused, "123456"
                // passes) and must equal the confirmation field; the old password gets no local
                // check.
                if (editText2.getText().toString().length() < 6) {
                    Toast.makeText(RePassActivity.this, "新密码不能小于6位", Toast.LENGTH_LONG).show();
                    return;
                }
                if (!editText2.getText().toString().equals(editText3.getText().toString())) {
                    Toast.makeText(RePassActivity.this, "两次输入的新密码不一致", Toast.LENGTH_LONG).show();
                    return;
                }
                Repass();
                break;
        }
    }

    private void Repass() {
        // Form fields sent to the server: a fixed id of "0", the username saved at login, and the
        // two password inputs.
        FormBody body = new FormBody.Builder().add("id", "0").
                add("user_name", sp.getString("username", null)).
                add("old_pwd", editText.getText().toString()).
                add("new_pwd", editText2.getText().toString()).
                build();
        Request request = new Request.Builder()
                .url("https://api.service.example/app.ashx?action=xiugPwd")
                .post(body)
                .build();
        // The call is asynchronous, so both callbacks run off the UI thread and hand every toast
        // and navigation to runOnUiThread.
        client.newCall(request).enqueue(new Callback() {
            /** Shown on a network failure and on a non-2xx answer alike. */
            private final Runnable failed = new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(RePassActivity.this, "修改密码失败", Toast.LENGTH_LONG).show();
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
                    // Reads and closes the body; its content is not inspected, so any 2xx status
                    // counts as success.
                    response.body().string();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Local logout: username is emptied and isLogin set to false before
                            // the login screen opens and this screen finishes.
                            sp.edit().putString("username", "").putBoolean("isLogin", false).apply();
                            Toast.makeText(RePassActivity.this, "修改成功返回登录", Toast.LENGTH_LONG).show();
                            startActivity(new Intent(RePassActivity.this, LoginActivity.class));
                            finish();
                        }
                    });
                } else {
                    // Closing releases the connection, since the body is not read on this path.
                    response.close();
                    runOnUiThread(failed);
                }
            }
        });
    }

    @Override
    protected void init() {
        headerText.setText("修改密码");
        headerText.setTextColor(Color.parseColor("#ffffff"));
        headerLeft.setVisibility(View.VISIBLE);
        sp = getSharedPreferences("login", Context.MODE_PRIVATE);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_re_pass;
    }
}
