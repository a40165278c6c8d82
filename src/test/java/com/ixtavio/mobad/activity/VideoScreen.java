/*
 * Plays one reward-video ad through VideoActivity as the video.* system properties describe, and
 * prints each listener call, dialog and logged ad event. run() first sets the network, the
 * player's media description and the cached material, then registers the printing listener under
 * play id "play1" and launches the activity. It then advances the main looper in 500 ms steps,
 * answering any dialog before each step and, at 1.5 s, optionally clicking the click area or the
 * close control. The loop stops when the activity finishes or when the video's duration plus one
 * second has passed.
 */
package com.ixtavio.mobad.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.ixtavio.cmn.c.MaterialCache;
import com.ixtavio.mobad.biz.ui.b.IRewardVideoWidgetListener;
import com.ixtavio.mobad.biz.ui.d.AdClickArea;
import com.ixtavio.mobad.biz.ui.data.AdItem;
import com.ixtavio.mobad.biz.ui.data.AdItemData;
import com.ixtavio.mobad.biz.ui.data.MaterialFileData;
import com.ixtavio.mobad.e.PlayListenerRegistry;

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
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

/**
 * Starts the reward-video screen under Robolectric and prints what the play's listener receives
 * and the dialogs shown. Not run by `mvn test`; run it with
 * mvn -q test -Dtest=VideoScreen -Dsurefire.failIfNoSpecifiedTests=false [-Dvideo.X=...]
 * where X is: mode (1 cached, 2 stream, 0 none; default 1), net (wifi, mobile, none; wifi),
 * completeAction (0, 1, 2; 1), download (true: a download ad; false), expired (false),
 * surface (true: SurfaceView; false), button (1 or 2: the dialog button pressed; 2),
 * playerError (a MediaPlayer "what" code raised at 1.5 s; none), click and close (true: press
 * the click area or the close control at 1.5 s; false), duration (ms; 3000), log (true: print
 * the app's log too; false).
 */
@RunWith(RobolectricTestRunner.class)
public class VideoScreen {
    /**
     * Reads video.<name>, or def when it is unset; every option goes through here except the
     * presence check for playerError.
     */
    private static String p(String name, String def) {
        return System.getProperty("video." + name, def);
    }

    private static void print(String line) {
        System.out.println("[VideoScreen] " + line);
    }

