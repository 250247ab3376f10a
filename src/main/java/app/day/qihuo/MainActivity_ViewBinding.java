/*
 * Connects MainActivity's annotated fields to its views and later undoes that link. The
 * constructor looks up each id in the given view tree, casts it to the field's type and stores it
 * on the activity. For the six ids that onViewClicked handles, it also attaches a debouncing click
 * listener that forwards to that method, and keeps the view so the listener can be removed later.
 * unbind nulls the activity's fields and detaches those listeners, and it may be called only once.
 */
package app.day.qihuo;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null here means the bindings are already gone.
   */
  private MainActivity target;

  /**
   * The clickable views are kept apart from the activity's fields so unbind can still remove their
   * listeners after nulling those fields.
   */
  private View headerLeftView;
  private View headerRightView;
  private View linearlayoutFirstView;
  private View linearlayoutLookView;
  private View linearlayoutMeView;
  private View linearlayoutSjzxView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set for
    // the lookups to find the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // The description names the field and the method and goes into the error raised when the id is
    // absent from the view tree. A layout missing any of these ids therefore fails here, not later
    // with a null field.
    view = Utils.findRequiredView(source, R.id.header_left, "field 'headerLeft' and method 'onViewClicked'");
    target.headerLeft = Utils.castView(view, R.id.header_left, "field 'headerLeft'", ImageButton.class);
    headerLeftView = view;
    // The debouncing listener filters rapid repeated clicks before calling onViewClicked with the
    // clicked view, whose id selects the case there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.headerText = Utils.findRequiredViewAsType(source, R.id.header_text, "field 'headerText'", TextView.class);
    target.headerHaoyou = Utils.findRequiredViewAsType(source, R.id.header_haoyou, "field 'headerHaoyou'", ImageButton.class);
    view = Utils.findRequiredView(source, R.id.header_right, "field 'headerRight' and method 'onViewClicked'");
    target.headerRight = Utils.castView(view, R.id.header_right, "field 'headerRight'", ImageButton.class);
    headerRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.headerRightMsg = Utils.findRequiredViewAsType(source, R.id.header_right_msg, "field 'headerRightMsg'", TextView.class);
    target.headerAll = Utils.findRequiredViewAsType(source, R.id.header_all, "field 'headerAll'", RelativeLayout.class);
    target.fragment = Utils.findRequiredViewAsType(source, R.id.fragment, "field 'fragment'", FrameLayout.class);
    // This field is bound without a cast because its type is plain View.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.imgFirst = Utils.findRequiredViewAsType(source, R.id.img_first, "field 'imgFirst'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.linearlayout_first, "field 'linearlayoutFirst' and method 'onViewClicked'");
    target.linearlayoutFirst = Utils.castView(view, R.id.linearlayout_first, "field 'linearlayoutFirst'", LinearLayout.class);
    linearlayoutFirstView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgLook = Utils.findRequiredViewAsType(source, R.id.img_look, "field 'imgLook'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.linearlayout_look, "field 'linearlayoutLook' and method 'onViewClicked'");
    target.linearlayoutLook = Utils.castView(view, R.id.linearlayout_look, "field 'linearlayoutLook'", LinearLayout.class);
    linearlayoutLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgKeepingHealth = Utils.findRequiredViewAsType(source, R.id.img_Keeping_health, "field 'imgKeepingHealth'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.linearlayout_me, "field 'linearlayoutMe' and method 'onViewClicked'");
    target.linearlayoutMe = Utils.castView(view, R.id.linearlayout_me, "field 'linearlayoutMe'", LinearLayout.class);
    linearlayoutMeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linearlayoutBtn = Utils.findRequiredViewAsType(source, R.id.linearlayout_btn, "field 'linearlayoutBtn'", LinearLayout.class);
    target.imgSjzx = Utils.findRequiredViewAsType(source, R.id.img_sjzx, "field 'imgSjzx'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.linearlayout_sjzx, "field 'linearlayoutSjzx' and method 'onViewClicked'");
    target.linearlayoutSjzx = Utils.castView(view, R.id.linearlayout_sjzx, "field 'linearlayoutSjzx'", LinearLayout.class);
    linearlayoutSjzxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFirst = Utils.findRequiredViewAsType(source, R.id.tv_first, "field 'tvFirst'", TextView.class);
    target.tvCircle = Utils.findRequiredViewAsType(source, R.id.tv_circle, "field 'tvCircle'", TextView.class);
    target.tvSjzx = Utils.findRequiredViewAsType(source, R.id.tv_sjzx, "field 'tvSjzx'", TextView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // The target is cleared before anything else, so a second unbind call fails here instead of
    // working on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references into the view tree.
    target.headerLeft = null;
    target.headerText = null;
    target.headerHaoyou = null;
    target.headerRight = null;
    target.headerRightMsg = null;
    target.headerAll = null;
    target.fragment = null;
    target.view = null;
    target.imgFirst = null;
    target.linearlayoutFirst = null;
    target.imgLook = null;
    target.linearlayoutLook = null;
    target.imgKeepingHealth = null;
    target.linearlayoutMe = null;
    target.linearlayoutBtn = null;
    target.imgSjzx = null;
    target.linearlayoutSjzx = null;
    target.tvFirst = null;
    target.tvCircle = null;
    target.tvSjzx = null;
    target.tvUser = null;

    // Each anonymous listener holds the activity as its target, so removing the listeners releases
    // that reference; the saved views are then dropped too.
    headerLeftView.setOnClickListener(null);
    headerLeftView = null;
    headerRightView.setOnClickListener(null);
    headerRightView = null;
    linearlayoutFirstView.setOnClickListener(null);
    linearlayoutFirstView = null;
    linearlayoutLookView.setOnClickListener(null);
    linearlayoutLookView = null;
    linearlayoutMeView.setOnClickListener(null);
    linearlayoutMeView = null;
    linearlayoutSjzxView.setOnClickListener(null);
    linearlayoutSjzxView = null;
  }
}
