package com.ixtavio.mobad.c;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import com.ixtavio.cmn.an.log.LogUtil;
import com.ixtavio.mobad.biz.ui.data.AdItemData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Hears apps being installed and tells the listeners registered for the package. It listens for
 * PACKAGE_ADDED on the application context only while some listener is registered.
 */
public class InstallEventHub {
    private static final String TAG = "InstallHub";
    private static InstallEventHub sInstance;
    private final Context mContext;
    private final Map<String, List<IInstallEventListener>> mListeners = new HashMap<>();
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Uri data = intent.getData();
            String pkgName = data != null ? data.getSchemeSpecificPart() : null;
            LogUtil.d(TAG, "installed " + pkgName);
            List<IInstallEventListener> listeners;
            synchronized (InstallEventHub.this) {
                List<IInstallEventListener> registered = mListeners.get(pkgName);
                listeners = registered != null ? new ArrayList<>(registered) : new ArrayList<IInstallEventListener>();
            }
            for (IInstallEventListener listener : listeners) {
                listener.notifyInstallCompletedEvent(null, pkgName);
            }
        }
    };

    /**
     * Told about the app of an ad. The hub knows only the package, so the AdItemData it hands is
     * null.
     */
    public interface IInstallEventListener {
        void notifyInstallCompletedEvent(AdItemData adItemData, String pkgName);

        void notifyLaunchEvent(AdItemData adItemData, String pkgName);

        void notifyLaunchEventFromWeb(AdItemData adItemData, String pkgName);
    }

    private InstallEventHub(Context context) {
        this.mContext = context.getApplicationContext();
    }

    public static synchronized InstallEventHub getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new InstallEventHub(context);
        }
        return sInstance;
    }

    /**
     * Registers a listener for the installation of pkgName.
     */
    public synchronized void register(String pkgName, IInstallEventListener listener) {
        if (mListeners.isEmpty()) {
            IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
            filter.addDataScheme("package");
            mContext.registerReceiver(mReceiver, filter);
        }
        List<IInstallEventListener> listeners = mListeners.get(pkgName);
        if (listeners == null) {
            listeners = new ArrayList<>();
            mListeners.put(pkgName, listeners);
        }
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * Unregisters a listener; the hub stops listening once none is left.
     */
    public synchronized void unregister(String pkgName, IInstallEventListener listener) {
        List<IInstallEventListener> listeners = mListeners.get(pkgName);
        if (listeners == null || !listeners.remove(listener)) {
            return;
        }
        if (listeners.isEmpty()) {
            mListeners.remove(pkgName);
        }
        if (mListeners.isEmpty()) {
            mContext.unregisterReceiver(mReceiver);
        }
    }
}
