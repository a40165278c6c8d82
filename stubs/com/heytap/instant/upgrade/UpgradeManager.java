/*
 * A small working replacement of an outside upgrade library, for this project's build, runs and
 * tests; its upgrade server can't be had. The upgrade's description is a properties text
 *
 *     versionCode=2
 *     apkUrl=platform.apk      (absolute, or relative to the description's address)
 *     size=12345               (optional, the APK's length)
 *
 * read from the address that the system property instant.upgrade.url names (a file: URL, or an
 * http: URL of a server on this machine).
 */
package com.heytap.instant.upgrade;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.pm.PackageInfoCompat;
import android.text.TextUtils;

import com.heytap.instant.upgrade.model.UpgradeInfo;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Properties;

/**
 * Checks for an upgrade of the platform and fetches its APK. Listeners are answered on the main
 * thread; the work runs on threads of its own.
 */
public class UpgradeManager {

    /** System property naming the address of the upgrade's description. */
    private static final String URL_PROPERTY = "instant.upgrade.url";
    /** The package that the upgrade is for. */
    private static final String PLATFORM_PACKAGE = "com.nearme.instant.platform";
    /** The address could not be reached, or the connection broke off. */
    private static final int ERROR_NETWORK = 21;
    /** The folder or the APK could not be written. */
    private static final int ERROR_STORAGE = 22;
    /** The answer was bad: not found, unreadable or incomplete. */
    private static final int ERROR_BAD_ANSWER = 23;
    /** Anything else: no address set, or no upgrade found before the download. */
    private static final int ERROR_OTHER = 24;

    private static final int TIMEOUT_MS = 15000;

    private static UpgradeManager sInstance;

    private final Context mContext;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private ICheckUpgradeListener mCheckListener;
    private IUpgradeDownloadListener mDownloadListener;
    private UpgradeInfo mInfo;
    private File mDir;
    private boolean mDownloading;
    /** Number of the running job; a new job or a cancel changes it, and a stale job stops silently. */
    private volatile int mJob;

    private UpgradeManager(Context context) {
        mContext = context;
    }

