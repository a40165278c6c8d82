/*
 * Runs UpdateActivity once under Robolectric and prints the visible views after each step instead
 * of asserting, so the screen can be followed by hand. show() prepares the description URL and an
 * optional installed platform, then starts the activity and waits for the check. From there it
 * either reports the delayed finish, or clicks the upgrade button, waits for the installer or a
 * toast, and sends the PACKAGE_REPLACED broadcast. print and shown read the activity field, so
 * they only work after show() has set it.
 */
package com.nearme.instant.router.ui;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.nearme.instant.router.InstantViewIds;
import com.nearme.instant.router.util.CallbackRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Starts the upgrade screen under Robolectric and prints what it shows, step by step: check,
 * update view, button, download, installer, platform installed. Not a test (surefire skips the
 * name unless asked for):
 *
 *     mvn -q test -Dtest=UpdateScreen -Dsurefire.failIfNoSpecifiedTests=false
 *         [-Dinstant.upgrade.url=file:///path/upgrade.properties | http://127.0.0.1:PORT/...]
 *         [-Dinstant.upgrade.installed=VERSION_CODE]
 *
 * Without instant.upgrade.url it writes a description (versionCode=2) and a small APK into a
 * temporary folder and points the setting there. instant.upgrade.installed pretends that the
 * platform is installed at that version.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateScreen {

    private UpdateActivity activity;

    @Test
    public void show() throws Exception {
        // The empty default makes an absent property and an empty one both count as unset.
        if (System.getProperty("instant.upgrade.url", "").isEmpty()) {
            // A file: URI to the temporary description, so its relative apkUrl resolves inside the
            // same folder.
            System.setProperty("instant.upgrade.url", writeUpgrade().toURI().toString());
        }
        System.out.println("upgrade description: " + System.getProperty("instant.upgrade.url"));
        String installed = System.getProperty("instant.upgrade.installed", "");
        if (!installed.isEmpty()) {
            PackageInfo info = new PackageInfo();
            info.packageName = "com.nearme.instant.platform";
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = info.packageName;
            // A value that is not a number makes parseLong throw, which ends the run before the
            // activity starts.
            info.setLongVersionCode(Long.parseLong(installed));
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        }
        System.out.println("installed platform: " + (installed.isEmpty() ? "none" : installed));
        CallbackRegistry.register(response ->
                System.out.println("callback: code " + response.getCode() + ", " + response.getMsg()));

        // setup() runs create, start and resume, so the check is already under way when the first
        // print runs.
        activity = Robolectric.buildActivity(UpdateActivity.class).setup().get();
        print("after start");
        // The spinner hides when the check ends, whether it found an upgrade or failed.
        await(() -> !shown(InstantViewIds.indeterminateProgressBar));
        print("check done");
        // No button means the fail view, so two seconds of looper time are idled to show whether
        // the activity finishes on its own.
        if (!shown(InstantViewIds.upgradeButton)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            System.out.println("2 s later, finishing: " + activity.isFinishing());
            return;
        }

        activity.findViewById(InstantViewIds.upgradeButton).performClick();
        print("button clicked");
        // Either outcome ends the wait: an installer intent on success, a toast on failure. Unlike
        // the test's await, this one gives up silently after about thirty seconds (3000 × 10 ms)
        // and the run goes on.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null
                || ShadowToast.getTextOfLatestToast() != null);
        print("download ended");
        System.out.println("download progress reached: "
                + ((ProgressBar) activity.findViewById(InstantViewIds.progressBar)).getProgress() + "%");
        // The toast is checked first, because a failed download starts no intent and
        // getNextStartedActivity would then give null.
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            return;
        }
        // This takes the intent that the peek in the wait only looked at.
        Intent install = shadowOf(activity).getNextStartedActivity();
        System.out.println("started intent: " + install.getAction() + " uri " + install.getData()
                + " type " + install.getType() + " flags 0x" + Integer.toHexString(install.getFlags()));

        // Sends the broadcast the activity waits for before it finishes, so the last line shows
        // whether that ending works.
        activity.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REPLACED,
                Uri.parse("package:com.nearme.instant.platform")));
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("after PACKAGE_REPLACED of com.nearme.instant.platform, finishing: "
                + activity.isFinishing());
    }

    private static File writeUpgrade() throws Exception {
        File dir = Files.createTempDirectory("instant-upgrade").toFile();
        dir.deleteOnExit();
        File apk = new File(dir, "platform.apk");
        apk.deleteOnExit();
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            // 64 * 1024 zero bytes go in as one entry; the zip is compressed, so the file length
            // recorded below is taken after closing, not 65536.
            zip.write(new byte[64 * 1024]);
        }
        File description = new File(dir, "upgrade.properties");
        description.deleteOnExit();
        // apk.length() is read after the try block has closed the zip, so size counts the whole
        // finished file.
        Files.write(description.toPath(), ("versionCode=2\napkUrl=platform.apk\nsize=" + apk.length() + "\n").getBytes());
        return description;
    }

    private void print(String step) {
        StringBuilder shown = new StringBuilder("[" + step + "]");
        // names and ids are parallel arrays: index i pairs a label with a view id, so both must
        // keep the same order and length.
        String[] names = {"spinner", "icon", "title", "description", "progress", "button"};
        int[] ids = {InstantViewIds.indeterminateProgressBar, InstantViewIds.iconView, InstantViewIds.descView1,
                InstantViewIds.descView2, InstantViewIds.progressBar, InstantViewIds.upgradeButton};
        for (int i = 0; i < ids.length; i++) {
            View view = activity.findViewById(ids[i]);
            if (view.getVisibility() != View.VISIBLE) {
                continue;
            }
            shown.append("\n  ").append(names[i]);
            // Text views print their text and the progress bar its percent; any other visible view
            // prints only its label.
            if (view instanceof TextView) {
                shown.append(": ").append(((TextView) view).getText());
            } else if (ids[i] == InstantViewIds.progressBar) {
                shown.append(": ").append(((ProgressBar) view).getProgress()).append('%');
            }
        }
        System.out.println(shown);
    }

    private boolean shown(int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 3000 rounds of 10 ms with no assertion afterwards, so a wait that never ends
        // just lets show() carry on.
        for (int i = 0; i < 3000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
