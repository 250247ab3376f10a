/*
 * Exercises the main screen's tabs under Robolectric. Each test first starts MainActivity logged
 * in. Entries are then clicked, and the test checks the Intent each click starts, its extras, or
 * the guide text it leads to. Where a test loops, an id array and an expected-result array are
 * paired by index.
 */
package app.day.qihuo.fragment;

import static app.day.qihuo.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import app.day.qihuo.Interface.AndroidInterface;
import app.day.qihuo.MainActivity;
import app.day.qihuo.R;
import app.day.qihuo.activity.AboutActivity;
import app.day.qihuo.activity.KsZnanAvtivity;
import app.day.qihuo.activity.LoginActivity;
import app.day.qihuo.activity.OrderReturnActivity;
import app.day.qihuo.activity.RePassActivity;
import app.day.qihuo.activity.WebActivity;
import app.day.qihuo.activity.baoKaoZiNanAvtivity;

import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The four tabs' fragments, as MainActivity shows them, and the guide pages they open. */
@RunWith(RobolectricTestRunner.class)
public class TabsTest {
    private MainActivity main;

    @Before
    public void openMain() {
        // Every test begins with First=1 and isLogin=true. commit writes synchronously, so the
        // values are in place before MainActivity starts.
        prefs().edit().putInt("First", 1).putBoolean("isLogin", true).commit();
        main = start(MainActivity.class);
    }

    @Test
    public void mainEntriesOpenTheirPagesWhenLoggedIn() {
        int[] entries = {R.id.main_zjlx, R.id.main_mnks, R.id.main_lnzt, R.id.main_jczs, R.id.main_qhbk};
        String[] pages = {"chapter.html", "exam.html", "exam2.html", "daily.html", "beikao.html"};
        for (int i = 0; i < entries.length; i++) {
            click(main, entries[i]);
            assertEquals("http://app-server.example/" + pages[i], started(WebActivity.class).getStringExtra("url"));
        }
    }

    @Test
    public void mainEntryAsksToLogInWhenNeverLoggedIn() {
        // Removing the key, rather than setting it false, tests the never-logged-in case: the
        // entry then toasts, opens login and finishes the main screen.
        prefs().edit().remove("isLogin").commit();
        click(main, R.id.main_mnks);
        assertEquals("请登录", toast());
        started(LoginActivity.class);
        assertTrue(main.isFinishing());
    }

    @Test
    public void bannerTapOpensTheGuide() {
        Banner banner = main.findViewById(R.id.banner);
        // ViewPager2 holds its pages in a RecyclerView as its first child, so clicking that view's
        // first child is a tap on the first shown banner page.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        pages.getChildAt(0).performClick();
        started(KsZnanAvtivity.class);
    }

    @Test
    public void baikeShowsItsPageWithTitleJsObjectAndBackToTheGuideTab() {
        click(main, R.id.linearlayout_look);
        // The baike page puts its WebView as the container's first child; the shadow records the
        // last loaded URL and the object registered as "android".
        WebView web = (WebView) ((ViewGroup) main.findViewById(R.id.container)).getChildAt(0);
        assertEquals("http://app-server.example/beikao.aspx", shadowOf(web).getLastLoadedUrl());
        assertTrue(shadowOf(web).getJavascriptInterface("android") instanceof AndroidInterface);
        assertEquals("123", text(main, R.id.header_text_center));
        click(main, R.id.header_left_image);
        Intent back = started(MainActivity.class);
        // Back from this page starts MainActivity again with flag 3 and tag 2 rather than only
        // finishing.
        assertEquals(3, back.getIntExtra("flag", 0));
        assertEquals(2, back.getIntExtra("tag", 0));
    }

    @Test
    public void findEntriesOpenTheMatchingGuideText() {
        click(main, R.id.linearlayout_sjzx);
        int[] entries = {R.id.mume_01, R.id.mume_02, R.id.mume_03, R.id.mume_04, R.id.mume_05};
        String[] marks = {"科目名称", "难吗", "一、个人报名", "在哪里报名", "报名流程图"};
        for (int i = 0; i < entries.length; i++) {
            click(main, entries[i]);
            Intent intent = started(baoKaoZiNanAvtivity.class);
            // Entry i carries bs = i + 1, e.g. mume_03 gives 3. The guide is then started by hand
            // with that Intent, because the click only records it.
            assertEquals(i + 1, intent.getIntExtra("bs", 0));
            baoKaoZiNanAvtivity guide = start(baoKaoZiNanAvtivity.class, intent);
            String text = text(guide, R.id.zn_xx);
            for (int j = 0; j < marks.length; j++) {
                // Each guide must show its own mark and none of the others: for i = 2 only
                // "一、个人报名" may be found, which proves bs selects a single text.
                assertEquals(marks[j], i == j, text.contains(marks[j]));
            }
            assertEquals("报考指南", text(guide, R.id.header_text));
            // Back from this guide starts MainActivity, while KsZnanAvtivity's back below only
            // finishes.
            click(guide, R.id.header_left);
            started(MainActivity.class);
        }
    }

    @Test
    public void bannerGuideShowsItsTextAndBackFinishes() {
        KsZnanAvtivity guide = start(KsZnanAvtivity.class);
        assertTrue(text(guide, R.id.zn_xx).contains("报名采取网上报名方式"));
        assertEquals(View.VISIBLE, guide.findViewById(R.id.header_left).getVisibility());
        click(guide, R.id.header_left);
        assertTrue(guide.isFinishing());
    }

    @Test
    public void userCentreRowsOpenTheirPages() {
        click(main, R.id.linearlayout_me);
        int[] rows = {R.id.user_login, R.id.user_repass, R.id.user_feedback, R.id.user_about};
        Class<?>[] pages = {LoginActivity.class, RePassActivity.class, OrderReturnActivity.class, AboutActivity.class};
        for (int i = 0; i < rows.length; i++) {
            // The rows are clicked one after another on the same screen, so each click must start
            // exactly its own page.
            click(main, rows[i]);
            started(pages[i]);
        }
    }
}
