/*
 * Shows a fixed exam-registration guide. init finds the header and body views by id, titles the
 * header, makes the back button finish the screen, and fills the body from a hard-coded HTML
 * string.
 */
package app.day.qihuo.activity;

import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import app.day.qihuo.R;

/**
 * 报考指南
 */
public class KsZnanAvtivity extends BasActivity {

    /**
     * These fields are found with findViewById in init rather than injected, so they stay null
     * until init has run.
     */
    private ImageButton headerLeft;
    private TextView headerText;
    private TextView zn_xx;

    @Override
    protected void init() {
        headerLeft = findViewById(R.id.header_left);
        headerText = findViewById(R.id.header_text);
        headerText.setText("报考指南");
        headerText.setTextColor(Color.parseColor("#ffffff"));
        headerLeft.setVisibility(View.VISIBLE);
        headerLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        zn_xx = findViewById(R.id.zn_xx);
        // Html.fromHtml turns the p and br tags into paragraph breaks and line breaks in the
        // styled text set on the view.
        zn_xx.setText(Html.fromHtml("<p>【导语】世上的事，只要肯用心去学，没有一件是太晚的。你只要记住你的今天比昨天进步了一点，那么你离你的梦想也就更近了一步。我们app为大家整理“2020年期货从业资格考试报名入口”供考生参考。更多期货从业资格考试内容，请关注我们app的从业资格考试频道。祝大家备考顺利！<br><br>　　报名采取网上报名方式。考生可于规定日期登录中国期货业协会网站(http://www.cfachina.org/)按照要求报名。</p>" +
                "<p>　　2019年期货从业资格考试报名入口：中国期货协会网</p>" +
                "<p>　　报名方式</p>" +
                "<p>　　所有考生均在网上报名，报名分个人报名和集体报名。</p>" +
                "<p>　　（1）个人报名</p>" +
                "<p>　　任何符合报名条件的考生均可以个人形式报名。</p>" +
                "<p>　　（2）集体报名</p>" +
                "<p>　　采用集体报名方式必须符合以下条件：是法人单位、报名人数在2人以上（含2人）、并由集体统一组织（报名、汇款等）。</p>" +
                "<p>　　为确保考生信息的正确性，对于报名人数众多的集体单位，可由单位通知考生自行上网以个人报名方式报名，考生正确填写考生信息后，将获得的报考帐号及操作密码上报汇总给单位，由单位负责人登录报名网页，将这部分考生一一选入集体帐号下。最后一次性统一为本单位考生汇款。</p>"));
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_ks_zn;
    }
}
