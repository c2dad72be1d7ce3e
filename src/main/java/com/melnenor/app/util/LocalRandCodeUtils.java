/*
 * Fetches a tracking link for the device random code cached in ACache, passes the link to a
 * listener, and then reports back to the server with setTrack. readCachedRandCode calls its
 * listener synchronously, and only when the DEVICE_RAND_CODE entry is non-empty, so with no cached
 * code neither request is made. fetchTrack chains getTrack and then saveTrack, and saveTrack reads
 * the cached code again before calling setTrack.
 */
package com.melnenor.app.util;

import android.content.Context;
import android.text.TextUtils;

import com.belrovio.entity.BaseEntity;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.ACache;
import com.melnenor.app.entity.comm.LocalTrackEntity;
import com.melnenor.app.manager.RequestManager;

@Deprecated
public class LocalRandCodeUtils {

    public static void fetchTrack(final Context context, final RandCodeResultListener resultListener) {
        readCachedRandCode(context, new RandCodeResultListener() {
            @Override
            public void onRandCodeResult(String randCode) {
                // The same literal is passed to setTrack in saveTrack.
                RequestManager.getTrack(randCode, "huajuanyun", new SimpleHttpCallback<LocalTrackEntity>(context) {
                    @Override
                    public void success(LocalTrackEntity trackEntity) {
                        handleTrack(trackEntity);
                    }

                    public void handleTrack(LocalTrackEntity entity) {
                        super.success(entity);
                        String track = entity.getData();
                        // The data must be non-empty and contain "http". With a null listener,
                        // saveTrack is skipped as well, so setTrack runs only after the listener
                        // has received the link.
                        if (resultListener != null && !TextUtils.isEmpty(track) && track.contains("http")) {
                            resultListener.onRandCodeResult(track);
                            saveTrack(context);
                        }
                    }

                    @Override
                    public void error(int errorCode, String message) {
                        super.error(errorCode, message);
                    }
                });
            }
        });
    }

    private static void saveTrack(final Context context) {
        readCachedRandCode(context, new RandCodeResultListener() {
            @Override
            public void onRandCodeResult(String randCode) {
                // The outcome of setTrack is not used; both callbacks only defer to the
                // superclass.
                RequestManager.setTrack(randCode, "huajuanyun", "", "", new SimpleHttpCallback<BaseEntity>(context) {
                    @Override
                    public void success(BaseEntity entity) {
                        super.success(entity);
                    }

                    @Override
                    public void error(int errorCode, String message) {
                        super.error(errorCode, message);
                    }
                });
            }
        });
    }

    private static void readCachedRandCode(Context context, RandCodeResultListener resultListener) {
        ACache aCache = ACache.get(context);
        String randCodeCache = aCache.getAsString("DEVICE_RAND_CODE");
        // An empty or missing cache entry means the listener is never called, so callers get no
        // result and no error.
        if (!TextUtils.isEmpty(randCodeCache) && resultListener != null) {
            resultListener.onRandCodeResult(randCodeCache);
        }
    }

    public interface RandCodeResultListener {
        void onRandCodeResult(String randCode);
    }
}
