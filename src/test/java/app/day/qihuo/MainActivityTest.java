/*
 * Robolectric tests of the main screen: bottom-tab switching, choosing a tab through intent
 * extras, reusing restored fragments after recreation, the header share and toast buttons, the
 * double-back exit, and the first-run notice dialog. Before each test the First preference is set
 * to 1, so the notice stays away unless a test resets it. shown and assertTab read the fragment
 * manager and the tab views to check that at most one fragment is visible and that only its icon
 * and label are highlighted.
 */
package app.day.qihuo;

import static app.day.qihuo.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.day.qihuo.activity.UserHttpsActivity;
import app.day.qihuo.fragment.Baikefragment;
import app.day.qihuo.fragment.Findfragment;
import app.day.qihuo.fragment.MainFragment;
import app.day.qihuo.fragment.UserFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The label colours that a selected tab and an unselected tab must have.
     */
    private static final int ORANGE = Color.parseColor("#FFA205"), GREY = Color.parseColor("#929292");

    @Before
    public void noticeAlreadyAccepted() {
        // 1 marks the notice as accepted; firstRunNoticeReturnsUntilAccepted writes 0 to see the
        // dialog again.
        prefs().edit().putInt("First", 1).commit();
    }

    /**
     * Returns the only non-hidden fragment, or null if every fragment is hidden, and fails as soon
     * as a second visible one turns up.
     */
    private static Fragment shown(MainActivity main) {
        Fragment visible = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (!fragment.isHidden()) {
                assertNull("two tabs shown", visible);
                visible = fragment;
            }
        }
        return visible;
    }

    private static void assertTab(MainActivity main, Class<?> fragment, int icon, int imageId, TextView label) {
        assertEquals(fragment, shown(main).getClass());
        // getCreatedFromResId reports the resource the tab image was last set from, so the
        // selected icon is checked by its id rather than by its pixels.
        assertEquals(icon, shadowOf(((ImageView) main.findViewById(imageId)).getDrawable()).getCreatedFromResId());
        // main.views holds the tab labels, and each one must be orange if it is the selected label
        // and grey otherwise.
        for (TextView each : main.views) {
            assertEquals(each == label ? ORANGE : GREY, each.getCurrentTextColor());
        }
    }

    @Test
    public void bottomTabsSwitchFragmentIconColourAndHeader() {
        MainActivity main = start(MainActivity.class);
        assertEquals(MainFragment.class, shown(main).getClass());
        assertEquals("知识测评", text(main, R.id.header_text));

        // The knowledge tab hides the whole header instead of retitling it, and the next tab shows
        // it again.
        click(main, R.id.linearlayout_look);
        assertTab(main, Baikefragment.class, R.mipmap.baike_select, R.id.img_look, main.tvCircle);
        assertEquals(View.GONE, main.headerAll.getVisibility());

        click(main, R.id.linearlayout_sjzx);
        assertTab(main, Findfragment.class, R.mipmap.find_select, R.id.img_sjzx, main.tvSjzx);
        assertEquals(View.VISIBLE, main.headerAll.getVisibility());
        assertEquals("报考指南", text(main, R.id.header_text));

        click(main, R.id.linearlayout_me);
        assertTab(main, UserFragment.class, R.mipmap.center_select, R.id.img_Keeping_health, main.tvUser);
        assertEquals("个人中心", text(main, R.id.header_text));

        click(main, R.id.linearlayout_first);
        assertTab(main, MainFragment.class, R.mipmap.main_tab_select, R.id.img_first, main.tvFirst);
        // Returning to the first tab must also put the knowledge tab's icon back to its unselected
        // image.
        assertEquals(R.mipmap.baike, shadowOf(main.imgLook.getDrawable()).getCreatedFromResId());
        assertEquals("知识测评", text(main, R.id.header_text));
    }

    @Test
    public void tabExtrasChooseTheTabAndATappedTabIsKeptOnResume() {
        // flag 4 with tag 3 picks the user-centre tab; these are the same extras that
        // startedUserTab expects from the user-centre pages' back buttons.
        Intent intent = new Intent(app(), MainActivity.class).putExtra("flag", 4).putExtra("tag", 3);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        MainActivity main = controller.get();
        assertTab(main, UserFragment.class, R.mipmap.center_select, R.id.img_Keeping_health, main.tvUser);
        assertEquals("个人中心", text(main, R.id.header_text));

        click(main, R.id.linearlayout_look);
        // Pausing and resuming must not re-apply the launch extras: the tab tapped last stays
        // selected.
        controller.pause().resume();
        // Lets work posted during resume run before the checks.
        idle();
        assertTab(main, Baikefragment.class, R.mipmap.baike_select, R.id.img_look, main.tvCircle);
        assertEquals(View.GONE, main.headerAll.getVisibility());
    }

    @Test
    public void recreatedMainReusesItsRestoredTabs() {
        // setup runs the whole lifecycle, so only the first tab's fragment exists before the tap
        // adds a second.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        click(controller.get(), R.id.linearlayout_sjzx);
        controller.recreate();
        idle();
        MainActivity main = controller.get();
        // Only the two tabs opened so far exist after recreation, so the activity reused the
        // restored fragments instead of adding new ones.
        assertEquals(2, main.getSupportFragmentManager().getFragments().size());
        assertNotNull(shown(main));
    }

    @Test
    public void headerButtonsShareAndToast() {
        MainActivity main = start(MainActivity.class);
        click(main, R.id.header_right);
        // The share button goes through a chooser that wraps a plain-text send intent.
        Intent chooser = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("期货"));

        click(main, R.id.header_left);
        // The left header button only shows a fixed toast.
        assertEquals("11", toast());
    }

    @Test
    public void backTwiceWithinTwoSecondsFinishes() throws InterruptedException {
        MainActivity main = start(MainActivity.class);
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first press is consumed and warns instead of exiting.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals("再按一次退出程序", toast());
        Thread.sleep(2100); // the activity reads the wall clock
        // After more than two seconds the press counts as a new first press: it toasts again and
        // the activity doesn't finish.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertFalse(main.isFinishing());
        assertEquals(2, ShadowToast.shownToastCount());
        // A third press within two seconds of the second one finishes the activity.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(main.isFinishing());
    }

    @Test
    public void firstRunNoticeReturnsUntilAccepted() {
        // 0 means the notice has not been accepted yet.
        prefs().edit().putInt("First", 0).commit();
        start(MainActivity.class);
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        notice.findViewById(R.id.user_http).performClick();
        // The agreement link passes tag 1 and the privacy link tag 2, matching the branches of
        // UserHttpsActivity.
        assertEquals(1, started(UserHttpsActivity.class).getIntExtra("tag", 0));
        notice.findViewById(R.id.user_hide).performClick();
        assertEquals(2, started(UserHttpsActivity.class).getIntExtra("tag", 0));
        // Declining closes the dialog but leaves First at 0, so the next start shows the dialog
        // again.
        notice.findViewById(R.id.btn_no_xian_ss).performClick();
        assertFalse(notice.isShowing());
        assertEquals(0, prefs().getInt("First", 0));

        start(MainActivity.class);
        notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        // Accepting closes the dialog and stores 1.
        notice.findViewById(R.id.btn_yes_xiaxian_ss).performClick();
        assertFalse(notice.isShowing());
        assertEquals(1, prefs().getInt("First", 0));

        start(MainActivity.class);
        // With First at 1 no new dialog is created, so the latest dialog is still the one that was
        // accepted.
        assertSame(notice, ShadowDialog.getLatestDialog());
    }
}
