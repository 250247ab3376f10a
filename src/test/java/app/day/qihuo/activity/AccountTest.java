/*
 * Tests the login, registration, password-reset and password-change screens against the secure
 * Backend, which answers through a proxy tunnel. Each test checks that failed validation sends no
 * request, then checks the exact request line and form of a valid submit. Finally it checks the
 * outcome: the next screen, the stored preferences, or a failure toast. Accepted answers are a 200
 * with body {} and refused ones are error statuses.
 */
package app.day.qihuo.activity;

import static app.day.qihuo.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import app.day.qihuo.MainActivity;
import app.day.qihuo.R;

import okhttp3.mockwebserver.MockResponse;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Log in, register, reset and change the password against a backend on loopback, over https. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * The shared prefix of the account endpoints; the action name ends each request line.
     */
    private static final String API = "https://api.app.example/app.ashx?action=";

    @Rule
    public final Backend server = new Backend(true);

    private static void awaitStarted() throws InterruptedException {
        // peek leaves the intent in the queue, so started can still take it and check it
        // afterwards.
        await(() -> shadowOf(app()).peekNextStartedActivity() != null);
    }

    @Test
    public void loginChecksStopBeforeTheNetwork() {
        LoginActivity login = start(LoginActivity.class);
        // The checks run in order, empty name, then empty password, then length, and each click
        // stops at the first one that fails.
        clickAndExpect(login, R.id.login_get_btn, "用户名不能为空");
        type(login, R.id.login_get_phone, "13812345678");
        clickAndExpect(login, R.id.login_get_btn, "密码不能为空");
        type(login, R.id.login_get_pass, "abc123");
        // Ten digits pass the empty checks but fail the 11-digit rule, and no request is sent.
        type(login, R.id.login_get_phone, "1381234567");
        clickAndExpect(login, R.id.login_get_btn, "你输入的手机号必须为11位数");
        assertEquals(0, server.getRequestCount());
        assertFalse(prefs().getBoolean("isLogin", false));
    }

    @Test
    public void loginPostsTheFormStoresTheUserAndOpensMain() throws InterruptedException {
        // The response is queued before start because the server answers whichever request comes
        // first.
        server.enqueue(new MockResponse().setBody("{}"));
        LoginActivity login = start(LoginActivity.class);
        assertEquals("登录", text(login, R.id.header_text));
        type(login, R.id.login_get_phone, "13812345678");
        type(login, R.id.login_get_pass, "abc123");
        click(login, R.id.login_get_btn);
        // The form is URL-encoded with user_name first and user_pwd second.
        server.assertRequest("POST " + API + "login HTTP/1.1", "user_name=13812345678&user_pwd=abc123");
        // The answer arrives on a background thread, so the test polls until the next screen has
        // been started.
        awaitStarted();
        started(MainActivity.class);
        assertEquals("13812345678", prefs().getString("username", ""));
        assertTrue(prefs().getBoolean("isLogin", false));
        assertTrue(login.isFinishing());
    }

    @Test
    public void refusedLoginToastsAndTheLinksOpenTheirPages() throws InterruptedException {
        // A 401 is treated as a refusal even though it has no body.
        server.enqueue(new MockResponse().setResponseCode(401));
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.login_get_phone, "13812345678");
        type(login, R.id.login_get_pass, "wrong");
        click(login, R.id.login_get_btn);
        await(() -> "登陆失败".equals(toast()));
        // After a refusal no screen is started and no login is stored.
        assertNull(shadowOf(app()).getNextStartedActivity());
        assertFalse(prefs().getBoolean("isLogin", false));

        // The forgotten-password link and the register link each open their own screen, and the
        // header back button opens the user tab of main.
        click(login, R.id.longin_tv_repass);
        started(ForgetPwdActivity.class);
        click(login, R.id.login_get_reigst);
        started(RegisterActivity.class);
        click(login, R.id.header_left);
        startedUserTab();
    }

    @Test
    public void registerPostsRegisAndOpensLogin() throws InterruptedException {
        server.enqueue(new MockResponse().setBody("{}"));
        RegisterActivity register = start(RegisterActivity.class);
        assertEquals("注册", text(register, R.id.header_text));
        type(register, R.id.sms_zc_phone, "13812345678");
        type(register, R.id.sme_zc_newPass, "abc123");
        type(register, R.id.sme_zc_determine_number, "abc123");
        click(register, R.id.sms_zc_btn);
        // Registration posts the regis action with the same two fields as login, then opens login
        // and finishes.
        server.assertRequest("POST " + API + "regis HTTP/1.1", "user_name=13812345678&user_pwd=abc123");
        awaitStarted();
        started(LoginActivity.class);
        assertTrue(register.isFinishing());
    }

    @Test
    public void resetChecksInOrderThenARefusedResetToasts() throws InterruptedException {
        ForgetPwdActivity reset = start(ForgetPwdActivity.class);
        assertEquals("忘记密码", text(reset, R.id.header_text));
        // The checks run in order: empty phone, a length other than 11 (12 digits here), empty new
        // password, empty confirmation, then a mismatch.
        clickAndExpect(reset, R.id.sms_zc_btn, "电话号码不能为空");
        type(reset, R.id.sms_zc_phone, "138123456789");
        clickAndExpect(reset, R.id.sms_zc_btn, "电话号码必须为11位数");
        type(reset, R.id.sms_zc_phone, "13812345678");
        clickAndExpect(reset, R.id.sms_zc_btn, "初始密码不能为空");
        type(reset, R.id.sme_zc_newPass, "abc123");
        clickAndExpect(reset, R.id.sms_zc_btn, "再次输入密码不能为空");
        type(reset, R.id.sme_zc_determine_number, "abc124");
        clickAndExpect(reset, R.id.sms_zc_btn, "两次密码不一致");
        assertEquals(0, server.getRequestCount());

        server.enqueue(new MockResponse().setResponseCode(500));
        type(reset, R.id.sme_zc_determine_number, "abc123");
        click(reset, R.id.sms_zc_btn);
        // Reset posts the same regis action and form as registration.
        server.assertRequest("POST " + API + "regis HTTP/1.1", "user_name=13812345678&user_pwd=abc123");
        await(() -> "修改失败".equals(toast()));
        click(reset, R.id.header_left);
        // The header back button here only finishes the screen, unlike the one on the login page.
        assertTrue(reset.isFinishing());
    }

    @Test
    public void changeChecksStopBeforeTheNetworkAndARefusalToasts() throws InterruptedException {
        // The change screen takes the user name from preferences, not from a field.
        prefs().edit().putString("username", "13812345678").commit();
        RePassActivity change = start(RePassActivity.class);
        type(change, R.id.editText, "abc123");
        // Five characters fail the minimum length of 6.
        type(change, R.id.editText2, "xyz78");
        clickAndExpect(change, R.id.btn_determine, "新密码不能小于6位");
        type(change, R.id.editText2, "xyz789");
        // The confirmation differs from the new password only in its last digit.
        type(change, R.id.editText3, "xyz788");
        clickAndExpect(change, R.id.btn_determine, "两次输入的新密码不一致");
        assertEquals(0, server.getRequestCount());

        server.enqueue(new MockResponse().setResponseCode(400));
        type(change, R.id.editText3, "xyz789");
        click(change, R.id.btn_determine);
        await(() -> "修改密码失败".equals(toast()));
        click(change, R.id.header_left);
        startedUserTab();
    }

    @Test
    public void changePostsWithTheStoredUserThenLogsOut() throws InterruptedException {
        prefs().edit().putString("username", "13812345678").putBoolean("isLogin", true).commit();
        server.enqueue(new MockResponse().setBody("{}"));
        RePassActivity change = start(RePassActivity.class);
        assertEquals("修改密码", text(change, R.id.header_text));
        type(change, R.id.editText, "abc123");
        type(change, R.id.editText2, "xyz789");
        type(change, R.id.editText3, "xyz789");
        click(change, R.id.btn_determine);
        // A password change goes to the other account host with id, user_name, old_pwd and
        // new_pwd, and here id is 0.
        server.assertRequest("POST https://api.service.example/app.ashx?action=xiugPwd HTTP/1.1",
                "id=0&user_name=13812345678&old_pwd=abc123&new_pwd=xyz789");
        awaitStarted();
        started(LoginActivity.class);
        // Success sets username to the empty string and isLogin to false, then opens login.
        assertEquals("", prefs().getString("username", null));
        assertFalse(prefs().getBoolean("isLogin", true));
    }
}
