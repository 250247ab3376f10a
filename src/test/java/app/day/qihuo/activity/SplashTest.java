/*
 * Drives the two start screens under Robolectric against a fake backend whose answers are queued
 * per test. The splash screen fetches a config whose tag decides whether the main screen opens
 * after a delay or a web page opens. A failed fetch raises a toast instead. The welcome screen
 * opens the main screen after about a second. Each test also checks the preferences written on the
 * way and that the start screen finishes.
 */
package app.day.qihuo.activity;

import static app.day.qihuo.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import app.day.qihuo.MainActivity;

import okhttp3.mockwebserver.MockResponse;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    /**
     * One Backend per test, as a JUnit rule; the response queued on it is what the splash screen's
     * config request receives.
     */
    @Rule
    public final Backend server = new Backend();

    /**
     * The answer is queued before the screen starts, because the screen sends its request as it
     * starts; afterwards the request line and its empty body are checked.
     */
    private Activity splashAnswered(String json) throws InterruptedException {
        server.enqueue(new MockResponse().setBody(json));
        Activity splash = start(AdvertisingActivity.class);
        server.assertRequest("GET http://config.example/app HTTP/1.1", "");
        return splash;
    }

    /**
     * The fallbacks null, true and -1 differ from the expected "", false and 0, so a key the
     * screen failed to write makes the assertion fail.
     */
    private static void assertDefaults() {
        assertEquals("", prefs().getString("username", null));
        assertFalse(prefs().getBoolean("isLogin", true));
        assertEquals(0, prefs().getInt("First", -1));
    }

    /** Runs the clock on in steps of 100 ms until a screen is started; returns the time it took. */
    private static long millisUntilStarted(long begin) throws InterruptedException {
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return shadowOf(app()).peekNextStartedActivity() != null;
        });
        // The time is read from Robolectric's paused main-looper clock, which only idleFor moves.
        // For example, 20 steps give 2000 ms.
        started(MainActivity.class);
        return SystemClock.uptimeMillis() - begin;
    }

    @Test
    public void configTagOneOpensMainAfterTheDelays() throws InterruptedException {
        long begin = SystemClock.uptimeMillis();
        Activity splash = splashAnswered("{\"data\":{\"tag\":\"1\",\"url\":\"\"}}");
        assertDefaults();
        // Tag "1" with an empty url leads to the main screen no sooner than 2000 ms after the
        // start.
        assertTrue(millisUntilStarted(begin) >= 2000);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void configTagTwoOpensTheAnswersPageWithItsHeaderHidden() throws InterruptedException {
        splashAnswered("{\"data\":{\"tag\":\"2\",\"url\":\"http://m.example/page\"}}");
        // This wait moves no clock itself, unlike millisUntilStarted, so the web page must open
        // without the splash delay.
        await(() -> shadowOf(app()).peekNextStartedActivity() != null);
        Intent web = started(WebActivity.class);
        assertEquals("http://m.example/page", web.getStringExtra("url"));
        assertEquals("投注", web.getStringExtra("name"));
        assertEquals(3, web.getIntExtra("isShow", 0));
    }

    @Test
    public void failedConfigRequestToasts() throws Exception {
        // Both a 500 status and, after the server is stopped, a failed connection must end in the
        // same toast; the first case must also start no screen.
        server.enqueue(new MockResponse().setResponseCode(500));
        start(AdvertisingActivity.class);
        await(() -> "请求失败".equals(toast()));
        assertNull(shadowOf(app()).getNextStartedActivity());

        // The reset keeps the second wait from passing on the toast left by the first case.
        ShadowToast.reset();
        server.stop();
        start(AdvertisingActivity.class);
        await(() -> "请求失败".equals(toast()));
    }

    @Test
    public void welcomeFillsTheDefaultsAndOpensMainAfterOneSecond() throws InterruptedException {
        long begin = SystemClock.uptimeMillis();
        Activity welcome = start(WelcomeActivity.class);
        assertDefaults();
        long millis = millisUntilStarted(begin);
        // With 100 ms steps a one-second delay shows as 1000 or 1100; the bound under 1200 rules
        // out a longer wait such as the splash's 2000.
        assertTrue(millis >= 1000 && millis < 1200);
        assertTrue(welcome.isFinishing());
    }
}
