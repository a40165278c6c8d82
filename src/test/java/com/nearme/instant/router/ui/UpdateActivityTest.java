/*
 * Drives UpdateActivity under Robolectric against a loopback HTTP server, which serves the upgrade
 * description and the APK named by the system property instant.upgrade.url. Each test starts the
 * activity and waits with await while the upgrade work runs off the main thread. It then reads
 * view visibility, texts, started intents, toasts and the result codes collected by the callback
 * that setUp registers. The cases are: a full download that ends with the installer and a package
 * broadcast, no upgrade or a failed check, back pressed during a download, and a download answered
 * with 404.
 */
package com.nearme.instant.router.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.nearme.instant.router.InstantStringIds;
import com.nearme.instant.router.InstantViewIds;
import com.nearme.instant.router.util.CallbackRegistry;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class UpdateActivityTest {

    /**
     * Bytes the server sends for the APK, compared later with the file that the installer intent
     * points at.
     */
    private static final byte[] APK = "PK a small platform apk".getBytes();
    /**
     * Package whose install or replacement the activity watches for, and which the no-upgrade test
     * installs at a fixed version.
     */
    private static final String PLATFORM = "com.nearme.instant.platform";

    /** Answers of the loopback upgrade server by path; "/slow.apk" sends half, then waits for release. */
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /**
     * Holds the /slow.apk answer after its first half until counted down; tearDown counts it down
     * too, so a handler thread still waiting cannot hang server.stop.
     */
    private final CountDownLatch release = new CountDownLatch(1);
    /**
     * Every callback code in arrival order; tests compare the whole list, so an extra or repeated
     * callback fails them.
     */
    private final List<Integer> codes = new ArrayList<>();
    private HttpServer server;
    private String base;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, which is read back into base after start.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // /slow.apk serves the same bytes as /platform.apk; a path with no entry gets 404 and,
            // with length -1, no body.
            byte[] body = files.get(path.equals("/slow.apk") ? "/platform.apk" : path);
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                if (body != null && path.equals("/slow.apk")) {
                    out.write(body, 0, body.length / 2);
                    out.flush();
                    // The handler thread blocks here after the first half, so the client sees
                    // progress above 0 that cannot reach 100.
                    release.await();
                    out.write(body, body.length / 2, body.length - body.length / 2);
                } else if (body != null) {
                    out.write(body);
                }
            } catch (InterruptedException e) {
                // Restores the interrupt flag so the handler thread can still see that it was
                // interrupted.
                Thread.currentThread().interrupt();
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        files.put("/platform.apk", APK);
        // Default description points at platform.apk; tests that need another answer call describe
        // again before starting the activity.
        describe("platform.apk");
        System.setProperty("instant.upgrade.url", base + "/upgrade.properties");
        // tearDown registers null again, so a later test's callbacks never add to this test's
        // list.
        CallbackRegistry.register(response -> codes.add(response.getCode()));
    }

    @After
    public void tearDown() {
        release.countDown();
        server.stop(0);
        System.clearProperty("instant.upgrade.url");
        CallbackRegistry.register(null);
    }

    @Test
    public void upgradeDownloadsOpensInstallerAndEndsOncePlatformIsInstalled() throws Exception {
        UpdateActivity activity = startOnUpdateView();
        assertEquals(activity.getString(InstantStringIds.updateDesc), text(activity, InstantViewIds.descView2));
        assertTrue(shown(activity, InstantViewIds.iconView));

        activity.findViewById(InstantViewIds.upgradeButton).performClick();
        assertEquals(activity.getString(InstantStringIds.downloadingTitle), text(activity, InstantViewIds.descView1));
        assertTrue(shown(activity, InstantViewIds.progressBar));
        // The installer intent is started only after the download ends, so waiting for it marks
        // the point where the file is complete.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);

        assertEquals(100, ((ProgressBar) activity.findViewById(InstantViewIds.progressBar)).getProgress());
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The APK is handed over as a content URI under the upgrade-file authority, with read
        // permission granted, rather than as a file path.
        assertEquals("content", install.getData().getScheme());
        assertEquals("com.nearme.instant.router.router.upgrade.file", install.getData().getAuthority());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // The URI's last path segment names the file in the external cache dir, and its bytes must
        // equal what the server sent.
        assertArrayEquals(APK, Files.readAllBytes(
                new File(activity.getExternalCacheDir(), install.getData().getLastPathSegment()).toPath()));

        // PACKAGE_ADDED for another package must leave the activity open; only PLATFORM's
        // replacement finishes it and reports code 10, once.
        activity.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.other")));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        activity.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REPLACED, Uri.parse("package:" + PLATFORM)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(10), codes);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noUpgradeOrFailedCheckShowsFailViewAndFinishesTwoSecondsLater() throws Exception {
        PackageInfo installed = new PackageInfo();
        installed.packageName = PLATFORM;
        installed.applicationInfo = new ApplicationInfo();
        installed.applicationInfo.packageName = PLATFORM;
        // Version 2 equals the description's versionCode=2, so the check finds no upgrade.
        installed.setLongVersionCode(2);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(installed);
        // First pass reads a description with no newer version; the second fetches a path the
        // server answers with 404. Both must end on the fail view with code -10.
        for (String description : new String[] {"/upgrade.properties", "/missing.properties"}) {
            System.setProperty("instant.upgrade.url", base + description);
            // Cleared on each pass, so each pass must report exactly one -10 of its own.
            codes.clear();
            UpdateActivity activity = Robolectric.buildActivity(UpdateActivity.class).setup().get();
            String fail = activity.getString(InstantStringIds.failTitle);
            await(() -> fail.equals(text(activity, InstantViewIds.descView1)));
            assertFalse(shown(activity, InstantViewIds.upgradeButton));
            assertEquals(List.of(-10), codes);
            // Idling one second leaves the activity open and one more second finishes it, which
            // pins the delay between those bounds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertFalse(activity.isFinishing());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void backStopsTheDownloadThenLeavesTheScreen() throws Exception {
        // slow.apk makes the server stall after half the bytes, so back is pressed while progress
        // is above 0 but the download is unfinished.
        describe("slow.apk");
        UpdateActivity activity = startOnUpdateView();
        activity.findViewById(InstantViewIds.upgradeButton).performClick();
        ProgressBar bar = activity.findViewById(InstantViewIds.progressBar);
        await(() -> bar.getProgress() > 0);

        // The first back stops the download and returns to the update view without reporting any
        // code.
        activity.onBackPressed();
        assertTrue(shown(activity, InstantViewIds.upgradeButton));
        assertEquals(activity.getString(InstantStringIds.updateTitle), text(activity, InstantViewIds.descView1));
        // Releasing the server lets the stopped transfer end; an empty cache dir and no installer
        // intent show that the partial download left nothing behind.
        release.countDown();
        await(() -> activity.getExternalCacheDir().list().length == 0);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(codes.isEmpty());

        // A second back, now on the update view, reports -11 and finishes.
        activity.onBackPressed();
        assertEquals(List.of(-11), codes);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void failedDownloadToastsTheTextOfItsCodeAndReturnsToUpdateView() throws Exception {
        describe("missing.apk");
        UpdateActivity activity = startOnUpdateView();
        activity.findViewById(InstantViewIds.upgradeButton).performClick();
        // The toast is the only sign that the download failed, so it is what the test waits for.
        await(() -> ShadowToast.getTextOfLatestToast() != null);

        // A missing APK is a bad answer, code 23.
        assertEquals(activity.getString(InstantStringIds.downloadErrorFirst), ShadowToast.getTextOfLatestToast());
        // After a failure the progress bar hides and the button and update title return, so
        // another attempt can start from the update view.
        assertTrue(shown(activity, InstantViewIds.upgradeButton));
        assertFalse(shown(activity, InstantViewIds.progressBar));
        assertEquals(activity.getString(InstantStringIds.updateTitle), text(activity, InstantViewIds.descView1));
    }

    private void describe(String apkUrl) {
        // apkUrl is only a file name; the download reaches base plus that name, so it is resolved
        // against the description's own URL.
        files.put("/upgrade.properties", ("versionCode=2\napkUrl=" + apkUrl + "\n").getBytes());
    }

    private UpdateActivity startOnUpdateView() throws InterruptedException {
        // setup() runs create, start and resume, and the upgrade check begins during them.
        UpdateActivity activity = Robolectric.buildActivity(UpdateActivity.class).setup().get();
        // The button appears once the check finds an upgrade; by then the spinner must be hidden.
        await(() -> shown(activity, InstantViewIds.upgradeButton));
        assertFalse(shown(activity, InstantViewIds.indeterminateProgressBar));
        assertEquals(activity.getString(InstantStringIds.updateTitle), text(activity, InstantViewIds.descView1));
        return activity;
    }

    /** Runs the main looper until the condition holds, while the upgrade threads work. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of 10 ms, about five seconds. Each round idles the main looper so
        // that results posted by worker threads run; the assertion below fails the test if the
        // condition never held.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private static boolean shown(UpdateActivity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static String text(UpdateActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
