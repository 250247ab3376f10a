/*
 * Shows a load-failure screen whose only button opens MainActivity; the header gets a title, but
 * no back button is made visible.
 */
package app.day.qihuo.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.day.qihuo.MainActivity;
import app.day.qihuo.R;

/**
 * 数据加载提示
 */
public class LoadErrorActivity extends BasActivity implements View.OnClickListener {

    private Button err_get_btn;
    private TextView headerText;

    @Override
    protected void init() {
        err_get_btn = findViewById(R.id.err_get_btn);
        err_get_btn.setOnClickListener(this);

        headerText = findViewById(R.id.header_text);
        headerText.setText("加载失败");
        headerText.setTextColor(Color.parseColor("#ffffff"));
    }

    @Override
    public void onClick(View v) {
        // MainActivity starts from a plain intent with no flags, and this screen is not finished,
        // so it stays beneath it in the stack.
        if (v.getId() == R.id.err_get_btn) {
            startActivity(new Intent(this, MainActivity.class));
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_load_error;
    }
}
