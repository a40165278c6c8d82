/*
 * Checks for a newer version of the platform app, lets the user download it, launches the APK
 * installer, and reports the outcome to the callback held by CallbackRegistry. onCreate shows a
 * spinner, registers a check listener and a package broadcast receiver, then starts the check. A
 * successful check shows the upgrade button; a failed one reports an error, shows the fail view
 * and finishes two seconds later. Clicking the button sets mCurrentLevel to LEVEL_DOWNLOAD and
 * starts the download, whose listener opens the installer. The receiver reports success and
 * finishes once the platform package is added or replaced.
 */
package com.nearme.instant.router.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.heytap.instant.upgrade.ICheckUpgradeListener;
import com.heytap.instant.upgrade.IUpgradeDownloadListener;
import com.heytap.instant.upgrade.UpgradeManager;
import com.heytap.instant.upgrade.model.UpgradeInfo;
import com.nearme.instant.router.InstantLayoutIds;
import com.nearme.instant.router.InstantStringIds;
import com.nearme.instant.router.InstantViewIds;
import com.nearme.instant.router.callback.Callback;
import com.nearme.instant.router.callback.ResponseCallback;
import com.nearme.instant.router.util.CallbackRegistry;
import com.nearme.instant.router.util.InstantLogger;

import java.io.File;

public class UpdateActivity extends AppCompatActivity implements View.OnClickListener {

    private static final String TAG = "UpdateActivity";
    /**
     * LEVEL_CHECK and LEVEL_DOWNLOAD are the only values freshView writes into mCurrentLevel, and
     * onBackPressed branches on them.
     */
    private static final int LEVEL_CHECK = 1;
    private static final int LEVEL_DOWNLOAD = 2;
    private static final String APK_MIME_TYPE = "application/vnd.android.package-archive";


    private UpgradeManager mUpgradeManager;

    private Button mUpgradeBtn;
    private ImageView mIcon;
    private ProgressBar mProgressBar;
    private TextView mDesc1;
    private TextView mDesc2;
    private ProgressBar mIndeterminateProgressBar;

    /**
     * Stays 0 until the first freshView call, so a back press during the initial check takes the
     * cancel path rather than the download path.
     */
    private int mCurrentLevel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fitStatusBar();
        setContentView(InstantLayoutIds.updateLayout);
        initView();
        initLoadingView();

