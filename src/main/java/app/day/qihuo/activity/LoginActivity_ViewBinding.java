/*
 * Binds the login screen's eleven views by id into LoginActivity's fields and sets them to null
 * again on unbind. The one-argument constructor searches the window's decor view, so it must run
 * after the layout is set. unbind works once and throws on a second call.
 */
package app.day.qihuo.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.day.qihuo.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.loginEtPhone = Utils.findRequiredViewAsType(source, R.id.login_get_phone, "field 'loginEtPhone'", EditText.class);
    target.loginEtPass = Utils.findRequiredViewAsType(source, R.id.login_get_pass, "field 'loginEtPass'", EditText.class);
    target.loginBtn = Utils.findRequiredViewAsType(source, R.id.login_get_btn, "field 'loginBtn'", Button.class);
    target.loginReigst = Utils.findRequiredViewAsType(source, R.id.login_get_reigst, "field 'loginReigst'", TextView.class);
    target.headerLeft = Utils.findRequiredViewAsType(source, R.id.header_left, "field 'headerLeft'", ImageButton.class);
    target.headerLeftText = Utils.findRequiredViewAsType(source, R.id.header_left_text, "field 'headerLeftText'", TextView.class);
    target.headerText = Utils.findRequiredViewAsType(source, R.id.header_text, "field 'headerText'", TextView.class);
    target.headerHaoyou = Utils.findRequiredViewAsType(source, R.id.header_haoyou, "field 'headerHaoyou'", ImageButton.class);
    target.headerRight = Utils.findRequiredViewAsType(source, R.id.header_right, "field 'headerRight'", ImageButton.class);
    target.headerRightMsg = Utils.findRequiredViewAsType(source, R.id.header_right_msg, "field 'headerRightMsg'", TextView.class);
    target.longin_tv_repass = Utils.findRequiredViewAsType(source, R.id.longin_tv_repass, "field 'longin_tv_repass'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A null target means unbind already ran. Clearing target before the fields makes a repeated
    // call fail at once rather than pass silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, code that reads these fields gets null; this includes the login success
    // callback, which reads loginEtPhone.
    target.loginEtPhone = null;
    target.loginEtPass = null;
    target.loginBtn = null;
    target.loginReigst = null;
    target.headerLeft = null;
    target.headerLeftText = null;
    target.headerText = null;
    target.headerHaoyou = null;
    target.headerRight = null;
    target.headerRightMsg = null;
    target.longin_tv_repass = null;
  }
}
