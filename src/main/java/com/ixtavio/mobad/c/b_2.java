package com.ixtavio.mobad.c;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import com.ixtavio.cmn.an.log.e_2;
import com.ixtavio.mobad.biz.ui.data.AdItemData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Hears apps being installed and tells the listeners registered for the package. It listens for
 * PACKAGE_ADDED on the application context only while some listener is registered.
 */
public class b_2 {
    private static final String TAG = "InstallHub";
    private static b_2 sInstance;
    private final Context mContext;
    private final Map<String, List<b_3>> mListeners = new HashMap<>();
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Uri data = intent.getData();
            String pkgName = data != null ? data.getSchemeSpecificPart() : null;
            e_2.b(TAG, "installed " + pkgName);
            List<b_3> listeners;
            synchronized (b_2.this) {
                List<b_3> registered = mListeners.get(pkgName);
                listeners = registered != null ? new ArrayList<>(registered) : new ArrayList<b_3>();
            }
            for (b_3 listener : listeners) {
                listener.notifyInstallCompletedEvent(null, pkgName);
            }
        }
    };

    /**
     * Told about the app of an ad. The hub knows only the package, so the AdItemData it hands is
     * null.
     */
    public interface b_3 {
        void notifyInstallCompletedEvent(AdItemData adItemData, String pkgName);

        void notifyLaunchEvent(AdItemData adItemData, String pkgName);

        void notifyLaunchEventFromWeb(AdItemData adItemData, String pkgName);
    }

    private b_2(Context context) {
        this.mContext = context.getApplicationContext();
    }

    public static synchronized b_2 a(Context context) {
        if (sInstance == null) {
            sInstance = new b_2(context);
        }
        return sInstance;
    }

    /**
     * Registers a listener for the installation of pkgName.
     */
    public synchronized void a(String pkgName, b_3 listener) {
        if (mListeners.isEmpty()) {
            IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
            filter.addDataScheme("package");
            mContext.registerReceiver(mReceiver, filter);
        }
        List<b_3> listeners = mListeners.get(pkgName);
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
    public synchronized void b(String pkgName, b_3 listener) {
        List<b_3> listeners = mListeners.get(pkgName);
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
