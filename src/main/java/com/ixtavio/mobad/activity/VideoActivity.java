/*
 * Plays one reward video ad full screen, driven entirely by the launch intent that onCreate hands
 * to handleAction. Only action type 1 goes on to playback; any other type, or an exception while
 * reading the extras, finishes the activity. For playback, a dialog presenter is built first. The
 * ad data, material data, network and expiry time are then checked, and only after that is the
 * video presenter built to play either a cached file or a stream, with a once-per-process prompt
 * for streaming off Wi-Fi. Player callbacks arrive through the IRewardVideoWidgetListener methods
 * and go on to the listener found by play id, while the click, close, completion and error
 * callbacks also choose between showing a dialog, resuming or finishing. The flags
 * mHasPlayCompleted and isDialogShowing gate pause and resume across the lifecycle methods and the
 * dialog buttons, and onDestroy unregisters the install listener and releases the play id.
 */
package com.ixtavio.mobad.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.ixtavio.cmn.an.a.StringUtil;
import com.ixtavio.cmn.an.log.LogUtil;
import com.ixtavio.cmn.an.syssvc.b.AudioUtil;
import com.ixtavio.cmn.an.syssvc.c.NetworkUtil;
import com.ixtavio.cmn.c.MaterialCache;
import com.ixtavio.mobad.biz.ui.b.IDialogButtonListener;
import com.ixtavio.mobad.biz.ui.b.IRewardVideoWidgetListener;
import com.ixtavio.mobad.biz.ui.c.e.IRewardVideoPresenter;
import com.ixtavio.mobad.biz.ui.c.e.RewardVideoPresenter;
import com.ixtavio.mobad.biz.ui.c.e.a.IRewardVideoDialogPresenter;
import com.ixtavio.mobad.biz.ui.c.e.a.RewardVideoDialogPresenter;
import com.ixtavio.mobad.biz.ui.d.AdClickArea;
import com.ixtavio.mobad.biz.ui.data.AdItemData;
import com.ixtavio.mobad.biz.ui.data.MaterialFileData;
import com.ixtavio.mobad.c.InstallEventHub;
import com.ixtavio.mobad.e.AdEventReporter;
import com.ixtavio.mobad.e.DownloadConfirm;
import com.ixtavio.mobad.e.PlayListenerRegistry;
import com.ixtavio.mobad.e.StreamUrlResolver;

/**
 * Full-screen host for reward video playback. It receives widget events through
 * IRewardVideoWidgetListener and forwards them to the listener registered for the play id. It also
 * receives install events through InstallEventHub.IInstallEventListener.
 */
