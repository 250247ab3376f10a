/*
 * Looks up each bound view of the forgot-password screen inside a root view and writes it into the
 * activity's package-visible field, then clears those fields again on unbind. The one-argument
 * constructor uses the window's decor view as the root, so it must run after the content view is
 * set. unbind works once, and a second call throws.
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

public class ForgetPwdActivity_ViewBinding implements Unbinder {
  private ForgetPwdActivity target;

  @UiThread
  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target, View source) {
    this.target = target;

    target.headerLeft = Utils.findRequiredViewAsType(source, R.id.header_left, "field 'headerLeft'", ImageButton.class);
    target.headerLeftText = Utils.findRequiredViewAsType(source, R.id.header_left_text, "field 'headerLeftText'", TextView.class);
    target.headerText = Utils.findRequiredViewAsType(source, R.id.header_text, "field 'headerText'", TextView.class);
    target.headerHaoyou = Utils.findRequiredViewAsType(source, R.id.header_haoyou, "field 'headerHaoyou'", ImageButton.class);
    target.headerRight = Utils.findRequiredViewAsType(source, R.id.header_right, "field 'headerRight'", ImageButton.class);
    target.headerRightMsg = Utils.findRequiredViewAsType(source, R.id.header_right_msg, "field 'headerRightMsg'", TextView.class);
    target.SmsPhone = Utils.findRequiredViewAsType(source, R.id.sms_zc_phone, "field 'SmsPhone'", EditText.class);
    target.SmsNewPass = Utils.findRequiredViewAsType(source, R.id.sme_zc_newPass, "field 'SmsNewPass'", EditText.class);
    target.SmsNewAgainPass = Utils.findRequiredViewAsType(source, R.id.sme_zc_determine_number, "field 'SmsNewAgainPass'", EditText.class);
    target.sms_zc_btn = Utils.findRequiredViewAsType(source, R.id.sms_zc_btn, "field 'sms_zc_btn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPwdActivity target = this.target;
    // target doubles as the bound flag. Clearing it before the fields makes a repeat call fail at
    // once instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, code that reads the fields, such as onClick or the request
    // callbacks, gets null.
    target.headerLeft = null;
    target.headerLeftText = null;
    target.headerText = null;
    target.headerHaoyou = null;
    target.headerRight = null;
    target.headerRightMsg = null;
    target.SmsPhone = null;
    target.SmsNewPass = null;
    target.SmsNewAgainPass = null;
    target.sms_zc_btn = null;
  }
}