    public static synchronized UpgradeManager getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (sInstance == null || sInstance.mContext != app) {
            sInstance = new UpgradeManager(app);
        }
        return sInstance;
    }

    public void setCheckUpgradeListener(ICheckUpgradeListener listener) {
        mCheckListener = listener;
    }

    public void setUpgradeDownloadListener(IUpgradeDownloadListener listener) {
        mDownloadListener = listener;
    }

    /**
     * Reads the upgrade's description and compares its version with the installed platform.
     *
     * @param dir the folder that startDownload then fetches the APK into
     */
    public void checkUpgrade(final int checkType, File dir) {
        final int job = ++mJob;
        mDir = dir;
        mInfo = null;
        mDownloading = false;
        answer(job, () -> {
            if (mCheckListener != null) {
                mCheckListener.onStartCheck(checkType);
            }
        });
        new Thread(() -> {
            try {
                final UpgradeInfo info = readInfo();
                answer(job, () -> {
                    boolean newer = isNewer(info);
                    mInfo = newer ? info : null;
                    if (mCheckListener != null) {
                        mCheckListener.onCompleteCheck(checkType, newer, info);
                    }
                });
            } catch (Failure f) {
                answer(job, () -> {
                    if (mCheckListener != null) {
                        mCheckListener.onCheckError(checkType, f.code);
                    }
                });
            }
        }, "upgrade-check").start();
    }

    /**
     * Fetches the APK of the upgrade that the last check found into the check's folder.
     */
    public void startDownload() {
        final int job = ++mJob;
        final UpgradeInfo info = mInfo;
        final File dir = mDir;
        mDownloading = true;
        answer(job, () -> {
            if (mDownloadListener != null) {
                mDownloadListener.onStartDownload();
            }
        });
        new Thread(() -> {
            try {
                final File apk = download(job, info, dir);
                answer(job, () -> {
                    mDownloading = false;
                    if (mDownloadListener != null) {
                        mDownloadListener.onDownloadSuccess(apk);
                    }
                });
            } catch (Failure f) {
                answer(job, () -> {
                    mDownloading = false;
                    if (mDownloadListener != null) {
                        mDownloadListener.onDownloadFail(f.code);
                    }
                });
            }
        }, "upgrade-download").start();
    }

    /**
     * Stops the running check or download; a stopped download is answered with onUpgradeCancel.
     */
    public void cancelUpgrade() {
        mJob++;
        if (mDownloading) {
            mDownloading = false;
            final UpgradeInfo info = mInfo;
            mMainHandler.post(() -> {
                if (mDownloadListener != null) {
                    mDownloadListener.onUpgradeCancel(info);
                }
            });
        }
    }

    /** Runs the answer on the main thread unless its job was replaced or cancelled meanwhile. */
    private void answer(final int job, final Runnable answer) {
        mMainHandler.post(() -> {
            if (job == mJob) {
                answer.run();
            }
        });
    }

    private boolean isNewer(UpgradeInfo info) {
        try {
            return info.getVersionCode() > PackageInfoCompat.getLongVersionCode(
                    mContext.getPackageManager().getPackageInfo(PLATFORM_PACKAGE, 0));
        } catch (PackageManager.NameNotFoundException e) {
            // Not installed: any version is an upgrade.
            return true;
        }
    }

    private static UpgradeInfo readInfo() throws Failure {
        String address = System.getProperty(URL_PROPERTY);
        if (TextUtils.isEmpty(address)) {
            throw new Failure(ERROR_OTHER);
        }
        Properties description = new Properties();
        URL url;
        try {
            url = new URL(address);
        } catch (IOException e) {
            throw new Failure(ERROR_OTHER);
        }
        try (InputStream in = open(url).getInputStream()) {
            description.load(in);
        } catch (IOException e) {
            throw new Failure(ERROR_NETWORK);
        }
        try {
            return new UpgradeInfo(Long.parseLong(description.getProperty("versionCode").trim()),
                    new URL(url, description.getProperty("apkUrl").trim()).toString(),
                    Long.parseLong(description.getProperty("size", "-1").trim()));
        } catch (RuntimeException | IOException e) {
            throw new Failure(ERROR_BAD_ANSWER);
        }
    }

    private File download(int job, UpgradeInfo info, File dir) throws Failure {
        if (info == null) {
            throw new Failure(ERROR_OTHER);
        }
        if (dir == null || !(dir.isDirectory() || dir.mkdirs())) {
            throw new Failure(ERROR_STORAGE);
        }
        URLConnection connection;
        try {
            connection = open(new URL(info.getApkUrl()));
        } catch (IOException e) {
            throw new Failure(ERROR_BAD_ANSWER);
        }
        long total = connection.getContentLengthLong() >= 0 ? connection.getContentLengthLong() : info.getSize();
        File apk = new File(dir, "platform-" + info.getVersionCode() + ".apk");
        File part = new File(dir, apk.getName() + ".part");
        long done = 0;
        int percent = -1;
        // The code to fail with if the step under way throws.
        int error = ERROR_NETWORK;
        try (InputStream in = connection.getInputStream()) {
            error = ERROR_STORAGE;
            try (OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                while (job == mJob) {
                    error = ERROR_NETWORK;
                    int n = in.read(buffer);
                    if (n < 0) {
                        break;
                    }
                    error = ERROR_STORAGE;
                    out.write(buffer, 0, n);
                    done += n;
                    int now = total > 0 ? (int) Math.min(100, done * 100 / total) : 0;
                    if (now != percent) {
                        percent = now;
                        final int progress = now;
                        final long size = done;
                        answer(job, () -> {
                            if (mDownloadListener != null) {
                                mDownloadListener.onUpdateDownloadProgress(progress, size);
                            }
                        });
                    }
                }
                error = ERROR_STORAGE;
            }
        } catch (IOException e) {
            part.delete();
            throw new Failure(error);
        }
        if (job != mJob) {
            // Cancelled: cancelUpgrade has answered already.
            part.delete();
            throw new Failure(ERROR_OTHER);
        }
        if (done == 0 || (total >= 0 && done != total)) {
            part.delete();
            throw new Failure(ERROR_BAD_ANSWER);
        }
        apk.delete();
        if (!part.renameTo(apk)) {
            part.delete();
            throw new Failure(ERROR_STORAGE);
        }
        return apk;
    }

    /** Connects to the address; a missing file or an http answer other than 200 is a bad answer. */
    private static URLConnection open(URL url) throws Failure {
        try {
            URLConnection connection = url.openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.connect();
            if (connection instanceof HttpURLConnection
                    && ((HttpURLConnection) connection).getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new Failure(ERROR_BAD_ANSWER);
            }
            return connection;
        } catch (FileNotFoundException e) {
            throw new Failure(ERROR_BAD_ANSWER);
        } catch (IOException e) {
            throw new Failure(ERROR_NETWORK);
        }
    }

    /** A failed step, with the code to answer. */
    private static final class Failure extends Exception {

        final int code;

        Failure(int code) {
            this.code = code;
        }
    }
}
