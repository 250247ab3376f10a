/*
 * Hosts a web page in an AgentWeb view inside the container layout, with the title, url and header
 * mode chosen through `getPageTitle`, `getUrl` and `getIsShow`. `onCreate` sets the header from
 * those hooks, builds AgentWeb with strict security, a custom error page and no opening of other
 * apps, and loads the url. It also exposes an `AndroidInterface` object to page scripts under the
 * name "android". The lifecycle overrides pass pause, resume, destroy and key events to AgentWeb,
 * and `mWebViewClient` decides how navigations are handled.
 */
package app.day.qihuo.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;

import app.day.qihuo.Interface.AndroidInterface;
import app.day.qihuo.MainActivity;
import app.day.qihuo.R;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebViewClient;

public class BaseWebActivity extends Activity {
    private TextView centerText;
    private LinearLayout mLinearLayout;
    /**
     * Protected so subclasses can use it. It is built in `onCreate`, which the lifecycle and key
     * methods below rely on.
     */
    protected AgentWeb mAgentWeb;
    private AlertDialog mAlertDialog;
    private ImageView headLeft;
    private RelativeLayout header_all_web;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        centerText = findViewById(R.id.header_text_center);
        centerText.setText(getPageTitle());
        centerText.setTextColor(Color.parseColor("#ffffff"));
        mLinearLayout = this.findViewById(R.id.container);
        headLeft = findViewById(R.id.header_left_image);
        header_all_web = findViewById(R.id.header_all_web);
        // Mode 3 also hides the title text itself, which the chain below does not touch.
        if (getIsShow() == 3) {
            centerText.setVisibility(View.GONE);
            header_all_web.setVisibility(View.GONE);
        }

        headLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent();
                // Opens `MainActivity` with flag 3 and tag 2 in a new task. This activity is not
                // finished, so it stays on the back stack.
                it.setClass(BaseWebActivity.this, MainActivity.class).putExtra("flag", 3).putExtra("tag", 2);
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(it);
            }
        });
        // Mode 1 hides the header bar and mode 2 shows it. Any other value, such as the default 0,
        // leaves the visibility set by the layout.
        if (getIsShow() == 1) {
            header_all_web.setVisibility(View.GONE);
        } else if (getIsShow() == 2) {
            header_all_web.setVisibility(View.VISIBLE);
        } else if (getIsShow() == 3) {
            header_all_web.setVisibility(View.GONE);
        }
        // `getUrl` is read at this point, so an override must be able to return its url during
        // `onCreate`.
        mAgentWeb = AgentWeb.with(this)//传入Activity or Fragment
                .setAgentWebParent(mLinearLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))//传入AgentWeb的父控件 ，如果父控件为 RelativeLayout ， 那么第二参数需要传入 RelativeLayout.LayoutParams
                .closeIndicator()//不显示进度条
                .setWebViewClient(mWebViewClient)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)//禁止打开其他应用
                .interceptUnkownUrl() //拦截找不到相关页面的Scheme
                .createAgentWeb()//创建AgentWeb
                .ready()//设置 WebSettings
                .go(getUrl());//WebView载入该url地址的页面并显示
        //==========注册供h5调用的js接口===========
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new AndroidInterface(mAgentWeb, this));

    }

    public int getIsShow() {
        // 0 matches no mode, so the header keeps its layout default and web links stay in the
        // WebView.
        return 0;
    }

    public String getPageTitle() {
        return "详情";
    }

    /**
     * Default page used when `getUrl` is not overridden.
     */
    public String getUrl() {
        return "https://m.jd.com/";
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb gets the key first (for Back, going back in page history). Only a key it does
        // not use reaches the activity, so Back closes the screen once there is no history.
        if (mAgentWeb.handleKeyEvent(keyCode, event)) return true;
        else return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i("Info", "onResult:" + requestCode + " onResult:" + resultCode);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mAgentWeb.getWebLifeCycle().onDestroy();
    }

    private WebViewClient mWebViewClient = new WebViewClient() {
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Urls are matched by substring, so a listed scheme anywhere in the url counts.
            // Returning false for each listed app scheme hands the request back to the WebView
            // instead of passing it to super.
            if (request.getUrl().toString().contains("weixin://")) {
                return false;
            } else if (request.getUrl().toString().contains("alipays://")) {
                return false;
            } else if (request.getUrl().toString().contains("tel://")) {
                return false;
            } else if (request.getUrl().toString().contains("openapp.jdmobile://")) {
                return false;
            } else if (request.getUrl().toString().contains("uclink://")) {
                return false;
            } else if (request.getUrl().toString().contains("youku://")) {
                return false;
            } else if (request.getUrl().toString().contains("hupu://")) {
                return false;
            } else if (request.getUrl().toString().contains("sinaweibo://")) {
                return false;
            } else if (request.getUrl().toString().contains("http://") || request.getUrl().toString().contains("https://") || request.getUrl().toString().contains(".apk") || request.getUrl().toString().contains(".html")) {
                if (getIsShow() == 3) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(request.getUrl().toString()));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                    return true;
                }
                return false;
            }
            // Urls matching none of the checks above go to the superclass handling.
            return super.shouldOverrideUrlLoading(view, request);
        }

        // Overridden with an empty body, so the superclass's `onPageStarted` is not called.
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }
    };
}
