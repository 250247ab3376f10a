/*
 * Feedback screen: init looks up the feedback, phone and email inputs plus the header views, and
 * makes this activity the click listener for both the submit button and the back button, so
 * onClick handles both. Submitting runs checks in a fixed order: feedback text, phone present,
 * email present, phone format, email format. It stops at the first failure with an error toast.
 * The static isMobile and isEmail helpers do the two format checks and keep no state.
 */
package app.day.qihuo.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import app.day.qihuo.MainActivity;
import app.day.qihuo.R;

import com.bravin.btoast.BToast;

/**
 * 意见反馈页面
 */
public class OrderReturnActivity extends BasActivity implements View.OnClickListener {
    private ImageButton headerLeft;
    private TextView headerText;
    private Button btn_order;
    private EditText order_phone , order_email,order_editText;

    @Override
    protected int getContentView() {
        return R.layout.activity_order_return;
    }

    @Override
    protected void init() {
        btn_order = findViewById(R.id.btn_order);
        order_phone = findViewById(R.id.order_phone);
        order_email = findViewById(R.id.order_email);
        order_editText = findViewById(R.id.order_editText);
        btn_order.setOnClickListener(this);

        //标题
        headerLeft = findViewById(R.id.header_left);
        headerText = findViewById(R.id.header_text);
        headerLeft.setOnClickListener(this);
        //设置文本
        headerText.setText("意见反馈");
        headerText.setTextColor(Color.parseColor("#ffffff"));
        // 设置可见
        headerLeft.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_order:
                // The checks are nested, so only the first unmet one shows a toast; for example,
                // an empty feedback box hides any phone or email error.
                if(order_editText.getText().toString().equals("")){
                    BToast.error(v.getContext()).text("请输入您的反馈意见").show();
                }else {
                    if(order_phone.getText().toString().equals("")){
                        BToast.error(v.getContext()).text("请输入您的反馈电话").show();
                    }else {
                        if (order_email.getText().toString().equals("")){
                            BToast.error(v.getContext()).text("请输入您的反馈邮箱").show();
                        }else {
                            if (!isMobile(order_phone.getText().toString())){
                                BToast.error(v.getContext()).text("您输入的手机号格式有误").show();
                            }else {
                                if (!isEmail(order_email.getText().toString())){
                                    BToast.error(v.getContext()).text("您输入的邮箱格式有误").show();
                                }else {
                                    BToast.success(v.getContext()).text("提交成功").show();
                                    // Reached only when all five checks pass; MainActivity opens
                                    // without the extras that the back button adds.
                                    startActivity(new Intent(this,MainActivity.class));
                                }
                            }
                        }
                    }
                }
                break;

            case R.id.header_left:
                // The back button returns to MainActivity with flag 4 and tag 3.
                startActivity(new Intent(this,MainActivity.class).putExtra("flag",4).putExtra("tag",3));
                break;
        }
    }
    // 验证手机格式
    public static boolean isMobile(String number) {
        String num = "[1][3-9]\\d{9}";//"[1]"代表第1位为数字1，"[3-9]"代表第二位可以为3到9中的一个，"\\d{9}"代表后面是可以是0～9的数字，有9位。
        //matches():字符串是否在给定的正则表达式匹配
        if (TextUtils.isEmpty(number)) {
            return false;
        } else {
            // matches() must cover the whole string, so "13812345678" passes, "12812345678" fails
            // on the second digit and a 12-digit number fails on length.
            return number.matches(num);
        }
    }
    // 验证邮箱格式
    public static boolean isEmail(String email) {
        String str = "^[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]@[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]\\.[a-zA-Z][a-zA-Z\\.]*[a-zA-Z]$";
        if (TextUtils.isEmpty(email)) {
            return false;
        } else {
            return email.matches(str);
        }
    }
}