public class VideoActivity extends Activity implements IRewardVideoWidgetListener, InstallEventHub.IInstallEventListener {
    private static final String TAG = "VideoActivity";
    /**
     * Static, so it outlives this activity instance and holds for the rest of the process. Once
     * cleared, either by isPlayRemindAtCellular or by the cellular dialog's continue button, later
     * streams in any instance play without asking.
     */
    private static boolean sPlayRemindAtCellular = true;
    private AdItemData mAdItemData;
    /**
     * Set only in onVideoPlayComplete and never reset. Once true, onPause, onResume and the dialog
     * buttons stop calling pause or resume on the player.
     */
    private boolean mHasPlayCompleted = false;
    /**
     * Keeps registration with InstallEventHub to at most one per unregister, since every click on
     * a download ad calls registerInstallCompletedBR.
     */
    private boolean mHasRegisterBR = false;
    /**
     * Created at the very start of playVideo, before any check, so every refusal path can still
     * show its dialog.
     */
    private IRewardVideoDialogPresenter mIRewardVideoDialogPresenter;
    /**
     * Stays null when playVideo refuses the ad for missing data, no network or expiry, so
     * lifecycle callers null-check it.
     */
    private IRewardVideoPresenter mIRewardVideoPresenter;
    private boolean mIsUseSurfaceView;
    private MaterialFileData mMaterialFileData;
    /**
     * Taken from PlayListenerRegistry by play id and may be null; it is always read through
     * getProxyIRewardVideoWidgetListener.
     */
    private IRewardVideoWidgetListener mProxyIRewardVideoWidgetListener;
    /**
     * Stays -1 until handleAction reads the intent. onConfigurationChanged, onDestroy, onKeyDown,
     * onPause and onResume act only when it equals ACTION_TYPE_PLAY_REWARD_VIDEO.
     */
    private int mActionType = -1;
    private String mPlayId = "";
    /**
     * Mode 1 plays the cached file, 2 streams, and any other value, including this default of 0,
     * makes playVideo show error 10407.
     */
    private int mPlayMode = 0;
    /**
     * True from the moment a dialog is shown until it is dismissed. While it is true, onPause and
     * onResume leave the player alone so a paused video stays paused behind the dialog.
     */
    private boolean isDialogShowing = false;
    private final BroadcastReceiver mInstallCompletedBR = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            if (intent != null) {
                try {
                    String pkgName = intent.getStringExtra("mPkgName");
                    LogUtil.d(TAG, "install pkgName=" + pkgName);
                    String downloadPkgName = VideoActivity.this.getDownloadPkgName();
                    if (StringUtil.isEmpty(downloadPkgName) || !downloadPkgName.equals(pkgName)) {
                        return;
                    }
                    LogUtil.d(TAG, "change UI.");
                    if (VideoActivity.this.mIRewardVideoPresenter != null) {
                        VideoActivity.this.mIRewardVideoPresenter.onAppInstalled(pkgName);
                    }
                } catch (Exception e) {
                    LogUtil.d(TAG, "", e);
                }
            }
        }
    };
    /**
     * Intent extra keys read by handleAction. A caller starting this activity must use these exact
     * keys, or the defaults below apply.
     */
    public static final String EXTRA_KEY_ACTION_TYPE = "actionType";
    public static final String EXTRA_KEY_PLAY_ID = "playId";
    public static final String EXTRA_KEY_VIDEO_PLAY_MODE = "playMode";
    public static final String EXTRA_KEY_AD_ITEM_DATA = "adItemData";
    public static final String EXTRA_KEY_MATERIAL_FILE_DATA = "materialFileData";
    public static final String EXTRA_KEY_IS_USE_SURFACETYPE = "surfaceType";
    public static final boolean DEFAULT_IS_USE_SURFACEVIEW = false;
    /**
     * The only action type that leads to playback. handleAction finishes the activity for every
     * other value.
     */
    public static final int ACTION_TYPE_PLAY_REWARD_VIDEO = 1;
    public static final boolean DEFAULT_PLAY_REMIND_AT_CELLULAR = true;

    /**
     * Decides whether to show the cellular confirm dialog. It returns true when the static flag is
     * still set and either no ad data exists or isRemindAtCellular() is true. Otherwise it clears
     * the flag for good and returns false. After the flag is cleared it always returns false. Any
     * exception falls back to true.
     */
    private boolean isPlayRemindAtCellular() {
        LogUtil.d(TAG, "sPlayRemindAtCellular=" + sPlayRemindAtCellular);
        boolean remind = false;
        try {
            if (sPlayRemindAtCellular) {
                AdItemData adItemData = this.mAdItemData;
                // An ad that opts out of the reminder clears the static flag, which also silences
                // the prompt for every later ad in this process, not just this one.
                if (adItemData != null && !adItemData.isRemindAtCellular()) {
                    sPlayRemindAtCellular = false;
                } else {
                    remind = true;
                }
            }
        } catch (Exception e) {
            LogUtil.d(TAG, "", e);
            remind = true;
        }
        LogUtil.d(TAG, "PlayRemindAtCellular=" + remind);
        return remind;
    }

    /**
     * Called from onKeyDown before the key reaches super.onKeyDown, so the level read here is the
     * media volume from before this key press is handled further. Example: a down press at volume
     * 1 reports sound off, while a down press at volume 5 reports sound on.
     */
    private void changeVolumeSwitchStatus(boolean volumeDown) {
        try {
            if (this.mIRewardVideoPresenter != null) {
                if (volumeDown) {
                    // Volume down reports false when the media volume is 0 or 1, and true
                    // otherwise. Volume up always reports true.
                    if (1 == AudioUtil.getMediaVolume(this) || AudioUtil.getMediaVolume(this) == 0) {
                        this.mIRewardVideoPresenter.setSoundOn(false);
                        return;
                    }
                }
                this.mIRewardVideoPresenter.setSoundOn(true);
            }
        } catch (Exception e) {
            LogUtil.d(TAG, "", e);
        }
    }

    /**
     * Every path here that ends the activity comes through this method, so the presenter is
     * released before finish() is called. A failure in either step is only logged.
     */
    private void destroyActivity() {
        try {
            destroyRewardVideoPresenter();
            finish();
        } catch (Exception e) {
            LogUtil.d(TAG, "", e);
        }
    }

    private void destroyRewardVideoPresenter() {
        try {
            IRewardVideoPresenter presenter = this.mIRewardVideoPresenter;
            if (presenter != null) {
                presenter.release();
            }
        } catch (Exception e) {
            LogUtil.d(TAG, "", e);
        }
    }

    /**
     * Relies on the dialog presenter being non-null. That holds whenever a dialog button fires,
     * because each dialog was shown through that same presenter.
     */
    private void dismissNormalConfirmTextDialog() {
        this.mIRewardVideoDialogPresenter.dismissConfirmDialog();
        this.isDialogShowing = false;
    }

    /**
     * Formats a four-value touch array as down x, down y, up x, up y for logging only. A null
     * array or any other length gives an empty string.
     */
    private String getCoordinate(int[] coordinate) {
        String text = coordinate != null && 4 == coordinate.length ? "downX=" + coordinate[0] + ",downY=" + coordinate[1] + ",upX=" + coordinate[2] + ",upY=" + coordinate[3] : "";
        LogUtil.d(TAG, "getCoordinate=" + text);
        return text;
    }

    private String getDownloadPkgName() {
        AdItemData adItemData = this.mAdItemData;
        // A package name is returned only when the first item's type is 2 or 3, the same test as
        // isDownloadAd. Otherwise the result is "". Register and unregister both key on this
        // value.
        String pkgName = (adItemData == null || adItemData.getItems() == null || this.mAdItemData.getItems().size() <= 0 || !(2 == this.mAdItemData.getItems().get(0).getType() || 3 == this.mAdItemData.getItems().get(0).getType())) ? "" : this.mAdItemData.getItems().get(0).getPkgName();
        LogUtil.d(TAG, "getDownloadPkgName=" + pkgName);
        return pkgName;
    }

    // Maps player error codes to the codes reported to the listener.
    private int getErrorCode(int code) {
        // Worked mapping: player code 0 becomes 10410, and code 1 falls through the branch below
        // to become 10411.
        if (code == 0) {
            return 10410;
        }
        if (code != 1) {
            // Traced through the nested conditional: 2 gives 10412, 100 gives 10402, 101 gives
            // 10409, and any other code, for example 5, gives -1.
            return code != 2 ? code != 100 ? code != 101 ? -1 : 10409 : 10402 : 10412;
        }
        return 10411;
    }

    /**
     * Falls back to IRewardVideoWidgetListener.EMPTY, so forwarding never needs a null check.
     */
    private IRewardVideoWidgetListener getProxyIRewardVideoWidgetListener() {
        IRewardVideoWidgetListener listener = this.mProxyIRewardVideoWidgetListener;
        return listener != null ? listener : IRewardVideoWidgetListener.EMPTY;
    }

    private void handleAction(Intent intent) {
        if (intent != null) {
            try {
                this.mActionType = intent.getIntExtra(EXTRA_KEY_ACTION_TYPE, -1);
                LogUtil.d(TAG, "mActionType=" + this.mActionType);
                if (this.mActionType == ACTION_TYPE_PLAY_REWARD_VIDEO) {
                    // Runs before playVideo creates any presenter, because requestWindowFeature
                    // must be called before content is added to the window.
                    setRewardVideoWindowFeature();
                    this.mPlayId = intent.getStringExtra(EXTRA_KEY_PLAY_ID);
                    // The listener is looked up by play id. onDestroy releases the same id through
                    // PlayListenerRegistry.release.
                    this.mProxyIRewardVideoWidgetListener = PlayListenerRegistry.get(this.mPlayId);
                    this.mPlayMode = intent.getIntExtra(EXTRA_KEY_VIDEO_PLAY_MODE, 0);
                    this.mAdItemData = intent.getParcelableExtra(EXTRA_KEY_AD_ITEM_DATA);
                    this.mMaterialFileData = intent.getParcelableExtra(EXTRA_KEY_MATERIAL_FILE_DATA);
                    this.mIsUseSurfaceView = intent.getBooleanExtra(EXTRA_KEY_IS_USE_SURFACETYPE, DEFAULT_IS_USE_SURFACEVIEW);
                    LogUtil.d(TAG, "mPlayId=" + this.mPlayId + ",mProxyIRewardVideoWidgetListener=" + this.mProxyIRewardVideoWidgetListener + ",mPlayMode=" + this.mPlayMode + ",mAdItemData=" + this.mAdItemData + ",mMaterialFileData=" + this.mMaterialFileData + ",mIsUseSurfaceView=" + this.mIsUseSurfaceView);
                    playVideo();
                    return;
                }
                // Reached for any action type other than 1, including the -1 default when the
                // extra is missing, so the activity finishes straight away.
                destroyActivity();
            } catch (Exception e) {
                LogUtil.d(TAG, "", e);
                // A failure while reading extras or starting playback also ends the activity, not
                // just the bad action type.
                destroyActivity();
            }
        }
    }

    /**
     * Used only by onVideoPlayComplete when the complete action is 0. An exception while reading
     * the item list is logged and counts as no landing page.
     */
    private boolean hasVideoLandingPage(AdItemData adItemData) {
        boolean hasLandingPage = false;
        if (adItemData != null) {
            try {
                // True only when the first item exists and its landing page address is non-empty.
                if (adItemData.getItems() != null && adItemData.getItems().size() > 0 && adItemData.getItems().get(0) != null && !StringUtil.isEmpty(adItemData.getItems().get(0).getLandingPageUrl())) {
                    hasLandingPage = true;
                }
            } catch (Exception e) {
                LogUtil.d(TAG, "", e);
            }
        }
        LogUtil.d(TAG, "hasVideoLandingPage =" + hasLandingPage);
        return hasLandingPage;
    }

    /**
     * Only types 2 and 3 on the first item count as a download ad. getDownloadPkgName applies the
     * same test, so the package key for install events is non-empty only for these ads.
     */
    private boolean isDownloadAd() {
        AdItemData adItemData = this.mAdItemData;
        boolean downloadAd = adItemData != null && adItemData.getItems() != null && this.mAdItemData.getItems().size() > 0 && (2 == this.mAdItemData.getItems().get(0).getType() || 3 == this.mAdItemData.getItems().get(0).getType());
        LogUtil.d(TAG, "isDownloadAd=" + downloadAd);
        return downloadAd;
    }

    /**
     * Reports the mapped code, then clears the dialog and finishes. destroyActivity() null-checks the
     * video presenter, so this also works on errors raised before it was created.
     */
    private void notifyPlayErrorAndExit(int code, String msg) {
        try {
            getProxyIRewardVideoWidgetListener().onVideoPlayError(code, msg);
            // The listener has already received the error code by this point. The dialog is closed
            // and the activity then finishes through destroyActivity.
            this.mIRewardVideoDialogPresenter.dismissTextDialog();
            this.isDialogShowing = false;
            destroyActivity();
        } catch (Exception e) {
            LogUtil.d(TAG, "", e);
        }
    }

    /**
     * Plays only on a cache hit matched by both url and md5. A miss shows error 10408 and reports
     * no render event, while a hit reports render success before play starts.
     */
    private void playCachedVideo() {
        LogUtil.d(TAG, "playCachedVideo");
        try {
            String path = MaterialCache.getCachedFilePath(this, this.mMaterialFileData.getUrl(), this.mMaterialFileData.getMd5());
            if (TextUtils.isEmpty(path)) {
                showErrorTextDialog(10408);
                return;
            }
            notifyOnRenderSuccess(this.mAdItemData);
            this.mIRewardVideoPresenter.play(this.mAdItemData, this.mMaterialFileData, path);
        } catch (Exception e) {
            LogUtil.d(TAG, "", e);
        }
    }

    /**
     * Reports render success first, then resolves a playable address from the material url through
     * StreamUrlResolver and passes it to the presenter. It is also called from the cellular
     * dialog's continue button.
     */
    private void playStreamVideo() {
        LogUtil.d(TAG, "playStreamVideo");
        try {
            notifyOnRenderSuccess(this.mAdItemData);
            String url = StreamUrlResolver.getStreamUrl(getApplicationContext(), this.mMaterialFileData.getUrl());
            this.mIRewardVideoPresenter.play(this.mAdItemData, this.mMaterialFileData, url);
        } catch (Exception e) {
            LogUtil.d(TAG, "", e);
        }
    }

    /**
     * The dialog presenter is created first so every error path below can show its dialog. The
     * video presenter is only built once the data, the network check and the expiry check have
     * passed, so it can still be null here. Callers that touch it must check for null.
     */
    private void playVideo() {
        this.mIRewardVideoDialogPresenter = new RewardVideoDialogPresenter(this);
        // Missing ad or material data shows 10402, the same code that getErrorCode gives for
        // player code 100.
        if (this.mAdItemData == null || this.mMaterialFileData == null) {
            LogUtil.d("----------", "1");
            showErrorTextDialog(10402);
            return;
        }
        if (!NetworkUtil.isNetworkAvailable(this)) {
            LogUtil.d("----------", "2");
            showErrorTextDialog(10403);
            return;
        }
        // The expire time is compared as a wall-clock millisecond time. Once the current time is
        // past it, the ad is refused with 10404.
        if (System.currentTimeMillis() > this.mAdItemData.getExpireTime()) {
            LogUtil.d("----------", "3");
            showErrorTextDialog(10404);
            return;
        }
        this.mIRewardVideoPresenter = new RewardVideoPresenter(this, this, this.mIsUseSurfaceView);
        int playMode = this.mPlayMode;
        // Trace: mode 1 plays from cache. Mode 2 on Wi-Fi streams at once, while mode 2 on
        // cellular prompts the first time and then streams directly once the flag is cleared. Mode
        // 0 shows 10407.
        if (playMode == 1) {
            playCachedVideo();
        } else if (playMode == 2) {
            // Off Wi-Fi, the user is only asked once per process, through
            // isPlayRemindAtCellular, before streaming starts.
            if (NetworkUtil.isWifi(this)) {
                playStreamVideo();
            } else if (isPlayRemindAtCellular()) {
                showPlayConfirmTextDialog();
            } else {
                playStreamVideo();
            }
        } else {
            showErrorTextDialog(10407);
        }
    }

    /**
     * Registers this activity with InstallEventHub under the current download package name. The
     * flag is set only after register returns, so a throwing register leaves it false and the next
     * click tries again.
     */
    private void registerInstallCompletedBR() {
        try {
            LogUtil.d(TAG, "registerInstallCompletedBR mHasRegisterBR=" + this.mHasRegisterBR);
            if (this.mHasRegisterBR) {
                return;
            }
            InstallEventHub.getInstance(getApplicationContext()).register(getDownloadPkgName(), this);
            this.mHasRegisterBR = true;
        } catch (Exception e) {
            LogUtil.d(TAG, "", e);
        }
    }

    /**
     * Makes the window black, full screen and kept on, routes the volume keys to the music stream,
     * and lets the layout extend into display cutouts from API 28.
     */
    private void setRewardVideoWindowFeature() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // With this set, the hardware volume keys adjust the music stream instead of the ringer
        // while the activity is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            // The field exists only from API 28 on.
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(attributes);
        }
        // The window is captured in a final local so the visibility listener below can set the
        // same system UI flags again.
        final Window window = getWindow();
        window.getDecorView().setSystemUiVisibility(5894);
        // Re-apply immersive mode whenever the system bars become visible again.
        window.getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public final void onSystemUiVisibilityChange(int visibility) {
                // If HIDE_NAVIGATION and FULLSCREEN are both still set, nothing needs to be restored.
                if ((visibility & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) != 0 && (visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) != 0) {
                    return;
                }
                LogUtil.d(TAG, "reset system ui");
                window.getDecorView().setSystemUiVisibility(5894);
            }
        });
    }

    /**
     * Reached from onVideoClose, which has already paused an unfinished video. The captured click
     * arguments are passed on unchanged if the user confirms the close.
     */
    private void showCloseConfirmTextDialog(final View view, final int[] coordinate, final AdItemData adItemData, final MaterialFileData materialFileData, final long currentPosition) {
        IRewardVideoDialogPresenter dialogPresenter = this.mIRewardVideoDialogPresenter;
        if (dialogPresenter != null) {
            dialogPresenter.showConfirmDialog("现在关闭视频将无法获得奖励，\n确定关闭？", "关闭视频", "继续观看", new IDialogButtonListener() {
                @Override
                public final void onFirstButtonClick() {
                    VideoActivity.this.getProxyIRewardVideoWidgetListener().onVideoClose(view, coordinate, adItemData, materialFileData, currentPosition);
                    VideoActivity.this.dismissNormalConfirmTextDialog();
                    VideoActivity.this.destroyActivity();
                }

                @Override
                public final void onSecondButtonClick() {
                    // Only an unfinished video is resumed. After completion the player is left in
                    // whatever state completion put it in.
                    if (!VideoActivity.this.mHasPlayCompleted) {
                        VideoActivity.this.mIRewardVideoPresenter.resume();
                    }
                    VideoActivity.this.dismissNormalConfirmTextDialog();
                }
            });
            this.isDialogShowing = true;
        }
    }

    /**
     * Every error code shows the same text. The code reaches the listener only through
     * notifyPlayErrorAndExit, once the user taps the single button.
     */
    private void showErrorTextDialog(final int code) {
        IRewardVideoDialogPresenter dialogPresenter = this.mIRewardVideoDialogPresenter;
        if (dialogPresenter != null) {
            dialogPresenter.showTextDialog("暂时没有视频了，稍后再试试吧", "确定", new IDialogButtonListener() {
                @Override
                public final void onFirstButtonClick() {
                    VideoActivity.this.notifyPlayErrorAndExit(code, "暂时没有视频了，稍后再试试吧");
                }

                @Override
                public final void onSecondButtonClick() {
                }
            });
            this.isDialogShowing = true;
        }
    }

    /**
     * The first button closes and finishes without telling the listener anything. The second
     * button starts the stream and then clears the static flag.
     */
    private void showPlayConfirmTextDialog() {
        IRewardVideoDialogPresenter dialogPresenter = this.mIRewardVideoDialogPresenter;
        if (dialogPresenter != null) {
            dialogPresenter.showConfirmDialog("当前为非WIFI环境,是否使用\n流量观看？", "关闭视频", "继续观看", new IDialogButtonListener() {
                @Override
                public final void onFirstButtonClick() {
                    VideoActivity.this.dismissNormalConfirmTextDialog();
                    VideoActivity.this.destroyActivity();
                }

                @Override
                public final void onSecondButtonClick() {
                    VideoActivity.this.playStreamVideo();
                    VideoActivity.this.dismissNormalConfirmTextDialog();
                    // Cleared after streaming starts, so later cellular streams in this process
                    // skip this dialog.
                    VideoActivity.sPlayRemindAtCellular = false;
                }
            });
            this.isDialogShowing = true;
        }
    }

    /**
     * Shown from onVideoClick when DownloadConfirm.needConfirm returns true. There, an unfinished
     * video was paused before this dialog appeared.
     */
    private void showWifiDownloadConfirmTextDialog(final View view, final int[] coordinate, final AdItemData adItemData, final MaterialFileData materialFileData, final long currentPosition, final AdClickArea clickArea) {
        LogUtil.d(TAG, "showWifiDownloadConfirmTextDialog");
        IRewardVideoDialogPresenter dialogPresenter = this.mIRewardVideoDialogPresenter;
        if (dialogPresenter != null) {
            dialogPresenter.showConfirmDialog("当前为非Wi-Fi环境，\n是否继续下载？", "下载", "取消", new IDialogButtonListener() {
                @Override
                public final void onFirstButtonClick() {
                    // Both buttons resume an unfinished video and forward the click. The download
                    // button passes false and then calls DownloadConfirm.agree(); the cancel button
                    // passes true.
                    if (!VideoActivity.this.mHasPlayCompleted) {
                        VideoActivity.this.mIRewardVideoPresenter.resume();
                    }
                    VideoActivity.this.getProxyIRewardVideoWidgetListener().onVideoClick(view, coordinate, adItemData, materialFileData, currentPosition, clickArea, false);
                    VideoActivity.this.dismissNormalConfirmTextDialog();
                    DownloadConfirm.agree();
                }

                @Override
                public final void onSecondButtonClick() {
                    if (!VideoActivity.this.mHasPlayCompleted) {
                        VideoActivity.this.mIRewardVideoPresenter.resume();
                    }
                    VideoActivity.this.getProxyIRewardVideoWidgetListener().onVideoClick(view, coordinate, adItemData, materialFileData, currentPosition, clickArea, true);
                    VideoActivity.this.dismissNormalConfirmTextDialog();
                }
            });
            this.isDialogShowing = true;
        }
    }

    /**
     * mAdItemData is set only in handleAction, so getDownloadPkgName returns the same key here
     * that was used when registering.
     */
    private void unregisterInstallCompletedBR() {
        try {
            LogUtil.d(TAG, "unregisterInstallCompletedBR mHasRegisterBR=" + this.mHasRegisterBR);
            if (this.mHasRegisterBR) {
                InstallEventHub.getInstance(getApplicationContext()).unregister(getDownloadPkgName(), this);
                this.mHasRegisterBR = false;
            }
        } catch (Exception e) {
            LogUtil.d(TAG, "", e);
        }
    }

    /**
     * Ignores events for other packages, and all events when this ad isn't a download ad, because
     * the package key is then empty. A match lets the presenter react to the installed app.
     */
    @Override
    public void notifyInstallCompletedEvent(AdItemData adItemData, String pkgName) {
        LogUtil.d(TAG, "install pkgName=" + pkgName);
        String downloadPkgName = getDownloadPkgName();
        if (StringUtil.isEmpty(downloadPkgName) || !downloadPkgName.equals(pkgName)) {
            return;
        }
        LogUtil.d(TAG, "change UI.");
        IRewardVideoPresenter presenter = this.mIRewardVideoPresenter;
        if (presenter != null) {
            presenter.onAppInstalled(pkgName);
        }
    }

    @Override
    public void notifyLaunchEvent(AdItemData adItemData, String pkgName) {
    }

    @Override
    public void notifyLaunchEventFromWeb(AdItemData adItemData, String pkgName) {
    }

    /**
     * Sends the string "3" together with the ad's pos id, request id and ad id through
     * AdEventReporter. A null item skips the report, and any failure is only logged.
     */
    protected void notifyOnRenderSuccess(AdItemData adItemData) {
        try {
            LogUtil.d(TAG, "notifyOnAdReady");
            if (adItemData != null) {
                AdEventReporter.report(getApplicationContext(), adItemData.getPosId(), adItemData.getRequestId(), "3", adItemData.getAdId(), "", null);
            }
        } catch (Exception e) {
            LogUtil.d(TAG, "", e);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        LogUtil.d(TAG, "onConfigurationChanged newConfig=" + configuration.toString());
        try {
            // Before the presenter exists, for example when a refusal dialog is showing,
            // configuration changes are ignored.
            if (this.mActionType == ACTION_TYPE_PLAY_REWARD_VIDEO && this.mIRewardVideoPresenter != null) {
                this.mIRewardVideoPresenter.onConfigurationChanged();
            }
        } catch (Exception e) {
            LogUtil.d(TAG, "", e);
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LogUtil.d(TAG, "onCreate");
        handleAction(getIntent());
    }

    @Override
    protected void onDestroy() {
        LogUtil.d(TAG, "onDestroy");
        try {
            // Cleanup runs only for action type 1, which matches where handleAction took the
            // listener from the registry.
            if (this.mActionType == ACTION_TYPE_PLAY_REWARD_VIDEO) {
                unregisterInstallCompletedBR();
                if (!StringUtil.isEmpty(this.mPlayId)) {
                    PlayListenerRegistry.release(this.mPlayId);
                }
            }
        } catch (Exception e) {
            LogUtil.d(TAG, "", e);
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // For any other action type every key goes straight to the default handling.
        if (this.mActionType == ACTION_TYPE_PLAY_REWARD_VIDEO) {
            // Home and back keys are swallowed while the reward video is shown.
            if (keyCode == KeyEvent.KEYCODE_HOME || keyCode == KeyEvent.KEYCODE_BACK) {
                return true;
            }
            // Volume up and volume down still fall through to super, so the system volume changes
            // as usual.
            if (keyCode != KeyEvent.KEYCODE_VOLUME_UP) {
                if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
                    changeVolumeSwitchStatus(true);
                }
            } else {
                changeVolumeSwitchStatus(false);
            }
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public void onLandingPageClose() {
        LogUtil.d(TAG, "onLandingPageClose");
        try {
            getProxyIRewardVideoWidgetListener().onLandingPageClose();
        } catch (Exception e) {
            LogUtil.d(TAG, "", e);
        }
    }

    @Override
    public void onLandingPageOpen() {
        LogUtil.d(TAG, "onLandingPageOpen");
        try {
            getProxyIRewardVideoWidgetListener().onLandingPageOpen();
        } catch (Exception e) {
            LogUtil.d(TAG, "", e);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        LogUtil.d(TAG, "onPause");
        try {
            // A dialog path handles pausing and resuming itself through its buttons, so this only
            // pauses when no dialog is up and playback is unfinished.
            if (this.mActionType == ACTION_TYPE_PLAY_REWARD_VIDEO && this.mIRewardVideoPresenter != null && !this.isDialogShowing && !this.mHasPlayCompleted) {
                this.mIRewardVideoPresenter.pause();
            }
        } catch (Exception e) {
            LogUtil.d(TAG, "", e);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtil.d(TAG, "onResume");
        try {
            // Mirrors onPause: returning to the activity resumes only an unfinished video with no
            // dialog on top.
            if (this.mActionType == ACTION_TYPE_PLAY_REWARD_VIDEO && this.mIRewardVideoPresenter != null && !this.isDialogShowing && !this.mHasPlayCompleted) {
                this.mIRewardVideoPresenter.resume();
            }
        } catch (Exception e) {
            LogUtil.d(TAG, "", e);
        }
    }

    @Override
    public void onVideoClick(View view, int[] coordinate, AdItemData adItemData, MaterialFileData materialFileData, long currentPosition, AdClickArea clickArea, boolean downloadCancelled) {
        LogUtil.d(TAG, "onVideoClick view=" + (view != null ? String.valueOf(view.getId()) : "null") + ",coordinate=" + getCoordinate(coordinate) + ",adItemData=" + adItemData + ",materialFileData=" + materialFileData + ",currentPosition=" + currentPosition + ",adClickArea=" + clickArea);
        try {
            // A click on a download ad registers for install events first, so an install completed
            // afterwards can reach the presenter.
            if (isDownloadAd()) {
                registerInstallCompletedBR();
            }
            // When DownloadConfirm.needConfirm asks for confirmation, playback is paused and the
            // click is forwarded only from the dialog. Otherwise it is forwarded at once with false.
            if (DownloadConfirm.needConfirm(this, adItemData, clickArea)) {
                if (!this.mHasPlayCompleted) {
                    this.mIRewardVideoPresenter.pause();
                }
                showWifiDownloadConfirmTextDialog(view, coordinate, adItemData, materialFileData, currentPosition, clickArea);
            } else {
                getProxyIRewardVideoWidgetListener().onVideoClick(view, coordinate, adItemData, materialFileData, currentPosition, clickArea, false);
            }
            // After playback has completed, a click finishes the activity unless the first item's
            // complete action is 1.
            if (!this.mHasPlayCompleted || (adItemData != null && adItemData.getItems() != null && adItemData.getItems().size() > 0 && adItemData.getItems().get(0).getCompleteAction() == 1)) {
                return;
            }
            // Example: on a completed video with complete action 0 or 2, a click finishes here.
            // With action 1, where onVideoPlayComplete opened the landing page, the activity stays
            // open.
            destroyActivity();
        } catch (Exception e) {
            LogUtil.d(TAG, "", e);
        }
    }

    @Override
    public void onVideoClose(View view, int[] coordinate, AdItemData adItemData, MaterialFileData materialFileData, long currentPosition) {
        LogUtil.d(TAG, "onVideoClose view=" + (view != null ? String.valueOf(view.getId()) : "null") + ",coordinate=" + getCoordinate(coordinate) + ",adItemData=" + adItemData + ",materialFileData=" + materialFileData + ",currentPosition=" + currentPosition);
        try {
            // The pause comes before the close decision, so when the confirm dialog is shown the
            // video stays paused until a button is pressed.
            if (!this.mHasPlayCompleted) {
                this.mIRewardVideoPresenter.pause();
            }
            // A nonzero getCloseRemind() asks before closing an unfinished video. Otherwise
            // the close is forwarded and the activity finishes at once.
            if (adItemData != null && adItemData.getCloseRemind() != 0 && !this.mHasPlayCompleted) {
                showCloseConfirmTextDialog(view, coordinate, adItemData, materialFileData, currentPosition);
                return;
            }
            // Reached after completion or when close remind is 0, so the listener hears the close
            // at once and the activity finishes.
            getProxyIRewardVideoWidgetListener().onVideoClose(view, coordinate, adItemData, materialFileData, currentPosition);
            destroyActivity();
        } catch (Exception e) {
            LogUtil.d(TAG, "", e);
        }
    }

    @Override
    public void onVideoPlayComplete(View view, AdItemData adItemData, MaterialFileData materialFileData) {
        LogUtil.d(TAG, "onVideoPlayComplete view=" + (view != null ? String.valueOf(view.getId()) : "null") + ",adItemData=" + adItemData + ",materialFileData=" + materialFileData);
        try {
            // Set before anything else, so from here on onPause, onResume and the dialog buttons
            // leave the player alone.
            this.mHasPlayCompleted = true;
            getProxyIRewardVideoWidgetListener().onVideoPlayComplete(view, adItemData, materialFileData);
            if (adItemData != null && adItemData.getItems() != null && adItemData.getItems().size() > 0 && adItemData.getItems().get(0) != null) {
                // 1 calls presenter.showLandingPage() and keeps the activity open. 2 keeps it open.
                // 0 finishes only when a video landing page exists. Any other value finishes. With a
                // missing or empty item list, the activity stays open.
                int completeAction = adItemData.getItems().get(0).getCompleteAction();
                if (completeAction != 0) {
                    if (completeAction == 1) {
                        this.mIRewardVideoPresenter.showLandingPage();
                        return;
                    }
                    if (completeAction == 2) {
                        return;
                    }
                } else if (!hasVideoLandingPage(adItemData)) {
                    return;
                }
                destroyActivity();
            }
        } catch (Exception e) {
            LogUtil.d(TAG, "", e);
        }
    }

    @Override
    public void onVideoPlayError(int code, String msg) {
        LogUtil.d(TAG, "code=" + code);
        try {
            // Example: player code 1 shows the error dialog, and the listener receives 10411 only
            // after the user taps its button.
            showErrorTextDialog(getErrorCode(code));
        } catch (Exception e) {
            LogUtil.d(TAG, "", e);
        }
    }

    @Override
    public void onVideoPlayPause(View view, AdItemData adItemData, MaterialFileData materialFileData, long currentPosition) {
        LogUtil.d(TAG, "onVideoPlayPause view=" + (view != null ? String.valueOf(view.getId()) : "null") + ",adItemData=" + adItemData + ",materialFileData=" + materialFileData + ",currentPosition=" + currentPosition);
        try {
            // A pure pass-through. Exceptions thrown by the listener are caught and logged so they
            // don't escape into the player callback.
            getProxyIRewardVideoWidgetListener().onVideoPlayPause(view, adItemData, materialFileData, currentPosition);
        } catch (Exception e) {
            LogUtil.d(TAG, "", e);
        }
    }

    @Override
    public void onVideoPlayProcess(View view, AdItemData adItemData, MaterialFileData materialFileData, long currentPosition) {
        LogUtil.d(TAG, "onVideoPlayProcess view=" + (view != null ? String.valueOf(view.getId()) : "null") + ",adItemData=" + adItemData + ",materialFileData=" + materialFileData + ",currentPosition=" + currentPosition);
        try {
            // Progress updates are forwarded as they arrive, with the position given by the
            // widget.
            getProxyIRewardVideoWidgetListener().onVideoPlayProcess(view, adItemData, materialFileData, currentPosition);
        } catch (Exception e) {
            LogUtil.d(TAG, "", e);
        }
    }

    @Override
    public void onVideoPlayStart(View view, AdItemData adItemData, MaterialFileData materialFileData) {
        LogUtil.d(TAG, "onVideoPlayStartReport view=" + (view != null ? String.valueOf(view.getId()) : "null") + ",adItemData=" + adItemData + ",materialFileData=" + materialFileData);
        try {
            // Forwarded as is. Render success was already reported when play was requested in
            // playCachedVideo or playStreamVideo.
            getProxyIRewardVideoWidgetListener().onVideoPlayStart(view, adItemData, materialFileData);
        } catch (Exception e) {
            LogUtil.d(TAG, "", e);
        }
    }

    @Override
    public void onVolumeSwitchClick(View view, int[] coordinate, AdItemData adItemData, MaterialFileData materialFileData, long currentPosition, boolean switchOn) {
        LogUtil.d(TAG, "onVolumeSwitchClick view=" + (view != null ? String.valueOf(view.getId()) : "null") + ",coordinate=" + getCoordinate(coordinate) + ",adItemData=" + adItemData + ",materialFileData=" + materialFileData + ",currentPosition=" + currentPosition + ",switchOn=" + switchOn);
        try {
            // This activity doesn't store switchOn. Volume key presses set the presenter's sound
            // state separately through changeVolumeSwitchStatus.
            getProxyIRewardVideoWidgetListener().onVolumeSwitchClick(view, coordinate, adItemData, materialFileData, currentPosition, switchOn);
        } catch (Exception e) {
            LogUtil.d(TAG, "", e);
        }
    }
}
