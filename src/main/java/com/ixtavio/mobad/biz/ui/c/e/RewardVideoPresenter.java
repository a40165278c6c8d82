/*
 * Builds a full-screen reward-video screen in code and installs it as the activity's content.
 * play() creates a fresh MediaPlayer, and the player, surface and view callbacks report what
 * happens to the listener. The video surface arrives asynchronously from a SurfaceView or
 * TextureView and is kept in mSurface, so whichever of player and surface comes second joins the
 * two. The flags mPrepared, mWantPlay, mStartReported and mCompleted together decide whether
 * start, pause, resume and the progress ticks act. A main-looper handler posts progress reports
 * while the video plays.
 */
package com.ixtavio.mobad.biz.ui.c.e;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ixtavio.cmn.an.a.StringUtil;
import com.ixtavio.cmn.an.log.LogUtil;
import com.ixtavio.mobad.biz.ui.b.IRewardVideoWidgetListener;
import com.ixtavio.mobad.biz.ui.d.AdClickArea;
import com.ixtavio.mobad.biz.ui.data.AdItem;
import com.ixtavio.mobad.biz.ui.data.AdItemData;
import com.ixtavio.mobad.biz.ui.data.MaterialFileData;

/**
 * Builds the activity's content in code: a MediaPlayer shown on a SurfaceView or a TextureView,
 * a close control (top right), a sound switch (top left) and the ad's click area (bottom right).
 * Everything it sees goes to the listener; player errors are reported with the player's own
 * "what" code, and a data source the player refuses with MEDIA_ERROR_UNKNOWN.
 */
public class RewardVideoPresenter implements IRewardVideoPresenter, MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnVideoSizeChangedListener, View.OnClickListener, View.OnTouchListener {
    private static final String TAG = "RewardVideoPresenter";
    /**
     * Delay between progress reports; the first report comes one interval after start, not at
     * once.
     */
    private static final long PROGRESS_INTERVAL_MS = 1000;
    private final Activity mActivity;
    private final IRewardVideoWidgetListener mListener;
    private final FrameLayout mRoot;
    private final View mVideoView;
    private final TextView mCloseView;
    private final TextView mVolumeView;
    private final TextView mClickView;
    /**
     * Bound to the main looper, so progress ticks run on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /** downX, downY, upX, upY of the last touch. */
    private final int[] mCoordinate = new int[4];
    /**
     * Null before the first play() and after release(); every use checks for this.
     */
    private MediaPlayer mPlayer;
    /**
     * The latest surface from the video view, or null while none exists; kept so that a player
     * created later in play() can be given it.
     */
    private Surface mSurface;
    private AdItemData mAdItemData;
    private MaterialFileData mMaterialFileData;
    /**
     * True from onPrepared until an error or release(). While false, position() reports 0 and
     * pause() and resume() leave the player alone.
     */
    private boolean mPrepared;
    /**
     * Limits onVideoPlayStart to the first start after each play().
     */
    private boolean mStartReported;
    /**
     * Stops resume() from restarting a finished video; play() clears it.
     */
    private boolean mCompleted;
    /** Playback is wanted: starts once prepared. Cleared by pause(), set by resume(). */
    private boolean mWantPlay = true;
    /**
     * Survives play() and is reapplied to each new player, so the chosen sound state carries over
     * between videos.
     */
    private boolean mSoundOn = true;
    /**
     * Non-null while the landing page is on screen; showLandingPage checks it so a second page is
     * never stacked.
     */
    private FrameLayout mLandingPage;
    /**
     * Reports progress and reposts itself only while the player is playing, so after a pause,
     * completion or release the chain ends by itself.
     */
    private final Runnable mProgressTick = new Runnable() {
        @Override
        public void run() {
            if (mPlayer != null && mPlayer.isPlaying()) {
                mListener.onVideoPlayProcess(mVideoView, mAdItemData, mMaterialFileData, position());
                mHandler.postDelayed(this, PROGRESS_INTERVAL_MS);
            }
        }
    };

