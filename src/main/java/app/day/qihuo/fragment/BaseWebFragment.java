/*
 * Hosts an AgentWeb web view under a header bar whose title, visibility and start URL come from
 * overridable hooks. onCreateView sets up the header, creates the AgentWeb in the layout's
 * container, loads getUrl() and exposes an AndroidInterface to page scripts; onDestroyView
 * destroys the web view. A custom client routes link clicks, and the mode from getIsShow() hides
 * header parts and, at mode 3, sends web links to an outside app.
 */
package app.day.qihuo.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import app.day.qihuo.Interface.AndroidInterface;
import app.day.qihuo.MainActivity;
import app.day.qihuo.MyApplication;
import app.day.qihuo.R;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebViewClient;

public class BaseWebFragment extends Fragment {



    private RelativeLayout header_all_web;
    private ImageView headLeft;
    private TextView centerText;
    protected AgentWeb mAgentWeb;
    private WebViewClient mWebViewClient = new WebViewClient() {
        // The WebResourceRequest overload is only called on API 21 and later.
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            if (request.getUrl().toString().contains("weixin://") || request.getUrl().toString().contains("alipays://")
                    || request.getUrl().toString().contains("tel://")
                    || request.getUrl().toString().contains("openapp.jdmobile://")
                    || request.getUrl().toString().contains("uclink://")
                    || request.getUrl().toString().contains("youku://")
                    || request.getUrl().toString().contains("hupu://")
                    || request.getUrl().toString().contains("sinaweibo://")) {
                // Returning false lets the WebView handle these links itself and skips the default
                // handling in the last branch.
                return false;
            } else if (request.getUrl().toString().contains("http://") || request.getUrl().toString().contains("https://")
                    || request.getUrl().toString().contains(".apk")
                    || request.getUrl().toString().contains(".html")) {
                // In mode 3 web pages and .apk links open in an outside app as a new task, and
                // true stops the WebView loading them; other modes return false and load them in
                // place.
                if (getIsShow() == 3) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(request.getUrl().toString()));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    return true;
                }
                return false;
            } else {
                // A URL matching neither list, such as a bare custom scheme, goes to the default
                // AgentWeb handling.
                return super.shouldOverrideUrlLoading(view, request);
            }


        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }
    };
    private LinearLayout mLinearLayout;
    private AlertDialog mAlertDialog;
    View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
          // Inflated without a parent, so the root's XML layout params are not applied; the view
          // is kept in a field.
          view = inflater.inflate(R.layout.activity_web, null);

        MyApplication.getInstance().addActyToList(getActivity());
        centerText = view.findViewById(R.id.header_text_center);
        centerText.setText(getPageTitle());
        centerText.setTextColor(Color.parseColor("#ffffff"));
        mLinearLayout = view.findViewById(R.id.container);
        headLeft = view.findViewById(R.id.header_left_image);
        header_all_web = view.findViewById(R.id.header_all_web);
        if (getIsShow() == 3) {
            centerText.setVisibility(View.GONE);
            header_all_web.setVisibility(View.GONE);
        }
        // The left header image starts MainActivity as a new task with extras flag=3 and tag=2.
        headLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getContext(), MainActivity.class)
                        .putExtra("flag", 3)
                        .putExtra("tag", 2);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
        // Header visibility by mode: 1 hidden, 2 shown, 3 hidden (mode 3 also hid the title
        // above); any other value, such as the default 0, keeps the layout's own setting.
        if (getIsShow() == 1) {
            header_all_web.setVisibility(View.GONE);
        } else if (getIsShow() == 2) {
            header_all_web.setVisibility(View.VISIBLE);
        } else if (getIsShow() == 3) {
            header_all_web.setVisibility(View.GONE);
        }

        // The web view is placed in the container and given the routing client above; getUrl() is
        // read here, so subclasses must return their URL by the time the view is created.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(mLinearLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .closeIndicator()
                .setWebViewClient(mWebViewClient)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
                .interceptUnkownUrl() //拦截找不到相关页面的Scheme
                .createAgentWeb()
                .ready()
                .go(getUrl());

        // Page scripts reach the AndroidInterface under the name android.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new AndroidInterface(mAgentWeb, getContext()));

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // mAgentWeb is only set in onCreateView, so this relies on that having run for this view.
        mAgentWeb.getWebLifeCycle().onDestroy();
    }

    private void showDialog() {
        if (mAlertDialog == null) {
            mAlertDialog = new AlertDialog.Builder(getContext())
                    .setMessage("您确定要关闭该页面吗?")
                    .setNegativeButton("再逛逛", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (null != mAlertDialog) {
                                mAlertDialog.dismiss();
                            }
                        }
                    }).setPositiveButton("确定", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (null != mAlertDialog) {
                                mAlertDialog.dismiss();
                            }
                            getActivity().finish();
                        }
                    }).create();
        }
        mAlertDialog.show();
    }

    public String getPageTitle() {
        return "详情";
    }

    /**
     * Show mode read by onCreateView and by the client on each link; only 1 to 3 change behaviour,
     * other values act like 0.
     */
    public int getIsShow() {
        return 0;
    }


    public String getUrl() {
        return "https://m.jd.com/";

    }

}
