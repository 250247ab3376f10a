/*
 * Tests the feedback, about, agreement, web and load-error screens, plus MyApplication's activity
 * list, without a backend. Feedback is checked for the order of its validations and for its phone
 * and email rules. Web pages are checked for URL, JavaScript bridge, header mode, link handling
 * and the back key. The application is checked as it lists, finishes and drops activities.
 */
package app.day.qihuo.activity;

import static app.day.qihuo.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import app.day.qihuo.Interface.AndroidInterface;
import app.day.qihuo.MainActivity;
import app.day.qihuo.MyApplication;
import app.day.qihuo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;
import java.util.Map;

/** Feedback, about, agreement, web and load-error pages, and the application that holds them. */
@RunWith(RobolectricTestRunner.class)
public class PagesTest {

    @Test
    public void feedbackChecksInOrderThenSubmits() {
        OrderReturnActivity feedback = start(OrderReturnActivity.class);
        assertEquals("意见反馈", text(feedback, R.id.header_text));
        // The order is empty text, empty phone, empty email, phone format, then email format; only
        // after every check passes does submit toast success and open main.
        clickAndExpect(feedback, R.id.btn_order, "请输入您的反馈意见");
        type(feedback, R.id.order_editText, "题目很好");
        clickAndExpect(feedback, R.id.btn_order, "请输入您的反馈电话");
        // This number has 11 digits but fails the phone format because of its second digit, as
        // feedbackPhoneAndEmailRules shows.
        type(feedback, R.id.order_phone, "12812345678");
        clickAndExpect(feedback, R.id.btn_order, "请输入您的反馈邮箱");
        // This address has no dotted suffix, but the phone check fails first, so the email rule is
        // reached only after the phone is fixed.
        type(feedback, R.id.order_email, "user@example");
        clickAndExpect(feedback, R.id.btn_order, "您输入的手机号格式有误");
        type(feedback, R.id.order_phone, "15812345678");
        clickAndExpect(feedback, R.id.btn_order, "您输入的邮箱格式有误");
        assertNull(shadowOf(app()).getNextStartedActivity());
        type(feedback, R.id.order_email, "user.name@mail.example.com");
        clickAndExpect(feedback, R.id.btn_order, "提交成功");
        started(MainActivity.class);
        click(feedback, R.id.header_left);
        startedUserTab();
    }

    @Test
    public void feedbackPhoneAndEmailRules() {
        // These pass: 11 digits starting with 1, and in these samples the second digit is 3, 5, 7
        // or 9.
        for (String phone : new String[]{"13012345678", "15912345678", "17012345678", "19912345678"}) {
            assertTrue(phone, OrderReturnActivity.isMobile(phone));
        }
        // These fail: empty, wrong second digit, 10 digits, 12 digits, and a trailing letter.
        for (String phone : new String[]{"", "12812345678", "1381234567", "138123456789", "1381234567a"}) {
            assertFalse(phone, OrderReturnActivity.isMobile(phone));
        }
        assertTrue(OrderReturnActivity.isEmail("a_b-c@mail.example.cn"));
        // These fail: empty, no top-level domain, a leading dot, a digit in the suffix, and a
        // space.
        for (String email : new String[]{"", "ab@example", ".ab@example.com", "ab@example.c0m", "a b@example.com"}) {
            assertFalse(email, OrderReturnActivity.isEmail(email));
        }
    }

    @Test
    public void aboutShowsTheSupportLineAndLinksTheAgreements() {
        AboutActivity about = start(AboutActivity.class);
        assertEquals("关于我们", text(about, R.id.header_text));
        // The support line joins a fixed prefix with the app_name string.
        assertEquals("技术支持：@2020 " + about.getString(R.string.app_name), text(about, R.id.jszc));
        assertEquals("《用户协议》", text(about, R.id.to_yhxy));
        click(about, R.id.to_yhxy);
        // The agreement link passes tag 1 and the privacy link tag 2.
        assertEquals(1, started(UserHttpsActivity.class).getIntExtra("tag", 0));
        click(about, R.id.to_yszc);
        assertEquals(2, started(UserHttpsActivity.class).getIntExtra("tag", 0));
        click(about, R.id.header_left);
        startedUserTab();
    }