    /**
     * A null listener falls back to EMPTY. useSurfaceView picks the SurfaceView path; otherwise a
     * TextureView is used.
     */
    public RewardVideoPresenter(Activity activity, IRewardVideoWidgetListener listener, boolean useSurfaceView) {
        this.mActivity = activity;
        this.mListener = listener != null ? listener : IRewardVideoWidgetListener.EMPTY;
        mRoot = new FrameLayout(activity);
        mRoot.setBackgroundColor(Color.BLACK);
        if (useSurfaceView) {
            SurfaceView surfaceView = new SurfaceView(activity);
            surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
                @Override
                public void surfaceCreated(SurfaceHolder holder) {
                    attachSurface(holder.getSurface());
                }

                // Resends the surface on each change; attachSurface hands it to any player that
                // already exists.
                @Override
                public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                    attachSurface(holder.getSurface());
                }

                @Override
                public void surfaceDestroyed(SurfaceHolder holder) {
                    // Detaches the player before the surface goes away, so the player does not
                    // draw into a surface that no longer exists.
                    attachSurface(null);
                }
            });
            mVideoView = surfaceView;
        } else {
            TextureView textureView = new TextureView(activity);
            textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                    // A TextureView provides a SurfaceTexture, which is wrapped in a new Surface
                    // for the player.
                    attachSurface(new Surface(texture));
                }

                @Override
                public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
                    // Only the layout needs updating here; the wrapped Surface stays in use.
                    fitVideo();
                }

                @Override
                public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                    // This class created the wrapper Surface, so it releases it here. Returning
                    // true lets the TextureView release its SurfaceTexture.
                    Surface old = mSurface;
                    attachSurface(null);
                    if (old != null) {
                        old.release();
                    }
                    return true;
                }

                @Override
                public void onSurfaceTextureUpdated(SurfaceTexture texture) {
                }
            });
            mVideoView = textureView;
        }
        // The touch listener records coordinates and the click listener reports them; addControl
        // sets the same pair on each control.
        mVideoView.setOnTouchListener(this);
        mVideoView.setOnClickListener(this);
        // Starts full size; fitVideo later resizes the view once the video dimensions are known.
        mRoot.addView(mVideoView, new FrameLayout.LayoutParams(-1, -1, Gravity.CENTER));
        mCloseView = addControl(mRoot, "关闭", Gravity.TOP | Gravity.END, this);
        mVolumeView = addControl(mRoot, "", Gravity.TOP | Gravity.START, this);
        mClickView = addControl(mRoot, "查看详情", Gravity.BOTTOM | Gravity.END, this);
        // Must come after mVolumeView is created, because it sets that view's text; with no player
        // yet, only the label changes.
        setSoundOn(true);
        activity.setContentView(mRoot);
    }

    private TextView addControl(ViewGroup parent, String text, int gravity, View.OnClickListener onClick) {
        TextView view = new TextView(mActivity);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0x80000000);
        // Converts 8 dp to pixels for padding and margins; for example, density 2.0 gives 16 px
        // margins and 32 by 16 px padding.
        int pad = (int) (8 * mActivity.getResources().getDisplayMetrics().density);
        view.setPadding(pad * 2, pad, pad * 2, pad);
        view.setOnTouchListener(this);
        view.setOnClickListener(onClick);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2, gravity);
        params.setMargins(pad, pad, pad, pad);
        parent.addView(view, params);
        return view;
    }

    /**
     * Keeps the surface for later players and passes it, null included, to the current player.
     */
    private void attachSurface(Surface surface) {
        mSurface = surface;
        if (mPlayer != null) {
            mPlayer.setSurface(surface);
        }
    }

    /**
     * The first ad item, or null when there is no data or the item list is null or empty.
     */
    private AdItem firstItem() {
        return mAdItemData != null && mAdItemData.getItems() != null && !mAdItemData.getItems().isEmpty() ? mAdItemData.getItems().get(0) : null;
    }

    /**
     * Milliseconds into the video, or 0 when there is no prepared player.
     */
    private long position() {
        return mPlayer != null && mPrepared ? mPlayer.getCurrentPosition() : 0;
    }

    @Override
    public void play(AdItemData adItemData, MaterialFileData materialFileData, String pathOrUrl) {
        LogUtil.d(TAG, "play " + pathOrUrl);
        // Frees any previous player and landing page first, so only one player exists at a time.
        release();
        mAdItemData = adItemData;
        mMaterialFileData = materialFileData;
        AdItem item = firstItem();
        // The click label follows the first item's type: 2 or 3 selects the download label, and
        // any other type or no item selects the details label.
        mClickView.setText(item != null && (item.getType() == 2 || item.getType() == 3) ? "立即下载" : "查看详情");
        mCompleted = false;
        mStartReported = false;
        try {
            mPlayer = new MediaPlayer();
            mPlayer.setOnPreparedListener(this);
            mPlayer.setOnCompletionListener(this);
            mPlayer.setOnErrorListener(this);
            mPlayer.setOnVideoSizeChangedListener(this);
            mPlayer.setDataSource(pathOrUrl);
            // When no surface exists yet, attachSurface gives it to this player once it arrives.
            if (mSurface != null) {
                mPlayer.setSurface(mSurface);
            }
            // Reapplies the saved sound state, since earlier calls could only reach the previous
            // player.
            setSoundOn(mSoundOn);
            // Returns at once; onPrepared or onError follows later.
            mPlayer.prepareAsync();
        } catch (Exception e) {
            LogUtil.d(TAG, "", e);
            // The message is the exception's string form.
            mListener.onVideoPlayError(MediaPlayer.MEDIA_ERROR_UNKNOWN, String.valueOf(e));
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // The flag is set before fitVideo and start() run, because fitVideo reads the video size
        // only from a prepared player.
        mPrepared = true;
        fitVideo();
        // If pause() ran before preparation finished, playback waits for resume().
        if (mWantPlay) {
            start();
        }
    }

    private void start() {
        mPlayer.start();
        if (!mStartReported) {
            mStartReported = true;
            mListener.onVideoPlayStart(mVideoView, mAdItemData, mMaterialFileData);
        }
        // Cancels any pending tick before posting, so repeated starts keep a single tick chain
        // rather than several.
        mHandler.removeCallbacks(mProgressTick);
        mHandler.postDelayed(mProgressTick, PROGRESS_INTERVAL_MS);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Drops the pending tick so that no progress report follows the completion report.
        mCompleted = true;
        mHandler.removeCallbacks(mProgressTick);
        mListener.onVideoPlayComplete(mVideoView, mAdItemData, mMaterialFileData);
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // Clearing the flag makes position() report 0 and makes pause() and resume() skip the
        // failed player.
        mPrepared = false;
        mHandler.removeCallbacks(mProgressTick);
        mListener.onVideoPlayError(what, "what=" + what + ",extra=" + extra);
        // Returning true tells MediaPlayer the error was handled, so it does not also call
        // onCompletion.
        return true;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        fitVideo();
    }

    @Override
    public void resume() {
        // The wish is recorded even without a prepared player, so that onPrepared will start it.
        // Like pause(), it is not reset by play().
        mWantPlay = true;
        // Does nothing for a finished video or one already playing. start() does not report a
        // start again, because mStartReported stays set.
        if (mPlayer != null && mPrepared && !mCompleted && !mPlayer.isPlaying()) {
            start();
        }
    }

    @Override
    public void pause() {
        // Cleared even when nothing is playing, so a player that is still preparing will not start
        // on its own.
        mWantPlay = false;
        // The pause callback fires only when playback actually stopped here.
        if (mPlayer != null && mPrepared && mPlayer.isPlaying()) {
            mPlayer.pause();
            mHandler.removeCallbacks(mProgressTick);
            mListener.onVideoPlayPause(mVideoView, mAdItemData, mMaterialFileData, position());
        }
    }

    @Override
    public void setSoundOn(boolean soundOn) {
        mSoundOn = soundOn;
        mVolumeView.setText(soundOn ? "声音开" : "静音");
        if (mPlayer != null) {
            // Mute sets both channels to 0; sound on sets them back to 1.0.
            float volume = soundOn ? 1f : 0f;
            mPlayer.setVolume(volume, volume);
        }
    }

    @Override
    public void onAppInstalled(String pkgName) {
        LogUtil.d(TAG, "installed " + pkgName);
        // Replaces the click label until the next play() sets it again from the item's type.
        mClickView.setText("打开");
    }

    @Override
    public void onConfigurationChanged() {
        fitVideo();
    }

    /**
     * Fits the video into the screen keeping its aspect ratio; fills it while the size is unknown.
     */
    private void fitVideo() {
        // The size is read only from a prepared player; otherwise 0 selects the fill branch.
        int videoWidth = mPlayer != null && mPrepared ? mPlayer.getVideoWidth() : 0;
        int videoHeight = mPlayer != null && mPrepared ? mPlayer.getVideoHeight() : 0;
        DisplayMetrics metrics = mActivity.getResources().getDisplayMetrics();
        ViewGroup.LayoutParams params = mVideoView.getLayoutParams();
        // -1 is MATCH_PARENT. Otherwise aspect ratios are compared by cross-multiplying in long,
        // which avoids int overflow. For a 1080x1920 screen and a 1280x720 video, 777600 is not
        // greater than 2457600, so the view is 1080 wide and 1080*720/1280 = 607 high. For a
        // 1920x1080 screen and a 720x1280 video, the view is 1080 high and 607 wide.
        if (videoWidth <= 0 || videoHeight <= 0) {
            params.width = -1;
            params.height = -1;
        } else if ((long) metrics.widthPixels * videoHeight > (long) metrics.heightPixels * videoWidth) {
            params.width = metrics.heightPixels * videoWidth / videoHeight;
            params.height = metrics.heightPixels;
        } else {
            params.width = metrics.widthPixels;
            params.height = metrics.widthPixels * videoHeight / videoWidth;
        }
        mVideoView.setLayoutParams(params);
    }

    @Override
    public void showLandingPage() {
        AdItem item = firstItem();
        // Needs a first item with a landing page address; a call while a page is already shown
        // does nothing.
        if (item == null || StringUtil.isEmpty(item.getLandingPageUrl()) || mLandingPage != null) {
            return;
        }
        LogUtil.d(TAG, "landing page " + item.getLandingPageUrl());
        mLandingPage = new FrameLayout(mActivity);
        mLandingPage.setBackgroundColor(Color.WHITE);
        WebView webView = new WebView(mActivity);
        // A plain WebViewClient keeps link navigation inside this WebView.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(item.getLandingPageUrl());
        mLandingPage.addView(webView, new FrameLayout.LayoutParams(-1, -1));
        // Added last to mRoot, so the page covers the video and its controls.
        mRoot.addView(mLandingPage, new FrameLayout.LayoutParams(-1, -1));
        // This close control closes only the page, not the video.
        addControl(mLandingPage, "关闭", Gravity.TOP | Gravity.END, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeLandingPage();
            }
        });
        mListener.onLandingPageOpen();
    }

    private void closeLandingPage() {
        // Nothing happens when no page is shown. Otherwise the WebView is destroyed before the
        // page is removed; it is child 0 because it was added before the close control.
        if (mLandingPage == null) {
            return;
        }
        ((WebView) mLandingPage.getChildAt(0)).destroy();
        mRoot.removeView(mLandingPage);
        mLandingPage = null;
        mListener.onLandingPageClose();
    }

    @Override
    public void release() {
        // Keeps mSurface so the next player can use it; mCompleted and mStartReported stay as they
        // are until play() resets them.
        mHandler.removeCallbacks(mProgressTick);
        closeLandingPage();
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        mPrepared = false;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Coordinates are relative to the touched view. Down and up are stored separately, so a
        // click reports both ends of the touch.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mCoordinate[0] = (int) event.getX();
            mCoordinate[1] = (int) event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            mCoordinate[2] = (int) event.getX();
            mCoordinate[3] = (int) event.getY();
        }
        // Returns false so the view still handles the touch and fires its click listener.
        return false;
    }

    @Override
    public void onClick(View v) {
        // Copied so that later touches cannot change what the listener received.
        int[] coordinate = mCoordinate.clone();
        long currentPosition = position();
        if (v == mCloseView) {
            mListener.onVideoClose(v, coordinate, mAdItemData, mMaterialFileData, currentPosition);
        } else if (v == mVolumeView) {
            // Toggles first, so the listener receives the new state.
            setSoundOn(!mSoundOn);
            mListener.onVolumeSwitchClick(v, coordinate, mAdItemData, mMaterialFileData, currentPosition, mSoundOn);
        } else {
            // The click control reports BUTTON and the video itself reports VIDEO. No download was
            // offered here, so downloadCancelled is false.
            mListener.onVideoClick(v, coordinate, mAdItemData, mMaterialFileData, currentPosition, v == mClickView ? AdClickArea.BUTTON : AdClickArea.VIDEO, false);
        }
    }
}
