/*
 * Reuses the forgotten-password screen unchanged and only retitles its header once the parent's
 * setup has run.
 */
package app.day.qihuo.activity;

/**
 * 注册页：与忘记密码页同一表单、同一校验和regis请求
 */
public class RegisterActivity extends ForgetPwdActivity {

    @Override
    protected void init() {
        super.init();
        headerText.setText("注册");
    }
}
