/*
 * Wires `AboutActivity`'s annotated fields to views found under a root view and routes six of them
 * to `onViewClicked`. The constructor looks up each id as required, so a missing id or a view of
 * the wrong class fails at once instead of leaving a null field. Clickable views are also kept in
 * fields so `unbind` can detach their listeners. `unbind` is meant to run once: it clears the
 * target, its view fields and each listener, and a second call throws `IllegalStateException`.
 */
package app.day.qihuo.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.day.qihuo.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AboutActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by `unbind`, and that null is what marks the bindings as cleared.
   */
  private AboutActivity target;

  /**
   * Each `ClickView` field holds the view a listener was set on, so `unbind` can still reach it
   * after the target's fields are nulled.
   */
  private View headerLeftClickView;

  private View headerTextClickView;

  private View reScoringClickView;

  private View fwrxClickView;

  private View toYhxyClickView;

  private View toYszcClickView;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set and
    // hold every id when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    // `view` is reused for each clickable id: it is found as a plain `View`, cast into the field's
    // type, then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.header_left, "field 'headerLeft' and method 'onViewClicked'");
    target.headerLeft = Utils.castView(view, R.id.header_left, "field 'headerLeft'", ImageButton.class);
    headerLeftClickView = view;
    // The debouncing listener filters rapid repeated taps before it calls `doClick`, which
    // forwards the tapped view to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields with no click handler use `findRequiredViewAsType`, which finds and casts in one
    // step.
    target.headerLeftText = Utils.findRequiredViewAsType(source, R.id.header_left_text, "field 'headerLeftText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.header_text, "field 'headerText' and method 'onViewClicked'");
    target.headerText = Utils.castView(view, R.id.header_text, "field 'headerText'", TextView.class);
    headerTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.headerHaoyou = Utils.findRequiredViewAsType(source, R.id.header_haoyou, "field 'headerHaoyou'", ImageButton.class);
    target.headerRight = Utils.findRequiredViewAsType(source, R.id.header_right, "field 'headerRight'", ImageButton.class);
    target.headerRightMsg = Utils.findRequiredViewAsType(source, R.id.header_right_msg, "field 'headerRightMsg'", TextView.class);
    target.headerAll = Utils.findRequiredViewAsType(source, R.id.header_all, "field 'headerAll'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.re_scoring, "field 'reScoring' and method 'onViewClicked'");
    target.reScoring = Utils.castView(view, R.id.re_scoring, "field 'reScoring'", RelativeLayout.class);
    reScoringClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fwrx, "field 'fwrx' and method 'onViewClicked'");
    target.fwrx = Utils.castView(view, R.id.fwrx, "field 'fwrx'", RelativeLayout.class);
    fwrxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.jszc = Utils.findRequiredViewAsType(source, R.id.jszc, "field 'jszc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.to_yhxy, "field 'to_yhxy' and method 'onViewClicked'");
    target.to_yhxy = Utils.castView(view, R.id.to_yhxy, "field 'to_yhxy'", TextView.class);
    toYhxyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_yszc, "field 'to_yszc' and method 'onViewClicked'");
    target.to_yszc = Utils.castView(view, R.id.to_yszc, "field 'to_yszc'", TextView.class);
    toYszcClickView = view;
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
    AboutActivity target = this.target;
    // A second `unbind` finds `target` already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Any code in `AboutActivity` that reads these fields after `unbind` gets null.
    target.headerLeft = null;
    target.headerLeftText = null;
    target.headerText = null;
    target.headerHaoyou = null;
    target.headerRight = null;
    target.headerRightMsg = null;
    target.headerAll = null;
    target.reScoring = null;
    target.fwrx = null;
    target.jszc = null;
    target.to_yhxy = null;
    target.to_yszc = null;

    // Clearing the listeners stops the views from holding the anonymous listeners, which reach the
    // activity through `target`.
    headerLeftClickView.setOnClickListener(null);
    headerLeftClickView = null;
    headerTextClickView.setOnClickListener(null);
    headerTextClickView = null;
    reScoringClickView.setOnClickListener(null);
    reScoringClickView = null;
    fwrxClickView.setOnClickListener(null);
    fwrxClickView = null;
    toYhxyClickView.setOnClickListener(null);
    toYhxyClickView = null;
    toYszcClickView.setOnClickListener(null);
    toYszcClickView = null;
  }
}