        mUpgradeManager = UpgradeManager.getInstance(this);
        // The listener is set before checkUpgrade is called, so it is in place for that check's
        // result.
        mUpgradeManager.setCheckUpgradeListener(new ICheckUpgradeListener(){
            @Override
            public void onStartCheck(int checkType) {
                InstantLogger.log(TAG, "onStartCheck: " + checkType);
            }

            @Override
            public void onCompleteCheck(int checkType, boolean hasUpgrade, UpgradeInfo info) {
                InstantLogger.log(TAG, "onCompleteCheck: " + checkType + "--" + hasUpgrade);
                // An upgrade reported with null info is treated like no upgrade: error callback,
                // fail view, then finish.
                if(hasUpgrade && info != null){
                    initUpdateView();
                } else {
                    onUpdateError();
                }
            }

            @Override
            public void onCheckError(int checkType, int error) {
                Log.e(TAG, "onCheckError: " + error);
                onUpdateError();
            }
        });
        // getExternalCacheDir can return null when shared storage is unavailable, and that null is
        // passed on as is.
        mUpgradeManager.checkUpgrade(1, getProjectDir());
        // The receiver stays registered for the activity's whole life; every exit path calls
        // unregisterReceiver().
        registerPackageReceiver();
    }

    /**
     * Reports code -11 only if a callback is registered; the error (-10) and success (10) helpers
     * below follow the same pattern.
     */
    private void callbackUpdateCancel() {
        ResponseCallback reg = CallbackRegistry.getCallback();
        if (reg != null) {
            Callback.Response response = new Callback.Response();
            response.setCode(-11);
            response.setMsg("platform need update but user canceled");
            reg.onResponse(response);
        }
    }

    private void callbackUpdateError() {
        ResponseCallback reg = CallbackRegistry.getCallback();
        if (reg != null) {
            Callback.Response response = new Callback.Response();
            response.setCode(-10);
            response.setMsg("platform need update but error occurred");
            reg.onResponse(response);
        }
    }

    private void callbackUpdateSuccess() {
        ResponseCallback reg = CallbackRegistry.getCallback();
        if (reg != null) {
            Callback.Response response = new Callback.Response();
            response.setCode(10);
            response.setMsg("platform update success, please call request again");
            reg.onResponse(response);
        }
    }

    private void fitStatusBar() {
        // Light status bar icons need API 23 (M), so older versions keep the default bar.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M) {
            Window window = getWindow();
            if (window == null) return;
            View decor = window.getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * Switches between the download layout (progress bar) and the button layout (icon plus button)
     * and records the matching level. The button branch re-attaches this activity as the click
     * listener, which replaces any install listener set by setPrepareInstallView.
     */
    private void freshView(boolean isDownloading) {
        mDesc1.setVisibility(View.VISIBLE);
        mDesc2.setVisibility(View.VISIBLE);
        if (isDownloading) {
            mCurrentLevel = LEVEL_DOWNLOAD;
            mUpgradeBtn.setVisibility(View.GONE);
            mIcon.setVisibility(View.GONE);
            mProgressBar.setVisibility(View.VISIBLE);
            mDesc1.setText(InstantStringIds.downloadingTitle);
            mDesc2.setText(InstantStringIds.downloadingDesc);
        } else {
            mCurrentLevel = LEVEL_CHECK;
            mUpgradeBtn.setVisibility(View.VISIBLE);
            mUpgradeBtn.setOnClickListener(this);
            mIcon.setVisibility(View.VISIBLE);
            mProgressBar.setVisibility(View.GONE);
            mDesc1.setText(InstantStringIds.updateTitle);
            mDesc2.setText(InstantStringIds.updateDesc);
        }
    }

    private File getProjectDir() {
        return this.getExternalCacheDir();
    }

    private void initLoadingView() {
        mIndeterminateProgressBar.setVisibility(View.VISIBLE);
    }

    private void initUpdateView() {
        mIndeterminateProgressBar.setVisibility(View.GONE);
        freshView(false);
    }

    private void initView() {
        mUpgradeBtn = findViewById(InstantViewIds.upgradeButton);
        mIcon = findViewById(InstantViewIds.iconView);
        mProgressBar = findViewById(InstantViewIds.progressBar);
        mDesc1 = findViewById(InstantViewIds.descView1);
        mDesc2 = findViewById(InstantViewIds.descView2);
        mIndeterminateProgressBar = findViewById(InstantViewIds.indeterminateProgressBar);
    }

    /**
     * Reports the error and shows the fail view at once, then waits 2000 ms before unregistering
     * and finishing.
     */
    private void onUpdateError() {
        callbackUpdateError();
        setFailView();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                unregisterReceiver();
                finish();
            }
        }, 2000L);
    }

    private void registerPackageReceiver() {
        mPackageReceiver = new PackageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REPLACED);
        // Package broadcasts carry package: data URIs, so without this scheme the filter would
        // match none of them.
        filter.addDataScheme("package");
        registerReceiver(mPackageReceiver, filter);
    }

    private BroadcastReceiver mPackageReceiver;

    /**
     * Created during field initialisation on the main thread, so the delayed runnables in
     * onUpdateError run on the UI thread.
     */
    private Handler mHandler = new Handler();

    /**
     * INVISIBLE rather than GONE keeps the hidden views' space, so the layout does not shift.
     */
    private void setFailView() {
        mDesc1.setText(getString(InstantStringIds.failTitle));
        mDesc1.setVisibility(View.VISIBLE);
        mIcon.setVisibility(View.VISIBLE);
        mDesc2.setVisibility(View.INVISIBLE);
        mUpgradeBtn.setVisibility(View.INVISIBLE);
        mProgressBar.setVisibility(View.INVISIBLE);
        mIndeterminateProgressBar.setVisibility(View.INVISIBLE);
    }

    /**
     * freshView must run first, because it resets the button's listener to this activity. The
     * listener set afterwards makes the button reopen the installer for the same file instead of
     * starting a new download.
     */
    private void setPrepareInstallView(final File file) {
        freshView(false);
        mUpgradeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startInstall(file);
            }
        });
    }

    /**
     * A new download listener is set on every button click, replacing the previous one.
     */
    private void startDownload() {
        mUpgradeManager.setUpgradeDownloadListener(new IUpgradeDownloadListener() {
            @Override
            public void onStartDownload() {
                InstantLogger.log(TAG, "onStartDownload: ");
            }

            @Override
            public void onDownloadSuccess(final File file) {
                InstantLogger.log(TAG, "onDownloadSuccess: " + file.getAbsolutePath());
                // The installer opens straight away, and the view then offers the button again in
                // case the user leaves the installer without installing.
                startInstall(file);
                setPrepareInstallView(file);
            }

            @Override
            public void onUpdateDownloadProgress(int progress, long downloadSize) {
                InstantLogger.log(TAG, "onUpdateDownloadProgress: " + progress + " - " + downloadSize);
                if (mProgressBar != null) {
                    // The progress value goes straight to the bar, so its scale is whatever
                    // maximum the layout gives the bar.
                    mProgressBar.setProgress(progress);
                }
            }

            @Override
            public void onPauseDownload() {
                InstantLogger.log(TAG, "onPauseDownload: ");
            }

            @Override
            public void onDownloadFail(int errCode) {
                Log.w(TAG, "onDownloadFail: " + errCode);
                int tipRes;
                // Codes 21 and 23 share one message, 22 has its own, and any other code gets the
                // default message.
                switch (errCode) {
                    case 22:
                        tipRes = InstantStringIds.downloadErrorSecond;
                        break;
                    case 21:
                    case 23:
                        tipRes = InstantStringIds.downloadErrorFirst;
                        break;
                    default:
                        tipRes = InstantStringIds.downloadErrorDefault;
                        break;
                }

                String tip = getString(tipRes);
                Toast.makeText(UpdateActivity.this, tip, Toast.LENGTH_SHORT).show();
                // Returns to the button layout, where a click starts a fresh download.
                freshView(false);
            }

            @Override
            public void onUpgradeCancel(UpgradeInfo info) {
                Log.w(TAG, "onUpgradeCancel: ");
            }
        });

        mUpgradeManager.startDownload();
    }

    /**
     * Does nothing if the file is null or missing, so no installer is shown.
     */
    final void startInstall(File file) {
        if(file == null || !file.exists()) {
            return;
        }
        InstantLogger.log(TAG, "startInstall: " + file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri data;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            data = FileProvider.getUriForFile(this, getPackageName() + ".router.upgrade.file", file);
        } else {
            data = Uri.fromFile(file);
        }

        intent.setDataAndType(data, APK_MIME_TYPE);
        startActivity(intent);
    }

    private void unregisterReceiver() {
        // This method can run more than once, from the error, back, install and destroy paths.
        // Unregistering a receiver twice throws, so the exception is swallowed.
        try {
            unregisterReceiver(mPackageReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // During a download, back cancels it and shows the button again without leaving the
        // activity or reporting anything.
        if (mCurrentLevel == LEVEL_DOWNLOAD) {
            mUpgradeManager.cancelUpgrade();
            freshView(false);
        } else {
            callbackUpdateCancel();
            unregisterReceiver();
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the upgrade button is handled; clicks from any other view are ignored.
        if (v.getId() == InstantViewIds.upgradeButton) {
            freshView(true);
            startDownload();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels any upgrade on destroy, whatever the current level, so no download outlives the
        // activity.
        mUpgradeManager.cancelUpgrade();
        unregisterReceiver();
        super.onDestroy();
    }

    private class PackageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            String packageName = null;
            if (intent.getData() != null) {
                // The scheme-specific part of a URI such as package:com.example.app is the bare
                // name com.example.app.
                packageName = intent.getData().getSchemeSpecificPart();
            }
            InstantLogger.log(TAG, "onReceive: " + action + "--" +  packageName);
            // Broadcasts without a package name or an action are logged and otherwise ignored.
            if (!TextUtils.isEmpty(packageName) && !TextUtils.isEmpty(action)) {
                boolean isUpdate = false;
                if (action.equals(Intent.ACTION_PACKAGE_REPLACED) || action.equals(Intent.ACTION_PACKAGE_ADDED)) {
                    // Only the platform package counts; installs or updates of any other app leave
                    // the activity open.
                    isUpdate = packageName.equals("com.nearme.instant.platform");
                }
                if (isUpdate) {
                    // Reports success before unregistering and finishing, so the caller is told it
                    // can retry its request.
                    callbackUpdateSuccess();
                    unregisterReceiver();
                    finish();
                }
            }
        }
    }
}
