package app.day.qihuo.activity;

/**
 * 网页页：地址、标题和标题栏模式来自启动它的Intent（url、name、isShow）
 */
public class WebActivity extends BaseWebActivity {

    @Override
    public int getIshow() {
        return getIntent().getIntExtra("isShow", 0);
    }

    @Override
    public String geTitlel() {
        String name = getIntent().getStringExtra("name");
        return name == null ? super.geTitlel() : name;
    }

    @Override
    public String getUrl() {
        return getIntent().getStringExtra("url");
    }
}
