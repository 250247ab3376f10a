/*
 * Shows a fixed About page. `init` fills the views bound by `AboutActivity_ViewBinding`: the
 * header title, a tech-support line built from the app name string, and the two agreement link
 * labels. `getContentView` names the layout those views come from. `onViewClicked` routes taps
 * from the bound views: the back arrow reopens `MainActivity` in a new task, the two agreement
 * labels open `UserHttpsActivity`, and the other bound ids do nothing.
 */
package app.day.qihuo.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import app.day.qihuo.MainActivity;
import app.day.qihuo.R;

import butterknife.BindView;
import butterknife.OnClick;

public class AboutActivity extends BasActivity {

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
    @BindView(R.id.re_scoring)
    RelativeLayout reScoring;
    @BindView(R.id.fwrx)
    RelativeLayout fwrx;
    @BindView(R.id.jszc)
    TextView jszc;
    @BindView(R.id.to_yhxy)
    TextView to_yhxy;
    @BindView(R.id.to_yszc)
    TextView to_yszc;

    @Override
    protected void init() {
        headerText.setText("关于我们");
        headerText.setTextColor(Color.parseColor("#ffffff"));
        headerLeft.setVisibility(View.VISIBLE);
        // The year is fixed text, and only the name after it comes from resources, so renaming
        // `app_name` changes this line.
        jszc.setText("技术支持：@2020 "+ getString(R.string.app_name));
        to_yhxy.setText("《用户协议》");
        to_yszc.setText("《隐私政策》");
    }

    /**
     * Every id listed here must exist in `activity_about`, because the binding class looks each
     * one up as required. `header_text`, `re_scoring` and `fwrx` are wired, but they match no case
     * or hit an empty case.
     */
    @OnClick({R.id.header_left, R.id.header_text, R.id.re_scoring, R.id.fwrx,R.id.to_yhxy,R.id.to_yszc})
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                Intent it = new Intent();
                // `MainActivity` receives tag 3 and flag 4, and what they select is decided there.
                it.setClass(AboutActivity.this, MainActivity.class).putExtra("tag", 3).putExtra("flag", 4);
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(it);
                break;
            case R.id.re_scoring:
                break;
            case R.id.fwrx:
                break;
            case R.id.to_yhxy:
                // Tag 1 goes with the user-agreement label and tag 2 with the privacy-policy
                // label, matching the texts set in `init`.
                startActivity(new Intent(this,UserHttpsActivity.class).putExtra("tag",1));
                break;
            case R.id.to_yszc:
                startActivity(new Intent(this,UserHttpsActivity.class).putExtra("tag",2));
                break;
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_about;
    }
}
