/*
 * Binds UserHttpsActivity's five header views and its policyText view, found under the given root,
 * and clears all six in unbind; no listeners are attached.
 */
package app.day.qihuo.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.day.qihuo.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class UserHttpsActivity_ViewBinding implements Unbinder {
  private UserHttpsActivity target;

  @UiThread
  public UserHttpsActivity_ViewBinding(UserHttpsActivity target) {
    // The one-argument form searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserHttpsActivity_ViewBinding(UserHttpsActivity target, View source) {
    this.target = target;

    target.headerLeft = Utils.findRequiredViewAsType(source, R.id.header_left, "field 'headerLeft'", ImageButton.class);
    target.headerLeftText = Utils.findRequiredViewAsType(source, R.id.header_left_text, "field 'headerLeftText'", TextView.class);
    target.headerText = Utils.findRequiredViewAsType(source, R.id.header_text, "field 'headerText'", TextView.class);
    target.headerHaoyou = Utils.findRequiredViewAsType(source, R.id.header_haoyou, "field 'headerHaoyou'", ImageButton.class);
    target.headerRight = Utils.findRequiredViewAsType(source, R.id.header_right, "field 'headerRight'", ImageButton.class);
    // policyText is filled from the view with id user_http_hide; like every lookup here, it fails
    // at bind time if the id is missing or the view has the wrong type.
    target.policyText = Utils.findRequiredViewAsType(source, R.id.user_http_hide, "field 'policyText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserHttpsActivity target = this.target;
    // A repeat unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerLeft = null;
    target.headerLeftText = null;
    target.headerText = null;
    target.headerHaoyou = null;
    target.headerRight = null;
    target.policyText = null;
  }
}
