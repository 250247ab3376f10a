/*
 * Shows one of two fixed text resources under a white header, and the launching intent's tag extra
 * picks which one. A back button closes the screen.
 */
package app.day.qihuo.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import app.day.qihuo.R;

import butterknife.BindView;

/**
 * 用户协议（tag 1）和隐私政策（tag 2）
 */
public class UserHttpsActivity extends BasActivity {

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
    @BindView(R.id.user_http_hide)
    TextView policyText;

    @Override
    protected int getContentView() {
        return R.layout.activity_user_https;
    }

    @Override
    protected void init() {
        // A missing tag defaults to 1, and any value other than 2 shows the user agreement; for
        // example, tag 3 falls to the else branch.
        if (getIntent().getIntExtra("tag", 1) == 2) {
            headerText.setText("隐私政策");
            policyText.setText(R.string.privacy_policy);
        } else {
            headerText.setText("用户协议");
            policyText.setText(R.string.user_agreement);
        }
        headerText.setTextColor(Color.parseColor("#ffffff"));
        // The back button is made visible here, so its default visibility in the layout doesn't
        // matter; tapping it only finishes this screen.
        headerLeft.setVisibility(View.VISIBLE);
        headerLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
