/*
 * Tests VideoActivity under Robolectric. Each test launches the activity with an ad, a material
 * and a play mode, then advances the main looper, presses dialog buttons and clicks the
 * presenter's child views. The assertions check the calls that a recording listener receives. The
 * listener is registered under play id "play1" on every launch and writes short strings into
 * events, which launch clears. setUp resets static fields that outlive a launch and starts each
 * test on Wi-Fi; network() switches the connection later, and cached() stores a material file and
 * tells the media player shadow its duration or scheduled errors.
 */
package com.ixtavio.mobad.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtavio.cmn.c.MaterialCache;
import com.ixtavio.mobad.biz.ui.b.IRewardVideoWidgetListener;
import com.ixtavio.mobad.biz.ui.d.AdClickArea;
import com.ixtavio.mobad.biz.ui.data.AdItem;
import com.ixtavio.mobad.biz.ui.data.AdItemData;
import com.ixtavio.mobad.biz.ui.data.MaterialFileData;
import com.ixtavio.mobad.c.InstallEventHub;
import com.ixtavio.mobad.e.DownloadConfirm;
import com.ixtavio.mobad.e.PlayListenerRegistry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VideoActivityTest {
    private static final String PKG = "com.example.game";
    private static final String STREAM_URL = "http://localhost/ad.mp4";
    /**
     * Holds one string per listener call, in the order received, for example "click BUTTON false"
     * or "progress 1000".
     */
    private final List<String> events = new ArrayList<>();
    private final IRewardVideoWidgetListener recorder = new IRewardVideoWidgetListener() {
        public void onVideoClick(View v, int[] c, AdItemData a, MaterialFileData m, long p, AdClickArea area, boolean cancelled) {
            events.add("click " + area + " " + cancelled);
        }

        public void onVideoClose(View v, int[] c, AdItemData a, MaterialFileData m, long p) {
            events.add("close");
        }

        public void onVideoPlayComplete(View v, AdItemData a, MaterialFileData m) {
            events.add("complete");
        }

        public void onVideoPlayError(int code, String msg) {
            events.add("error " + code);
        }

        public void onVideoPlayPause(View v, AdItemData a, MaterialFileData m, long p) {
            events.add("pause");
        }

        public void onVideoPlayProcess(View v, AdItemData a, MaterialFileData m, long p) {
            events.add("progress " + p);
        }

        public void onVideoPlayStart(View v, AdItemData a, MaterialFileData m) {
            events.add("start");
        }

        public void onVolumeSwitchClick(View v, int[] c, AdItemData a, MaterialFileData m, long p, boolean on) {
            events.add("volume " + on);
        }

        public void onLandingPageOpen() {
            events.add("landing open");
        }

        public void onLandingPageClose() {
            events.add("landing close");
        }
    };
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Process-wide state that the screen keeps.
        setStatic(VideoActivity.class, "sPlayRemindAtCellular", true);
        // The streaming reminder starts on, the download agreement starts unset and the install
        // hub instance is cleared, so answers given in earlier tests do not carry over.
        setStatic(DownloadConfirm.class, "sAgreed", false);
        setStatic(InstallEventHub.class, "sInstance", null);
        // The stream URL plays for 3000 ms with no preparation delay; streaming launches need this
        // because they have no cache file.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(STREAM_URL), new ShadowMediaPlayer.MediaInfo(3000, 0));
        network(ConnectivityManager.TYPE_WIFI);
    }

    private static void setStatic(Class<?> cls, String name, Object value) throws Exception {
        Field field = cls.getDeclaredField(name);
        // The fields are private, so access is forced; set(null, ...) writes a static field.
        field.setAccessible(true);
        field.set(null, value);
    }

    private void network(int type) {
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        // A negative type leaves no network active at all, which the error case for code 10403
        // uses.
        shadowOf(cm).setActiveNetworkInfo(type < 0 ? null : ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
    }

    /**
     * Builds one ad item for PKG; closeRemind is the last argument of AdItemData, and expireTime
     * is in epoch milliseconds.
     */
    private static AdItemData ad(int type, String landingPage, int completeAction, long expireTime, int closeRemind) {
        return new AdItemData("pos1", "ad1", "req1", Collections.singletonList(new AdItem(type, PKG, landingPage, completeAction)), expireTime, true, closeRemind);
    }

    private static AdItemData ad(int completeAction) {
        // Valid for ten minutes (600_000 ms) with a landing page; only completeAction varies.
        return ad(1, "http://localhost/landing", completeAction, System.currentTimeMillis() + 600_000, 0);
    }

    /** Puts a material in the cache and describes it to the player; mediaInfo may schedule errors. */
    private MaterialFileData cached(String url, ShadowMediaPlayer.MediaInfo mediaInfo) throws Exception {
        // The file content is the URL's own bytes, so the md5 that names the file is also the md5
        // that the MaterialFileData carries.
        byte[] bytes = url.getBytes("UTF-8");
        File file = new File(app.getCacheDir(), MaterialCache.md5Hex(bytes));
        Files.write(file.toPath(), bytes);
        // The player shadow matches by the file's absolute path.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getAbsolutePath()), mediaInfo);
        return new MaterialFileData(url, MaterialCache.md5Hex(bytes));
    }

    private VideoActivity launch(int mode, AdItemData ad, MaterialFileData material, boolean surfaceView) {
        // Clearing events and the dialog shadow limits each launch's assertions to that launch's
        // own calls and dialogs.
        events.clear();
        ShadowAlertDialog.reset();
        PlayListenerRegistry.register("play1", recorder);
        Intent intent = new Intent(app, VideoActivity.class).putExtra(VideoActivity.EXTRA_KEY_ACTION_TYPE, 1).putExtra(VideoActivity.EXTRA_KEY_PLAY_ID, "play1").putExtra(VideoActivity.EXTRA_KEY_VIDEO_PLAY_MODE, mode).putExtra(VideoActivity.EXTRA_KEY_AD_ITEM_DATA, ad).putExtra(VideoActivity.EXTRA_KEY_MATERIAL_FILE_DATA, material).putExtra(VideoActivity.EXTRA_KEY_IS_USE_SURFACETYPE, surfaceView);
        // setup() takes the activity through create, start and resume before it is returned.
        return Robolectric.buildActivity(VideoActivity.class, intent).setup().get();
    }

    private static void idle(long ms) {
        // Advances the main looper's clock by ms and runs every task that falls due, so playback
        // progress and timers fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The dialog on screen, or null. */
    private static AlertDialog dialog() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // A dismissed dialog counts as no dialog.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** Presses the dialog's button with this text, after checking the message. */
    private static void press(String message, String button) {
        AlertDialog dialog = dialog();
        assertEquals(message, shadowOf(dialog).getMessage().toString());
        // Picks the positive button when its text matches and the negative one otherwise; the next
        // assertion fails if neither matched.
        View view = dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString().equals(button) ? dialog.getButton(AlertDialog.BUTTON_POSITIVE) : dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(button, ((TextView) view).getText().toString());
        view.performClick();
        // Runs the work that the click posted.
        idle(0);
    }

    /** The presenter's views: 0 video, 1 close, 2 sound switch, 3 click area. */
    private static View view(VideoActivity activity, int index) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Index 4 is used as well: in the first test, its child 1 closes the landing page.
        return ((ViewGroup) content.getChildAt(0)).getChildAt(index);
    }

    private static String text(VideoActivity activity, int index) {
        return ((TextView) view(activity, index)).getText().toString();
    }

    @Test
    public void cachedPlayReportsProgressAndCompletionThenFollowsCompleteAction() throws Exception {
        MaterialFileData material = cached("http://localhost/cached.mp4", new ShadowMediaPlayer.MediaInfo(2500, 0));
        VideoActivity activity = launch(1, ad(1), material, false);
        // Launching logs an AdEvent line with event 3 and the ad's position, request and ad ids.
        assertTrue(ShadowLog.getLogsForTag("AdEvent").get(0).msg.contains("event=3,posId=pos1,requestId=req1,adId=ad1"));
        idle(3000);
        // 2500 ms of play gives progress at 1000 and 2000 before completion; completeAction 1 then
        // opens the landing page.
        assertEquals(List.of("start", "progress 1000", "progress 2000", "complete", "landing open"), events);
        ((ViewGroup) view(activity, 4)).getChildAt(1).performClick();
        // The click above closes the landing page and leaves the activity open.
        assertEquals("landing close", events.get(events.size() - 1));
        assertFalse(activity.isFinishing());

        // completeAction 2 ends on completion, with no landing page, and keeps the activity open.
        activity = launch(1, ad(2), material, false);
        idle(3000);
        assertEquals("complete", events.get(events.size() - 1));
        assertFalse(activity.isFinishing());

        // completeAction 0 finishes the activity after completion.
        activity = launch(1, ad(0), material, false);
        idle(3000);
        assertEquals("complete", events.get(events.size() - 1));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void streamingAsksOnceOffWifi() {
        // Streaming on Wi-Fi starts at once with no dialog, and the surfaceView flag makes child 0
        // a SurfaceView.
        VideoActivity activity = launch(2, ad(2), new MaterialFileData(STREAM_URL, ""), true);
        assertNull(dialog());
        assertTrue(view(activity, 0) instanceof SurfaceView);
        assertEquals(List.of("start"), events);

        network(ConnectivityManager.TYPE_MOBILE);
        String ask = "当前为非WIFI环境,是否使用\n流量观看？";
        activity = launch(2, ad(2), new MaterialFileData(STREAM_URL, ""), false);
        // Off Wi-Fi nothing starts until the dialog is answered; the first button pressed here
        // finishes the activity.
        assertTrue(events.isEmpty());
        press(ask, "关闭视频");
        assertTrue(activity.isFinishing());

        launch(2, ad(2), new MaterialFileData(STREAM_URL, ""), false);
        // The other button starts playback.
        press(ask, "继续观看");
        assertEquals(List.of("start"), events);

        launch(2, ad(2), new MaterialFileData(STREAM_URL, ""), false);
        // Once playback has been allowed, later streaming launches in the same process do not ask
        // again; setUp sets sPlayRemindAtCellular back to true for each test.
        assertNull(dialog());
        assertEquals(List.of("start"), events);
    }

    @Test
    public void errorsShowDialogThenReportCodeAndFinish() throws Exception {
        ShadowMediaPlayer.MediaInfo failing = new ShadowMediaPlayer.MediaInfo(3000, 0);
        // The player fails 500 ms into playback with what 1 and extra -1004.
        failing.scheduleErrorAtOffset(500, 1, -1004);
        MaterialFileData broken = cached("http://localhost/broken.mp4", failing);
        // No file in the cache has this md5, so the material is missing.
        MaterialFileData missing = new MaterialFileData("http://localhost/missing.mp4", "00");
        // Each row holds the ad, material, play mode and expected error code: a null ad gives
        // 10402, no network 10403, an expired ad 10404, mode 0 10407, a missing cache file 10408
        // and a player error 10411.
        Object[][] cases = {
                {null, missing, 1, 10402},
                {ad(0), missing, 1, 10403},
                {ad(1, "", 0, System.currentTimeMillis() - 1, 0), missing, 1, 10404},
                {ad(0), missing, 0, 10407},
                {ad(0), missing, 1, 10408},
                {ad(0), broken, 1, 10411},
        };
        for (Object[] c : cases) {
            // Only the 10403 row runs without a network.
            network((Integer) c[3] == 10403 ? -1 : ConnectivityManager.TYPE_WIFI);
            VideoActivity activity = launch((Integer) c[2], (AdItemData) c[0], (MaterialFileData) c[1], false);
            idle(1000);
            // An error waits for its dialog, so the activity is still open after 1 s.
            assertFalse(activity.isFinishing());
            press("暂时没有视频了，稍后再试试吧", "确定");
            // After the dialog is answered, the listener's last call carries the row's code and
            // the activity finishes.
            assertEquals("error " + c[3], events.get(events.size() - 1));
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void closeSoundAndVolumeKeysReachListener() throws Exception {
        // A 5000 ms video with closeRemind 1, long enough to still be playing when it is closed at
        // 2 s.
        VideoActivity activity = launch(1, ad(1, "", 2, System.currentTimeMillis() + 600_000, 1), cached("http://localhost/c.mp4", new ShadowMediaPlayer.MediaInfo(5000, 0)), false);
        // The switch turns the sound off, a volume-up key turns it back on, and after the music
        // stream is set to level 1 a volume-down key mutes it again.
        view(activity, 2).performClick();
        assertEquals("静音", text(activity, 2));
        activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertEquals("声音开", text(activity, 2));
        app.getSystemService(AudioManager.class).setStreamVolume(AudioManager.STREAM_MUSIC, 1, 0);
        activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        assertEquals("静音", text(activity, 2));

        String ask = "现在关闭视频将无法获得奖励，\n确定关闭？";
        view(activity, 1).performClick();
        // The reminder pauses playback, and the button pressed first here resumes it, so a
        // progress call follows the pause.
        idle(2000);
        press(ask, "继续观看");
        idle(1000);
        assertEquals(List.of("start", "volume false", "pause"), events.subList(0, 3));
        assertTrue(events.get(3).startsWith("progress"));

        view(activity, 1).performClick();
        // The other button reports close and finishes the activity.
        press(ask, "关闭视频");
        assertEquals("close", events.get(events.size() - 1));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void downloadClickAsksOffWifiAndInstallChangesClickArea() throws Exception {
        // An ad with item type 3, whose click area is checked before and after its package is
        // installed.
        VideoActivity activity = launch(1, ad(3, "", 2, System.currentTimeMillis() + 600_000, 0), cached("http://localhost/d.mp4", new ShadowMediaPlayer.MediaInfo(5000, 0)), false);
        assertEquals("立即下载", text(activity, 3));
        // On Wi-Fi the click on the click area shows no dialog.
        view(activity, 3).performClick();
        assertNull(dialog());
        // A package-added broadcast for PKG is delivered on the looper and changes the click
        // area's text.
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + PKG)));
        idle(0);
        assertEquals("打开", text(activity, 3));

        network(ConnectivityManager.TYPE_MOBILE);
        // Off Wi-Fi a click on the video asks first; the events then hold the earlier button
        // click, a pause and the video click.
        view(activity, 0).performClick();
        press("当前为非Wi-Fi环境，\n是否继续下载？", "下载");
        assertEquals(List.of("start", "click BUTTON false", "pause", "click VIDEO false"), events);
        view(activity, 0).performClick();
        // The answer is kept, so a second video click off Wi-Fi shows no dialog; setUp clears the
        // agreement for the next test.
        assertNull(dialog());
        assertEquals("click VIDEO false", events.get(events.size() - 1));
    }
}
