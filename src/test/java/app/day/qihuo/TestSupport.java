package app.day.qihuo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** What the tests do as a user does: start a screen, type, tap, and see where the app went. */
public final class TestSupport {

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    public static <T extends Activity> T start(Class<T> screen) {
        return start(screen, new Intent(app(), screen));
    }

    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    public static SharedPreferences prefs() {
        return app().getSharedPreferences("login", 0);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until done holds, while an answer from another thread comes in. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    public static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    public static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        idle();
    }

    /** Taps the button and expects the toast that it shows. */
    public static void clickAndExpect(Activity screen, int button, String toast) {
        click(screen, button);
        assertEquals(toast, toast());
    }

    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    public static Intent started(Class<?> screen) {
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertNotNull("nothing started, " + screen.getSimpleName() + " expected", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The tab extras that the back buttons of the user-centre pages put. */
    public static void startedUserTab() {
        Intent intent = started(MainActivity.class);
        assertEquals(4, intent.getIntExtra("flag", 0));
        assertEquals(3, intent.getIntExtra("tag", 0));
    }

    /** A backend on loopback that the JVM's standard proxy settings point at during a test. */
    public static class Backend extends ExternalResource {
        private final MockWebServer server = new MockWebServer();

        @Override
        protected void before() throws IOException {
            server.start();
            System.setProperty("http.proxyHost", server.getHostName());
            System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
        }

        @Override
        protected void after() {
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
            try {
                server.shutdown();
            } catch (IOException ignored) {
            }
        }

        /** From here on the backend can't be reached. */
        public void stop() throws IOException {
            server.shutdown();
        }

        public void enqueue(MockResponse response) {
            server.enqueue(response);
        }

        public int getRequestCount() {
            return server.getRequestCount();
        }

        /** The next request: its request line, which carries the whole URL, then its form. */
        public void assertRequest(String requestLine, String form) throws InterruptedException {
            RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
            assertNotNull("no request", request);
            assertEquals(requestLine, request.getRequestLine());
            assertEquals(form, request.getBody().readUtf8());
        }
    }
}
