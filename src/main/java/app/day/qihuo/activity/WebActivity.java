/*
 * Supplies BaseWebActivity with the page address, title and header mode, read from the extras of
 * the launching intent.
 */
package app.day.qihuo.activity;

/**
 * 网页页：地址、标题和标题栏模式来自启动它的Intent（url、name、isShow）
 */
public class WebActivity extends BaseWebActivity {

    @Override
    public int getIsShow() {
        return getIntent().getIntExtra("isShow", 0);
    }

    @Override
    public String getPageTitle() {
        String name = getIntent().getStringExtra("name");
        // Without a name extra, the base class's title is kept.
        return name == null ? super.getPageTitle() : name;
    }

    @Override
    public String getUrl() {
        return getIntent().getStringExtra("url");
    }
}
