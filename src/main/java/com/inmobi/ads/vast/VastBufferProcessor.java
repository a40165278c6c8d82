/*
 * Runs VAST processing for ads on a cached thread pool and lets concurrent requests for one ad
 * share a single run. process answers the caller directly when the content is already processed.
 * Otherwise addListener files the callback under the ad id; only the first caller for an id gets
 * true and processes, later callers wait in the list. notifyListeners removes that list and calls
 * each callback still reachable, so one result reaches all waiters and the next request for the id
 * starts a fresh entry.
 */
package com.inmobi.ads.vast;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.inmobi.ads.Ad;
import com.inmobi.ads.AdConfig;
import com.inmobi.ads.AdStore;
import com.inmobi.ads.VastAd;
import com.inmobi.ads.VastHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;

public class VastBufferProcessor {
  private static final String tag = "a";

  /**
   * Threads are named VastBufferProcessor #1, #2 and so on, counting over the pool's life.
   */
  private ExecutorService executor = Executors.newCachedThreadPool(new ThreadFactory() {
    private final AtomicInteger threadCounter = new AtomicInteger(1);

    @Override
    public final Thread newThread(@NonNull Runnable runnable) {
      return new Thread(runnable, "VastBufferProcessor #" + threadCounter.getAndIncrement());
    }
  });

  private static final class Holder {
    static final VastBufferProcessor instance = new VastBufferProcessor();
  }

  public static VastBufferProcessor getInstance() {
    return Holder.instance;
  }

  // guarded by this
  private HashMap<String, List<WeakReference<VastCallback>>> pendingListeners;

  private VastBufferProcessor() {
    // Keys are ad ids; an entry is added by the first caller for an id and removed when its
    // listeners are notified, both under the instance lock.
    pendingListeners = new HashMap<>(2);
  }

  public final void process(@NonNull final Ad ad, @NonNull final AdConfig adConfig,
      @Nullable final VastCallback callback) {
    executor.execute(new Runnable() {
      @Override
      public final void run() {
        if (VastHelper.isProcessed(ad.getContent())) {
          if (callback != null) {
            Ad updatedAd = VastHelper.getProcessedAd(ad.getContent());

            // Here success means the stored result is a VastAd; any other result is reported as
            // failure.
            if (updatedAd instanceof VastAd) {
              callback.onVastResult(updatedAd, true);
            } else {
              callback.onVastResult(updatedAd, false);
            }
          }
        } else {
          try {
            if (addListener(ad.adId, callback)) {
              // Rechecked because another run may have finished between the first check and
              // addListener; its entry is already gone, so this caller notifies itself.
              if (VastHelper.isProcessed(ad.getContent())) {
                Ad updatedAd = VastHelper.getProcessedAd(ad.getContent());

                if (updatedAd instanceof VastAd) {
                  notifyListeners(updatedAd, true);
                } else {
                  notifyListeners(updatedAd, false);
                }
              } else {
                // new ad to be processed
                Ad updatedAd = VastHelper.process(ad, adConfig);
                // Both failure paths report the original ad, whose adId matches the registered
                // list.
                if (updatedAd == null) {
                  // vast processing failed
                  // notify all listeners
                  notifyListeners(ad, false);
                  return;
                }
                if (updatedAd instanceof VastAd) {
                  AdStore.updateAd(updatedAd);
                }
                // Any non-null result is reported as success, VastAd or not; waiters are found
                // only if updatedAd carries the registered adId.
                notifyListeners(updatedAd, true);
              }
            }
          } catch (JSONException e) {
            notifyListeners(ad, false);
          }
        }
      }
    });
  }

  private synchronized boolean addListener(String id, VastCallback callback) {

    List<WeakReference<VastCallback>> list;

    // check if there is an entry in the map
    if ((list = pendingListeners.get(id)) != null){
      // someone has already requested for this Ad, so add listener to the list
      list.add(new WeakReference<>(callback));

      // False tells process not to start a second run; the run already registered will answer this
      // callback.
      return false;
    } else {
      // No previous listeners are found. Create list to add the listeners
      List<WeakReference<VastCallback>> listenerList = new ArrayList<>();
      listenerList.add(new WeakReference<>(callback));
      pendingListeners.put(id, listenerList);
      return true;
    }
  }

  private synchronized void notifyListeners(Ad ad, boolean success) {
    // check if there are any listeners waiting for this Ad
    List<WeakReference<VastCallback>> list = pendingListeners.remove(ad.adId);

    if (list != null) {
      Iterator<WeakReference<VastCallback>> iter = list.iterator();

      while (iter.hasNext()) {
        WeakReference<VastCallback> ref = iter.next();
        // A callback collected since registration, or registered as null, yields null here and is
        // skipped; the others run on the pool thread while the lock is held.
        VastCallback callback = ref.get();
        if (callback != null) {
          callback.onVastResult(ad, success);
        }
      }
    }
  }
}