    @Test
    public void agreementOrPolicyByTag() {
        Intent intent = new Intent(app(), UserHttpsActivity.class);
        UserHttpsActivity agreement = start(UserHttpsActivity.class, intent.putExtra("tag", 1));
        assertEquals("用户协议", text(agreement, R.id.header_text));
        assertEquals(agreement.getString(R.string.user_agreement), text(agreement, R.id.user_http_hide));
        // The intent is reused and putExtra overwrites tag, so the second start sees 2.
        UserHttpsActivity policy = start(UserHttpsActivity.class, intent.putExtra("tag", 2));
        assertEquals("隐私政策", text(policy, R.id.header_text));
        assertEquals(policy.getString(R.string.privacy_policy), text(policy, R.id.user_http_hide));
        click(policy, R.id.header_left);
        assertTrue(policy.isFinishing());
    }

    private static WebActivity web(int isShow) {
        // Fixed url and name extras; isShow selects the header mode.
        return start(WebActivity.class, new Intent(app(), WebActivity.class)
                .putExtra("url", "http://app-server.example/exam.html").putExtra("name", "模拟考试").putExtra("isShow", isShow));
    }

    private static WebView webView(Activity page) {
        // The page adds its WebView as the first child of container.
        return (WebView) ((ViewGroup) page.findViewById(R.id.container)).getChildAt(0);
    }

    @Test
    public void webPageLoadsTheUrlUnderItsNameAndHeaderBackOpensTheGuideTab() {
        WebActivity page = web(0);
        // getLastLoadedUrl shows that the url extra was loaded unchanged.
        assertEquals("http://app-server.example/exam.html", shadowOf(webView(page)).getLastLoadedUrl());
        // The page registers an AndroidInterface under the JavaScript name "android".
        assertTrue(shadowOf(webView(page)).getJavascriptInterface("android") instanceof AndroidInterface);
        assertEquals(View.VISIBLE, page.findViewById(R.id.header_all_web).getVisibility());
        assertEquals("模拟考试", text(page, R.id.header_text_center));
        // Back from a web page opens main with flag 3 and tag 2, the guide tab, rather than the 4
        // and 3 of the user-centre pages.
        click(page, R.id.header_left_image);
        Intent back = started(MainActivity.class);
        assertEquals(3, back.getIntExtra("flag", 0));
        assertEquals(2, back.getIntExtra("tag", 0));

        // With isShow 0 a link loads inside the page.
        assertFalse(followLink(page, "http://app-server.example/exam2.html"));

        // isShow 3 hides both the header bar and its title and hands links to an outside VIEW
        // intent.
        page = web(3);
        assertEquals(View.GONE, page.findViewById(R.id.header_all_web).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.header_text_center).getVisibility());
        assertTrue(followLink(page, "http://app-server.example/exam2.html"));
        Intent outside = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, outside.getAction());
        assertEquals("http://app-server.example/exam2.html", outside.getDataString());
    }

    /** Taps a link in the page: true when the page leaves it to another app, false when it loads it. */
    private static boolean followLink(Activity page, String url) {
        WebView view = webView(page);
        // Calls the request-based overload of the page's WebViewClient directly, with a main-frame
        // GET as if the link were tapped.
        return shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        });
    }

    @Test
    public void backKeyGoesBackInThePage() {
        WebActivity page = web(0);
        WebView view = webView(page);
        // Two history entries mean one goBack leaves the view unable to go back.
        shadowOf(view).pushEntryToHistory("http://app-server.example/exam.html");
        shadowOf(view).pushEntryToHistory("http://app-server.example/exam2.html");
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // While there is history, the back key is consumed and goes back inside the page.
        assertTrue(page.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals(1, shadowOf(view).getGoBackInvocations());
        assertFalse(view.canGoBack());
        // With no history left, another back press doesn't call goBack again.
        page.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals(1, shadowOf(view).getGoBackInvocations());
    }

    @Test
    public void loadErrorPageLeadsBackToMain() {
        LoadErrorActivity error = start(LoadErrorActivity.class);
        assertEquals("加载失败", text(error, R.id.header_text));
        // The retry button opens main.
        click(error, R.id.err_get_btn);
        started(MainActivity.class);
    }

    @Test
    public void applicationKeepsTheListOfOpenActivities() {
        assertTrue(app() instanceof MyApplication);
        // A controller is kept so the activity can be destroyed later in the test.
        ActivityController<LoadErrorActivity> controller = Robolectric.buildActivity(LoadErrorActivity.class).setup();
        LoadErrorActivity screen = controller.get();
        // activitiesList is static on MyApplication, and BasActivity.onCreate added the screen to
        // it.
        assertTrue(MyApplication.activitiesList.contains(screen));
        // clearAllActies finishes the listed screen, and it leaves the list only when
        // BasActivity.onDestroy runs, which controller.destroy triggers here.
        MyApplication.getInstance().clearAllActies();
        assertTrue(screen.isFinishing());
        controller.destroy();
        assertFalse(MyApplication.activitiesList.contains(screen));
    }
}
