/*
 * main runs launch through JUnitCore, so the Robolectric runner builds the Android environment,
 * then prints any failure traces and exits with 0 on success and 1 otherwise. launch starts the
 * manifest's launcher activity and polls until that activity starts another screen or shows a
 * toast. It then starts that screen and reports its header and, for a web page, the URL it loaded.
 */
package app.day.qihuo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import app.day.qihuo.activity.BaseWebActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/**
 * The app's start, as its host does it (not a test): runs the manifest's launcher activity under
 * Robolectric, runs the looper until the splash moves on, and prints the screen it lands on. The
 * JVM's proxy settings point at the stand-in backend (README).
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    public static void main(String[] args) {
        // Request.method selects only launch, yet it still runs under the class's
        // RobolectricTestRunner, which RuntimeEnvironment needs.
        Result result = new JUnitCore().run(Request.method(Start.class, "launch"));
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(activityClass(launcher), launcher).setup().get();
        System.out.println("Started " + splash.getClass().getSimpleName());
        Intent next = null;
        // Runs at most 100 rounds, each a 50 ms sleep plus 100 ms of looper time, which is about 5
        // s of wall clock and 10 s of looper time; it stops early on a started activity or on any
        // toast.
        for (int i = 0; i < 100 && next == null && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            // getNextStartedActivity takes the intent off the queue, so it is read once per round.
            next = shadowOf(app).getNextStartedActivity();
        }
        // No next screen means the app either showed a toast without moving on or ran out of time.
        if (next == null) {
            System.out.println("Stayed on " + splash.getClass().getSimpleName() + ", toast: " + ShadowToast.getTextOfLatestToast());
            return;
        }
        // Robolectric only records the started intent, so the target activity is built here from
        // it.
        Activity landed = Robolectric.buildActivity(activityClass(next), next).setup().get();
        TextView header = landed.findViewById(R.id.header_text);
        // On BaseWebActivity pages the WebView is the first child of the container view.
        WebView web = landed instanceof BaseWebActivity
                ? (WebView) ((ViewGroup) landed.findViewById(R.id.container)).getChildAt(0) : null;
        System.out.println("Landed on " + landed.getClass().getSimpleName()
                + (header != null ? ", header: " + header.getText() : "")
                + (web != null ? ", page: " + shadowOf(web).getLastLoadedUrl() : ""));
    }

    private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        // Needs an explicit component; asSubclass throws ClassCastException if the named class is
        // not an Activity.
        return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    }
}
