package com.ixtavio.mobad.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.ixtavio.cmn.an.a.a_2;
import com.ixtavio.cmn.an.log.e_2;
import com.ixtavio.mobad.biz.ui.b.h;
import com.ixtavio.mobad.biz.ui.c.e.a.c_2;
import com.ixtavio.mobad.biz.ui.data.AdItemData;
import com.ixtavio.mobad.biz.ui.data.MaterialFileData;
import com.ixtavio.mobad.c.b_2;
import com.ixtavio.mobad.e.d_2;
import com.ixtavio.mobad.e.f_2;
import com.ixtavio.mobad.e.g_2;

/**
 * Full-screen host for reward video playback. It receives widget events through h and forwards
 * them to the listener registered for the play id. It also receives install events through
 * b_2.b_3.
 */
public class VideoActivity extends Activity implements h, b_2.b_3 {
    private static final String TAG = "VideoActivity";
    /**
     * Shared by every instance in the process. Once cleared, by the player itself or by the
     * cellular dialog's continue button, later videos stream without asking again.
     */
    private static boolean sPlayRemindAtCellular = true;
    private AdItemData mAdItemData;
    private boolean mHasPlayCompleted = false;
    private boolean mHasRegisterBR = false;
    private com.ixtavio.mobad.biz.ui.c.e.a.b_2 mIRewardVideoDialogPresenter;
    private com.ixtavio.mobad.biz.ui.c.e.b_2 mIRewardVideoPresenter;
    private boolean mIsUseSurfaceView;
    private MaterialFileData mMaterialFileData;
    private h mProxyIRewardVideoWidgetListener;
    private int mActionType = -1;
    private String mPlayId = "";
    private int mPlayMode = 0;
    /**
     * Set whenever a dialog is put up and cleared when it is dismissed. While it is true, onPause
     * and onResume leave the player alone, because the dialog's buttons decide whether playback
     * continues.
     */
    private boolean isDialogShowing = false;
    private final BroadcastReceiver mInstallCompletedBR = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            if (intent != null) {
                try {
                    String stringExtra = intent.getStringExtra("mPkgName");
                    e_2.b("VideoActivity", "install pkgName=" + stringExtra);
                    String downloadPkgName = VideoActivity.this.getDownloadPkgName();
                    if (a_2.a(downloadPkgName) || !downloadPkgName.equals(stringExtra)) {
                        return;
                    }
                    e_2.b("VideoActivity", "change UI.");
                    if (VideoActivity.this.mIRewardVideoPresenter != null) {
                        VideoActivity.this.mIRewardVideoPresenter.a(stringExtra);
                    }
                } catch (Exception e) {
                    e_2.b("VideoActivity", "", e);
                }
            }
        }
    };
    public static final String EXTRA_KEY_ACTION_TYPE = "actionType";
    public static final String EXTRA_KEY_PLAY_ID = "playId";
    public static final String EXTRA_KEY_VIDEO_PLAY_MODE = "playMode";
    public static final String EXTRA_KEY_AD_ITEM_DATA = "adItemData";
    public static final String EXTRA_KEY_MATERIAL_FILE_DATA = "materialFileData";
    public static final String EXTRA_KEY_IS_USE_SURFACETYPE = "surfaceType";
    public static final boolean DEFAULT_IS_USE_SURFACEVIEW = false;
    public static final int ACTION_TYPE_PLAY_REWARD_VIDEO = 1;
    public static final boolean DEFAULT_PLAY_REMIND_AT_CELLULAR = true;

    /**
     * Decides whether to show the cellular confirm dialog. It returns true when the static flag is
     * still set and either no ad data exists or adItemData.t() is true. If t() is false, it clears
     * the flag for good and returns false. After the flag is cleared it always returns false. Any
     * exception falls back to true.
     */
    private boolean PlayRemindAtCellular() {
        e_2.b("VideoActivity", "sPlayRemindAtCellular=" + sPlayRemindAtCellular);
        boolean z = false;
        try {
            if (sPlayRemindAtCellular) {
                AdItemData adItemData = this.mAdItemData;
                if (adItemData != null && !adItemData.t()) {
                    sPlayRemindAtCellular = false;
                } else {
                    z = true;
                }
            }
        } catch (Exception e) {
            e_2.b("VideoActivity", "", e);
            z = true;
        }
        e_2.b("VideoActivity", "PlayRemindAtCellular=" + z);
        return z;
    }

    private void changeVolumeSwitchStatus(boolean z) {
        try {
            if (this.mIRewardVideoPresenter != null) {
                if (z) {
                    // Volume down (z true) reports false when a_2.a returns 0 or 1, and true
                    // otherwise. Volume up always reports true.
                    if (1 == com.ixtavio.cmn.an.syssvc.b.a_2.a(this) || com.ixtavio.cmn.an.syssvc.b.a_2.a(this) == 0) {
                        this.mIRewardVideoPresenter.a(false);
                        return;
                    }
                }
                this.mIRewardVideoPresenter.a(true);
            }
        } catch (Exception e) {
            e_2.b("VideoActivity", "", e);
        }
    }

    /**
     * Releases the video presenter before finishing, so playback stops even if finish is delayed.
     */
    private void destroyActivity() {
        try {
            destroyRewardVideoPresenter();
            finish();
        } catch (Exception e) {
            e_2.b("VideoActivity", "", e);
        }
    }

    private void destroyRewardVideoPresenter() {
        try {
            com.ixtavio.mobad.biz.ui.c.e.b_2 presenter = this.mIRewardVideoPresenter;
            if (presenter != null) {
                presenter.a();
            }
        } catch (Exception e) {
            e_2.b("VideoActivity", "", e);
        }
    }

    /**
     * Relies on mIRewardVideoDialogPresenter, which playVideo creates before any dialog can be
     * shown.
     */
    private void dismissNormalConfirmTextDialog() {
        this.mIRewardVideoDialogPresenter.b();
        this.isDialogShowing = false;
    }

    private String getCoordinate(int[] coordinate) {
        // Only a four-element array is formatted. For example, {10, 20, 30, 40} gives
        // "downX=10,downY=20,upX=30,upY=40". Anything else gives "".
        String str = coordinate != null && 4 == coordinate.length ? "downX=" + coordinate[0] + ",downY=" + coordinate[1] + ",upX=" + coordinate[2] + ",upY=" + coordinate[3] : "";
        e_2.b("VideoActivity", "getCoordinate=" + str);
        return str;
    }

    private String getDownloadPkgName() {
        AdItemData adItemData = this.mAdItemData;
        // A package name is returned only when the first item's c() is 2 or 3, the same test as
        // isDownloadAd. Otherwise the result is "". Register and unregister both key on this
        // value.
        String pkgName = (adItemData == null || adItemData.h() == null || this.mAdItemData.h().size() <= 0 || !(2 == this.mAdItemData.h().get(0).c() || 3 == this.mAdItemData.h().get(0).c())) ? "" : this.mAdItemData.h().get(0).h();
        e_2.b("VideoActivity", "getDownloadPkgName=" + pkgName);
        return pkgName;
    }

    // Maps player error codes to the codes reported to the listener.
    private int getErrorCode(int code) {
        // 0 becomes 10410, 1 becomes 10411, 2 becomes 10412, 100 becomes 10402 and 101 becomes
        // 10409. Every other code becomes -1.
        if (code == 0) {
            return 10410;
        }
        if (code != 1) {
            return code != 2 ? code != 100 ? code != 101 ? -1 : 10409 : 10402 : 10412;
        }
        return 10411;
    }

    /**
     * Falls back to h.a, so forwarding callbacks never need a null check.
     */
    private h getProxyIRewardVideoWidgetListener() {
        h listener = this.mProxyIRewardVideoWidgetListener;
        return listener != null ? listener : h.a;
    }

    private void handleAction(Intent intent) {
        if (intent != null) {
            try {
                // Only action type 1 is handled. Any other value finishes the activity straight
                // away, and a null intent leaves it open with nothing loaded.
                this.mActionType = intent.getIntExtra(EXTRA_KEY_ACTION_TYPE, -1);
                e_2.b("VideoActivity", "mActionType=" + this.mActionType);
                if (this.mActionType == 1) {
                    setRewardVideoWindowFeature();
                    this.mPlayId = intent.getStringExtra(EXTRA_KEY_PLAY_ID);
                    // The listener is looked up by play id. onDestroy releases the same id through
                    // d_2.b.
                    this.mProxyIRewardVideoWidgetListener = d_2.a(this.mPlayId);
                    this.mPlayMode = intent.getIntExtra(EXTRA_KEY_VIDEO_PLAY_MODE, 0);
                    this.mAdItemData = (AdItemData) intent.getParcelableExtra(EXTRA_KEY_AD_ITEM_DATA);
                    this.mMaterialFileData = (MaterialFileData) intent.getParcelableExtra(EXTRA_KEY_MATERIAL_FILE_DATA);
                    this.mIsUseSurfaceView = intent.getBooleanExtra(EXTRA_KEY_IS_USE_SURFACETYPE, false);
                    e_2.b("VideoActivity", "mPlayId=" + this.mPlayId + ",mProxyIRewardVideoWidgetListener=" + this.mProxyIRewardVideoWidgetListener + ",mPlayMode=" + this.mPlayMode + ",mAdItemData=" + this.mAdItemData + ",mMaterialFileData=" + this.mMaterialFileData + ",mIsUseSurfaceView=" + this.mIsUseSurfaceView);
                    playVideo();
                    return;
                }
                destroyActivity();
            } catch (Exception e) {
                e_2.b("VideoActivity", "", e);
                destroyActivity();
            }
        }
    }

    private boolean hasVideoLandingPage(AdItemData adItemData) {
        boolean z = false;
        if (adItemData != null) {
            try {
                // True only when the first item exists and its t() is non-empty.
                if (adItemData.h() != null && adItemData.h().size() > 0 && adItemData.h().get(0) != null && !a_2.a(adItemData.h().get(0).t())) {
                    z = true;
                }
            } catch (Exception e) {
                e_2.b("VideoActivity", "", e);
            }
        }
        e_2.b("VideoActivity", "hasVideoLandingPage =" + z);
        return z;
    }

    private boolean isDownloadAd() {
        AdItemData adItemData = this.mAdItemData;
        boolean z = adItemData != null && adItemData.h() != null && this.mAdItemData.h().size() > 0 && (2 == this.mAdItemData.h().get(0).c() || 3 == this.mAdItemData.h().get(0).c());
        e_2.b("VideoActivity", "isDownloadAd=" + z);
        return z;
    }

    /**
     * Reports the mapped code, then clears the dialog and finishes. destroyActivity() null-checks the
     * video presenter, so this also works on errors raised before it was created.
     */
    private void notifyPlayErrorAndExit(int code, String str) {
        try {
            getProxyIRewardVideoWidgetListener().onVideoPlayError(code, str);
            this.mIRewardVideoDialogPresenter.a();
            this.isDialogShowing = false;
            destroyActivity();
        } catch (Exception e) {
            e_2.b("VideoActivity", "", e);
        }
    }

    private void playCachedVideo() {
        e_2.b("VideoActivity", "playCachedVideo");
        try {
            String path = com.ixtavio.cmn.c.d_2.a(this, this.mMaterialFileData.a(), this.mMaterialFileData.b());
            if (TextUtils.isEmpty(path)) {
                showErrorTextDialog(10408);
                return;
            }
            // Only reached with a non-empty cache path. An empty path shows error 10408 and
            // reports no render success.
            notifyOnRenderSuccess(this.mAdItemData);
            this.mIRewardVideoPresenter.a(this.mAdItemData, this.mMaterialFileData, path);
        } catch (Exception e) {
            e_2.b("VideoActivity", "", e);
        }
    }

    private void playStreamVideo() {
        e_2.b("VideoActivity", "playStreamVideo");
        try {
            // Render success is reported before the stream URL is resolved. It is reported even if
            // the lookup or playback throws afterwards.
            notifyOnRenderSuccess(this.mAdItemData);
            String url = g_2.a(getApplicationContext(), this.mMaterialFileData.a());
            this.mIRewardVideoPresenter.a(this.mAdItemData, this.mMaterialFileData, url);
        } catch (Exception e) {
            e_2.b("VideoActivity", "", e);
        }
    }

    /**
     * The dialog presenter is created first so every error path below can show its dialog. The
     * video presenter is only built once the data, the a_2.b check and the expiry check have
     * passed, so it can still be null here. Callers that touch it must check for null.
     */
    private void playVideo() {
        this.mIRewardVideoDialogPresenter = new c_2(this);
        if (this.mAdItemData == null || this.mMaterialFileData == null) {
            e_2.b("----------", "1");
            showErrorTextDialog(10402);
            return;
        }
        if (!com.ixtavio.cmn.an.syssvc.c.a_2.b(this)) {
            e_2.b("----------", "2");
            showErrorTextDialog(10403);
            return;
        }
        // mAdItemData.s() is compared as a wall-clock millisecond time. Once the current time is
        // past it, the ad is refused with 10404.
        if (System.currentTimeMillis() > this.mAdItemData.s()) {
            e_2.b("----------", "3");
            showErrorTextDialog(10404);
            return;
        }
        int sdkInt = Build.VERSION.SDK_INT;
        this.mIRewardVideoPresenter = new com.ixtavio.mobad.biz.ui.c.e.c_2(this, this, this.mIsUseSurfaceView);
        int playMode = this.mPlayMode;
        // Mode 1 plays the cached file and mode 2 streams. The default mode 0, or any other value,
        // ends in error 10407.
        if (playMode == 1) {
            playCachedVideo();
        } else if (playMode == 2) {
            // When a_2.c is false, the user is only asked once per process, through
            // PlayRemindAtCellular, before streaming starts.
            if (com.ixtavio.cmn.an.syssvc.c.a_2.c(this)) {
                playStreamVideo();
            } else if (PlayRemindAtCellular()) {
                showPlayConfirmTextDialog();
            } else {
                playStreamVideo();
            }
        } else {
            showErrorTextDialog(10407);
        }
    }

    private void registerInstallCompletedBR() {
        try {
            e_2.b("VideoActivity", "registerInstallCompletedBR mHasRegisterBR=" + this.mHasRegisterBR);
            if (this.mHasRegisterBR) {
                return;
            }
            b_2.a(getApplicationContext()).a(getDownloadPkgName(), this);
            this.mHasRegisterBR = true;
        } catch (Exception e) {
            e_2.b("VideoActivity", "", e);
        }
    }

    /**
     * Must run before playVideo builds any UI. requestWindowFeature only takes effect before the
     * window's content is set.
     */
    private void setRewardVideoWindowFeature() {
        // Feature 1 is FEATURE_NO_TITLE. The window also gets an opaque black background
        // (0xFF000000), FLAG_FULLSCREEN (1024) and FLAG_KEEP_SCREEN_ON (128). Hardware volume keys
        // act on STREAM_MUSIC (3).
        requestWindowFeature(1);
        getWindow().setBackgroundDrawable(new ColorDrawable(-16777216));
        getWindow().setFlags(1024, 1024);
        getWindow().addFlags(128);
        setVolumeControlStream(3);
        if (Build.VERSION.SDK_INT >= 28) {
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            // Mode 1 is LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES. The field exists only from API
            // 28 on.
            attributes.layoutInDisplayCutoutMode = 1;
            getWindow().setAttributes(attributes);
        }
        int sdkInt = Build.VERSION.SDK_INT;
        final Window window = getWindow();
        // 5894 is IMMERSIVE_STICKY | LAYOUT_FULLSCREEN | LAYOUT_HIDE_NAVIGATION | LAYOUT_STABLE |
        // FULLSCREEN | HIDE_NAVIGATION. That is 4096 + 1024 + 512 + 256 + 4 + 2.
        window.getDecorView().setSystemUiVisibility(5894);
        // Re-apply immersive mode whenever the system bars become visible again.
        window.getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public final void onSystemUiVisibilityChange(int visibility) {
                // Bits 2 and 4 are HIDE_NAVIGATION and FULLSCREEN. If both are still set, nothing
                // needs to be restored.
                if (2 == (visibility & 2) && 4 == (visibility & 4)) {
                    return;
                }
                e_2.b("VideoActivity", "reset system ui");
                window.getDecorView().setSystemUiVisibility(5894);
            }
        });
    }

    private void showCloseConfirmTextDialog(final View view, final int[] coordinate, final AdItemData adItemData, final MaterialFileData materialFileData, final long currentPosition) {
        com.ixtavio.mobad.biz.ui.c.e.a.b_2 dialogPresenter = this.mIRewardVideoDialogPresenter;
        if (dialogPresenter != null) {
            dialogPresenter.a("现在关闭视频将无法获得奖励，\n确定关闭？", "关闭视频", "继续观看", new com.ixtavio.mobad.biz.ui.b.g_2() {
                @Override
                public final void a() {
                    VideoActivity.this.getProxyIRewardVideoWidgetListener().onVideoClose(view, coordinate, adItemData, materialFileData, currentPosition);
                    VideoActivity.this.dismissNormalConfirmTextDialog();
                    VideoActivity.this.destroyActivity();
                }

                @Override
                public final void b() {
                    // Resumes the player only if it had not already completed.
                    if (!VideoActivity.this.mHasPlayCompleted) {
                        VideoActivity.this.mIRewardVideoPresenter.b();
                    }
                    VideoActivity.this.dismissNormalConfirmTextDialog();
                }
            });
            this.isDialogShowing = true;
        }
    }

    private void showErrorTextDialog(final int code) {
        com.ixtavio.mobad.biz.ui.c.e.a.b_2 dialogPresenter = this.mIRewardVideoDialogPresenter;
        if (dialogPresenter != null) {
            dialogPresenter.a("暂时没有视频了，稍后再试试吧", "确定", new com.ixtavio.mobad.biz.ui.b.g_2() {
                @Override
                public final void a() {
                    // The error dialog has only a positive action. isDialogShowing stays true
                    // until this exits, so onResume never restarts the player in between.
                    VideoActivity.this.notifyPlayErrorAndExit(code, "暂时没有视频了，稍后再试试吧");
                }

                @Override
                public final void b() {
                }
            });
            this.isDialogShowing = true;
        }
    }

    private void showPlayConfirmTextDialog() {
        com.ixtavio.mobad.biz.ui.c.e.a.b_2 dialogPresenter = this.mIRewardVideoDialogPresenter;
        if (dialogPresenter != null) {
            dialogPresenter.a("当前为非WIFI环境,是否使用\n流量观看？", "关闭视频", "继续观看", new com.ixtavio.mobad.biz.ui.b.g_2() {
                @Override
                public final void a() {
                    VideoActivity.this.dismissNormalConfirmTextDialog();
                    VideoActivity.this.destroyActivity();
                }

                @Override
                public final void b() {
                    VideoActivity.this.playStreamVideo();
                    VideoActivity.this.dismissNormalConfirmTextDialog();
                    VideoActivity.sPlayRemindAtCellular = false;
                }
            });
            this.isDialogShowing = true;
        }
    }

    private void showWifiDownloadConfirmTextDialog(final View view, final int[] coordinate, final AdItemData adItemData, final MaterialFileData materialFileData, final long currentPosition, final com.ixtavio.mobad.biz.ui.d.a_2 clickArea) {
        e_2.b("VideoActivity", "showWifiDownloadConfirmTextDialog");
        com.ixtavio.mobad.biz.ui.c.e.a.b_2 dialogPresenter = this.mIRewardVideoDialogPresenter;
        if (dialogPresenter != null) {
            dialogPresenter.a("当前为非Wi-Fi环境，\n是否继续下载？", "下载", "取消", new com.ixtavio.mobad.biz.ui.b.g_2() {
                @Override
                public final void a() {
                    // Both buttons resume an unfinished video and forward the click. The download
                    // button passes false and then calls f_2.j(); the cancel button passes true.
                    if (!VideoActivity.this.mHasPlayCompleted) {
                        VideoActivity.this.mIRewardVideoPresenter.b();
                    }
                    VideoActivity.this.getProxyIRewardVideoWidgetListener().onVideoClick(view, coordinate, adItemData, materialFileData, currentPosition, clickArea, false);
                    VideoActivity.this.dismissNormalConfirmTextDialog();
                    f_2.j();
                }

                @Override
                public final void b() {
                    if (!VideoActivity.this.mHasPlayCompleted) {
                        VideoActivity.this.mIRewardVideoPresenter.b();
                    }
                    VideoActivity.this.getProxyIRewardVideoWidgetListener().onVideoClick(view, coordinate, adItemData, materialFileData, currentPosition, clickArea, true);
                    VideoActivity.this.dismissNormalConfirmTextDialog();
                }
            });
            this.isDialogShowing = true;
        }
    }

    private void unregisterInstallCompletedBR() {
        try {
            e_2.b("VideoActivity", "unregisterInstallCompletedBR mHasRegisterBR=" + this.mHasRegisterBR);
            if (this.mHasRegisterBR) {
                b_2.a(getApplicationContext()).b(getDownloadPkgName(), this);
                this.mHasRegisterBR = false;
            }
        } catch (Exception e) {
            e_2.b("VideoActivity", "", e);
        }
    }

    @Override
    public void notifyInstallCompletedEvent(AdItemData adItemData, String str) {
        e_2.b("VideoActivity", "install pkgName=" + str);
        String downloadPkgName = getDownloadPkgName();
        // Ignores events when this ad has no download package, or when the package differs from
        // the one installed.
        if (a_2.a(downloadPkgName) || !downloadPkgName.equals(str)) {
            return;
        }
        e_2.b("VideoActivity", "change UI.");
        com.ixtavio.mobad.biz.ui.c.e.b_2 presenter = this.mIRewardVideoPresenter;
        if (presenter != null) {
            presenter.a(str);
        }
    }

    @Override
    public void notifyLaunchEvent(AdItemData adItemData, String str) {
    }

    @Override
    public void notifyLaunchEventFromWeb(AdItemData adItemData, String str) {
    }

    protected void notifyOnRenderSuccess(AdItemData adItemData) {
        try {
            e_2.b("VideoActivity", "notifyOnAdReady");
            if (adItemData != null) {
                com.ixtavio.mobad.e.e_2.a(getApplicationContext(), adItemData.a(), adItemData.f(), "3", adItemData.b(), "", null);
            }
        } catch (Exception e) {
            e_2.b("VideoActivity", "", e);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        e_2.b("VideoActivity", "onConfigurationChanged newConfig=" + configuration.toString());
        try {
            // Skipped until playVideo has created the presenter.
            if (this.mActionType == 1 && this.mIRewardVideoPresenter != null) {
                this.mIRewardVideoPresenter.d();
            }
        } catch (Exception e) {
            e_2.b("VideoActivity", "", e);
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        e_2.b("VideoActivity", "onCreate");
        handleAction(getIntent());
    }

    @Override
    protected void onDestroy() {
        e_2.b("VideoActivity", "onDestroy");
        try {
            // Cleanup only applies to action type 1, the only type that registers anything. An
            // empty play id skips the release.
            if (this.mActionType == 1) {
                unregisterInstallCompletedBR();
                if (!a_2.a(this.mPlayId)) {
                    d_2.b(this.mPlayId);
                }
            }
        } catch (Exception e) {
            e_2.b("VideoActivity", "", e);
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        if (this.mActionType == 1) {
            // Home and back keys are swallowed while the reward video is shown.
            if (keyCode == 3 || keyCode == 4) {
                return true;
            }
            // 24 is volume up and 25 is volume down. Both still fall through to super, so the
            // system volume changes as usual.
            if (keyCode != 24) {
                if (keyCode == 25) {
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
        e_2.b("VideoActivity", "onLandingPageClose");
        try {
            getProxyIRewardVideoWidgetListener().onLandingPageClose();
        } catch (Exception e) {
            e_2.b("VideoActivity", "", e);
        }
    }

    @Override
    public void onLandingPageOpen() {
        e_2.b("VideoActivity", "onLandingPageOpen");
        try {
            getProxyIRewardVideoWidgetListener().onLandingPageOpen();
        } catch (Exception e) {
            e_2.b("VideoActivity", "", e);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        e_2.b("VideoActivity", "onPause");
        try {
            // Skipped while a dialog is up or after completion, since the dialog callbacks or the
            // completion handling own the player then.
            if (this.mActionType == 1 && this.mIRewardVideoPresenter != null && !this.isDialogShowing && !this.mHasPlayCompleted) {
                this.mIRewardVideoPresenter.c();
            }
        } catch (Exception e) {
            e_2.b("VideoActivity", "", e);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        e_2.b("VideoActivity", "onResume");
        try {
            if (this.mActionType == 1 && this.mIRewardVideoPresenter != null && !this.isDialogShowing && !this.mHasPlayCompleted) {
                this.mIRewardVideoPresenter.b();
            }
        } catch (Exception e) {
            e_2.b("VideoActivity", "", e);
        }
    }

    @Override
    public void onVideoClick(View view, int[] coordinate, AdItemData adItemData, MaterialFileData materialFileData, long currentPosition, com.ixtavio.mobad.biz.ui.d.a_2 clickArea, boolean z) {
        e_2.b("VideoActivity", "onVideoClick view=" + (view != null ? String.valueOf(view.getId()) : "null") + ",coordinate=" + getCoordinate(coordinate) + ",adItemData=" + adItemData + ",materialFileData=" + materialFileData + ",currentPosition=" + currentPosition + ",adClickArea=" + clickArea);
        try {
            // Registration happens before the click is handled, so an install that completes after
            // the click is still seen. mHasRegisterBR keeps repeated clicks from registering
            // twice.
            if (isDownloadAd()) {
                registerInstallCompletedBR();
            }
            // When f_2.a asks for confirmation, playback is paused and the click is forwarded only
            // from the dialog. Otherwise it is forwarded at once with false.
            if (f_2.a(this, adItemData, clickArea)) {
                if (!this.mHasPlayCompleted) {
                    this.mIRewardVideoPresenter.c();
                }
                showWifiDownloadConfirmTextDialog(view, coordinate, adItemData, materialFileData, currentPosition, clickArea);
            } else {
                getProxyIRewardVideoWidgetListener().onVideoClick(view, coordinate, adItemData, materialFileData, currentPosition, clickArea, false);
            }
            // After playback has completed, a click finishes the activity unless the first item's
            // V() is 1.
            if (!this.mHasPlayCompleted || (adItemData != null && adItemData.h() != null && adItemData.h().size() > 0 && adItemData.h().get(0).V() == 1)) {
                return;
            }
            destroyActivity();
        } catch (Exception e) {
            e_2.b("VideoActivity", "", e);
        }
    }

    @Override
    public void onVideoClose(View view, int[] coordinate, AdItemData adItemData, MaterialFileData materialFileData, long currentPosition) {
        e_2.b("VideoActivity", "onVideoClose view=" + (view != null ? String.valueOf(view.getId()) : "null") + ",coordinate=" + getCoordinate(coordinate) + ",adItemData=" + adItemData + ",materialFileData=" + materialFileData + ",currentPosition=" + currentPosition);
        try {
            // The player is paused before deciding, so it does not keep running behind the confirm
            // dialog.
            if (!this.mHasPlayCompleted) {
                this.mIRewardVideoPresenter.c();
            }
            // A nonzero u() asks before closing, but only while the video is unfinished. Otherwise
            // the close is forwarded and the activity finishes at once.
            if (adItemData != null && adItemData.u() != 0 && !this.mHasPlayCompleted) {
                showCloseConfirmTextDialog(view, coordinate, adItemData, materialFileData, currentPosition);
                return;
            }
            getProxyIRewardVideoWidgetListener().onVideoClose(view, coordinate, adItemData, materialFileData, currentPosition);
            destroyActivity();
        } catch (Exception e) {
            e_2.b("VideoActivity", "", e);
        }
    }

    @Override
    public void onVideoPlayComplete(View view, AdItemData adItemData, MaterialFileData materialFileData) {
        e_2.b("VideoActivity", "onVideoPlayComplete view=" + (view != null ? String.valueOf(view.getId()) : "null") + ",adItemData=" + adItemData + ",materialFileData=" + materialFileData);
        try {
            // Set before anything else, so that later clicks, closes and lifecycle callbacks stop
            // pausing or resuming the finished player.
            this.mHasPlayCompleted = true;
            getProxyIRewardVideoWidgetListener().onVideoPlayComplete(view, adItemData, materialFileData);
            if (adItemData != null && adItemData.h() != null && adItemData.h().size() > 0 && adItemData.h().get(0) != null) {
                // 1 calls presenter.e() and keeps the activity open. 2 keeps it open. 0 finishes
                // only when a video landing page exists. Any other value finishes. With a missing
                // or empty item list, the activity stays open.
                int completeAction = adItemData.h().get(0).V();
                if (completeAction != 0) {
                    if (completeAction == 1) {
                        this.mIRewardVideoPresenter.e();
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
            e_2.b("VideoActivity", "", e);
        }
    }

    @Override
    public void onVideoPlayError(int code, String str) {
        e_2.b("VideoActivity", "code=" + code);
        try {
            showErrorTextDialog(getErrorCode(code));
        } catch (Exception e) {
            e_2.b("VideoActivity", "", e);
        }
    }

    @Override
    public void onVideoPlayPause(View view, AdItemData adItemData, MaterialFileData materialFileData, long currentPosition) {
        e_2.b("VideoActivity", "onVideoPlayPause view=" + (view != null ? String.valueOf(view.getId()) : "null") + ",adItemData=" + adItemData + ",materialFileData=" + materialFileData + ",currentPosition=" + currentPosition);
        try {
            getProxyIRewardVideoWidgetListener().onVideoPlayPause(view, adItemData, materialFileData, currentPosition);
        } catch (Exception e) {
            e_2.b("VideoActivity", "", e);
        }
    }

    @Override
    public void onVideoPlayProcess(View view, AdItemData adItemData, MaterialFileData materialFileData, long currentPosition) {
        e_2.b("VideoActivity", "onVideoPlayProcess view=" + (view != null ? String.valueOf(view.getId()) : "null") + ",adItemData=" + adItemData + ",materialFileData=" + materialFileData + ",currentPosition=" + currentPosition);
        try {
            getProxyIRewardVideoWidgetListener().onVideoPlayProcess(view, adItemData, materialFileData, currentPosition);
        } catch (Exception e) {
            e_2.b("VideoActivity", "", e);
        }
    }

    @Override
    public void onVideoPlayStart(View view, AdItemData adItemData, MaterialFileData materialFileData) {
        e_2.b("VideoActivity", "onVideoPlayStartReport view=" + (view != null ? String.valueOf(view.getId()) : "null") + ",adItemData=" + adItemData + ",materialFileData=" + materialFileData);
        try {
            getProxyIRewardVideoWidgetListener().onVideoPlayStart(view, adItemData, materialFileData);
        } catch (Exception e) {
            e_2.b("VideoActivity", "", e);
        }
    }

    @Override
    public void onVolumeSwitchClick(View view, int[] coordinate, AdItemData adItemData, MaterialFileData materialFileData, long currentPosition, boolean switchOn) {
        e_2.b("VideoActivity", "onVolumeSwitchClick view=" + (view != null ? String.valueOf(view.getId()) : "null") + ",coordinate=" + getCoordinate(coordinate) + ",adItemData=" + adItemData + ",materialFileData=" + materialFileData + ",currentPosition=" + currentPosition + ",switchOn=" + switchOn);
        try {
            getProxyIRewardVideoWidgetListener().onVolumeSwitchClick(view, coordinate, adItemData, materialFileData, currentPosition, switchOn);
        } catch (Exception e) {
            e_2.b("VideoActivity", "", e);
        }
    }
}
