/*
 * Static helpers that drive Robolectric activities as a user would. They start a screen, type, and
 * click, which then drains the main looper; they also read texts and toasts and check the next
 * started intent. Backend is a JUnit rule that runs a MockWebServer and points the JVM's proxy
 * properties at it, optionally serving TLS behind a CONNECT tunnel. Tests that wait for an answer
 * from another thread use await, which alternates sleeping with idling the looper.
 */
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
import okhttp3.mockwebserver.SocketPolicy;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.KeyStore;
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
        // setup runs create, start, post-create, resume and visible, so init and layout are done
        // when it returns.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    public static SharedPreferences prefs() {
        // Mode 0 is MODE_PRIVATE, and the file name is the same "login" file that PreferenceTool
        // opens.
        return app().getSharedPreferences("login", 0);
    }

    public static void idle() {
        // Runs the tasks pending on the main looper, such as callbacks posted from network
        // threads.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until done holds, while an answer from another thread comes in. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // Runs at most 250 rounds of 20 ms, about 5 s, and fails if done still doesn't hold after
        // that.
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
        // performClick only calls the listener; the idle afterwards runs anything the listener
        // posted.
        screen.findViewById(id).performClick();
        idle();
    }

    /** Taps the button and expects the toast that it shows. */
    public static void clickAndExpect(Activity screen, int button, String toast) {
        click(screen, button);
        // Compares against the text of the latest toast shown so far.
        assertEquals(toast, toast());
    }

    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    public static Intent started(Class<?> screen) {
        // getNextStartedActivity removes the intent from the queue, so started intents are checked
        // one at a time and in order.
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertNotNull("nothing started, " + screen.getSimpleName() + " expected", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The tab extras that the back buttons of the user-centre pages put. */
    public static void startedUserTab() {
        Intent intent = started(MainActivity.class);
        // flag 4 with tag 3 is the user-centre tab, as in
        // tabExtrasChooseTheTabAndATappedTabIsKeptOnResume.
        assertEquals(4, intent.getIntExtra("flag", 0));
        assertEquals(3, intent.getIntExtra("tag", 0));
    }

    /**
     * A backend on loopback that the JVM's standard proxy settings point at during a test. A secure
     * one is reached as https is through a proxy: a tunnel (CONNECT), then TLS with a certificate
     * for the account hosts that the JVM's trust store holds.
     */
    public static class Backend extends ExternalResource {
        /**
         * One certificate covers both account hosts and is shared by every secure Backend in the
         * JVM.
         */
        private static final HeldCertificate CERTIFICATE = new HeldCertificate.Builder()
                .addSubjectAlternativeName("api.app.example").addSubjectAlternativeName("api.service.example").build();
        private final MockWebServer server = new MockWebServer();
        private final boolean secure;

        public Backend() {
            this(false);
        }

        public Backend(boolean secure) {
            this.secure = secure;
        }

        @Override
        protected void before() throws Exception {
            if (secure) {
                // The second argument true makes the server expect a proxy tunnel, so TLS starts
                // only after a CONNECT.
                server.useHttps(new HandshakeCertificates.Builder().heldCertificate(CERTIFICATE).build().sslSocketFactory(), true);
                // A PKCS12 store is loaded empty, given only this certificate, and written to a
                // temp file, which then becomes the JVM's trust store.
                KeyStore trust = KeyStore.getInstance("PKCS12");
                trust.load(null, null);
                trust.setCertificateEntry("backend", CERTIFICATE.certificate());
                File file = File.createTempFile("backend", ".p12");
                file.deleteOnExit();
                try (FileOutputStream out = new FileOutputStream(file)) {
                    trust.store(out, "changeit".toCharArray());
                }
                System.setProperty("javax.net.ssl.trustStore", file.getPath());
                System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
            }
            // start picks a free port, which is known only after this call.
            server.start();
            // Both http and https traffic use this one server as their proxy.
            for (String scheme : new String[]{"http", "https"}) {
                System.setProperty(scheme + ".proxyHost", server.getHostName());
                System.setProperty(scheme + ".proxyPort", String.valueOf(server.getPort()));
            }
        }

        @Override
        protected void after() {
            // Clears the trust-store properties too, even though only the secure case sets them;
            // clearing a property that was never set has no effect.
            for (String property : new String[]{"http.proxyHost", "http.proxyPort", "https.proxyHost", "https.proxyPort",
                    "javax.net.ssl.trustStore", "javax.net.ssl.trustStorePassword"}) {
                System.clearProperty(property);
            }
            // A failure on shutdown is ignored so it cannot replace the test's own result.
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
            // Inside a tunnel the first queued response answers the CONNECT and then switches the
            // socket to TLS, and the real response follows on it, so each secure call uses two
            // queue entries.
            if (secure) {
                server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END));
            }
            server.enqueue(response);
        }

        public int getRequestCount() {
            // In secure mode a tunnelled call counts as two requests, the CONNECT and the request
            // inside it; the tests only compare this count with 0.
            return server.getRequestCount();
        }

        /** The next request: its request line with the whole URL, then its form. */
        public void assertRequest(String requestLine, String form) throws InterruptedException {
            // Waits up to 5 s for a request to be recorded.
            RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
            assertNotNull("no request", request);
            String line = request.getRequestLine();
            if (secure) {
                // In secure mode the first recorded request is the CONNECT to host:443, and the
                // second is the request sent through the tunnel.
                RecordedRequest tunnelled = server.takeRequest(5, TimeUnit.SECONDS);
                assertTrue(line, line.startsWith("CONNECT ") && line.endsWith(":443 HTTP/1.1"));
                line = tunnelled.getMethod() + " https://" + line.substring(8, line.indexOf(':')) + tunnelled.getPath() + " HTTP/1.1";
                request = tunnelled;
            }
            assertEquals(requestLine, line);
            // The body is read as UTF-8, so the form is compared exactly as sent, still
            // URL-encoded.
            assertEquals(form, request.getBody().readUtf8());
        }
    }
}