    /**
     * Prints each call with its position, coordinates or flags; nothing is asserted, and the
     * printed output is the result.
     */
    private final IRewardVideoWidgetListener listener = new IRewardVideoWidgetListener() {
        public void onVideoClick(View v, int[] c, AdItemData a, MaterialFileData m, long p, AdClickArea area, boolean cancelled) {
            print("listener onVideoClick coordinate=" + Arrays.toString(c) + " position=" + p + " area=" + area + " downloadCancelled=" + cancelled);
        }

        public void onVideoClose(View v, int[] c, AdItemData a, MaterialFileData m, long p) {
            print("listener onVideoClose coordinate=" + Arrays.toString(c) + " position=" + p);
        }

        public void onVideoPlayComplete(View v, AdItemData a, MaterialFileData m) {
            print("listener onVideoPlayComplete " + a + " " + m);
        }

        public void onVideoPlayError(int code, String msg) {
            print("listener onVideoPlayError code=" + code + " msg=" + msg);
        }

        public void onVideoPlayPause(View v, AdItemData a, MaterialFileData m, long p) {
            print("listener onVideoPlayPause position=" + p);
        }

        public void onVideoPlayProcess(View v, AdItemData a, MaterialFileData m, long p) {
            print("listener onVideoPlayProcess position=" + p);
        }

        public void onVideoPlayStart(View v, AdItemData a, MaterialFileData m) {
            print("listener onVideoPlayStart " + a + " " + m);
        }

        public void onVolumeSwitchClick(View v, int[] c, AdItemData a, MaterialFileData m, long p, boolean on) {
            print("listener onVolumeSwitchClick position=" + p + " switchOn=" + on);
        }

        public void onLandingPageOpen() {
            print("listener onLandingPageOpen");
        }

        public void onLandingPageClose() {
            print("listener onLandingPageClose");
        }
    };

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        if (Boolean.parseBoolean(p("log", "false"))) {
            // Sends everything that Robolectric's log shadow receives to standard output.
            ShadowLog.stream = System.out;
        }
        int mode = Integer.parseInt(p("mode", "1"));
        int duration = Integer.parseInt(p("duration", "3000"));
        String net = p("net", "wifi");
        // "none" clears the active network; any value other than wifi or none counts as a mobile
        // connection.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo("none".equals(net) ? null
                : ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, "wifi".equals(net) ? ConnectivityManager.TYPE_WIFI : ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        // Duration in ms, with no preparation delay.
        ShadowMediaPlayer.MediaInfo mediaInfo = new ShadowMediaPlayer.MediaInfo(duration, 0);
        if (System.getProperty("video.playerError") != null) {
            // Raises a player error with the given what code and extra 0, 1500 ms into playback.
            mediaInfo.scheduleErrorAtOffset(1500, Integer.parseInt(p("playerError", "1")), 0);
        }
        // The material: its bytes are cached as getCacheDir()/md5(url) in mode 1; streamed otherwise.
        String url = "http://localhost/reward.mp4";
        // The MaterialFileData carries the md5 of these content bytes, while the file is named
        // from the md5 of the URL, so the two hashes differ here.
        byte[] bytes = "reward video bytes".getBytes("UTF-8");
        String md5 = MaterialCache.md5Hex(bytes);
        File file = new File(app.getCacheDir(), MaterialCache.md5Hex(url.getBytes("UTF-8")));
        if (mode == 1) {
            Files.write(file.toPath(), bytes);
        }
        // The player description is keyed by what the activity will open: the cache file path in
        // mode 1 and the URL otherwise.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(mode == 1 ? file.getAbsolutePath() : url), mediaInfo);
        // download=true gives item type 2 and anything else type 1; completeAction defaults to 1.
        AdItem item = new AdItem(Boolean.parseBoolean(p("download", "false")) ? 2 : 1, "com.example.game", "http://localhost/landing", Integer.parseInt(p("completeAction", "1")));
        // expired=true sets the expiry 1 ms in the past; otherwise it is ten minutes ahead.
        long expireTime = System.currentTimeMillis() + (Boolean.parseBoolean(p("expired", "false")) ? -1 : 600_000);
        // The last argument, 1, is the value VideoActivityTest passes as closeRemind.
        AdItemData adItemData = new AdItemData("pos1", "ad1", "req1", Arrays.asList(item), expireTime, true, 1);
        PlayListenerRegistry.register("play1", listener);
        Intent intent = new Intent(app, VideoActivity.class).putExtra(VideoActivity.EXTRA_KEY_ACTION_TYPE, VideoActivity.ACTION_TYPE_PLAY_REWARD_VIDEO).putExtra(VideoActivity.EXTRA_KEY_PLAY_ID, "play1").putExtra(VideoActivity.EXTRA_KEY_VIDEO_PLAY_MODE, mode).putExtra(VideoActivity.EXTRA_KEY_AD_ITEM_DATA, adItemData).putExtra(VideoActivity.EXTRA_KEY_MATERIAL_FILE_DATA, new MaterialFileData(url, md5)).putExtra(VideoActivity.EXTRA_KEY_IS_USE_SURFACETYPE, Boolean.parseBoolean(p("surface", "false")));
        print("start mode=" + mode + " net=" + net + " " + adItemData);
        // setup() takes the activity through create, start and resume before the loop begins.
        VideoActivity activity = Robolectric.buildActivity(VideoActivity.class, intent).setup().get();
        // The presenter's root view: child 1 is the close control and child 3 the click area, as
        // in VideoActivityTest.
        ViewGroup screen = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // Example: with duration 3000 the loop runs for t = 0, 500, ... 4000, nine steps of 500
        // ms, which advances the clock 4.5 s unless the activity finishes first.
        for (int t = 0; t <= duration + 1000 && !activity.isFinishing(); t += 500) {
            answerDialog();
            // t reaches 1500 after three steps, so the clicks happen 1.5 s into the run; the null
            // check skips them when the content view has no child.
            if (t == 1500 && screen != null) {
                if (Boolean.parseBoolean(p("click", "false"))) {
                    screen.getChildAt(3).performClick();
                }
                if (Boolean.parseBoolean(p("close", "false"))) {
                    screen.getChildAt(1).performClick();
                }
                // Answers any dialog that the click or close opened before the clock moves on.
                answerDialog();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        // Catches a dialog shown during the last step.
        answerDialog();
        // Lists what the activity logged under the AdEvent tag.
        for (ShadowLog.LogItem event : ShadowLog.getLogsForTag("AdEvent")) {
            print("ad event " + event.msg);
        }
        print("finishing=" + activity.isFinishing());
    }

    /** Prints the dialog on screen, if any, and presses the button chosen by video.button. */
    private static void answerDialog() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog == null || !dialog.isShowing()) {
            return;
        }
        Button first = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        Button second = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        // The negative button counts only when it exists and is visible; button=2, the default,
        // presses it, and any other value presses the positive one.
        boolean hasSecond = second != null && second.getVisibility() == View.VISIBLE;
        Button pressed = hasSecond && "2".equals(p("button", "2")) ? second : first;
        // Line breaks are dropped so that the message prints on one line.
        print("dialog \"" + shadowOf(dialog).getMessage().toString().replace("\n", "") + "\" buttons=[" + first.getText() + (hasSecond ? ", " + second.getText() : "") + "] pressing " + pressed.getText());
        pressed.performClick();
        // Runs the tasks that the click posted, without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
