/*
 * Connects RePassActivity's annotated fields to views in its layout: each id is looked up under a
 * source view, type-checked and assigned. The two clickable views also get listeners that forward
 * to onViewClicked. Those views are kept in fields so unbind can detach their listeners. unbind
 * may run only once, and afterwards the activity's view fields are null.
 */
package app.day.qihuo.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.day.qihuo.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RePassActivity_ViewBinding implements Unbinder {
  private RePassActivity target;

  /**
   * Back-button view, kept so unbind can remove its listener.
   */
  private View view7f08008d;

  /**
   * Confirm-button view, kept for the same reason.
   */
  private View view7f08004b;

  @UiThread
  public RePassActivity_ViewBinding(RePassActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RePassActivity_ViewBinding(final RePassActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the id is absent, so a renamed id shows up
    // at bind time rather than as a later null.
    view = Utils.findRequiredView(source, R.id.header_left, "field 'headerLeft' and method 'onViewClicked'");
    target.headerLeft = Utils.castView(view, R.id.header_left, "field 'headerLeft'", ImageButton.class);
    view7f08008d = view;
    // ButterKnife's debouncing listener filters a rapid second click, so a double tap does not run
    // onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.headerLeftText = Utils.findRequiredViewAsType(source, R.id.header_left_text, "field 'headerLeftText'", TextView.class);
    target.headerText = Utils.findRequiredViewAsType(source, R.id.header_text, "field 'headerText'", TextView.class);
    target.headerHaoyou = Utils.findRequiredViewAsType(source, R.id.header_haoyou, "field 'headerHaoyou'", ImageButton.class);
    target.headerRight = Utils.findRequiredViewAsType(source, R.id.header_right, "field 'headerRight'", ImageButton.class);
    target.headerRightMsg = Utils.findRequiredViewAsType(source, R.id.header_right_msg, "field 'headerRightMsg'", TextView.class);
    target.headerAll = Utils.findRequiredViewAsType(source, R.id.header_all, "field 'headerAll'", RelativeLayout.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    target.editText2 = Utils.findRequiredViewAsType(source, R.id.editText2, "field 'editText2'", EditText.class);
    target.editText3 = Utils.findRequiredViewAsType(source, R.id.editText3, "field 'editText3'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_determine, "field 'btnDetermine' and method 'onViewClicked'");
    target.btnDetermine = Utils.castView(view, R.id.btn_determine, "field 'btnDetermine'", Button.class);
    view7f08004b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RePassActivity target = this.target;
    // A second unbind throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerLeft = null;
    target.headerLeftText = null;
    target.headerText = null;
    target.headerHaoyou = null;
    target.headerRight = null;
    target.headerRightMsg = null;
    target.headerAll = null;
    target.editText = null;
    target.editText2 = null;
    target.editText3 = null;
    target.btnDetermine = null;

    // Removing the listeners drops their references to the activity.
    view7f08008d.setOnClickListener(null);
    view7f08008d = null;
    view7f08004b.setOnClickListener(null);
    view7f08004b = null;
  }
}
